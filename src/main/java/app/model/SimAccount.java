package app.model;

/**
 * Operator and expiry can be written but not read back.
 */
public class SimAccount {

    /**
     * Balance is text, so no arithmetic happens here.
     */
    private String operator,number,balance,expiry;

    public String getNumber() {

        return number;
    }

    /**
     * Setter parameter names do not match their fields; the assignment decides what is set.
     */
    public void setOperator(String model) {

        this.operator = model;
    }

    public String getBalance() {

        return balance;
    }

    public void setNumber(String description) {

        this.number = description;
    }

    public void setBalance(String amount) {

        this.balance = amount;
    }

    public void setExpiry(String validity) {

        this.expiry = validity;
    }

}

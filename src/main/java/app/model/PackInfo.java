package app.model;

/**
 * A class built to form package string objects.
 */
public class PackInfo {

    /**
     * Code and note have setters only, and kind is never read.
     */
    private String name,description,amount,validity,ussd,code,note;
    private int kind;

    public String getName() {

        return name;
    }

    public void setKind(int kind) {

        this.kind = kind;
    }

    public void setName(String model) {

        this.name = model;
    }

    public String getDescription() {

        return description;
    }

    public void setDescription(String description) {

        this.description = description;
    }

    public String getAmount() {

        return amount;
    }

    /**
     * Amount is stored as given and never parsed.
     */
    public void setAmount(String purl) {

        this.amount = purl;
    }

    public String getValidity() {

        return validity;
    }

    public void setValidity(String validity) {

        this.validity = validity;
    }

    public String getUssd() {

        return ussd;
    }

    public void setUssd(String ussd) {

        this.ussd = ussd;
    }


    public void setCode(String code) {

        this.code = code;
    }


    public void setNote(String note) {

        this.note = note;
    }



}

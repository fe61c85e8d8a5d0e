package app.model;

/*
Class to form offer model object
 */
public class OfferItem {

    /**
     * Every field is a plain string shown as it is; nothing is parsed or validated.
     */
    private String title,description,price,validity;
    /**
     * Zero until setCount is called.
     */
    private int count;

    public String getDescription() {

        return description;
    }

    public void setCount(int count) {

        this.count=count;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getPrice() {

        return price;
    }

    public void setDescription(String description) {

        this.description = description;
    }

    public String getValidity() {

        return validity;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public int getCount() {

        return count;
    }

    public void setValidity(String validity) {

        this.validity = validity;
    }

}

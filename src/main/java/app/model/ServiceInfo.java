/*
 * Holds one internet pack as strings for volume, extra offer, price, validity, activation code and
 * fup, plus an integer pack id. Each value is stored and returned unchanged.
 */
package app.model;

/**
 * One internet pack; operator name and pack id can be set but have no getter.
 */
public class ServiceInfo {

    /**
     * Price and validity are kept as free-form strings.
     */
    private String operatorName,volume,plusOffer,price,validity,activationCode,fup;
    /**
     * Zero until setPackId is called.
     */
    private int packId;

    /**
     * String getters return null for any field that was never set, so display code must handle
     * null.
     */
    public String getVolume() {

        return volume;
    }

    public void setPackId(int packId) {

        this.packId = packId;
    }

    public void setOperatorName(String operatorName) {

        this.operatorName = operatorName;
    }

    public String getPlusOffer() {

        return plusOffer;
    }

    public void setVolume(String volume) {

        this.volume = volume;
    }

    public String getPrice() {

        return price;
    }

    public void setPlusOffer(String plusOffer) {

        this.plusOffer = plusOffer;
    }

    public String getValidity() {

        return validity;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public String getActivationCode() {

        return activationCode;
    }

    public void setValidity(String validity) {

        this.validity = validity;
    }

    /**
     * Returned as stored; its format is not checked here.
     */
    public String getFup() {

        return fup;
    }

    public void setActivationCode(String activationCode) {

        this.activationCode = activationCode;
    }

    public void setFup(String fup) {

        this.fup = fup;
    }


}

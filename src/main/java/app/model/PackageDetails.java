package app.model;

/**
 * Plain holder whose setter parameter names are unrelated to the fields they fill.
 */
public class PackageDetails {

    /**
     * Price, dates, limits and codes are stored as unparsed strings.
     */
    private String packageName,offerCode,price,validity,data,voice,sms,bonus,startDate,endDate,
                    status,provider,category,priority,ussdCode,shortCode,description,tariff,notes,
                    limit,extra;
    /**
     * Written but never read back in this class.
     */
    private int planType;

    public String getOfferCode() {

        return offerCode;
    }

    public void setPlanType(int model) {

        this.planType = model;
    }

    public void setPackageName(String description) {

        this.packageName = description;
    }

    public String getPrice() {

        return price;
    }

    public void setOfferCode(String amount) {

        this.offerCode = amount;
    }

    public String getValidity() {

        return validity;
    }

    /**
     * Sets price, not validity, despite the parameter name.
     */
    public void setPrice(String validity) {

        this.price = validity;
    }

    public String getData() {

        return data;
    }

    /**
     * Sets validity, not a USSD code, despite the parameter name.
     */
    public void setValidity(String ussd) {

        this.validity = ussd;
    }

    public String getVoice() {

        return voice;
    }

    public void setData(String code) {

        this.data = code;
    }

    public String getSms() {

        return sms;
    }

    public void setVoice(String note) {

        this.voice = note;
    }

    public String getBonus() {

        return bonus;
    }

    public void setSms(String note) {

        this.sms = note;
    }

    public String getStartDate() {

        return startDate;
    }

    public void setBonus(String note) {

        this.bonus = note;
    }

    public String getEndDate() {

        return endDate;
    }

    public void setStartDate(String note) {

        this.startDate = note;
    }

    public String getStatus() {

        return status;
    }

    public void setEndDate(String note) {

        this.endDate = note;
    }

    public String getProvider() {

        return provider;
    }

    public void setStatus(String note) {

        this.status = note;
    }

    public String getCategory() {

        return category;
    }

    public void setProvider(String note) {

        this.provider = note;
    }

    public String getPriority() {

        return priority;
    }

    public void setCategory(String note) {

        this.category = note;
    }

    public String getUssdCode() {

        return ussdCode;
    }

    public void setPriority(String note) {

        this.priority = note;
    }

    public String getShortCode() {

        return shortCode;
    }

    public void setUssdCode(String note) {

        this.ussdCode = note;
    }

    public String getDescription() {

        return description;
    }

    public void setShortCode(String note) {

        this.shortCode = note;
    }

    public String getTariff() {

        return tariff;
    }

    public void setDescription(String note) {

        this.description = note;
    }

    public String getExtra() {

        return extra;
    }

    public void setTariff(String note) {

        this.tariff = note;
    }

    /**
     * Notes and limit can be set but have no getters.
     */
    public void setNotes(String note) {

        this.notes = note;
    }

    public void setLimit(String note) {

        this.limit = note;
    }

    public void setExtra(String note) {

        this.extra = note;
    }

}

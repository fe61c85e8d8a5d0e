package app.model;

/**
 * A class built to form package string objects.
 */
public class PackInfo {

    /**
     * Expire date and url have setters only, and the offer id is never read.
     */
    private String operatorName,title,detail,condition,ussd,expireDate,url;
    private int offerId;

    public String getOperatorName() {

        return operatorName;
    }

    public void setOfferId(int offerId) {

        this.offerId = offerId;
    }

    public void setOperatorName(String operatorName) {

        this.operatorName = operatorName;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getDetail() {

        return detail;
    }

    /**
     * The detail is stored as given and never parsed.
     */
    public void setDetail(String detail) {

        this.detail = detail;
    }

    public String getCondition() {

        return condition;
    }

    public void setCondition(String condition) {

        this.condition = condition;
    }

    public String getUssd() {

        return ussd;
    }

    public void setUssd(String ussd) {

        this.ussd = ussd;
    }


    public void setExpireDate(String expireDate) {

        this.expireDate = expireDate;
    }


    public void setUrl(String url) {

        this.url = url;
    }



}

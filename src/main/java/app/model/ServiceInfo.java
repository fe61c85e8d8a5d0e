package app.model;

/**
 * Plain holder; name and type can be set but have no getter.
 */
public class ServiceInfo {

    /**
     * Date and time are kept as separate free-form strings.
     */
    private String name,title,subtitle,date,time,status,message;
    private int type;

    public String getTitle() {

        return title;
    }

    public void setType(int type) {

        this.type = type;
    }

    /**
     * The parameter name does not match the field it sets.
     */
    public void setName(String model) {

        this.name = model;
    }

    public String getSubtitle() {

        return subtitle;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getDate() {

        return date;
    }

    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;
    }

    public String getTime() {

        return time;
    }

    public void setDate(String date) {

        this.date = date;
    }

    public String getStatus() {

        return status;
    }

    public void setTime(String time) {

        this.time = time;
    }

    public String getMessage() {

        return message;
    }

    public void setStatus(String status) {

        this.status = status;
    }

    public void setMessage(String message) {

        this.message = message;
    }


}

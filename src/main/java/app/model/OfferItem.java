/*
 * Holds one offer's operator name, title, process text, code and an integer type, all set through
 * setters. The string fields read back null until they are set, and nothing is validated.
 */
package app.model;

/*
Class to form offer model object
 */
public class OfferItem {

    private String operatorName,title,process,code;
    /**
     * Zero until setType is called.
     */
    private int type;

    public String getTitle() {

        return title;
    }

    public void setType(int type) {

        this.type=type;
    }

    public void setOperatorName(String operatorName) {

        this.operatorName = operatorName;
    }

    public String getProcess() {

        return process;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public String getCode() {

        return code;
    }

    public void setProcess(String process) {

        this.process = process;
    }

    public int getType() {

        return type;
    }

    public void setCode(String code) {

        this.code = code;
    }

}

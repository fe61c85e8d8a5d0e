/*
 * Holds one saved link's display name, URL and an integer position. The position is stored apart
 * from the row's index in the adapter's list and is the value the delete path passes to the
 * database.
 */
package app.model;

public class WebLink {

    private String linkName;
    private String linkUrl;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLinkName(String linkName) {

        this.linkName = linkName;
    }

    public String getLinkName() {

        return linkName;
    }

    public void setLinkUrl(String linkUrl) {

        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {

        return linkUrl;
    }
}

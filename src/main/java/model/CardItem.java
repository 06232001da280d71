package model;

/**
 * One card of the list: its title, description and image, the site it visits (url) and the page
 * it reads more on (htmlUrl).
 */
public class CardItem {
    private final String title;
    private final String url;
    private final String description;
    private final String htmlUrl;
    private final int image;

    public CardItem(String title, String url, String description, String htmlUrl, int image) {
        this.title = title;
        this.url = url;
        this.description = description;
        this.htmlUrl = htmlUrl;
        this.image = image;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getDescription() {
        return this.description;
    }

    public String getHtmlUrl() {
        return this.htmlUrl;
    }

    public int getImage() {
        return this.image;
    }
}

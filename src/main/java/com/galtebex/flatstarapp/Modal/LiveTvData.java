package com.galtebex.flatstarapp.Modal;

/**
 * A live TV channel of the backend's lists. Gson fills the fields from the JSON names.
 */
public class LiveTvData {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}

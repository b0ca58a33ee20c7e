package com.galtebex.flatstarapp.Modal;

/**
 * A movie or sports item of the backend's lists. Gson fills the fields from the JSON names.
 */
public class MovieData {
    private String id;
    private String title;
    private String image;
    private String descs;
    private String url;
    private String play_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescs() {
        return descs;
    }

    public String getUrl() {
        return url;
    }

    public String getPlay_type() {
        return play_type;
    }
}

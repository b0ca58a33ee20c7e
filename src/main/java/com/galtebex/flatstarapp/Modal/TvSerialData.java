package com.galtebex.flatstarapp.Modal;

/**
 * A TV serial of the backend's lists. Gson fills the fields from the JSON names.
 */
public class TvSerialData {
    private String id;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}

package com.galtebex.flatstarapp.Modal;

/**
 * A banner of the backend's slider and search lists. Gson fills the fields from the JSON names.
 */
public class SliderData {
    private String id;
    private String title;
    private String image;
    private String descs;
    private String url;
    private String play_type;
    private String category;
    private String video_type;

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

    public String getCategory() {
        return category;
    }

    public String getVideo_type() {
        return video_type;
    }
}

package com.galtebex.flatstarapp.Modal;

/**
 * An episode of a TV serial; its category is the serial's id. Gson fills the fields from the JSON names.
 */
public class TvSerialEpisodeData {
    private String id;
    private String title;
    private String image;
    private String descs;
    private String url;
    private String play_type;
    private String category;
    private String ep_no;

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

    public String getEp_no() {
        return ep_no;
    }
}

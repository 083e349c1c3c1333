/*
 * Read-only holder of a content page's id, title, description and video text; with no setters, a
 * new instance holds 0 and nulls.
 */
package com.pelvezo.models;

public class HtmlContent {
    private long id;
    private String title;
    private String description;
    private String video;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideo() {
        return video;
    }
}

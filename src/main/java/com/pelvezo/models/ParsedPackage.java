package com.pelvezo.models;

import java.util.List;

/**
 * What the server read from a product page: its title, description and image addresses.
 */
public class ParsedPackage {
    private String title;
    private String description;
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }
}

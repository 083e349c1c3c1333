package com.pelvezo.models;

import java.io.File;

/**
 * One photo slot of the item form: the path it shows and the file that is uploaded.
 */
public class PhotoItem {
    private String imagePath;
    private File imageFile;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}

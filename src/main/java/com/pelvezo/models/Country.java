/*
 * Plain holder of a country's id, title, code and phone code. The id can be read but has no setter
 * here, so a new instance keeps 0 until filled by other means.
 */
package com.pelvezo.models;

public class Country {
    private int id;
    private String title;
    private String code;
    private String phoneCode;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}

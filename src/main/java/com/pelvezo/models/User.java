/*
 * Holds a user's profile, login state, and payment and bank details as a Gson model. Fields with
 * @SerializedName map to the snake_case JSON keys shown. loginToken, facebookId and emailActivated
 * have no annotation, so Gson matches them by their Java names. Most profile getters turn a null
 * field into an empty string, while getEmail and every payment and bank getter return the field
 * exactly as stored.
 */
package com.pelvezo.models;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the default one leaves strings null and numbers 0 until Gson or a
 * setter fills them.
 */
public class User {

    @SerializedName("address")
    private String address;
    
    @SerializedName("dob")
    private String dob;
    
    @SerializedName("email")
    private String email;
    
    @SerializedName("first_name")
    private String firstName;
    
    @SerializedName("id")
    private long id;
    
    @SerializedName("last_name")
    private String lastName;
    
    @SerializedName("notes")
    private String notes;
    
    /**
     * Stored as a number, separate from the String phoneCode; getPhone returns 0 when it was never
     * set.
     */
    @SerializedName("phone")
    private long phone;
    
    @SerializedName("phone_code")
    private String phoneCode;
    
    @SerializedName("profile_pic")
    private String profilePic;
    
    @SerializedName("username")
    private String username;
    
    @SerializedName("paypal_user")
    private String paypal_user;
    
    @SerializedName("paypal_password")
    private String paypal_password;
    
    @SerializedName("paypal_token")
    private String paypal_token;
    
    @SerializedName("card_number")
    private String card_number;
    
    @SerializedName("card_cvv")
    private String card_cvv;
    
    @SerializedName("card_month")
    private String card_month;
    
    @SerializedName("card_year")
    private String card_year;
    
    @SerializedName("bank_name")
    private String bank_name;
    
    @SerializedName("bank_iban")
    private String bank_iban;
    
    @SerializedName("bank_country")
    private int bank_country;
    
    @SerializedName("stripe_username")
    private String stripe_username;
    
    @SerializedName("stripe_password")
    private String stripe_password;
    
    @SerializedName("stripe_token")
    private String stripe_token;
    
    /**
     * The mobile_activate key fills mobileActivate, which both getMobileActivated and
     * getMobileActivate read.
     */
    @SerializedName("mobile_activate")
    private int mobileActivate;

    private String loginToken;
    private String facebookId;
    private int emailActivated;

    public long getId() {
        return id;
    }

    /**
     * Unlike the profile getters below, this returns null when no email was set.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Null becomes an empty string, so callers can use String methods on the result without a null
     * check; as a result, an empty value and a missing one look the same.
     */
    public String getFacebookId() {
        return facebookId == null ? "" : facebookId;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public String getProfilePic() {
        return profilePic == null ? "" : profilePic;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getLoginToken() {
        return loginToken == null ? "" : loginToken;
    }


    public int getEmailActivated() {
        return emailActivated;
    }

    /**
     * Reads the same field as getMobileActivate, and setMobileActivated and setMobileActivate both
     * write that one field.
     */
    public int getMobileActivated() {
        return mobileActivate;
    }

    public String getPhoneCode() {
        return phoneCode == null ? "" : phoneCode;
    }

    public long getPhone() {
        return phone;
    }

    public String getDob() {
        return dob == null ? "" : dob;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setEmailActivated(int emailActivated) {
        this.emailActivated = emailActivated;
    }

    public void setMobileActivated(int mobileActivate) {
        this.mobileActivate = mobileActivate;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Includes the profile fields and loginToken but none of the paypal, card, bank or stripe
     * fields. Unset strings print as null because the method reads the fields directly rather than
     * through the null-to-empty getters.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", emailActivated=" + emailActivated +
                ", mobileActivate=" + mobileActivate +
                ", facebookId='" + facebookId + '\'' +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", loginToken='" + loginToken + '\'' +
                ", phoneCode='" + phoneCode + '\'' +
                ", phone='" + phone + '\'' +
                ", dob='" + dob + '\'' +
                ", address='" + address + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }

    public int getMobileActivate() {
        return mobileActivate;
    }

    public void setMobileActivate(int mobileActivate) {
        this.mobileActivate = mobileActivate;
    }

    /**
     * This and the payment and bank accessors below store and return values as given, null
     * included, with no formatting or checks.
     */
    public String getPaypal_user() {
        return paypal_user;
    }

    public void setPaypal_user(String paypal_user) {
        this.paypal_user = paypal_user;
    }

    public String getPaypal_password() {
        return paypal_password;
    }

    public void setPaypal_password(String paypal_password) {
        this.paypal_password = paypal_password;
    }

    public String getPaypal_token() {
        return paypal_token;
    }

    public void setPaypal_token(String paypal_token) {
        this.paypal_token = paypal_token;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_cvv() {
        return card_cvv;
    }

    public void setCard_cvv(String card_cvv) {
        this.card_cvv = card_cvv;
    }

    public String getCard_month() {
        return card_month;
    }

    public void setCard_month(String card_month) {
        this.card_month = card_month;
    }

    public String getCard_year() {
        return card_year;
    }

    public void setCard_year(String card_year) {
        this.card_year = card_year;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_iban() {
        return bank_iban;
    }

    public void setBank_iban(String bank_iban) {
        this.bank_iban = bank_iban;
    }

    /**
     * bank_country is held as an int, unlike the string bank fields beside it, and reads 0 when
     * unset.
     */
    public int getBank_country() {
        return bank_country;
    }

    public void setBank_country(int bank_country) {
        this.bank_country = bank_country;
    }

    public String getStripe_username() {
        return stripe_username;
    }

    public void setStripe_username(String stripe_username) {
        this.stripe_username = stripe_username;
    }

    public String getStripe_password() {
        return stripe_password;
    }

    public void setStripe_password(String stripe_password) {
        this.stripe_password = stripe_password;
    }

    public String getStripe_token() {
        return stripe_token;
    }

    public void setStripe_token(String stripe_token) {
        this.stripe_token = stripe_token;
    }

}

/*
 * Moves the nine fields of a route end between Android components as a Parcel. writeToParcel
 * writes them, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Getters and setters expose each field, and the empty constructor starts the text at null,
 * countryId at 0 and the coordinates at 0.0.
 */
package com.pelvezo.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One end of a route: where an item is picked up or delivered, and who meets there.
 */
public class Location implements Parcelable {
    /**
     * The country name and its numeric id are held separately, and nothing in this class keeps
     * them in agreement.
     */
    private String country;
    private int countryId;
    private String city;
    private String address;
    private String person;
    private String phone;
    private String logistics;
    /**
     * Unset coordinates stay 0.0, which can't be told apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;

    public Location() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both methods together, or every later value is read from the wrong slot.
     */
    protected Location(Parcel in) {
        country = in.readString();
        countryId = in.readInt();
        city = in.readString();
        address = in.readString();
        person = in.readString();
        phone = in.readString();
        logistics = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeInt(countryId);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(person);
        dest.writeString(phone);
        dest.writeString(logistics);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field by name; Android uses it to rebuild single instances
     * and arrays from a parcel.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

/*
 * Holds one trip listing and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order, so both methods must be edited together. The
 * no-argument constructor leaves every field at 0 or null. Only the route fields (country ids,
 * countries and cities) have setters here; id, the dates, timeStaying and the member fields have
 * none.
 */
package com.pelvezo.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Trip implements Parcelable {
    private long id;
    private int fromCountryId;
    private int toCountryId;
    private String fromCountry;
    private String toCountry;
    private String fromCity;
    private String toCity;
    private String departureDate;
    private String arrivalDate;
    private String timeStaying;
    private long memberId;
    private String memberName;
    private String memberImage;
    private String memberRate;


    public Trip() {
    }

    /**
     * Reads a long, two ints, seven strings, a long and then three strings, which is the same
     * sequence writeToParcel emits. It is protected, so code outside the package and outside
     * subclasses goes through CREATOR.
     */
    protected Trip(Parcel in) {
        id = in.readLong();
        fromCountryId = in.readInt();
        toCountryId = in.readInt();
        fromCountry = in.readString();
        toCountry = in.readString();
        fromCity = in.readString();
        toCity = in.readString();
        departureDate = in.readString();
        arrivalDate = in.readString();
        timeStaying = in.readString();
        memberId = in.readLong();
        memberName = in.readString();
        memberImage = in.readString();
        memberRate = in.readString();
    }

    /**
     * Android uses this to rebuild Trip objects from a Parcel; newArray returns an array of the
     * given size with every slot null.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public long getId() {
        return id;
    }

    public int getFromCountryId() {
        return fromCountryId;
    }

    public int getToCountryId() {
        return toCountryId;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public String getToCountry() {
        return toCountry;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public String getMemberRate() {
        return memberRate;
    }

    public String getTimeStaying() {
        return timeStaying;
    }

    public void setFromCountryId(int fromCountryId) {
        this.fromCountryId = fromCountryId;
    }

    public void setToCountryId(int toCountryId) {
        this.toCountryId = toCountryId;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }


    /**
     * Leaves out timeStaying, so the logged text never shows it even though the parcel carries it.
     */
    @Override
    public String toString() {
        return "Trip{" +
                "id=" + id +
                ", fromCountryId=" + fromCountryId +
                ", toCountryId=" + toCountryId +
                ", fromCountry='" + fromCountry + '\'' +
                ", toCountry='" + toCountry + '\'' +
                ", fromCity='" + fromCity + '\'' +
                ", toCity='" + toCity + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", arrivalDate='" + arrivalDate + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", memberImage='" + memberImage + '\'' +
                ", memberRate='" + memberRate + '\'' +
                '}';
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order identical to the Parcel constructor, because a field added or moved in only
     * one of the two places misaligns every field read after it. The flags argument i is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeInt(fromCountryId);
        parcel.writeInt(toCountryId);
        parcel.writeString(fromCountry);
        parcel.writeString(toCountry);
        parcel.writeString(fromCity);
        parcel.writeString(toCity);
        parcel.writeString(departureDate);
        parcel.writeString(arrivalDate);
        parcel.writeString(timeStaying);
        parcel.writeLong(memberId);
        parcel.writeString(memberName);
        parcel.writeString(memberImage);
        parcel.writeString(memberRate);
    }
}

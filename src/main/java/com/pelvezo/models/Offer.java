/*
 * Represents one comment entry with its author's name, image and rating, as Gson builds it from
 * JSON and as it travels through Parcels. DetailedProduct and Member hold lists of it. Unannotated
 * fields match keys with their Java names, and each annotated field accepts either of two keys.
 * The Parcel constructor reads eleven values in the order writeToParcel writes them, and
 * paymentInfo is not among them.
 */
package com.pelvezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer implements Parcelable {
    private long id;
    private String date;
    private String comment;
    private long memberId;
    private int isRead;
    private long packageId;
    private int packageType;

    /**
     * On reading, Gson accepts either the value key or the alternate, so payloads sending name or
     * member_name both fill this field; on writing, it emits only the value key.
     */
    @SerializedName(value = "name", alternate = {"member_name"})
    private String name;

    @SerializedName(value = "image", alternate = {"member_image"})
    private String image;

    @SerializedName(value = "rate", alternate = {"member_rate"})
    private String rate;

    /**
     * isPackageOwner comes from is_owner or is_package_owner and stays 0 when neither key is
     * present.
     */
    @SerializedName(value = "is_owner", alternate = {"is_package_owner"})
    private int isPackageOwner;

    /**
     * Neither annotated nor parceled, so this list arrives only through JSON under the key
     * paymentInfo and is null in a copy rebuilt from a Parcel.
     */
    private List<PaymentInfo> paymentInfo;

    public Offer(){}

    /**
     * Sets only the comment text; ids, flags and member details stay at 0 or null.
     */
    public Offer(String comment){
        this.comment = comment;
    }

    @SuppressWarnings("unused")
    protected Offer(Parcel in) {
        id = in.readLong();
        date = in.readString();
        comment = in.readString();
        memberId = in.readLong();
        isRead = in.readInt();
        packageId = in.readLong();
        packageType = in.readInt();
        name = in.readString();
        image = in.readString();
        rate = in.readString();
        isPackageOwner = in.readInt();
    }
    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public long getMemberId() {
        return memberId;
    }

    public int getIsRead() {
        return isRead;
    }

    public long getPackageId() {
        return packageId;
    }

    public int getPackageType() {
        return packageType;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRate() {
        return rate;
    }

    public int getIsPackageOwner() {
        return isPackageOwner;
    }

    public List<PaymentInfo> getPaymentInfo() {
        return paymentInfo;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(date);
        dest.writeString(comment);
        dest.writeLong(memberId);
        dest.writeInt(isRead);
        dest.writeLong(packageId);
        dest.writeInt(packageType);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(rate);
        dest.writeInt(isPackageOwner);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}

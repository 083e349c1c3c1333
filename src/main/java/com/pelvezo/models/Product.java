/*
 * Holds one product listing as a plain data object that Android can pass between components
 * through Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together. The getters and setters only read and replace fields and do
 * no checking, so any value is accepted, null strings included.
 */
package com.pelvezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Mutable; built with the no-argument constructor, every field starts at Java's default (0 or
 * null) and stays that way until a setter runs.
 */
public class Product implements Parcelable {

    private long id;
    private int categoryId;
    private int fromCountryId;
    private int toCountryId;
    private int moverReward;
    /**
     * cachDelivery, payed, delivred and collected are held as ints rather than booleans, and
     * nothing in this class limits them to 0 or 1.
     */
    private int cachDelivery;
    private int payed;
    private int qty;
    private String title;
    private String image;
    private String category;
    private String fromCity;
    private String fromCountry;
    private String toCity;
    private String toCountry;
    private String postType;
    /**
     * postLabel has a getter and a setter but is neither written to nor read from a Parcel, so a
     * copy rebuilt through CREATOR has it as null.
     */
    private String postLabel;
    private String value;
    private long memberId;
    private String memberName;
    private String memberImage;
    private String memberRate;
    private String date;
    private int byformeType;
    private String buynow_url;
    private String byformeStore;
    private int delivred;
    private String deliveryCode;
    private String deliveryDate;
    private int collected;
    /**
     * display is also skipped by the Parcel code; after a round trip through CREATOR it is null
     * even when the sender held a list.
     */
    private List<DisplayProducts> display;

    /**
     * Reads values in exactly the order writeToParcel writes them: one long, seven ints, nine
     * strings, a long, four strings, an int, two strings, an int, two strings, an int. Reading one
     * value out of place misaligns every field read after it.
     */
    public Product(Parcel in) {
        id = in.readLong();
        categoryId = in.readInt();
        fromCountryId = in.readInt();
        toCountryId = in.readInt();
        moverReward = in.readInt();
        cachDelivery = in.readInt();
        payed = in.readInt();
        qty = in.readInt();
        title = in.readString();
        image = in.readString();
        category = in.readString();
        fromCity = in.readString();
        fromCountry = in.readString();
        toCity = in.readString();
        toCountry = in.readString();
        postType = in.readString();
        value = in.readString();
        memberId = in.readLong();
        memberName = in.readString();
        memberImage = in.readString();
        memberRate = in.readString();
        date = in.readString();
        byformeType = in.readInt();
        buynow_url = in.readString();
        byformeStore = in.readString();
        delivred = in.readInt();
        deliveryCode = in.readString();
        deliveryDate = in.readString();
        collected = in.readInt();
    }

    /**
     * Android uses this to rebuild Product objects from a Parcel; newArray only allocates an array
     * of the requested size, with every slot null.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Leaves every field at its default so that callers fill the object through the setters.
     */
    public Product() {

    }

    public long getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getFromCountryId() {
        return fromCountryId;
    }

    public int getToCountryId() {
        return toCountryId;
    }

    public int getMoverReward() {
        return moverReward;
    }

    public int getCachDelivery() {
        return cachDelivery;
    }

    public int getPayed() {
        return payed;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public String getToCity() {
        return toCity;
    }

    public String getToCountry() {
        return toCountry;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }

    public String getPostType() {
        return postType;
    }

    public String getValue() {
        return value;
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

    public String getDate() {
        return date;
    }

    public int getByformeType() {
        return byformeType;
    }

    /**
     * Reads the same buynow_url field as getBuynow_url, so the two methods always agree.
     */
    public String getByformeUrl() {
        return buynow_url;
    }

    public String getByformeStore() {
        return byformeStore;
    }

    public String getMemberRate() {
        return memberRate;
    }

    /**
     * Same value as getDelivred; both read delivred.
     */
    public int getDelivered() {
        return delivred;
    }

    public int getCollected() {
        return collected;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public int getQty() {
        return qty;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Builds a text form for logging but leaves out qty, postLabel, memberRate, delivred,
     * deliveryCode, deliveryDate, collected and display, so those values never appear in it.
     */
    @Override
    public String toString() {
        return "Product{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", fromCountryId=" + fromCountryId +
                ", toCountryId=" + toCountryId +
                ", moverReward=" + moverReward +
                ", cachDelivery=" + cachDelivery +
                ", payed=" + payed +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", category='" + category + '\'' +
                ", fromCity='" + fromCity + '\'' +
                ", fromCountry='" + fromCountry + '\'' +
                ", toCity='" + toCity + '\'' +
                ", toCountry='" + toCountry + '\'' +
                ", postType='" + postType + '\'' +
                ", value='" + value + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", memberImage='" + memberImage + '\'' +
                ", date='" + date + '\'' +
                ", byformeType=" + byformeType +
                ", byformeUrl='" + buynow_url + '\'' +
                ", byformeStore='" + byformeStore + '\'' +
                '}';
    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in one fixed order that the Parcel constructor mirrors, so a new field
     * must be added at the same position in both methods. The flags argument i is unused, and a
     * null string passes through writeString and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeInt(categoryId);
        parcel.writeInt(fromCountryId);
        parcel.writeInt(toCountryId);
        parcel.writeInt(moverReward);
        parcel.writeInt(cachDelivery);
        parcel.writeInt(payed);
        parcel.writeInt(qty);
        parcel.writeString(title);
        parcel.writeString(image);
        parcel.writeString(category);
        parcel.writeString(fromCity);
        parcel.writeString(fromCountry);
        parcel.writeString(toCity);
        parcel.writeString(toCountry);
        parcel.writeString(postType);
        parcel.writeString(value);
        parcel.writeLong(memberId);
        parcel.writeString(memberName);
        parcel.writeString(memberImage);
        parcel.writeString(memberRate);
        parcel.writeString(date);
        parcel.writeInt(byformeType);
        parcel.writeString(buynow_url);
        parcel.writeString(byformeStore);
        parcel.writeInt(delivred);
        parcel.writeString(deliveryCode);
        parcel.writeString(deliveryDate);
        parcel.writeInt(collected);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFromCountryId(int fromCountryId) {
        this.fromCountryId = fromCountryId;
    }

    public void setToCountryId(int toCountryId) {
        this.toCountryId = toCountryId;
    }

    public void setMoverReward(int moverReward) {
        this.moverReward = moverReward;
    }

    public void setCachDelivery(int cachDelivery) {
        this.cachDelivery = cachDelivery;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getPostLabel() {
        return postLabel;
    }

    public void setPostLabel(String postLabel) {
        this.postLabel = postLabel;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberImage(String memberImage) {
        this.memberImage = memberImage;
    }

    public void setMemberRate(String memberRate) {
        this.memberRate = memberRate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setByformeType(int byformeType) {
        this.byformeType = byformeType;
    }

    public String getBuynow_url() {
        return buynow_url;
    }

    public void setBuynow_url(String buynow_url) {
        this.buynow_url = buynow_url;
    }

    public void setByformeStore(String byformeStore) {
        this.byformeStore = byformeStore;
    }

    public int getDelivred() {
        return delivred;
    }

    public void setDelivred(int delivred) {
        this.delivred = delivred;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    /**
     * Static accessor that returns the one shared CREATOR instance.
     */
    public static Creator<Product> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns the stored list reference itself, so changes made through the result also show up in
     * this Product.
     */
    public List<DisplayProducts> getDisplay() {
        return display;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * getDisplay.
     */
    public void setDisplay(List<DisplayProducts> display) {
        this.display = display;
    }
}

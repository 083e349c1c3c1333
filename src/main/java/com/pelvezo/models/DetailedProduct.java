/*
 * Holds the full detail of one listing as Gson builds it from JSON, and carries it between Android
 * components as a Parcelable. Gson fills fields through their @SerializedName keys, or by Java
 * field name where there is no annotation. The getters and setters only read and write fields,
 * with no parsing or checks. writeToParcel writes 47 values in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point Android uses to
 * rebuild an instance. The comments list of Offer objects comes in through JSON but has no place
 * in the parcel layout.
 */
package com.pelvezo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only id, categoryId and memberId are numeric. Every other value, including prices, quantities
 * and coordinates, is kept as the raw String, so any arithmetic needs parsing outside this class
 * and must cope with null when a key is absent.
 */
public class DetailedProduct implements Parcelable {
    /**
     * id is a long and categoryId an int, and the parcel writes them with writeLong and writeInt,
     * so changing either field's type means changing both parcel methods to match.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category")
    private String category;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * value, moverReward and insurance stay unparsed Strings, so a payload that sends them as JSON
     * numbers still fills them as text.
     */
    @SerializedName("value")
    private String value;
    @SerializedName("mover_reward")
    private String moverReward;
    @SerializedName("delivery_date")
    private String deliveryDate;
    @SerializedName("insurance")
    private String insurance;
    /**
     * The three image fields are independent keys image1, image2 and image3, each of which may be
     * null on its own.
     */
    @SerializedName("image1")
    private String image1;
    @SerializedName("image2")
    private String image2;
    @SerializedName("image3")
    private String image3;
    @SerializedName("from_country")
    private String fromCountry;
    @SerializedName("from_city")
    private String fromCity;
    @SerializedName("to_country")
    private String toCountry;
    @SerializedName("to_city")
    private String toCity;

    private String fromLatitude;
    private String fromLongitude;
    private String fromCountryId;
    private String fromAddress;
    private String fromPerson;
    private String fromPhone;
    private String fromLogistics;

    private String toLatitude;
    private String toLongitude;
    private String toCountryId;
    private String toAddress;
    private String toPerson;
    private String toPhone;

    /**
     * toLogistics is read from the key logistics, while fromLogistics has no annotation, so the
     * two sides come from differently shaped keys.
     */
    @SerializedName("logistics")
    private String toLogistics;

    /**
     * memberId is the only long besides id, and it sits between Strings in the parcel layout, so
     * it must stay a readLong/writeLong pair at that position.
     */
    @SerializedName("member_id")
    private long memberId;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_image")
    private String memberImage;
    @SerializedName("member_rate")
    private String memberRate;
    /**
     * The annotation must keep the key spelled exactly cach_delivery, or Gson will leave the field
     * null.
     */
    @SerializedName("cach_delivery")
    private String cachDelivery;
    @SerializedName("qty")
    private String qty;
    @SerializedName("date")
    private String date;

    @SerializedName("buyforme_url")
    private String buyformeUrl;

    /**
     * payed keeps whatever String the payload sends; no boolean conversion happens here.
     */
    @SerializedName("payed")
    private String payed;

    @SerializedName("post_label")
    private String postLabel;

    /**
     * The seven extra_payment_* values, including amount, fees, payed and show, are plain Strings
     * filled independently, so any mix of them may be null.
     */
    @SerializedName("extra_payment_value")
    private String extraPaymentValue;

    @SerializedName("extra_payment_fees")
    private String extraPaymentFees;

    @SerializedName("extra_payment_amount")
    private String extraPaymentAmount;

    @SerializedName("extra_payment_message")
    private String extraPaymentMessage;

    @SerializedName("extra_payment_image")
    private String extraPaymentImage;

    @SerializedName("extra_payment_payed")
    private String extraPaymentPayed;

    @SerializedName("extra_payment_show")
    private String extraPaymentShow;

    /**
     * Gson can create instances through this no-argument constructor before filling fields; until
     * then every String is null and every number 0.
     */
    public DetailedProduct() {}

    public long getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getMoverReward() {
        return moverReward;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getFromLatitude() {
        return fromLatitude;
    }

    public String getFromLongitude() {
        return fromLongitude;
    }

    public String getFromCountryId() {
        return fromCountryId;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromPerson() {
        return fromPerson;
    }

    public String getFromPhone() {
        return fromPhone;
    }

    public String getFromLogistics() {
        return fromLogistics;
    }

    public String getToLatitude() {
        return toLatitude;
    }

    public String getToLongitude() {
        return toLongitude;
    }

    public String getToCountryId() {
        return toCountryId;
    }

    public String getToCountry() {
        return toCountry;
    }

    public String getToCity() {
        return toCity;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToPerson() {
        return toPerson;
    }

    public String getToPhone() {
        return toPhone;
    }

    public String getToLogistics() {
        return toLogistics;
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

    /**
     * Returns the comments field declared further down; it is null when the JSON had no comments
     * key and in any copy rebuilt from a Parcel.
     */
    public List<Offer> getComments() {
        return comments;
    }

    public String getCachDelivery() {
        return cachDelivery;
    }

    public String getDate() {
        return date;
    }

    public String getQty() {
        return qty;
    }

    /**
     * getBuyforme_url and getBuyformeUrl return the same field, and setBuyforme_url and
     * setBuyformeUrl both write it, so callers using either name see one shared value.
     */
    public String getBuyforme_url() {
        return buyformeUrl;
    }

    /**
     * This field is mapped from JSON like the others but is the one field that writeToParcel and
     * the Parcel constructor leave out.
     */
    @SerializedName("comments")
    private List<Offer> comments;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getComments.
     */
    public void setComments(List<Offer> comments) {
        this.comments = comments;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMoverReward(String moverReward) {
        this.moverReward = moverReward;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setFromLatitude(String fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public void setFromLongitude(String fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public void setFromCountryId(String fromCountryId) {
        this.fromCountryId = fromCountryId;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromPerson(String fromPerson) {
        this.fromPerson = fromPerson;
    }

    public void setFromPhone(String fromPhone) {
        this.fromPhone = fromPhone;
    }

    public void setFromLogistics(String fromLogistics) {
        this.fromLogistics = fromLogistics;
    }

    public void setToLatitude(String toLatitude) {
        this.toLatitude = toLatitude;
    }

    public void setToLongitude(String toLongitude) {
        this.toLongitude = toLongitude;
    }

    public void setToCountryId(String toCountryId) {
        this.toCountryId = toCountryId;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToPerson(String toPerson) {
        this.toPerson = toPerson;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public void setToLogistics(String toLogistics) {
        this.toLogistics = toLogistics;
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

    public void setCachDelivery(String cachDelivery) {
        this.cachDelivery = cachDelivery;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBuyforme_url(String buyforme_url) {
        this.buyformeUrl = buyforme_url;
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them: a long, an int, 28 Strings, a
     * long, then 16 Strings. A Parcel stores no field names, so adding, removing or moving a field
     * on one side only shifts every later read; for example, a readString landing where memberId's
     * long was written would misplace all fields after it.
     */
    protected DetailedProduct(Parcel in) {
        id = in.readLong();
        categoryId = in.readInt();
        category = in.readString();
        title = in.readString();
        description = in.readString();
        value = in.readString();
        moverReward = in.readString();
        deliveryDate = in.readString();
        insurance = in.readString();
        image1 = in.readString();
        image2 = in.readString();
        image3 = in.readString();
        fromCountry = in.readString();
        fromCity = in.readString();
        toCountry = in.readString();
        toCity = in.readString();
        fromLatitude = in.readString();
        fromLongitude = in.readString();
        fromCountryId = in.readString();
        fromAddress = in.readString();
        fromPerson = in.readString();
        fromPhone = in.readString();
        fromLogistics = in.readString();
        toLatitude = in.readString();
        toLongitude = in.readString();
        toCountryId = in.readString();
        toAddress = in.readString();
        toPerson = in.readString();
        toPhone = in.readString();
        toLogistics = in.readString();
        // Reading memberId here with readLong keeps the position matched to the writeLong at the
        // same spot in writeToParcel.
        memberId = in.readLong();
        memberName = in.readString();
        memberImage = in.readString();
        memberRate = in.readString();
        cachDelivery = in.readString();
        qty = in.readString();
        date = in.readString();
        buyformeUrl = in.readString();
        // The payment fields come last on both sides, so a new field can be appended by adding a
        // read here and a write at the end of writeToParcel.
        payed = in.readString();
        postLabel = in.readString();
        extraPaymentValue = in.readString();
        extraPaymentFees = in.readString();
        extraPaymentAmount = in.readString();
        extraPaymentMessage = in.readString();
        extraPaymentImage = in.readString();
        extraPaymentPayed = in.readString();
        extraPaymentShow = in.readString();
    }

    /**
     * Second accessor pair for buyformeUrl, equivalent to getBuyforme_url and setBuyforme_url
     * above.
     */
    public String getBuyformeUrl() {
        return buyformeUrl;
    }

    public void setBuyformeUrl(String buyformeUrl) {
        this.buyformeUrl = buyformeUrl;
    }

    public String getPayed() {
        return payed;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public String getPostLabel() {
        return postLabel;
    }

    public void setPostLabel(String postLabel) {
        this.postLabel = postLabel;
    }

    public String getExtraPaymentValue() {
        return extraPaymentValue;
    }

    public void setExtraPaymentValue(String extraPaymentValue) {
        this.extraPaymentValue = extraPaymentValue;
    }

    public String getExtraPaymentFees() {
        return extraPaymentFees;
    }

    public void setExtraPaymentFees(String extraPaymentFees) {
        this.extraPaymentFees = extraPaymentFees;
    }

    public String getExtraPaymentAmount() {
        return extraPaymentAmount;
    }

    public void setExtraPaymentAmount(String extraPaymentAmount) {
        this.extraPaymentAmount = extraPaymentAmount;
    }

    public String getExtraPaymentMessage() {
        return extraPaymentMessage;
    }

    public void setExtraPaymentMessage(String extraPaymentMessage) {
        this.extraPaymentMessage = extraPaymentMessage;
    }

    public String getExtraPaymentImage() {
        return extraPaymentImage;
    }

    public void setExtraPaymentImage(String extraPaymentImage) {
        this.extraPaymentImage = extraPaymentImage;
    }

    public String getExtraPaymentPayed() {
        return extraPaymentPayed;
    }

    public void setExtraPaymentPayed(String extraPaymentPayed) {
        this.extraPaymentPayed = extraPaymentPayed;
    }

    public String getExtraPaymentShow() {
        return extraPaymentShow;
    }

    public void setExtraPaymentShow(String extraPaymentShow) {
        this.extraPaymentShow = extraPaymentShow;
    }

    /**
     * Returns 0 because no value written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Parcel.writeString accepts null and readString returns it, so null
     * Strings round-trip as null, while the long and int fields always carry a value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel's only schema and must mirror the Parcel constructor
        // line for line.
        dest.writeLong(id);
        dest.writeInt(categoryId);
        dest.writeString(category);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(value);
        dest.writeString(moverReward);
        dest.writeString(deliveryDate);
        dest.writeString(insurance);
        dest.writeString(image1);
        dest.writeString(image2);
        dest.writeString(image3);
        dest.writeString(fromCountry);
        dest.writeString(fromCity);
        dest.writeString(toCountry);
        dest.writeString(toCity);
        dest.writeString(fromLatitude);
        dest.writeString(fromLongitude);
        dest.writeString(fromCountryId);
        dest.writeString(fromAddress);
        dest.writeString(fromPerson);
        dest.writeString(fromPhone);
        dest.writeString(fromLogistics);
        dest.writeString(toLatitude);
        dest.writeString(toLongitude);
        dest.writeString(toCountryId);
        dest.writeString(toAddress);
        dest.writeString(toPerson);
        dest.writeString(toPhone);
        dest.writeString(toLogistics);
        // memberId is written as a long here, matching the readLong in the constructor.
        dest.writeLong(memberId);
        dest.writeString(memberName);
        dest.writeString(memberImage);
        dest.writeString(memberRate);
        dest.writeString(cachDelivery);
        dest.writeString(qty);
        dest.writeString(date);
        dest.writeString(buyformeUrl);
        dest.writeString(payed);
        dest.writeString(postLabel);
        dest.writeString(extraPaymentValue);
        dest.writeString(extraPaymentFees);
        dest.writeString(extraPaymentAmount);
        dest.writeString(extraPaymentMessage);
        dest.writeString(extraPaymentImage);
        dest.writeString(extraPaymentPayed);
        dest.writeString(extraPaymentShow);
    }

    /**
     * Android looks up this public static CREATOR field reflectively when unparceling, so nothing
     * in this class calls it, which is what the unused warning concerns.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DetailedProduct> CREATOR = new Parcelable.Creator<DetailedProduct>() {
        @Override
        public DetailedProduct createFromParcel(Parcel in) {
            return new DetailedProduct(in);
        }

        @Override
        public DetailedProduct[] newArray(int size) {
            return new DetailedProduct[size];
        }
    };
}

/*
 * Declares the HTTP contract the app uses to reach its backend: each abstract method names one
 * relative endpoint path, and Retrofit generates an implementation that builds the request from
 * the annotations and arguments. Every method but createEphemeralKey sends the caller's token in
 * the x-authorization header, and most account-scoped calls also put a member or user id and a
 * login_token into the form body. Results come back as RxJava Observables, so with Retrofit's
 * RxJava adapter no request goes out until something subscribes. Most bodies are converted into
 * the ServerResponse envelope with a typed payload; a few come back as a bare JsonObject, a model
 * or a raw ResponseBody. The interface keeps no state, so any ordering between calls, such as
 * starting and then finishing a payment, is up to the caller.
 */
package com.pelvezo.rest;

import com.google.gson.JsonObject;
import com.pelvezo.models.Alert;
import com.pelvezo.models.BrainTreeSalesData;
import com.pelvezo.models.BrainTreeToken;
import com.pelvezo.models.Chat;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.models.DelieveryCodeModel;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.Member;
import com.pelvezo.models.MessageForComment;
import com.pelvezo.models.NotificationsCountModel;
import com.pelvezo.models.Offer;
import com.pelvezo.models.ParsedPackage;
import com.pelvezo.models.Product;
import com.pelvezo.models.ProductPriceDescription;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.StartPaymentModel;
import com.pelvezo.models.Store;
import com.pelvezo.models.StripeTokenModel;
import com.pelvezo.models.TransactionId;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.models.stripe.StripePaymentFullModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface RestAPI {

    /**
     * This is the first of several parameterless GETs that return HtmlContent; the others are
     * getLegal, getGetIntTerms, getGetProviderAgreement, getHowAppWorks, getUSTerms and
     * getOurStory. The header is their only input, and Retrofit leaves out a header whose value is
     * null instead of sending it empty.
     */
    @GET("GetTermsConditions")
    Observable<ServerResponse<HtmlContent>> getTermsConditions(@Header("x-authorization") String token);

    @GET("GetLegal")
    Observable<ServerResponse<HtmlContent>> getLegal(@Header("x-authorization") String token);

    /**
     * Slides are decoded with the same List<Store> type as getStores, so any change to the Store
     * model changes how both responses are parsed.
     */
    @GET("GetSlides")
    Observable<ServerResponse<List<Store>>> getSlides(@Header("x-authorization") String token);

    @GET("GetStores")
    Observable<ServerResponse<List<Store>>> getStores(@Header("x-authorization") String token);

    @POST("BrainTreeClientToken")
    Observable<ServerResponse<BrainTreeToken>> getBrainTreeClientToken(
            @Header("x-authorization") String token
    );


    /**
     * The three credentials go into an application/x-www-form-urlencoded body, where characters
     * such as '&' or '=' in the password are percent-encoded. A null device_token is dropped from
     * the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("Login")
    Observable<ServerResponse<User>> login(
            @Header("x-authorization") String token,
            @Field("username") String username,
            @Field("password") String password,
            @Field("device_token") String device_token
    );

    /**
     * Keys and values are sent exactly as they appear in the caller's map. Retrofit throws
     * IllegalArgumentException if the map, any key or any value is null, so callers must leave
     * absent fields out of the map instead of putting nulls in.
     */
    @FormUrlEncoded
    @POST("Register")
    Observable<ServerResponse<User>> register(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> params
    );


    /**
     * store_id is a primitive int, so it is always sent; for example, 0 goes out as "0" and cannot
     * be left out.
     */
    @FormUrlEncoded
    @POST("ParseURL")
    Observable<ServerResponse<ParsedPackage>> parseURL(
            @Header("x-authorization") String token,
            @Field("url") String url,
            @Field("store_id") int store_id
    );

    /**
     * message_id is the same form key that replyMessage and deleteChat send. The result is a list,
     * while replyMessage returns a single ChatMessage.
     */
    @FormUrlEncoded
    @POST("GetMessageDetails")
    Observable<ServerResponse<List<ChatMessage>>> getChatMessages(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("message_id") long message_id
    );

    /**
     * Unlike replyMessage, this call sends no message_id, type or coordinates, and the reply is
     * decoded as a list of ChatMessage.
     */
    @FormUrlEncoded
    @POST("SendMessages")
    Observable<ServerResponse<List<ChatMessage>>> sendMessage(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("to_user_id") long to_user_id,
            @Field("message") String message
    );


    /**
     * type, latitude and longitude are primitives, so they are always in the form body. Doubles
     * are written with String.valueOf: 40.4168 becomes "40.4168", and a message without a location
     * still sends "0.0" for both coordinates.
     */
    @FormUrlEncoded
    @POST("ReplyMessage")
    Observable<ServerResponse<ChatMessage>> replyMessage(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("to_user_id") long to_user_id,
            @Field("message") String message,
            @Field("message_id") long message_id,
            @Field("type") int type,
            @Field("latitude") double latitude,
            @Field("longitude") double longitude
    );


    /**
     * page is a primitive int and is always sent; the server decides what an out-of-range page
     * returns.
     */
    @FormUrlEncoded
    @POST("GetMessages")
    Observable<ServerResponse<List<Chat>>> getChats(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("page") int page
    );

    /**
     * Here the account id goes under the key "id", not "member_id". The raw ServerResponse type
     * gives no payload type, so callers should rely only on the envelope.
     */
    @FormUrlEncoded
    @POST("Logout")
    Observable<ServerResponse> logout(
            @Header("x-authorization") String token,
            @Field("id") long id,
            @Field("login_token") String login_token
    );

    /**
     * The method is named deactivateAccount but posts to the DeleteAccount path, and it sends the
     * same id and login_token pair as logout.
     */
    @FormUrlEncoded
    @POST("DeleteAccount")
    Observable<ServerResponse> deactivateAccount(
            @Header("x-authorization") String token,
            @Field("id") long id,
            @Field("login_token") String login_token
    );

    /**
     * Both the old and new passwords are sent in the form body; a null value drops its key, so the
     * server sees that field as missing.
     */
    @FormUrlEncoded
    @POST("ChangePassword")
    Observable<ServerResponse> changePassword(
            @Header("x-authorization") String token,
            @Field("id") long id,
            @Field("login_token") String login_token,
            @Field("oldpassword") String oldpassword,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("ModifyProfile")
    Observable<ServerResponse> modifyProfile(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> params
    );

    /**
     * Each map entry becomes one multipart form-data part named by its key. The RequestBody
     * decides the content type of its part, and Retrofit's default transfer encoding for a part
     * map is binary.
     */
    @Multipart
    @POST("ModifyProfileImage")
    Observable<ServerResponse> modifyProfileImage(
            @Header("x-authorization") String token,
            @PartMap Map<String, RequestBody> params
    );


    /**
     * id is a String here, while logout and changePassword send a long under the same key; either
     * way it goes into the form as text.
     */
    @FormUrlEncoded
    @POST("GetProfile")
    Observable<ServerResponse<User>> getProfile(
            @Header("x-authorization") String token,
            @Field("id") String id,
            @Field("login_token") String login_token
    );

    /**
     * Returns an untyped Gson JsonObject with no ServerResponse envelope, so callers must walk its
     * keys themselves. getCountries, getFaq and getSettings follow the same pattern.
     */
    @GET("GetCategories")
    Observable<JsonObject> getCategories(
            @Header("x-authorization") String token
    );

    @GET("GetCountries")
    Observable<JsonObject> getCountries(
            @Header("x-authorization") String token
    );

    /**
     * Every map entry is URL-encoded and added to the query string in the map's iteration order;
     * for example, {page=2} produces GetAllPackages?page=2. A null key or value makes Retrofit
     * throw. getDutyFreePackages, getPackages, getBuyForMePackages, getLiveNow and getTrips work
     * the same way.
     */
    @GET("GetAllPackages")
    Observable<ServerResponse<List<Product>>> getAllPackages(
            @Header("x-authorization") String token,
            @QueryMap Map<String, String> options
    );

    @GET("GetDuttyFreePackages")
    Observable<ServerResponse<List<Product>>> getDutyFreePackages(
            @Header("x-authorization") String token,
            @QueryMap Map<String, String> options
    );

    @GET("GetPackages")
    Observable<ServerResponse<List<Product>>> getPackages(
            @Header("x-authorization") String token,
            @QueryMap Map<String, String> options
    );


    @GET("GetBuyForMePackages")
    Observable<ServerResponse<List<Product>>> getBuyForMePackages(
            @Header("x-authorization") String token,
            @QueryMap Map<String, String> options
    );

    @GET("GetLiveNow")
    Observable<ServerResponse<List<Trip>>> getLiveNow(
            @Header("x-authorization") String token,
            @QueryMap Map<String, String> options
    );

    @GET("GetTrips")
    Observable<ServerResponse<List<Trip>>> getTrips(
            @Header("x-authorization") String token,
            @QueryMap Map<String, String> options
    );

    /**
     * member_id is a String here, and in getMyPackages, getAlerts, getMyTrips and requestToMove.
     * Other member-scoped calls take a long; both forms are sent as text.
     */
    @FormUrlEncoded
    @POST("GetMyPaid")
    Observable<ServerResponse<List<Product>>> getMyPaid(
            @Header("x-authorization") String token,
            @Field("member_id") String member_id,
            @Field("login_token") String login_token,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("GetMyPackages")
    Observable<ServerResponse<List<Product>>> getMyPackages(
            @Header("x-authorization") String token,
            @Field("member_id") String member_id,
            @Field("login_token") String login_token,
            @Field("page") int page
    );


    /**
     * The result is decoded as Product items even though the endpoint is about activities, so the
     * Product model has to accept this response's fields.
     */
    @FormUrlEncoded
    @POST("GetActivities")
    Observable<ServerResponse<List<Product>>> getActivities(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("page") int page
    );


    @FormUrlEncoded
    @POST("GetAlerts")
    Observable<ServerResponse<List<Alert>>> getAlerts(
            @Header("x-authorization") String token,
            @Field("member_id") String member_id,
            @Field("login_token") String login_token,
            @Field("page") int page
    );

    /**
     * setAlertAsRead and deleteAlert take a long member_id, while getAlerts takes a String; all
     * three share the member_id and login_token keys.
     */
    @FormUrlEncoded
    @POST("SetAlertAsRead")
    Observable<ServerResponse> setAlertAsRead(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("alert_id") long alert_id
    );

    @FormUrlEncoded
    @POST("DeleteAlert")
    Observable<ServerResponse> deleteAlert(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("alert_id") long alert_id
    );



    /**
     * Unlike the GET package listings, these options travel in a form-encoded POST body, so the
     * same null rules as register apply.
     */
    @FormUrlEncoded
    @POST("GetCollections")
    Observable<ServerResponse<List<Product>>> getCollections(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> options
    );

    /**
     * A null country id is omitted from the form, so callers can drop either filter by passing
     * null instead of an empty string.
     */
    @FormUrlEncoded
    @POST("GetMyTrips")
    Observable<ServerResponse<List<Trip>>> getMyTrips(
            @Header("x-authorization") String token,
            @Field("member_id") String member_id,
            @Field("login_token") String login_token,
            @Field("to_country_id") String to_country_id,
            @Field("from_country_id") String from_country_id
    );

    @GET("GetFaqs")
    Observable<JsonObject> getFaq(
            @Header("x-authorization") String token
    );


    /**
     * The only identifying data is the header; there is no member id or login_token, and a null
     * field is left out of the body.
     */
    @FormUrlEncoded
    @POST("FeedBack")
    Observable<ServerResponse> sendFeedBack(
            @Header("x-authorization") String token,
            @Field("name") String name,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("message") String message
    );


    /**
     * Multipart upload that returns the created Product. modifyPackage, addBuyForMe and
     * addDuttyFreePackage send the same part map shape and decode the same response type.
     */
    @Multipart
    @POST("AddPackage")
    Observable<ServerResponse<Product>> addPackage(
            @Header("x-authorization") String token,
            @PartMap Map<String, RequestBody> params
    );

    @Multipart
    @POST("ModifyPackage")
    Observable<ServerResponse<Product>> modifyPackage(
            @Header("x-authorization") String token,
            @PartMap Map<String, RequestBody> params
    );

    @FormUrlEncoded
    @POST("DeletePackage")
    Observable<ServerResponse> deletePackage(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("package_id") long package_id
    );

    /**
     * Posts to GetBuyForMePackageDetails and decodes the result as DetailedProduct rather than
     * Product.
     */
    @FormUrlEncoded
    @POST("GetBuyForMePackageDetails")
    Observable<ServerResponse<DetailedProduct>> getDetailedPackage(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("package_id") long package_id
    );

    /**
     * Returns the raw OkHttp ResponseBody with no conversion applied. The caller must read it and
     * close it, or the connection is not released.
     */
    @FormUrlEncoded
    @POST("AcceptMover")
    Observable<ResponseBody> acceptMover(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("user_id") long user_id,
            @Field("request_id") long request_id
    );

    @FormUrlEncoded
    @POST("GetMemberDetails")
    Observable<ServerResponse<Member>> getMemberDetails(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("user_id") long user_id
    );

    @FormUrlEncoded
    @POST("GetMyIncome")
    Observable<ServerResponse<List<Product>>> getMyIncome(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> options
    );

    /**
     * amount is a float written with Float.toString: 25.5f becomes "25.5", 20f becomes "20.0" and
     * 19.99f becomes "19.99". The reply is a list of Offer, the same type postComment returns.
     */
    @FormUrlEncoded
    @POST("MakeOffer")
    Observable<ServerResponse<List<Offer>>> makeAnOffer(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("to_member_id") long to_member_id,
            @Field("message") String message,
            @Field("amount") float amount,
            @Field("request_id") long request_id
    );

    /**
     * The Java parameter is named to_user_id, but it is sent under the key "user_id"; rate is a
     * long, so 4 goes out as "4".
     */
    @FormUrlEncoded
    @POST("RateMember")
    Observable<ServerResponse> rateUser(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("user_id") long to_user_id,
            @Field("rate") long rate,
            @Field("review") String review
    );

    @FormUrlEncoded
    @POST("CancelRate")
    Observable<ServerResponse> rateCancelUser(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("user_id") long to_user_id
    );

    @FormUrlEncoded
    @POST("ReportUser")
    Observable<ServerResponse> reportUser(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("user_id") long to_user_id,
            @Field("message") String message
    );


    /**
     * The result is decoded as MessageForComment, not as an updated Product.
     */
    @FormUrlEncoded
    @POST("RequestToMove")
    Observable<ServerResponse<MessageForComment>> requestToMove(
            @Header("x-authorization") String token,
            @Field("member_id") String member_id,
            @Field("login_token") String login_token,
            @Field("package_id") long package_id
    );

    @FormUrlEncoded
    @POST("PostComment")
    Observable<ServerResponse<List<Offer>>> postComment(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("package_id") long package_id,
            @Field("comment") String comment
    );

    @FormUrlEncoded
    @POST("GetPackagePaymentInfo")
    Observable<ServerResponse<ProductPriceDescription>> getPackagePaymentInfo(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("package_id") long package_id,
            @Field("user_id") long user_id
    );


    /**
     * checkEmail and checkUsername return the raw envelope, so any availability result has to be
     * read from ServerResponse's own fields.
     */
    @FormUrlEncoded
    @POST("CheckEmail")
    Observable<ServerResponse> checkEmail(
            @Header("x-authorization") String token,
            @Field("email") String email
    );

    @FormUrlEncoded
    @POST("CheckUsername")
    Observable<ServerResponse> checkUsername(
            @Header("x-authorization") String token,
            @Field("username") String username
    );

    @FormUrlEncoded
    @POST("ForgotPassword")
    Observable<ServerResponse> forgotPassword(
            @Header("x-authorization") String token,
            @Field("email") String email
    );

    /**
     * Uses the "id" key like logout and needs the login_token, so it can only be called for an
     * account that has already logged in.
     */
    @FormUrlEncoded
    @POST("ResendActivation")
    Observable<ServerResponse> resendActivation(
            @Header("x-authorization") String token,
            @Field("id") long id,
            @Field("login_token") String login_token
    );


    /**
     * country_code and phone are separate Strings, so a leading '+' or '0' is kept as typed;
     * validateMobile then sends mobile_code for the same member.
     */
    @FormUrlEncoded
    @POST("SaveMobile")
    Observable<ServerResponse> saveMobile(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("country_code") String country_code,
            @Field("phone") String phone
    );

    @FormUrlEncoded
    @POST("ValidateMobile")
    Observable<ServerResponse> validateMobile(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("mobile_code") long mobile_code
    );


    @GET("GetSettings")
    Observable<JsonObject> getSettings(
            @Header("x-authorization") String token
    );


    /**
     * getDelieveryCode and finishPayment both decode into DelieveryCodeModel, so both calls share
     * that model's parsing rules.
     */
    @FormUrlEncoded
    @POST("GetDeliveryCode")
    Observable<ServerResponse<DelieveryCodeModel>> getDelieveryCode(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("transaction_id") long transaction_id
    );

    /**
     * payment_gateway is a long code, and amount follows the same Float.toString formatting as
     * makeAnOffer. Nothing here links this call to finishPayment; the caller has to carry any id
     * from StartPaymentModel forward.
     */
    @FormUrlEncoded
    @POST("StartPayment")
    Observable<ServerResponse<StartPaymentModel>> startPayment(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("request_id") long request_id,
            @Field("amount") float amount,
            @Field("payment_gateway") long payment_gateway
    );


    /**
     * Returns a TransactionId model, while finishPaymentExtra takes a long trans_id; the caller
     * converts one into the other.
     */
    @FormUrlEncoded
    @POST("StartPaymentExtra")
    Observable<ServerResponse<TransactionId>> startPaymentExtra(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("request_id") long request_id
    );

    /**
     * code is a String, so leading zeros are kept, while final_amount is a float formatted with
     * Float.toString.
     */
    @FormUrlEncoded
    @POST("FillVeficationCode")
    Observable<ServerResponse> fillVerificationCode(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("request_id") long request_id,
            @Field("code") String code,
            @Field("final_amount") float final_amount
    );

    /**
     * payment_response and payment_message are dropped from the body when null, but
     * payment_trans_id is a primitive and is always sent.
     */
    @FormUrlEncoded
    @POST("FinishPayment")
    Observable<ServerResponse<DelieveryCodeModel>> finishPayment(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("tarnsaction_id") long tarnsaction_id,
            @Field("payment_response") String payment_response,
            @Field("payment_message") String payment_message,
            @Field("payment_trans_id") long payment_trans_id
    );


    /**
     * payment_status and payment_description are optional in the same way; the two ids are always
     * present.
     */
    @FormUrlEncoded
    @POST("FinishPaymentExtra")
    Observable<ServerResponse> finishPaymentExtra(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("trans_id") long trans_id,
            @Field("payment_trans_id") long payment_trans_id,
            @Field("payment_status") String payment_status,
            @Field("payment_description") String payment_description
    );


    @GET("GetIntTerms")
    Observable<ServerResponse<HtmlContent>> getGetIntTerms(
            @Header("x-authorization") String token
    );

    @GET("GetProviderAgreement")
    Observable<ServerResponse<HtmlContent>> getGetProviderAgreement(
            @Header("x-authorization") String token
    );

    @GET("GetHowAppWorks")
    Observable<ServerResponse<HtmlContent>> getHowAppWorks(
            @Header("x-authorization") String token
    );


    @GET("GetUsTerms")
    Observable<ServerResponse<HtmlContent>> getUSTerms(
            @Header("x-authorization") String token
    );

    @GET("GetOurStory")
    Observable<ServerResponse<HtmlContent>> getOurStory(
            @Header("x-authorization") String token
    );

    @POST("ephemeral_keys")
    @FormUrlEncoded
    Observable<ResponseBody> createEphemeralKey(
            @FieldMap Map<String, String> params
    );

    /**
     * addTrip returns a single Trip, while addLiveNow returns a list of Trip; modifyTrip and
     * modifyLiveNow both return a single Trip.
     */
    @POST("AddTrip")
    @FormUrlEncoded
    Observable<ServerResponse<Trip>> addTrip(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> params
    );

    @POST("AddLiveNow")
    @FormUrlEncoded
    Observable<ServerResponse<List<Trip>>> addLiveNow(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> params
    );

    @POST("ModifyTrip")
    @FormUrlEncoded
    Observable<ServerResponse<Trip>> modifyTrip(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> params
    );

    @POST("ModifyLiveNow")
    @FormUrlEncoded
    Observable<ServerResponse<Trip>> modifyLiveNow(
            @Header("x-authorization") String token,
            @FieldMap Map<String, String> params
    );


    /**
     * deleteTrip and deleteLiveNow both identify the item under the same trip_id key and differ
     * only in path.
     */
    @FormUrlEncoded
    @POST("DeleteTrip")
    Observable<ServerResponse> deleteTrip(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("trip_id") long trip_id
    );

    @FormUrlEncoded
    @POST("DeleteLiveNow")
    Observable<ServerResponse> deleteLiveNow(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("trip_id") long trip_id
    );


    /**
     * The Java parameter user_id is sent under the key "id", as a String.
     */
    @FormUrlEncoded
    @POST("GetUserStatus")
    Observable<ServerResponse<User>> getUserStatus(
            @Header("x-authorization") String token,
            @Field("id") String user_id,
            @Field("login_token") String login_token
    );

    /**
     * The three PayPal values go into the form body; any null one is left out, and the updated
     * User is returned.
     */
    @FormUrlEncoded
    @POST("ProfileModifyPaypal")
    Observable<ServerResponse<User>> modifyPayPal(
            @Header("x-authorization") String token,
            @Field("id") long user_id,
            @Field("login_token") String login_token,
            @Field("paypal_user") String paypal_user,
            @Field("paypal_password") String paypal_password,
            @Field("paypal_token ") String paypal_token
    );

    /**
     * Card month and year are Strings, so a value like "03" keeps its leading zero. The updated
     * User is decoded from the response.
     */
    @FormUrlEncoded
    @POST("ProfileModifyCard")
    Observable<ServerResponse<User>> modifyStripe(
            @Header("x-authorization") String token,
            @Field("id") long user_id,
            @Field("login_token") String login_token,
            @Field("card_name") String card_name,
            @Field("card_number") String card_number,
            @Field("card_cvv") String card_cvv,
            @Field("card_month") String card_month,
            @Field("card_year") String card_year
    );

    /**
     * bank_country is a primitive int and is always sent, while a null bank_name or bank_iban
     * drops that key.
     */
    @FormUrlEncoded
    @POST("ProfileModifyBank")
    Observable<ServerResponse<User>> modifyBank(
            @Header("x-authorization") String token,
            @Field("id") long user_id,
            @Field("login_token") String login_token,
            @Field("bank_name") String bank_name,
            @Field("bank_iban") String bank_iban,
            @Field("bank_country") int bank_country
    );

    @Multipart
    @POST("AddExtraPayment")
    Observable<ServerResponse> addExtraPayment(
            @Header("x-authorization") String token,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    /**
     * The client nonce and the amount are posted together, and the amount uses Float.toString
     * formatting, for example 12.5f becomes "12.5".
     */
    @FormUrlEncoded
    @POST("BrainTreeSales")
    Observable<ServerResponse<BrainTreeSalesData>> getBrainTreePaymentSales(
            @Header("x-authorization") String token,
            @Field("amount") float amount,
            @Field("nonceFromTheClient") String nonceFromTheClient
    );

    /**
     * Decoded straight into StripeTokenModel with no ServerResponse envelope, so there is no
     * envelope status to check.
     */
    @FormUrlEncoded
    @POST("StripePayment")
    Observable<StripeTokenModel> getStripeClientToken(
            @Header("x-authorization") String token,
            @Field("api_version") String api_version
    );

    /**
     * stripeToken and description are dropped when null; amount is always sent.
     */
    @FormUrlEncoded
    @POST("StripePaymentSales")
    Observable<ServerResponse<StripePaymentFullModel>> getStripePaymentSales(
            @Header("x-authorization") String token,
            @Field("amount") float amount,
            @Field("stripeToken") String stripeToken,
            @Field("description") String description
    );

    @Multipart
    @POST("AddBuyForMe")
    Observable<ServerResponse<Product>> addBuyForMe(
            @Header("x-authorization") String token,
            @PartMap Map<String, RequestBody> params
    );

    @Multipart
    @POST("AddDuttyFreePackage")
    Observable<ServerResponse<Product>> addDuttyFreePackage(
            @Header("x-authorization") String token,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * Registers the device using only the header token; no member id or login_token is sent.
     */
    @FormUrlEncoded
    @POST("AddDevice")
    Observable<ServerResponse> addDevice(
            @Header("x-authorization") String token,
            @Field("device_token") String device_token,
            @Field("device_type") String device_type,
            @Field("device_version") String device_version
    );


    /**
     * One of the simplest member-scoped calls: only member_id and login_token are sent, and the
     * counts come back in NotificationsCountModel.
     */
    @FormUrlEncoded
    @POST("NotificationCount")
    Observable<ServerResponse<NotificationsCountModel>> getNotificationsCount(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token
    );

    /**
     * Posts to DeleteChatRoom, using the same message_id key that getChatMessages and replyMessage
     * use.
     */
    @FormUrlEncoded
    @POST("DeleteChatRoom")
    Observable<ServerResponse> deleteChat(
            @Header("x-authorization") String token,
            @Field("member_id") long member_id,
            @Field("login_token") String login_token,
            @Field("message_id") long message_id
    );
}

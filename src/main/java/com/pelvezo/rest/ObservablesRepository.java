/*
 * Declares the calls the app makes to a remote API. Each call returns an RxJava Observable, and
 * the calls fall under short section comments for account, payment, user, marketplace and
 * package-listing work. Every method takes an apiVersion string first. Account-bound calls also
 * take a userId and userKey pair, which the caller must pass on each call because an interface
 * holds no per-instance state. Results come in four shapes: a raw Gson JsonObject, a raw OkHttp
 * ResponseBody, an untyped ServerResponse, or a ServerResponse typed with a model.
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

/**
 * The interface has no default methods or constants, so an implementing class supplies every call.
 * Callers can chain the returned Observables with RxJava operators.
 */
public interface ObservablesRepository {

    /**
     * Returns a bare JsonObject rather than a model, so the caller reads fields by name and must
     * handle any that are absent itself.
     */
    Observable<JsonObject> getCountries(String apiVersion);

    Observable<JsonObject> getCategories(String apiVersion);

    Observable<ServerResponse<User>> login(String apiVersion, String username, String password);

    /**
     * Uses the raw ServerResponse type, so no payload type is checked at compile time. Callers can
     * rely on its non-generic parts only, unless they cast.
     */
    Observable<ServerResponse> checkUsername(String apiVersion, String username);

    Observable<ServerResponse> checkEmail(String apiVersion, String email);

    /**
     * The form fields travel as a free-form map, so the signature fixes neither key names nor
     * which keys are required. A typo in a key compiles without complaint.
     */
    Observable<ServerResponse<User>> register(String apiVersion, Map<String, String> map);

    Observable<JsonObject> getSettings(String apiVersion);

    Observable<ServerResponse<List<Store>>> getStores(String apiVersion);

    /**
     * Emits the same List<Store> type as getStores, so both can feed the same list-handling code.
     */
    Observable<ServerResponse<List<Store>>> getSlides(String apiVersion);

    Observable<JsonObject> getFaq(String apiVersion);

    Observable<ServerResponse<HtmlContent>> getLegal(String apiVersion);

    Observable<ServerResponse<HtmlContent>> getTermsConditions(String apiVersion);

    Observable<ServerResponse<HtmlContent>> geOurStory(String apiVersion);

    Observable<ServerResponse<HtmlContent>> getHowAppWorks(String apiVersion);

    Observable<ServerResponse> sendFeedBack(String apiVersion, String name, String email, String subject, String message);

    /**
     * The code is a long, so any leading zeros in it are not carried; for example, 0123 arrives as
     * 123.
     */
    Observable<ServerResponse> validateMobile(String apiVersion, long userId, String userKey, long code);

    Observable<ServerResponse> forgotPassword(String apiVersion, String email);

    /**
     * Emits a raw ResponseBody, so the caller must read and close the body itself, as OkHttp
     * requires.
     */
    Observable<ResponseBody> createEphemeralKey(String apiVersion);

    Observable<ServerResponse> addDevice(String apiVersion, String deviceId, String deviceType, String tokenId);

    Observable<ServerResponse> resendActivation(String apiVersion, long userId, String userKey);

    Observable<ServerResponse> changePassword(String apiVersion, long userId, String userKey, String oldPassword, String password);

    //payment methods
    Observable<ServerResponse> saveMobile(String apiVersion, long userId, String userKey, String mobile, String countryCode);

    /**
     * The amount is a float, so a value such as 19.99 is carried as the nearest float rather than
     * exactly. The offerId selects an offer alongside the package.
     */
    Observable<ServerResponse<StartPaymentModel>> startPayment(String apiVersion, long userId, String userKey
            , long packageId, float amount, long offerId);

    /**
     * Emits a TransactionId model, unlike startPayment, which emits a StartPaymentModel for the
     * same user, key and package.
     */
    Observable<ServerResponse<TransactionId>> startPaymentExtra(String apiVersion, long userId, String userKey
            , long packageId);

    Observable<ServerResponse> finishPaymentExtra(String apiVersion, long userId, String userKey, long packageId, long extraId,
                                                  String cardId, String token);

    /**
     * Adds an addressId to the card and token. Its result type, DelieveryCodeModel, is the same
     * one getCodePayment emits.
     */
    Observable<ServerResponse<DelieveryCodeModel>> finishPayment(String apiVersion, long userId, String userKey
            , long packageId, String cardId, String token, long addressId);

    //Brain Tree Payment
    Observable<ServerResponse<BrainTreeToken>> getBrainTreeClientConnection(String apiVersion);

    /**
     * Takes the amount and currency as separate values, so the caller must keep the two
     * consistent.
     */
    Observable<ServerResponse<BrainTreeSalesData>> getBrainTreePaymentSales(String apiVersion, float amount, String currency);

    //Stripe Payment

    Observable<StripeTokenModel> getStripeClientConnection(String apiVersion, String clientId);

    /**
     * Takes the same amount and currency as the BrainTree sales call, plus an email, and emits a
     * StripePaymentFullModel.
     */
    Observable<ServerResponse<StripePaymentFullModel>> getStripePaymentSales(String apiVersion, float amount, String currency, String email);

    //user
    Observable<ServerResponse> setAlertAsRead(String apiVersion, long userId, String userKey, long alertId);

    Observable<ServerResponse> deleteAlert(String apiVersion, long userId, String userKey, long alertId);

    /**
     * Here userId is a String, while setAlertAsRead and deleteAlert take it as a long. Callers
     * holding a long id must convert it for this call.
     */
    Observable<ServerResponse<User>> getProfile(String apiVersion, String userId, String userKey);

    /**
     * Pages are selected by an int index. The signature leaves open whether the first page is 0 or
     * 1.
     */
    Observable<ServerResponse<List<Alert>>> getAlerts(String apiVersion, String userId, String userKey, int page);

    Observable<ServerResponse> modifyProfile(String apiVersion, Map<String, String> map);

    /**
     * Each map entry is sent as its own RequestBody under its key, so text fields and the image
     * must all be wrapped as RequestBody before the call.
     */
    Observable<ServerResponse> modifyProfileImage(String apiVersion, Map<String, RequestBody> params);

    Observable<ServerResponse> logout(String apiVersion, long userId, String userKey);

    Observable<ServerResponse<User>> getUserStatus(String apiVersion, String userId, String userKey);

    Observable<ServerResponse<Member>> getMemberDetails(String apiVersion, long userId, String userKey, long memberId);

    Observable<ServerResponse<List<Chat>>> getChats(String apiVersion, long userId, String userKey, int page);

    Observable<ServerResponse<List<ChatMessage>>> getChatMessages(String apiVersion, long userId, String userKey, long chatId);

    /**
     * Emits a whole list of ChatMessage rather than only the sent message, so a caller can replace
     * its shown thread with the result.
     */
    Observable<ServerResponse<List<ChatMessage>>> sendMessage(String apiVersion, long userId, String userKey, long chatId
            , String message);

    Observable<ServerResponse> deactivateAccount(String apiVersion, long userId, String userKey);

    Observable<ServerResponse<DelieveryCodeModel>> getCodePayment(String apiVersion, long userId, String userKey, long packageId);

    /**
     * The late fees are a float next to the code string, so fractional fees pass with float
     * precision.
     */
    Observable<ServerResponse> fillVerificationCode(String apiVersion, long userId, String userKey
            , long packageId, String code, float lateFees);

    Observable<ServerResponse<List<Product>>> getActivities(String apiVersion, long userId, String userKey, int page);

    Observable<ServerResponse> deleteChat(String apiVersion, long userId, String userKey, long chatId);

    /**
     * The rating is passed as a String, so the signature does not limit its range or format.
     */
    Observable<ServerResponse> rateUser(String apiVersion, long userId, String userKey, long userRatedId, long packageId, String rate);

    Observable<ServerResponse<NotificationsCountModel>> getNotificationsCount(String apiVersion, long userId, String userKey);

    //Market Place Section
    Observable<ServerResponse<List<Product>>> getPackages(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse<List<Product>>> getMyPackages(String apiVersion, String userId, String userKey, int page);

    Observable<ServerResponse<List<Product>>> getMyPaid(String apiVersion, String userId, String userKey, int page);

    Observable<ServerResponse<List<Product>>> getMyIncome(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse<List<Product>>> getDutyFreePackages(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse<DetailedProduct>> getDetailedPackage(String apiVersion, long userId, String userKey, long packageId);

    /**
     * Emits the same List<Offer> type as postComment, so one handler can refresh the thread after
     * either call.
     */
    Observable<ServerResponse<List<Offer>>> makeAnOffer(String apiVersion, long userId, String userKey,
                                                        long packageId, String comment, float price, long offerId);

    Observable<ServerResponse<List<Offer>>> postComment(String apiVersion, long userId, String userKey,
                                                        long packageId, String comment);


    Observable<ServerResponse<ProductPriceDescription>> getPackagePaymentInfo(String apiVersion, long userId,
                                                                              String userKey, long packageId, long paymentId);

    Observable<ServerResponse> rateCancelUser(String apiVersion, long userId, String userKey, long packageId);

    /**
     * The reply carries a target id (replayingTo), an int type (replayingType) and a location as
     * double longitude and latitude. Note the longitude comes before the latitude in the argument
     * order. The call emits a single ChatMessage.
     */
    Observable<ServerResponse<ChatMessage>> replyMessage(String apiVersion, long userId, String userKey
            , long packageId, String message, long replayingTo, int replayingType, double longitude, double latitude);


    //add package step 1 calls
    Observable<ServerResponse<List<Trip>>> getTrips(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse<Trip>> addTrip(String apiVersion, Map<String, String> queryMap);

    /**
     * The trip dates are plain strings, so the caller must format them in the way the
     * implementation sends them.
     */
    Observable<ServerResponse<List<Trip>>> getMyTrips(String apiVersion, String userId, String userKey, String tripStartDate, String tripEndDate);

    Observable<ServerResponse<Trip>> modifyTrip(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse> deleteTrip(String apiVersion, long userId, String userKey, long tripId);

    //add package step 2 calls
    Observable<ServerResponse<List<Trip>>> getLiveNow(String apiVersion, Map<String, String> queryMap);

    /**
     * Emits a list of Trip, whereas addTrip emits a single Trip, though both take a query map.
     */
    Observable<ServerResponse<List<Trip>>> addLiveNow(String apiVersion, Map<String, String> queryMap);

    /**
     * The url and product count go together. The count is an int with no range enforced by the
     * signature.
     */
    Observable<ServerResponse<ParsedPackage>> parseURL(String apiVersion, String url, int numberOfProducts);

    Observable<ServerResponse<MessageForComment>> requestToMove(String apiVersion, String userId, String userKey, long packageId);

    /**
     * Emits a raw ResponseBody, which the caller must read and close. The diffTime value is a long
     * whose unit the signature does not state.
     */
    Observable<ResponseBody> acceptMover(String apiVersion, long userId, String userKey, long tripId, long diffTime);

    Observable<ServerResponse<Trip>> modifyLiveNow(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse> deleteLiveNow(String apiVersion, long userId, String userKey, long tripId);

    Observable<ServerResponse<HtmlContent>> getGetIntTerms(String apiVersion);

    Observable<ServerResponse<HtmlContent>> getGetProviderAgreement(String apiVersion);

    Observable<ServerResponse<HtmlContent>> getUSTerms(String apiVersion);

    Observable<ServerResponse<List<Product>>> getCollections(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse<List<Product>>> getAllPackages(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse<List<Product>>> getBuyForMePackages(String apiVersion, Map<String, String> queryMap);

    Observable<ServerResponse> reportUser(String apiVersion, long userId, String userKey, long userRatedId, String reason);

    /**
     * The listing fields and any files are passed as a map of RequestBody parts. addBuyForMe,
     * addDuttyFreePackage and modifyPackage take the same shape.
     */
    Observable<ServerResponse<Product>> addPackage(String apiVersion, Map<String, RequestBody> queryMap);

    Observable<ServerResponse<Product>> addBuyForMe(String apiVersion, Map<String, RequestBody> queryMap);

    Observable<ServerResponse<Product>> addDuttyFreePackage(String apiVersion, Map<String, RequestBody> queryMap);

    Observable<ServerResponse<Product>> modifyPackage(String apiVersion, Map<String, RequestBody> queryMap);

    Observable<ServerResponse> deletePackage(String apiVersion, long userId, String userKey, long packageId);

    /**
     * The image goes as a separate MultipartBody.Part, apart from the RequestBody map, so the
     * caller builds the file part with its own name and filename.
     */
    Observable<ServerResponse> addExtraPayment(String apiVersion, Map<String, RequestBody> queryPackageIdMap, MultipartBody.Part imageFile);


}

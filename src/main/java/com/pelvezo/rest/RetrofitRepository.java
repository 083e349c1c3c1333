/*
 * Adapts a Retrofit-built RestAPI proxy to ObservablesRepository, so callers get RxJava
 * Observables that already have their threads set. Each public method passes its arguments to the
 * matching RestAPI call and subscribes it on the IO scheduler. It then swaps a failure for a
 * fallback value and delivers the result on the Android main thread. There are four kinds of
 * fallback: a JsonObject with an "error" property, a ServerResponse built by serverResponse from
 * the HTTP error body or exception message, a default StripeTokenModel, or null. The Retrofit
 * instance is kept next to the proxy because serverResponse needs its converters to parse error
 * bodies. Only register and login read outside state, the device token from DeviceTokenUtil.
 */
package com.pelvezo.rest;

import android.util.Log;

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
import com.pelvezo.utils.DeviceTokenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Both fields are final and set only in the constructor. Each method builds a new Observable
 * chain, and Retrofit's RxJava adapter makes no request until that chain is subscribed, so
 * building a chain and dropping it costs no network call.
 */
public class RetrofitRepository implements ObservablesRepository {
    /**
     * Kept after create() so serverResponse can ask for the same converter the API uses to turn
     * response bodies into ServerResponse objects.
     */
    private final Retrofit retrofit;
    /**
     * The proxy every public method delegates to; it is created once, not per request.
     */
    private final RestAPI restAPI;

    public RetrofitRepository(Retrofit retrofit) {
        this.retrofit = retrofit;
        // create() is called once here, so the generated proxy and the method parsing that
        // Retrofit caches inside it are reused by every later request.
        this.restAPI = retrofit.create(RestAPI.class);
    }


    /**
     * Turns any failure into a ServerResponse, so a chain can emit it as a value instead of
     * calling onError. An HTTP error with a non-empty body is parsed as the server's own
     * ServerResponse JSON, keeping whatever fields the server sent. An HTTP error whose body is
     * empty, of unknown length or unparsable falls back to the HTTP status message. Any other
     * throwable, such as a network IOException, gives only its getMessage(). Example: a 422 with a
     * JSON body yields the parsed server object, while a socket timeout yields a response holding
     * the timeout's message.
     */
    private ServerResponse serverResponse(Throwable errorThrowable) throws IOException {
        if (errorThrowable instanceof HttpException) {
            HttpException errorHttpException = (HttpException) errorThrowable;
            ResponseBody errorbody = errorHttpException.response().errorBody();
            // contentLength() returns -1 when the length is not known, as with a chunked response.
            // Such a body takes the else branch and is not parsed, even if it holds valid JSON.
            if (errorbody.contentLength() > 0) {
                // An empty annotation array makes Retrofit pick the converter by type alone. This
                // is the same lookup it does for a ServerResponse return type that has no
                // annotations, so error bodies are parsed exactly like successful ones.
                Converter<ResponseBody, ServerResponse> errorConverter = retrofit.responseBodyConverter(ServerResponse.class, new Annotation[0]);
                try {
                    // Converting reads the body stream, and an OkHttp response body can be read
                    // only once. Calling this helper a second time for the same HttpException
                    // would find nothing left to parse.
                    return errorConverter.convert(errorbody);
                } catch (IOException ex) {
                    // A body that is present but malformed is not an error here; it becomes a
                    // plain response with the HTTP status message, such as "Not Found" for a 404.
                    return new ServerResponse(errorHttpException.message());
                }

            } else {
                return new ServerResponse(errorHttpException.message());
            }
        } else {
            // Throwable.getMessage() can be null, for example for a bare NullPointerException, so
            // this fallback may carry a null message that callers must tolerate.
            return new ServerResponse(errorThrowable.getMessage());
        }
    }


    /**
     * A failure becomes a JsonObject with one "error" property holding the exception message, not
     * a ServerResponse, so callers must check for that key before reading country data.
     * onErrorReturn sits before observeOn, so the fallback is built on the IO thread and reaches
     * the subscriber on the main thread like a normal result.
     */
    public Observable<JsonObject> getCountries(String token) {

        return restAPI
                .getCountries(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, JsonObject>() {
                    @Override
                    public JsonObject apply(Throwable error) throws Exception {

                        // A new object is made for each failure. If getMessage() is null, Gson's
                        // addProperty stores a JSON null, so the "error" key is still present and
                        // the check for the key still works.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("error", error.getMessage());
                        return jsonObject;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same JsonObject fallback as getCountries: a subscriber gets a single onNext, whether the
     * body was parsed or an error object was built, and has to tell the two apart by the "error"
     * key.
     */
    public Observable<JsonObject> getCategories(String token) {

        return restAPI
                .getCategories(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, JsonObject>() {
                    @Override
                    public JsonObject apply(Throwable error) throws Exception {

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("error", error.getMessage());
                        return jsonObject;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Settings use the JsonObject fallback as well, so a network failure and a server payload that
     * happens to contain "error" look the same to the subscriber.
     */
    public Observable<JsonObject> getSettings(String token) {

        return restAPI
                .getSettings(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, JsonObject>() {
                    @Override
                    public JsonObject apply(Throwable error) throws Exception {

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("error", error.getMessage());
                        return jsonObject;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses the serverResponse fallback. On failure the subscriber still gets onNext followed by
     * onComplete, so the UI must check the emitted response rather than rely on onError. The raw
     * ServerResponse from the helper is accepted here by unchecked conversion, which lets one
     * helper serve every payload type.
     */
    public Observable<ServerResponse<HtmlContent>> getHowAppWorks(String token) {

        return restAPI
                .getHowAppWorks(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        // serverResponse declares IOException. If it throws, RxJava passes that
                        // exception and the original error together to onError, so onError is not
                        // entirely ruled out.
                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same HtmlContent pipeline as getHowAppWorks; only the RestAPI call differs.
     */
    public Observable<ServerResponse<HtmlContent>> getTermsConditions(String token) {

        return restAPI
                .getTermsConditions(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The FAQ uses the JsonObject fallback rather than ServerResponse<HtmlContent>, unlike the
     * other content pages here, so its caller reads errors from the "error" key.
     */
    public Observable<JsonObject> getFaq(String token) {

        return restAPI
                .getFaq(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, JsonObject>() {
                    @Override
                    public JsonObject apply(Throwable error) throws Exception {

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("error", error.getMessage());
                        return jsonObject;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same HtmlContent pipeline and serverResponse fallback as the other content pages.
     */
    public Observable<ServerResponse<HtmlContent>> getLegal(String token) {

        return restAPI
                .getLegal(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }

                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list payload comes from the server response; on failure the emitted object is the
     * fallback from serverResponse, whose list field is set only if the error body supplied one.
     */
    public Observable<ServerResponse<List<Store>>> getStores(String token) {

        return restAPI
                .getStores(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Store>>>() {
                    @Override
                    public ServerResponse<List<Store>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declared with the same List<Store> payload type as getStores, so both share the model and
     * parsing; the two differ only in the RestAPI call.
     */
    public Observable<ServerResponse<List<Store>>> getSlides(String token) {

        return restAPI
                .getSlides(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Store>>>() {
                    @Override
                    public ServerResponse<List<Store>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The first argument is named deviceToken but goes in the slot other methods call token. from
     * is passed through unchanged, with no range check here, so a negative or overly large value
     * goes straight to the server.
     */
    public Observable<ServerResponse<List<Product>>> getMyPaid(String deviceToken, String userKey, String sessionKey, int from) {

        return restAPI
                .getMyPaid(deviceToken, userKey, sessionKey, from)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The lambda does the same as the anonymous Function classes elsewhere. The fields map is
     * given to RestAPI as-is, not copied, so changing it before subscription changes what is sent.
     */
    public Observable<ServerResponse> modifyProfile(String token, Map<String, String> fields) {

        return restAPI
                .modifyProfile(token, fields)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(error -> serverResponse(error))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * memberId and userId are both longs passed in this order, so swapping them still compiles but
     * asks for another member; userKey sits between them.
     */
    public Observable<ServerResponse<Member>> getMemberDetails(String token, long memberId, String userKey, long userId) {

        return restAPI
                .getMemberDetails(token, memberId, userKey, userId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Member>>() {
                    @Override
                    public ServerResponse<Member> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The argument order here is token, userId, userKey, while getMemberDetails takes userKey
     * before userId, so keep the order of each signature when adding calls.
     */
    public Observable<ServerResponse<NotificationsCountModel>> getNotificationsCount(String token, long userId, String userKey) {

        return restAPI.getNotificationsCount(token, userId, userKey).subscribeOn(Schedulers.io()).
                onErrorReturn(new Function<Throwable, ServerResponse<NotificationsCountModel>>() {
                    @Override
                    public ServerResponse<NotificationsCountModel> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The device token is an explicit argument here, unlike login and register, which read it from
     * DeviceTokenUtil themselves.
     */
    public Observable<ServerResponse> addDevice(String token, String userKey, String deviceToken, String deviceType) {

        return restAPI.addDevice(token, userKey, deviceToken, deviceType).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Filters travel in the fields map, which is passed through as-is; the result is a Product
     * list wrapped in ServerResponse, with the usual serverResponse fallback.
     */
    public Observable<ServerResponse<List<Product>>> getCollections(String token, Map<String, String> fields) {

        return restAPI.getCollections(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same map-driven request and Product list payload as getCollections; only the RestAPI
     * endpoint differs.
     */
    public Observable<ServerResponse<List<Product>>> getMyIncome(String token, Map<String, String> fields) {

        return restAPI.getMyIncome(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * from is passed through unchanged, as in the other list calls that take it; the caller's
     * userId and userKey are sent with each request.
     */
    public Observable<ServerResponse<List<Chat>>> getChats(String token, long userId, String userKey, int from) {

        return restAPI.getChats(token, userId, userKey, from).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Chat>>>() {
                    @Override
                    public ServerResponse<List<Chat>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * chatId picks the conversation; the result is the whole message list for it, wrapped in
     * ServerResponse.
     */
    public Observable<ServerResponse<List<ChatMessage>>> getChatMessages(String token, long userId, String userKey, long chatId) {

        return restAPI.getChatMessages(token, userId, userKey, chatId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<ChatMessage>>>() {
                    @Override
                    public ServerResponse<List<ChatMessage>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * A comment post returns a List<Offer>, not a single item, so the caller gets the list back
     * from the server after the post.
     */
    public Observable<ServerResponse<List<Offer>>> postComment(String token, long userId, String userKey, long packageId, String comment) {

        return restAPI.postComment(token, userId, userKey, packageId, comment).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Offer>>>() {
                    @Override
                    public ServerResponse<List<Offer>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * reportedUserId is a separate long from the caller's own userId; the two sit apart in the
     * argument list, so a swap still compiles.
     */
    public Observable<ServerResponse> reportUser(String token, long userId, String userKey, long reportedUserId, String reason) {

        return restAPI.reportUser(token, userId, userKey, reportedUserId, reason).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Takes only the app token and an email; no user key is sent, since the user may not be signed
     * in.
     */
    public Observable<ServerResponse> forgotPassword(String token, String email) {

        return restAPI.forgotPassword(token, email).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Same paging argument and Product list payload as the other from-based lists.
     */
    public Observable<ServerResponse<List<Product>>> getActivities(String token, long userId, String userKey, int from) {

        return restAPI.getActivities(token, userId, userKey, from).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Both passwords are handed to RestAPI as plain strings; no hashing or checks happen here, so
     * any such rule lives on the server or in the caller.
     */
    public Observable<ServerResponse> changePassword(String token, long userId, String userKey, String oldPassword, String newPassword) {

        return restAPI.changePassword(token, userId, userKey, oldPassword, newPassword).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Returns the message list rather than the single sent message, unlike replyMessage, which
     * returns one ChatMessage.
     */
    public Observable<ServerResponse<List<ChatMessage>>> sendMessage(String token, long userId, String userKey, long chatId, String message) {

        return restAPI.sendMessage(token, userId, userKey, chatId, message).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<ChatMessage>>>() {
                    @Override
                    public ServerResponse<List<ChatMessage>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Nine arguments are passed by position; latitude and longitude are doubles next to the int
     * messageType, so reordering them can still compile while sending wrong values.
     */
    public Observable<ServerResponse<ChatMessage>> replyMessage(String token, long userId, String userKey,
                                                                long chatId, String message, long replyTo,
                                                                int messageType, double latitude, double longitude) {

        return restAPI.replyMessage(token, userId, userKey, chatId, message, replyTo, messageType, latitude, longitude).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<ChatMessage>>() {
                    @Override
                    public ServerResponse<ChatMessage> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The pin is a String here, while validateMobile takes it as a long; callers convert between
     * the two.
     */
    public Observable<ServerResponse> saveMobile(String token, long userId, String userKey, String mobile, String pin) {

        return restAPI.saveMobile(token, userId, userKey, mobile, pin).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * pinValue is a long, so a pin with leading zeros arrives as its numeric value, e.g. 0421
     * becomes 421.
     */
    public Observable<ServerResponse> validateMobile(String token, long userId, String userKey, long pinValue) {

        return restAPI.validateMobile(token, userId, userKey, pinValue).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * receiverUserId and packageId are both longs next to each other; the payload is a
     * ProductPriceDescription with the serverResponse fallback.
     */
    public Observable<ServerResponse<ProductPriceDescription>> getPackagePaymentInfo(String token, long userId, String userKey, long packageId, long receiverUserId) {

        return restAPI.getPackagePaymentInfo(token, userId, userKey, packageId, receiverUserId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<ProductPriceDescription>>() {
                    @Override
                    public ServerResponse<ProductPriceDescription> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * An account action with no payload; the emitted ServerResponse, either real or the fallback,
     * is the only signal of the outcome.
     */
    public Observable<ServerResponse> deactivateAccount(String token, long userId, String userKey) {

        return restAPI.deactivateAccount(token, userId, userKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Same three-argument identity (token, userId, userKey) and serverResponse fallback as
     * deactivateAccount.
     */
    public Observable<ServerResponse> resendActivation(String token, long userId, String userKey) {

        return restAPI.resendActivation(token, userId, userKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * fields.put writes into the caller's map, so the map must be mutable: an immutable one throws
     * UnsupportedOperationException before any request is made. The caller also sees device_token
     * in the map afterward, and an existing device_token entry is overwritten.
     */
    public Observable<ServerResponse<User>> register(String token, Map<String, String> fields) {


        // The token is read when register is called, not when the returned Observable is
        // subscribed. While there is none it is left out, as a null @Field is, since a null in a
        // FieldMap fails the call.
        String deviceToken = DeviceTokenUtil.getDeviceToken();
        if (deviceToken != null) {
            fields.put("device_token", deviceToken);
        }

        return restAPI
                .register(token, fields)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }

                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The device token is read when login is called, not when the Observable is subscribed, so a
     * token that arrives in between is not sent. It is passed on whether or not it is null, with
     * no check like the one in register.
     */
    public Observable<ServerResponse<User>> login(String token, String email, String password) {

        String deviceToken = DeviceTokenUtil.getDeviceToken();

        Log.d("DeviceToken", "login== " + deviceToken + "");

        return restAPI.login(token, email, password, deviceToken)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The first parameter is named deviceToken but goes in the slot other calls name token; the
     * result has no payload beyond ServerResponse.
     */
    public Observable<ServerResponse> logout(String deviceToken, long userId, String userKey) {

        return restAPI.logout(deviceToken, userId, userKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * startDate and endDate are strings that are passed through without any format check or
     * reordering, so the caller sets their format and order.
     */
    public Observable<ServerResponse<List<Trip>>> getMyTrips(String token, String userKey, String sessionKey, String startDate, String endDate) {

        return restAPI.getMyTrips(token, userKey, sessionKey, startDate, endDate).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Trip>>>() {
                    @Override
                    public ServerResponse<List<Trip>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Trip search parameters go in the fields map unchanged; the serverResponse fallback applies.
     */
    public Observable<ServerResponse<List<Trip>>> getTrips(String token, Map<String, String> fields) {

        return restAPI.getTrips(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Trip>>>() {
                    @Override
                    public ServerResponse<List<Trip>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same map-driven Trip list request as getTrips, sent to the RestAPI getLiveNow call.
     */
    public Observable<ServerResponse<List<Trip>>> getLiveNow(String token, Map<String, String> fields) {

        return restAPI.getLiveNow(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Trip>>>() {
                    @Override
                    public ServerResponse<List<Trip>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Identifies the user by userKey and sessionKey rather than by userId, like the other calls
     * that take sessionKey.
     */
    public Observable<ServerResponse<User>> getProfile(String token, String userKey, String sessionKey) {

        return restAPI.getProfile(token, userKey, sessionKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same userKey/sessionKey identity as getProfile, plus the from argument passed through
     * unchanged.
     */
    public Observable<ServerResponse<List<Product>>> getMyPackages(String token, String userKey, String sessionKey, int from) {

        return restAPI.getMyPackages(token, userKey, sessionKey, from).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Map-driven Product list request with the serverResponse fallback.
     */
    public Observable<ServerResponse<List<Product>>> getAllPackages(String token, Map<String, String> fields) {

        return restAPI.getAllPackages(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The success value is the raw OkHttp ResponseBody, which the subscriber must read and close.
     * The fallback is null, and RxJava 2 does not emit null: a failed call reaches onError as a
     * CompositeException holding the original error and a NullPointerException, not as a value.
     */
    public Observable<ResponseBody> acceptMover(String token, long userId, String userKey, long packageId, long moverId) {

        return restAPI.acceptMover(token, userId, userKey, packageId, moverId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody>() {
                    @Override
                    public ResponseBody apply(Throwable error) throws Exception {

                        return null;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Map-driven Product list request; same fallback as getAllPackages.
     */
    public Observable<ServerResponse<List<Product>>> getPackages(String token, Map<String, String> fields) {

        return restAPI.getPackages(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same Product list payload and map pass-through as getPackages, sent to the buy-for-me
     * RestAPI call.
     */
    public Observable<ServerResponse<List<Product>>> getBuyForMePackages(String token, Map<String, String> fields) {

        return restAPI.getBuyForMePackages(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Returns the single created Trip, whereas addLiveNow returns a Trip list.
     */
    public Observable<ServerResponse<Trip>> addTrip(String token, Map<String, String> fields) {

        return restAPI.addTrip(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Trip>>() {
                    @Override
                    public ServerResponse<Trip> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * tripId identifies the trip to delete; the emitted ServerResponse, either real or the
     * fallback, is the only result.
     */
    public Observable<ServerResponse> deleteTrip(String token, long userId, String userKey, long tripId) {

        return restAPI.deleteTrip(token, userId, userKey, tripId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same argument shape as deleteTrip, sent to the live-now RestAPI call.
     */
    public Observable<ServerResponse> deleteLiveNow(String token, long userId, String userKey, long tripId) {

        return restAPI.deleteLiveNow(token, userId, userKey, tripId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The trip's changes travel in the fields map; the result is the single Trip.
     */
    public Observable<ServerResponse<Trip>> modifyTrip(String token, Map<String, String> fields) {

        return restAPI.modifyTrip(token, fields)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Trip>>() {
                    @Override
                    public ServerResponse<Trip> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same map-in, Trip-out shape as modifyTrip.
     */
    public Observable<ServerResponse<Trip>> modifyLiveNow(String token, Map<String, String> fields) {

        return restAPI
                .modifyLiveNow(token, fields)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Trip>>() {
                    @Override
                    public ServerResponse<Trip> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses the userKey/sessionKey identity and the from argument, with an Alert list payload.
     */
    public Observable<ServerResponse<List<Alert>>> getAlerts(String token, String userKey, String sessionKey, int from) {

        return restAPI
                .getAlerts(token, userKey, sessionKey, from)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Alert>>>() {
                    @Override
                    public ServerResponse<List<Alert>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses userId/userKey identity, unlike getAlerts, which uses userKey/sessionKey; alertId picks
     * the alert.
     */
    public Observable<ServerResponse> setAlertAsRead(String token, long userId, String userKey, long alertId) {

        return restAPI.setAlertAsRead(token, userId, userKey, alertId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The id parameter is spelled alert_id here but has the same role as alertId in
     * setAlertAsRead.
     */
    public Observable<ServerResponse> deleteAlert(String token, long userId, String userKey, long alert_id) {

        return restAPI.deleteAlert(token, userId, userKey, alert_id).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The map values are prebuilt RequestBody objects, so the caller sets each part's content and
     * media type; nothing is converted here.
     */
    public Observable<ServerResponse<Product>> addPackage(String token, Map<String, RequestBody> fields) {

        return restAPI.addPackage(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Product>>() {
                    @Override
                    public ServerResponse<Product> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same RequestBody map shape and Product result as addPackage.
     */
    public Observable<ServerResponse<Product>> addBuyForMe(String token, Map<String, RequestBody> fields) {

        return restAPI.addBuyForMe(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Product>>() {
                    @Override
                    public ServerResponse<Product> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Takes a RequestBody map like addPackage but returns a ServerResponse with no payload type.
     */
    public Observable<ServerResponse> modifyProfileImage(String token, Map<String, RequestBody> fields) {

        return restAPI.modifyProfileImage(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The first argument is named deviceToken and goes in the token slot; the payload is a
     * DetailedProduct.
     */
    public Observable<ServerResponse<DetailedProduct>> getDetailedPackage(String deviceToken, long userId, String userKey, long packageId) {

        return restAPI.getDetailedPackage(deviceToken, userId, userKey, packageId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<DetailedProduct>>() {
                    @Override
                    public ServerResponse<DetailedProduct> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Map-driven Product list request with the serverResponse fallback.
     */
    public Observable<ServerResponse<List<Product>>> getDutyFreePackages(String token, Map<String, String> fields) {

        return restAPI.getDutyFreePackages(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Product>>>() {
                    @Override
                    public ServerResponse<List<Product>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Unlike addTrip, the payload is a list of Trips rather than the single created one.
     */
    public Observable<ServerResponse<List<Trip>>> addLiveNow(String token, Map<String, String> fields) {

        return restAPI.addLiveNow(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Trip>>>() {
                    @Override
                    public ServerResponse<List<Trip>> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The URL and the int service_id are passed unchanged; the server returns the ParsedPackage.
     */
    public Observable<ServerResponse<ParsedPackage>> parseURL(String token, String url, int service_id) {

        return restAPI.parseURL(token, url, service_id).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<ParsedPackage>>() {
                    @Override
                    public ServerResponse<ParsedPackage> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Uses the userKey/sessionKey identity; the payload is a MessageForComment.
     */
    public Observable<ServerResponse<MessageForComment>> requestToMove(String token, String userKey, String sessionKey, long packageId) {

        return restAPI.requestToMove(token, userKey, sessionKey, packageId).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<MessageForComment>>() {
                    @Override
                    public ServerResponse<MessageForComment> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Same RequestBody map shape and Product result as addPackage.
     */
    public Observable<ServerResponse<Product>> modifyPackage(String token, Map<String, RequestBody> fields) {

        return restAPI.modifyPackage(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Product>>() {
                    @Override
                    public ServerResponse<Product> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Delegates to RestAPI getBrainTreeClientToken; a failure yields the serverResponse fallback.
     */
    public Observable<ServerResponse<BrainTreeToken>> getBrainTreeClientConnection(String token) {

        return restAPI.getBrainTreeClientToken(token).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<BrainTreeToken>>() {
                    @Override
                    public ServerResponse<BrainTreeToken> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fallback is a new StripeTokenModel, so the error message is thrown away. A subscriber
     * can only spot a failure by checking that model's fields, not by any error text.
     */
    public Observable<StripeTokenModel> getStripeClientConnection(String token, String userKey) {

        return restAPI.getStripeClientToken(token, userKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, StripeTokenModel>() {
                    @Override
                    public StripeTokenModel apply(Throwable error) throws Exception {

                        return new StripeTokenModel();

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a fresh one-entry map whose key is "api_version"; no app token or user key is passed.
     * The fallback is null, so, as in acceptMover, a failure reaches onError rather than onNext.
     */
    public Observable<ResponseBody> createEphemeralKey(String api_version) {

        Map<String, String> fields = new HashMap<>();
        // The map is built on every call, so nothing from an earlier request carries over.
        fields.put("api_version", api_version);

        return restAPI.createEphemeralKey(fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody>() {
                    @Override
                    public ResponseBody apply(Throwable error) throws Exception {

                        return null;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The amount is a float and the currency a string, both passed unchanged. A null fallback
     * means failures reach onError as a CompositeException, not as a ServerResponse.
     */
    public Observable<ServerResponse<StripePaymentFullModel>> getStripePaymentSales(String token, float amount, String currency, String userKey) {

        return restAPI.getStripePaymentSales(token, amount, currency, userKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<StripePaymentFullModel>>() {
                    @Override
                    public ServerResponse<StripePaymentFullModel> apply(Throwable error) throws Exception {

                        return null;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like getStripePaymentSales but without a currency argument; the same null fallback rule
     * applies.
     */
    public Observable<ServerResponse<BrainTreeSalesData>> getBrainTreePaymentSales(String token, float amount, String userKey) {

        return restAPI.getBrainTreePaymentSales(token, amount, userKey).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<BrainTreeSalesData>>() {
                    @Override
                    public ServerResponse<BrainTreeSalesData> apply(Throwable error) throws Exception {

                        return null;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * fee is a float and tripId a long at the end of the list; the result is the Offer list, with
     * the serverResponse fallback.
     */
    public Observable<ServerResponse<List<Offer>>> makeAnOffer(String token, long userId, String userKey, long packageId,
                                                               String message,
                                                               float fee, long tripId) {

        return restAPI
                .makeAnOffer(token, userId, userKey, packageId, message, fee, tripId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<List<Offer>>>() {
                    @Override
                    public ServerResponse<List<Offer>> apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to RestAPI getDelieveryCode with offerId. The fallback is null, so failures arrive
     * through onError.
     */
    public Observable<ServerResponse<DelieveryCodeModel>> getCodePayment(String token, long userId, String userKey,
                                                                         long offerId) {

        return restAPI
                .getDelieveryCode(token, userId, userKey, offerId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<DelieveryCodeModel>>() {
                    @Override
                    public ServerResponse<DelieveryCodeModel> apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Passes packageId, the fee and receiverId in that order. The null fallback means a failure
     * reaches onError, so subscribers need an error handler.
     */
    public Observable<ServerResponse<StartPaymentModel>> startPayment(String token, long userId, String userKey,
                                                                      long packageId, float deliveryFess,
                                                                      long receiverId) {

        return restAPI
                .startPayment(token, userId, userKey, packageId, deliveryFess, receiverId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<StartPaymentModel>>() {
                    @Override
                    public ServerResponse<StartPaymentModel> apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Seven arguments are passed by position, with the transaction id and the payment nonce as two
     * adjacent strings, so swapping them compiles. The null fallback applies.
     */
    public Observable<ServerResponse<DelieveryCodeModel>> finishPayment(String token, long userId, String userKey,
                                                                        long packageId, String transactionId,
                                                                        String paymentMethodNonce,
                                                                        long offerId) {

        return restAPI
                .finishPayment(token, userId, userKey, packageId, transactionId, paymentMethodNonce, offerId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<DelieveryCodeModel>>() {
                    @Override
                    public ServerResponse<DelieveryCodeModel> apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The verification code is a string and the amount a float; failure reaches onError because
     * the fallback is null.
     */
    public Observable<ServerResponse> fillVerificationCode(String token, long userId, String userKey,
                                                           long offerId, String verificationCode,
                                                           float amount) {

        return restAPI
                .fillVerificationCode(token, userId, userKey, offerId, verificationCode, amount)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The receipt is a separate MultipartBody.Part next to the RequestBody map, so it carries its
     * own name and content. The fallback is null.
     */
    public Observable<ServerResponse> addExtraPayment(String token, Map<String, RequestBody> fields,
                                                      MultipartBody.Part receipt) {

        return restAPI
                .addExtraPayment(token, fields, receipt)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Payload is a TransactionId; failures reach onError through the null fallback.
     */
    public Observable<ServerResponse<TransactionId>> startPaymentExtra(String token, long userId, String userKey,
                                                                       long packageId) {

        return restAPI
                .startPaymentExtra(token, userId, userKey, packageId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<TransactionId>>() {
                    @Override
                    public ServerResponse<TransactionId> apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * extraPaymentId sits between packageId and transactionId; like finishPayment, the last two
     * strings are easy to swap. The null fallback applies.
     */
    public Observable<ServerResponse> finishPaymentExtra(String token, long userId, String userKey,
                                                         long packageId, long extraPaymentId,
                                                         String transactionId,
                                                         String paymentMethodNonce) {

        return restAPI
                .finishPaymentExtra(token, userId, userKey, packageId, extraPaymentId, transactionId, paymentMethodNonce)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * targetId is the user being rated and packageId the package the rating refers to, both longs.
     * The fallback is null.
     */
    public Observable<ServerResponse> rateUser(String token, long userId, String userKey,
                                               long targetId, long packageId, String rateDescription) {

        return restAPI
                .rateUser(token, userId, userKey, targetId, packageId, rateDescription)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Back to the serverResponse fallback, so a failed check emits a response carrying the
     * server's or the exception's message.
     */
    public Observable<ServerResponse> checkUsername(String token, String username) {

        return restAPI
                .checkUsername(token, username)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape and fallback as checkUsername, sending the email instead.
     */
    public Observable<ServerResponse> checkEmail(String token, String email) {

        return restAPI
                .checkEmail(token, email)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Unlike deleteTrip and deleteAlert, the fallback here is null, so a failure reaches onError
     * rather than onNext.
     */
    public Observable<ServerResponse> deletePackage(String token, long userId, String userKey, long packageId) {

        return restAPI
                .deletePackage(token, userId, userKey, packageId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to RestAPI getOurStory; the same HtmlContent pipeline as the other content pages.
     */
    @Override
    public Observable<ServerResponse<HtmlContent>> geOurStory(String token) {

        return restAPI
                .getOurStory(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four user-typed strings are passed in the order name, email, subject, message; the
     * serverResponse fallback applies.
     */
    @Override
    public Observable<ServerResponse> sendFeedBack(String token, String name, String email, String subject, String message) {

        return restAPI
                .sendFeedBack(token, name, email, subject, message)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * HtmlContent pipeline with the serverResponse fallback.
     */
    @Override
    public Observable<ServerResponse<HtmlContent>> getUSTerms(String token) {

        return restAPI
                .getUSTerms(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same HtmlContent pipeline; the method name matches the RestAPI call it uses.
     */
    @Override
    public Observable<ServerResponse<HtmlContent>> getGetIntTerms(String token) {

        return restAPI
                .getGetIntTerms(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same HtmlContent pipeline as the other agreement pages.
     */
    @Override
    public Observable<ServerResponse<HtmlContent>> getGetProviderAgreement(String token) {

        return restAPI
                .getGetProviderAgreement(token)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<HtmlContent>>() {
                    @Override
                    public ServerResponse<HtmlContent> apply(Throwable error) throws Exception {

                        return serverResponse(error);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first argument is named deviceToken and goes in the token slot; chatId picks the chat.
     */
    @Override
    public Observable<ServerResponse> deleteChat(String deviceToken, long userId, String userKey, long chatId) {

        return restAPI.deleteChat(deviceToken, userId, userKey, chatId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse>() {
                    @Override
                    public ServerResponse apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same RequestBody map shape and Product result as addPackage, sent to the RestAPI
     * addDuttyFreePackage call.
     */
    @Override
    public Observable<ServerResponse<Product>> addDuttyFreePackage(String token, Map<String, RequestBody> fields) {
        return restAPI.addDuttyFreePackage(token, fields).subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Product>>() {
                    @Override
                    public ServerResponse<Product> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fallback Function is typed with a Product payload while the method returns a raw
     * ServerResponse; the raw types let it compile, and the emitted value is still whatever
     * serverResponse builds.
     */
    @Override
    public Observable<ServerResponse> rateCancelUser(String token, long userId, String userKey, long packageId) {
        return restAPI.rateCancelUser(token, userId, userKey, packageId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<Product>>() {
                    @Override
                    public ServerResponse<Product> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the userKey/sessionKey identity like getProfile, with a User payload.
     */
    @Override
    public Observable<ServerResponse<User>> getUserStatus(String token, String userKey, String sessionKey) {
        return restAPI.getUserStatus(token, userKey, sessionKey)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ServerResponse<User>> modifyPayPal(String token, long userId, String payPalEmail, String userKey) {
        // The caller's arguments are passed in a different order: the signature takes payPalEmail
        // before userKey, but RestAPI gets userKey first. The remaining RestAPI arguments do not
        // depend on the caller's input.
        return restAPI.modifyPayPal(token, userId, userKey, payPalEmail, "dssd", "fewfwe")
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ServerResponse<User>> modifyStripe(String token, long userId, String accountId, String userKey) {
        // As in modifyPayPal, accountId and userKey swap places on the way to RestAPI, and the
        // trailing arguments are fixed literals, the same on every call.
        return restAPI.modifyStripe(token, userId, userKey, accountId, "geg", "egges", "egeef", "20")
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * accountNumber and routingNumber are adjacent strings passed in the order received;
     * accountType is an int that is not checked here.
     */
    public Observable<ServerResponse<User>> modifyBank(String token, long userId, String userKey,
                                                       String accountNumber, String routingNumber, int accountType) {
        return restAPI.modifyBank(token, userId, userKey, accountNumber, routingNumber, accountType)
                .subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ServerResponse<User>>() {
                    @Override
                    public ServerResponse<User> apply(Throwable error) throws Exception {

                        return serverResponse(error);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}

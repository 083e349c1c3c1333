/*
 * Caches app and user state in the default shared preferences through one process-wide instance,
 * and keeps an in-memory copy of each value it loads. Getters load lazily: the first call reads
 * storage, parsing JSON for settings, countries, categories and FAQ, and later calls return the
 * cached object. The update methods and setShowScreenModel write with commit and change the cached
 * copy only when the write succeeds. setUserId and setLoginToken change only the in-memory user.
 * JSON payloads are stored raw as ServerResponse wrappers and parsed with snake_case field naming
 * on each load.
 */
package com.pelvezo.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelvezo.models.Category;
import com.pelvezo.models.Country;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.ShowScreenModel;
import com.pelvezo.models.User;
import com.pelvezo.models.UserSettings;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {
    /**
     * Created by the first getSharedPrefs call; later calls ignore their argument and return this
     * same instance.
     */
    private static SharedPrefs sharedPrefs;
    private SharedPreferences sharedPreferences;
    /**
     * The cached fields from here to faqList are null until first loaded or updated, and null is
     * what makes a getter read storage again.
     */
    private User user;
    private UserSettings userSettings;
    private ShowScreenModel showScreenModel;
    private List<Country>countriesList;
    private List<Category>categoriesList;
    private List<HtmlContent>faqList;
    private String tmpEmail;
    private SharedPrefs(Application context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
    /**
     * apply writes in the background, unlike the commit used by most setters. There is no
     * in-memory copy, so getTmpEmail reads storage each time and returns "" when nothing is saved.
     */
    public void saveTmpEmail(String email)
    {
        sharedPreferences.edit().putString(Constants.SHARED_TMP_EMAIL,email).apply();
    }
    public String  getTmpEmail()
    {
        return sharedPreferences.getString(Constants.SHARED_TMP_EMAIL,"");
    }

    public static SharedPrefs getSharedPrefs(Application context) {
        if (sharedPrefs == null) {
            sharedPrefs = new SharedPrefs(context);
        }
        return sharedPrefs;
    }

    /**
     * Each of the seven flags defaults to false when unsaved, so a fresh install reports that no
     * screen has been shown.
     */
    public ShowScreenModel getShowScreenModel() {
        if(showScreenModel==null){
            boolean first = sharedPreferences.getBoolean("First",false);
            boolean second = sharedPreferences.getBoolean("Second",false);
            boolean third = sharedPreferences.getBoolean("Third",false);
            boolean fourth = sharedPreferences.getBoolean("Fourth",false);
            boolean fifth = sharedPreferences.getBoolean("Fifth",false);
            boolean sixth = sharedPreferences.getBoolean("Sixth",false);
            boolean seventh = sharedPreferences.getBoolean("Seventh",false);
            showScreenModel = new ShowScreenModel(first,second,third,fourth,fifth,sixth,seventh);
        }
        return showScreenModel;
    }
    /**
     * All seven flags go in one commit, and the caller's object itself, not a copy, becomes the
     * cache only if that commit succeeds.
     */
    public void setShowScreenModel(ShowScreenModel showScreenModel) {
        if(sharedPreferences.edit().putBoolean("First", showScreenModel.isFirstScreenShown())
                .putBoolean("Second", showScreenModel.isSecondScreenShown())
                .putBoolean("Third", showScreenModel.isThirdScreenShown())
                .putBoolean("Fourth", showScreenModel.isFourthScreenShown())
                .putBoolean("Fifth", showScreenModel.isFifthScreenShown())
                .putBoolean("Sixth", showScreenModel.isSixthScreenShown())
                .putBoolean("Seventh", showScreenModel.isSeventhScreenShown())
                .commit()){
            this.showScreenModel = showScreenModel;
        }

    }
    /**
     * The raw text is committed before parsing. An empty string is stored but leaves any cached
     * userSettings in place, whereas the list updaters below reset their cache to an empty list.
     */
    public void updateSettings(String settingsJSON){
        if(sharedPreferences.edit().putString(Constants.USER_SETTINGS, settingsJSON).commit()){
            if(settingsJSON.length()>0){
                // Expects a ServerResponse whose data is a UserSettings. The naming policy maps a
                // JSON key such as "first_name" to a field named firstName. Malformed JSON makes
                // parse throw, but only after the raw text has been committed.
                JsonElement je =new JsonParser().parse(settingsJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                userSettings= (UserSettings) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<UserSettings>>(){}.getType())).getData();
            }
        }
    }
    /**
     * Same flow as updateSettings, except the cache is first reset to an empty list, so an empty
     * string leaves an empty list.
     */
    public void updateCountries(String countriesJSON){
        if(sharedPreferences.edit().putString(Constants.COUNTRIES, countriesJSON).commit()){
            countriesList=new ArrayList<>();
            if(countriesJSON.length()>0){
                JsonElement je =new JsonParser().parse(countriesJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                countriesList= (List<Country>) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<List<Country>>>(){}.getType())).getData();
            }
        }
    }
    /**
     * Mirrors updateCountries, with the payload's data read as a list of Category.
     */
    public void updateCategories(String categoriesJSON){
        if(sharedPreferences.edit().putString(Constants.CATEGORIES,categoriesJSON).commit()){
            categoriesList=new ArrayList<>();
            if(categoriesJSON.length()>0){
                JsonElement je =new JsonParser().parse(categoriesJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                categoriesList= (List<Category>) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<List<Category>>>(){}.getType())).getData();
            }
        }
    }
    /**
     * Mirrors updateCountries, with the payload's data read as a list of HtmlContent.
     */
    public void updateFAQ(String faqJSON){
        if(sharedPreferences.edit().putString(Constants.FAQ,faqJSON).commit()){
            faqList=new ArrayList<>();
            if(faqJSON.length()>0){
                JsonElement je =new JsonParser().parse(faqJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                faqList= (List<HtmlContent>) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<List<HtmlContent>>>(){}.getType())).getData();
            }
        }
    }
    /**
     * Returns null while no settings JSON is stored, and reads storage again on every such call.
     */
    public UserSettings getUserSettings(){
        if(userSettings==null){
            String userSettingsJSON = sharedPreferences.getString(Constants.USER_SETTINGS,"");
            if(userSettingsJSON.length()>0){
                JsonElement je =new JsonParser().parse(userSettingsJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                userSettings= (UserSettings) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<UserSettings>>(){}.getType())).getData();
            }

        }
        return userSettings;
    }
    /**
     * Returns an empty list when nothing has been stored; otherwise it returns the parsed data of
     * the stored response.
     */
    public List<Country> getCountries(){
        if(countriesList==null){
            String countriesJSA = sharedPreferences.getString(Constants.COUNTRIES,"");
            countriesList=new ArrayList<>();
            if(countriesJSA.length()>0){
                JsonElement je =new JsonParser().parse(countriesJSA);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                countriesList= (List<Country>) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<List<Country>>>(){}.getType())).getData();
            }

        }
        return countriesList;
    }
    public List<Category> getCategories(){
        if(categoriesList==null){
            String categoriesJSON = sharedPreferences.getString(Constants.CATEGORIES,"");
            categoriesList=new ArrayList<>();
            if(categoriesJSON.length()>0){
                JsonElement je =new JsonParser().parse(categoriesJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                categoriesList= (List<Category>) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<List<Category>>>(){}.getType())).getData();
            }

        }
        return categoriesList;
    }
    public List<HtmlContent> getFAQ(){
        if(faqList==null){
            String faqJSON = sharedPreferences.getString(Constants.FAQ,"");
            faqList=new ArrayList<>();
            if(faqJSON.length()>0){
                JsonElement je =new JsonParser().parse(faqJSON);
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                Gson gson = gsonBuilder.create();
                faqList= (List<HtmlContent>) ((ServerResponse) gson.fromJson(je,new TypeToken<ServerResponse<List<HtmlContent>>>(){}.getType())).getData();
            }

        }
        return faqList;
    }
    /**
     * A null user writes placeholders: "" for the string fields and -1 for id, phone and both
     * activation flags. The cache then becomes null, so after updateUser(null) the next getUser
     * rebuilds a User with id -1, phone -1 and email "".
     */
    public void updateUser(User user) {

        if(sharedPreferences.edit()
                .putString(Constants.SHARED_PROFILE_PICTURE,user!=null? user.getProfilePic():"")
                .putString(Constants.SHARED_USER_TOKEN,user!=null? user.getLoginToken():"")
                .putString(Constants.SHARED_EMAIL,user!=null? user.getEmail():"")
                .putString(Constants.SHARED_USERNAME,user!=null? user.getUsername():"")
                .putString(Constants.SHARED_FIRST_NAME,user!=null? user.getFirstName():"")
                .putString(Constants.SHARED_LAST_NAME,user!=null? user.getLastName():"")
                .putString(Constants.SHARED_FACEBOOK_ID,user!=null? user.getFacebookId():"")
                .putLong(Constants.SHARED_USER_NUMBER,user!=null? user.getPhone():-1)
                .putInt(Constants.SHARED_USER_EMAIL_ACTIVATED,user!=null? user.getEmailActivated():-1)
                .putInt(Constants.SHARED_USER_MOBILE_ACTIVATED,user!=null? user.getMobileActivated():-1)
                .putLong(Constants.SHARED_USER_ID,user!=null? user.getId():-1)
                .putString(Constants.SHARED_USER_DOB,user!=null? user.getDob():"")
                .commit()){
            this.user = user;
        }
    }
    /**
     * Only the stored dob key changes. If the user has not been loaded yet, the next getUser picks
     * up the new value from storage.
     */
    public void updateDOB(String dob) {
        if(sharedPreferences.edit()
                .putString(Constants.SHARED_USER_DOB,dob)
                .commit()){
            if(user!=null){
                user.setDob(dob);
            }

        }
    }
    /**
     * Like updateDOB: the stored flag is written first, and the cached user is patched only when
     * it is already loaded.
     */
    public void updateEmailActivated(int emailActivated) {
        if(sharedPreferences.edit().putInt(Constants.SHARED_USER_EMAIL_ACTIVATED,emailActivated)
                .commit()){
            if(user!=null){
                user.setEmailActivated(emailActivated);
            }
        }

    }
    /**
     * Same pattern as updateEmailActivated, for the mobile flag.
     */
    public void updateMobileActivated(int mobileActivated) {
        if(sharedPreferences.edit().putInt(Constants.SHARED_USER_MOBILE_ACTIVATED,mobileActivated)
                .commit()){
            if(user!=null){
                user.setMobileActivated(mobileActivated);
            }

        }
    }
    /**
     * The commit result is ignored. In this class only clear() removes the flag afterwards.
     */
    public void setFacebookLogined()
    {

        sharedPreferences.edit().putBoolean("Facebook",true).commit();

    }
    public boolean getFacebookLogined(){
        return sharedPreferences.getBoolean("Facebook",false);
    }
    /**
     * Defaults apply only to keys that were never written: "" for strings and -1 for id and
     * activation flags, but 0 for phone. The built User stays cached until updateUser or setUserId
     * replaces it.
     */
    public User getUser() {
        if (user == null) {
            user = new User();
            user.setProfilePic(sharedPreferences.getString(Constants.SHARED_PROFILE_PICTURE,""));
            user.setLoginToken(sharedPreferences.getString(Constants.SHARED_USER_TOKEN,""));
            user.setEmail(sharedPreferences.getString(Constants.SHARED_EMAIL,""));
            user.setUsername(sharedPreferences.getString(Constants.SHARED_USERNAME,""));
            user.setFirstName(sharedPreferences.getString(Constants.SHARED_FIRST_NAME,""));
            user.setLastName(sharedPreferences.getString(Constants.SHARED_LAST_NAME,""));
            user.setFacebookId(sharedPreferences.getString(Constants.SHARED_FACEBOOK_ID,""));
            user.setEmailActivated(sharedPreferences.getInt(Constants.SHARED_USER_EMAIL_ACTIVATED,-1));
            user.setMobileActivated(sharedPreferences.getInt(Constants.SHARED_USER_MOBILE_ACTIVATED,-1));
            user.setId(sharedPreferences.getLong(Constants.SHARED_USER_ID,-1));
            user.setDob(sharedPreferences.getString(Constants.SHARED_USER_DOB,""));
            user.setPhone(sharedPreferences.getLong(Constants.SHARED_USER_NUMBER,0));
        }
        return user;
    }

    /**
     * Replaces the cached user with a new User carrying only this id. Nothing is written, so
     * stored fields are unchanged while getUser now returns this object.
     */
    public void setUserId(Long id) {
        this.user = new User();
        user.setId(id);
    }

    /**
     * Removes every stored key, including onboarding flags and cached JSON. The in-memory fields
     * are not reset, so getters keep returning previously loaded objects until an update method
     * replaces them.
     */
    public boolean clear() {
        return sharedPreferences.edit().clear().commit();
    }

    /**
     * Changes only the in-memory user; the stored token is untouched. If the user has not been
     * loaded yet, the call has no effect.
     */
    public void setLoginToken(String loginToken) {
        if(user!=null){
            user.setLoginToken(loginToken);
        }
    }
}

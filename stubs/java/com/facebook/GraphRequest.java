/*
 * Stand-in for the Facebook SDK (sign-in service): a Graph request, answered on the main thread
 * for the account of account.properties. The /me request gives the fields asked for in its
 * "fields" parameter (id when none), or null without the current token. Other requests (the
 * app's DELETE /me/permissions on sign-out) change nothing here: the stand-in keeps no grants
 * beyond the token, which LoginManager.logOut clears.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Properties;

public class GraphRequest {

    private final AccessToken accessToken;
    private final Callback callback;
    private GraphJSONObjectCallback meCallback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest(accessToken, "/me", null, HttpMethod.GET, null);
        request.meCallback = callback;
        return request;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (meCallback != null) {
                meCallback.onCompleted(me(), new GraphResponse());
            } else if (callback != null) {
                callback.onCompleted(new GraphResponse());
            }
        });
    }

    private JSONObject me() {
        if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()) {
            return null;
        }
        Properties account = FacebookSdk.account();
        String fields = parameters != null ? parameters.getString("fields", "id") : "id";
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                // "picture.type(large)" asks for picture
                String name = field.trim().replaceAll("\\..*", "");
                String value = account.getProperty(name, "");
                if (value.isEmpty()) {
                    continue;
                }
                if (name.equals("picture")) {
                    me.put(name, new JSONObject().put("data", new JSONObject().put("url", value)));
                } else {
                    me.put(name, value);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.toString());
        }
        return me;
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}

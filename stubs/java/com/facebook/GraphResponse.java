/*
 * Stand-in for the Facebook SDK (sign-in service): the answer to a Graph request. The app reads
 * nothing from it; /me's data comes to GraphJSONObjectCallback as its JSONObject.
 */
package com.facebook;

public final class GraphResponse {

    GraphResponse() {
    }
}

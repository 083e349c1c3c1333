/*
 * Holds a single token string, exposed read-only through getToken().
 */
package com.pelvezo.models;

public class BrainTreeToken {
    private String token;

    public String getToken() {
        return token;
    }
}

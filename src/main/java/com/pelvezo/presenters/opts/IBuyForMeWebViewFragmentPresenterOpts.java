/*
 * Declares one operation that takes a URL string, a numeric platform id and a boolean flag
 * together.
 */
package com.pelvezo.presenters.opts;

public interface IBuyForMeWebViewFragmentPresenterOpts {
    void parseUrl(String urlToParse, int platformId, boolean flipkart);
}

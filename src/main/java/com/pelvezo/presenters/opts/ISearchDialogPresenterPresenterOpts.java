/*
 * Declares a single search operation that receives the chosen criteria as a string-keyed map.
 */
package com.pelvezo.presenters.opts;

import java.util.Map;

public interface ISearchDialogPresenterPresenterOpts {
    void onSearchAction(Map<String, String> params);
}

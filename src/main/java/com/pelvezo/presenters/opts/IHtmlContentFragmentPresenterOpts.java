/*
 * Declares a fetch that receives an already-built RxJava Observable of
 * ServerResponse<HtmlContent>, so the caller chooses which request supplies the content.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;

import io.reactivex.Observable;

public interface IHtmlContentFragmentPresenterOpts {
    void fetchContent(Observable<ServerResponse<HtmlContent>> service);
}

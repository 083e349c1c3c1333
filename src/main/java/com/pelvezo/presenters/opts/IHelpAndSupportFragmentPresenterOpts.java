/*
 * Declares four parameterless actions: feedback, watching how it works, FAQ and legal pages.
 */
package com.pelvezo.presenters.opts;

public interface IHelpAndSupportFragmentPresenterOpts {

    void onSendFeedback();

    void onWatchHowItWorks();

    void onFaqTapped();

    void onLegalTapped();
}

/*
 * Declares two parameterless actions: skipping ahead and watching how it works.
 */
package com.pelvezo.presenters.opts;

public interface IIntroFragmentPresenterOpts {

    void onSkipClick();

    void onWatchHowItWorks();
}

/*
 * Declares no methods, so an implementation has nothing to provide.
 */
package com.pelvezo.presenters.opts;

public interface IBrowseRequestFragmentPresenterOpts {
}

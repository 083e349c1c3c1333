/*
 * Declares no methods; it is an empty type with nothing to implement.
 */
package com.pelvezo.presenters.opts;

public interface IMainFragmentPresenterOpts {
}

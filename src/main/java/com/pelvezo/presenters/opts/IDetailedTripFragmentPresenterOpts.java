/*
 * Declares no methods; it exists only as a type with nothing to implement.
 */
package com.pelvezo.presenters.opts;

public interface IDetailedTripFragmentPresenterOpts {
}

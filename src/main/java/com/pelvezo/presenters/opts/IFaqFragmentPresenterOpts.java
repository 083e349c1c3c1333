/*
 * Declares no methods; implementers have nothing to provide through this type.
 */
package com.pelvezo.presenters.opts;

public interface IFaqFragmentPresenterOpts {
}

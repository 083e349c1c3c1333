/*
 * Declares filtering, a parameterless list load and reacting to a chosen Product.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Product;

public interface IMyIncomesPresenterOpts {

    void onFilterAction();

    void getIncomesList();

    void onItemClick(Product product);
}

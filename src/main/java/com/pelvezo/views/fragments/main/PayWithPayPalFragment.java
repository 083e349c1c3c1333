/*
 * An empty class with no fields or methods, so it adds no behavior.
 */
package com.pelvezo.views.fragments.main;

public class PayWithPayPalFragment {
}

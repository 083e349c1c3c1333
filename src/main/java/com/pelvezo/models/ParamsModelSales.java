package com.pelvezo.models;

/**
 * Parameters of a Braintree sale, as the sales response echoes them.
 */
public class ParamsModelSales {
}

/*
 * Declares an empty type that has no fields and no methods.
 */
package com.pelvezo.models;

public class SalesError {
}

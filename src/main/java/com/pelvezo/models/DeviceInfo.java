/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.pelvezo.models;

public class DeviceInfo {
}

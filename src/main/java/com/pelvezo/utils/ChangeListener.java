/*
 * Generic callback interface that hands a changed value of type Model to its listener.
 */
package com.pelvezo.utils;

public interface ChangeListener<Model> {
    void onDataChanged(Model data);
}

package com.pelvezo.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a scope annotation indicating that an object
 * is scoped to the lifetime of a full application
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}

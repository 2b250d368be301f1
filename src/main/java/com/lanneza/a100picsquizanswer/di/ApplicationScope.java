/*
 * Declares a runtime-retained scope annotation for tying binding lifetimes to a component.
 */
package com.lanneza.a100picsquizanswer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ApplicationScope {
}

/*
 * Declares a runtime-retained scope; ActivitySubcomponent carries it, so its scoped bindings live
 * per component.
 */
package com.lanneza.a100picsquizanswer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ActivityScope {
}

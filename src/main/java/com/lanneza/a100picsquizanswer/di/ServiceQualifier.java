/*
 * Runtime-retained injection qualifier that distinguishes bindings of the same type by tag.
 */
package com.lanneza.a100picsquizanswer.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ServiceQualifier {
}

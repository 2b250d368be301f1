/*
 * An injectable singleton whose constructor takes the application context and a service name but
 * keeps neither. LocalDataSource receives it as a dependency.
 */
package com.lanneza.a100picsquizanswer.data.remote;

import android.content.Context;

import com.lanneza.a100picsquizanswer.di.ApplicationContext;
import com.lanneza.a100picsquizanswer.di.ServiceQualifier;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbConfig {
    @Inject
    public DbConfig(@ApplicationContext Context context,
                    @ServiceQualifier String serviceName) {
    }
}

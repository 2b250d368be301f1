/*
 * NetworkSource implementation that declares no operations of its own and only stores the
 * application context and ApiEndPoint service it is given.
 */
package com.lanneza.a100picsquizanswer.data.network;

import android.content.Context;

import com.lanneza.a100picsquizanswer.di.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkRepository implements NetworkSource {

    private final Context context;
    private final ApiEndPoint apiEndPoint;

    @Inject
    public NetworkRepository(@ApplicationContext Context context, ApiEndPoint apiEndPoint) {
        this.context = context;
        this.apiEndPoint = apiEndPoint;
    }
}

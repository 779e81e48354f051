// Stand-in for Glide's RequestManager: makes load requests for a model type.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder as(Class<?> modelClass) {
        return new RequestBuilder(context);
    }
}

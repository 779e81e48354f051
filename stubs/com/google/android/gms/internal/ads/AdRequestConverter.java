// Stand-in for the ad SDK's request converter: convert() gives the request to send, here the request itself.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestConverter {

    public static InternalAdRequest convert(Context context, InternalAdRequest request) {
        return request;
    }
}

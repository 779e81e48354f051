// Stand-in for the ad SDK's request converter: convert() gives the request to send, here the request itself.
package app.ads.component;

import android.content.Context;

public class AdRequestConverter {

    public static InternalAdRequest convert(Context context, InternalAdRequest request) {
        return request;
    }
}

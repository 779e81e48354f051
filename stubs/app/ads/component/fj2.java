// Stand-in for the ad SDK's request converter (obfuscated fj2): a() gives the request to send, here the request itself.
package app.ads.component;

import android.content.Context;

public class fj2 {

    public static km2 a(Context context, km2 request) {
        return request;
    }
}

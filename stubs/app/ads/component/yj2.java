// Stand-in for the ad SDK's ad-loader builder task (obfuscated yj2): b() makes the native ad loader builder.
package app.ads.component;

import android.content.Context;

public class yj2 {

    public yj2(sj2 client, Context context, String adUnitId, wa adapterCreator) {
    }

    public pk2 b(Context context, boolean remote) {
        return new pk2();
    }
}

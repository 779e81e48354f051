// Stand-in for the ad SDK's RewardedAd (obfuscated c0.a_2): its inner ad (a) loads nothing, so showing it with a() only keeps the callback (shown) and grants no reward.
package c.e.b.a.a.c0;

import android.app.Activity;
import android.content.Context;

import app.ads.component.zh;

public class a_2 {

    public final zh a;
    public b_2 shown;

    public a_2(Context context, String adUnitId) {
        a = new zh(context);
    }

    public void a(Activity activity, b_2 callback) {
        shown = callback;
    }
}

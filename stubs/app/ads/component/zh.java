// Stand-in for the ad SDK's rewarded ad implementation (obfuscated zh): its own remote end (b), whose L2() requests nothing; c_4 = context.
package app.ads.component;

import android.content.Context;
import android.os.RemoteException;

public class zh {

    public final zh b = this;
    public final Context c_4;

    public zh(Context context) {
        c_4 = context;
    }

    // Loads a rewarded ad: nothing is requested, so the load callback is never called.
    public void L2(km2 request, ci callback) throws RemoteException {
    }
}

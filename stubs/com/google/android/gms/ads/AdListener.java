// Stand-in for Google Mobile Ads' AdListener (readable name of c.e.b.a.a.c_2), with onAdFailedToLoad(int); never called.
package com.google.android.gms.ads;

import c.e.b.a.a.c_2;

public abstract class AdListener extends c_2 {

    public void onAdFailedToLoad(int errorCode) {
    }
}

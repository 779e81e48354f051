// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (readable names of c.e.b.a.a.e_2 and e_2.a_2).
package com.google.android.gms.ads;

import c.e.b.a.a.e_2;

public class AdRequest extends e_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {
    }
}

// Stand-in for the ad SDK's AdLoader (obfuscated d_2): the context (a) and the loader it wraps (b).
package c.e.b.a.a;

import android.content.Context;

import app.ads.component.pk2;

public class d_2 {

    public final Context a;
    public final pk2 b;

    public d_2(Context context, pk2 loader) {
        a = context;
        b = loader;
    }
}

// Stand-in for the ad SDK's mediation adapter creator: creates no adapters.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}

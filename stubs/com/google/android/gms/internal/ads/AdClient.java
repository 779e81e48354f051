// Stand-in for the ad SDK's ad client: makes no connection.
package com.google.android.gms.internal.ads;

public class AdClient {
}

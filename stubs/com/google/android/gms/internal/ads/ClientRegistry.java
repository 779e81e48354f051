// Stand-in for the ad SDK's client registry: the shared instance and its ad client.
package com.google.android.gms.internal.ads;

public class ClientRegistry {

    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final AdClient client = new AdClient();
}

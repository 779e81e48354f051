// Stand-in for the ad SDK's native ad loader builder (obfuscated pk2); a4() builds the loader, which is this same object, and its Y0() requests nothing.
package app.ads.component;

import android.os.RemoteException;

public class pk2 {

    // Adds the native ad listener.
    public void Z4(n5 listener) throws RemoteException {
    }

    // Sets the ad listener.
    public void x0(yi2 listener) throws RemoteException {
    }

    public pk2 a4() throws RemoteException {
        return this;
    }

    // Loads an ad: nothing is requested, so no ad arrives.
    public void Y0(km2 request) throws RemoteException {
    }
}

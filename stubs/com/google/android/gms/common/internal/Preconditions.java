// Stand-in for Google Play services' Preconditions: checkNotNull() fails on null with the message given.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class Preconditions {

    public static <T> T checkNotNull(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }
}

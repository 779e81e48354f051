// Stand-in for the ad SDK's preconditions helper (obfuscated x.b.l0): g() fails on null with the message given.
package c.e.b.a.a.x.b;

import java.util.Objects;

public class l0 {

    public static <T> T g(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }
}

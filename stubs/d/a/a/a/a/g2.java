// Stand-in for the GPU image renderer's rotation enum (obfuscated g2): only the value the app uses.
package d.a.a.a.a;

public enum g2 {
    NORMAL
}

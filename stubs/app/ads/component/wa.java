// Stand-in for the ad SDK's mediation adapter creator (obfuscated wa): creates no adapters.
package app.ads.component;

public class wa {
}

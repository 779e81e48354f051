// Stand-in for the ad SDK's mediation adapter creator: creates no adapters.
package app.ads.component;

public class AdapterCreator {
}

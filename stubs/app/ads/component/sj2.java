// Stand-in for the ad SDK's ad client (obfuscated sj2): makes no connection.
package app.ads.component;

public class sj2 {
}

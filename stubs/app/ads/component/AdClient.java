// Stand-in for the ad SDK's ad client: makes no connection.
package app.ads.component;

public class AdClient {
}

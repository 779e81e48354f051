// Stand-in for the ad SDK's internal ad request, built from an InternalAdRequestBuilder.
package app.ads.component;

public class InternalAdRequest {

    public InternalAdRequest(InternalAdRequestBuilder builder) {
    }
}

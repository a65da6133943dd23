// Stand-in for Google Mobile Ads' AdRequest under the renamed name adrequest.AdRequestParams; request is its wrapped request.
package adrequest;

public final class AdRequestParams {
    public Object request;
}

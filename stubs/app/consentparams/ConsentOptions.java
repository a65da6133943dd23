// Stand-in for UMP's ConsentRequestParameters: under-age tag (enabled) and debug settings.
package app.consentparams;

public final class ConsentOptions {
    public boolean enabled;
    public boolean debugEnabled;
    public int debugGeography;
}

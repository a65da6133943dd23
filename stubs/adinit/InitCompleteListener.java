// Stand-in for Google Mobile Ads' OnInitializationCompleteListener as the app passes it (nothing to do).
package adinit;

public final class InitCompleteListener {
    public boolean complete;

    public void onInitializationComplete() {
        complete = true;
    }
}

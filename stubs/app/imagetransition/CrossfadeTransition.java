// Stand-in for coil.transition.CrossfadeTransition.Factory under the renamed name app.imagetransition.CrossfadeTransition.
package app.imagetransition;

public class CrossfadeTransition {
    public final int durationMillis;

    public CrossfadeTransition(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}

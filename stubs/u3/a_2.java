// Stand-in for coil.transition.CrossfadeTransition.Factory under the renamed name u3.a_2.
package u3;

public final class a_2 extends app.imagetransition.CrossfadeTransition {
    public a_2(int durationMillis) {
        super(durationMillis);
    }
}

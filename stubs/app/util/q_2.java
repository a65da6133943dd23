// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name app.util.q_2 (element renamed L).
package app.util;

public class q_2 implements java.io.Serializable {
    public Object L;
}

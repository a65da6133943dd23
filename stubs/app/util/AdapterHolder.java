// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name app.util.AdapterHolder (the same holder as app.util.q_2).
package app.util;

public class AdapterHolder extends q_2 {
}

// Stand-in for an R8-renamed library exception type (thrown by the merged factory a1.b_2).
package a1;

public class a_2 extends RuntimeException {
}

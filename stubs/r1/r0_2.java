// Stand-in for one of androidx.navigation's built-in NavTypes under its R8 name.
package r1;

public class r0_2 extends x0_2 {
}

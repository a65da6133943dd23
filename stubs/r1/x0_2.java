// Stand-in for androidx.navigation's NavType under its R8 name.
package r1;

public class x0_2 {
}

// Stand-in for androidx.navigation's NavControllerViewModel under its R8 name.
package r1;

/**
 * Has no members here, while NavControllerViewModel keeps a ViewModelStore for each back-stack
 * entry.
 */
public class y_2 {
}

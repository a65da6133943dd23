// Stand-in for AndroidX WindowInsetsCompat under its R8 name windowinsets.m2_2.
package windowinsets;

/**
 * Holds no inset values, unlike AndroidX WindowInsetsCompat, which wraps the platform insets.
 */
public class m2_2 {
}

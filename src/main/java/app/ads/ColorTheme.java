/*
 * Three theme colors; compared with BinaryColor it adds gray.
 */
package app.ads;

public enum ColorTheme {
    Black,
    White,
    Gray
}

/*
 * Two-valued color choice between black and white, with no data.
 */
package app.ads;

public enum BinaryColor {
    Black,
    White
}

/*
 * Separates two kinds of native ad; the constants carry no data.
 */
package app.ads;

public enum NativeType {

    NativeSmall,
    NativeAdvance
}

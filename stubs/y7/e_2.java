// Stand-in for Google Mobile Ads' AdRequest.Builder under its R8 name (app-open ads).
package y7;

public final class e_2 {
}

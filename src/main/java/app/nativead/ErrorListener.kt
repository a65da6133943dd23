/*
 * Being a fun interface, it can be given as a lambda.
 */
package app.nativead

/**
 * Told why a native ad was not shown.
 */
fun interface ErrorListener {
    fun onError(message: String)
}

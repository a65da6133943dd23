// Stand-in for Firebase Analytics logEvent under the Kotlin name app.analytics.trackEvent: hands on to d_2.n.
package app.analytics

fun trackEvent(event: String) = com.bumptech.glide.d_2.n(event)

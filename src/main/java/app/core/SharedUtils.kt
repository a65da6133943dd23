/*
 * Collects callback implementations for many unrelated interfaces in one class, most of them stubs
 * that return fixed values or do nothing. The members with real behaviour fall into three groups.
 * The card view helpers keep a rounded shadow drawable and the view's shadow padding in step, and
 * setMaxElevation always ends by calling updatePadding. The companion object holds navigation
 * helpers that create back stack entries, rebuild saved state from bundles, name resources and
 * read navigator names through a shared cache. The ad callbacks log when an ad is shown and store
 * the dismissal time in seconds in lastShown.
 */
package app.core

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.cardview.widget.CardView
import androidx.lifecycle.o_2
import androidx.lifecycle.s0_2

import app.ads3.lastShown
import app.adshow.AdShowListener

import com.google.android.gms.internal.measurement.z4_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import g7.u0_2

import j6.n_2
import j6.r_2
import j6.w_2

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import l.z_2

import org.xmlpull.v1.XmlPullParserException

import p3.m_2

import r1.b1_2
import r1.h0_2
import r1.r0_2
import r1.x0_2
import r1.y_2
import r1.z0_2

class SharedUtils() :
    z_2,
    a2.d_2,
    a1.b_2,
    u0_2,
    AdShowListener,
    m_2,
    q3.f_2,
    s6.h_2,
    sc.a_2,
    wb.d_2 {

    /**
     * Both arguments are ignored, so this builds the same instance as the no-argument constructor.
     */
    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    override fun n(source: n_2): Long = -1L
    override fun i(): Boolean = true
    override fun h(): Boolean = true
    override fun f(): w_2 = r_2(-9223372036854775807L)
    override fun k() {}
    override fun r() {}

    // Marks the buffer as end of stream and reports that a buffer was read
    override fun a(holder: y4.y_2?, buffer: h6.i_2, flags: Int): Int {
        buffer.M = 4
        return -4
    }

    /**
     * Each override from here to onError has an empty body.
     */
    override fun b(value: Int) {}
    override fun m(time: Long) {}
    override fun l(time: Long): Int = 0
    override fun onError(message: String) {}

    /**
     * Returns whatever the registrar's component lambda builds from the given component, with
     * nothing added.
     */
    override fun create(component: hc.c_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(
            component
        )
    }

    override fun onShowed() {
        com.bumptech.glide.EventLogger.logEvent("V4036_" + "SplashAdShowed")
    }

    override fun onDismissed() {
        // toSeconds truncates rather than rounds, so 90,500 ms since the epoch is stored as 90.
        lastShown = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    /**
     * Reads the drawable and the CardView from the delegate's M and N fields, which are cast
     * without a check.
     */
    fun setMaxElevation(cardViewDelegate: z4_2, maxElevation: Float) {
        val drawable = cardViewDelegate.M as s.a_2
        val useCompatPadding = (cardViewDelegate.N as CardView).useCompatPadding
        val preventCornerOverlap = (cardViewDelegate.N as CardView).preventCornerOverlap
        // The drawable is changed and redrawn only when the elevation or either padding flag
        // differs from what it already holds, so repeating a call with the same values costs only
        // the padding update.
        if (maxElevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = maxElevation
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.b(null)
            drawable.invalidateSelf()
        }
        // Runs on every call, including when nothing changed, so the padding always reflects the
        // current flags.
        updatePadding(cardViewDelegate)
    }

    fun initialize() {}

    fun updatePadding(cardViewDelegate: z4_2) {
        // Without compat padding the shadow takes no room, so all four sides are set to zero and
        // the shadow maths is skipped.
        if (!(cardViewDelegate.N as CardView).useCompatPadding) {
            cardViewDelegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val drawable = cardViewDelegate.M as s.a_2
        val elevation = drawable.e
        val radius = drawable.a
        // The shadow sizes are fractional and are rounded up, so a computed 3.2 becomes 4 and the
        // shadow is never clipped by a too-small pad.
        val horizontalPadding = ceil(
            s.b_2.a(elevation, radius, (cardViewDelegate.N as CardView).preventCornerOverlap).toDouble()
        ).toInt()
        val verticalPadding = ceil(
            s.b_2.b(elevation, radius, (cardViewDelegate.N as CardView).preventCornerOverlap).toDouble()
        ).toInt()
        // The horizontal value goes on left and right and the vertical value on top and bottom, so
        // the padding is symmetric on each axis.
        cardViewDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? = listener

    fun handleSpannable(spannable: Spannable?): Boolean = false

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? = connection

    fun setEnabled(enabled: Boolean) {}

    companion object {
        @JvmStatic
        fun checkTypeMatch(v: TypedValue, type: x0_2?, defaultType: r0_2?, expectedType: String, actualType: String): x0_2? {
            // A null type falls back to the default. Only the very same instance counts as a
            // match, because === is used. For example, passing defaultType itself returns it
            // unchanged, while any other non-null type throws and reports the expected type, the
            // found type and the raw data value.
            return when {
                type == null -> defaultType
                type === defaultType -> type
                else -> throw XmlPullParserException("Type is $expectedType but found $actualType: ${v.data}")
            }
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: h0_2?,
            args: Bundle?,
            hostLifecycleState: o_2,
            navViewModel: y_2?,
        ): r1.m_2 {
            // A fresh random UUID on every call gives two entries for the same destination and
            // arguments distinct ids.
            val id = UUID.randomUUID().toString()
            return r1.m_2(context, destination, args, hostLifecycleState, navViewModel, id, null)
        }

        @JvmStatic
        fun restoreState(savedState: Bundle?, navigatorState: Bundle?): s0_2 {
            return when {
                // With no saved state, the navigator bundle is copied key by key into a plain map,
                // or an empty state is built if that bundle is null too.
                savedState == null -> when (navigatorState) {
                    null -> s0_2()

                    else -> {
                        val result = HashMap<String, Any?>()
                        for (key in navigatorState.keySet()) {
                            result[key] = navigatorState.get(key)
                        }
                        s0_2(result)
                    }
                }

                else -> {
                    // The class loader must be set before reading, so the parcelables stored in
                    // the bundle can be unpacked with this class's loader.
                    savedState.classLoader = s0_2::class.java.classLoader!!
                    val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
                    val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")

                    when {
                        // Keys and values are stored as two parallel lists, so a missing list or a
                        // length mismatch cannot be paired and error() throws
                        // IllegalStateException.
                        keys == null || values == null || keys.size != values.size -> error("Invalid bundle passed as restored state")

                        else -> LinkedHashMap<String, Any?>().also { map ->
                            for (index in 0 until keys.size) {
                                // Pairs the lists by index into a LinkedHashMap, so the restored
                                // map keeps the saved order. Each key is cast to String.
                                map[keys[index] as String] = values[index]
                            }
                        }
                    }.let(::s0_2)
                }
            }
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, resourceId: Int): String {
            return when {
                // Only ids above 16777215 are looked up by name. For example, 5 is returned as "5"
                // at once, while a larger id that has no resource also falls back to its decimal
                // string instead of throwing.
                resourceId > 16777215 -> try {
                    context.resources.getResourceName(resourceId)
                } catch (e: Resources.NotFoundException) {
                    resourceId.toString()
                }

                else -> resourceId.toString()
            }
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val cache = b1_2.b
            // The shared cache is checked first, so each class's annotation is read only once. An
            // annotation with an empty value counts as missing and throws, and only non-empty
            // names are stored.
            return cache[navigatorClass] ?: navigatorClass.getAnnotation(z0_2::class.java)
                ?.takeIf { it.value.isNotEmpty() }
                ?.value
                ?.also { cache[navigatorClass] = it }
                ?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
        }
    }

    override fun c(request: p3.c_2?): p3.d_2? = null

    override fun e(databaseProvider: a1.a_2): Any {
        // The argument is itself thrown, so this method never returns normally.
        throw databaseProvider
    }

    override fun j(request: p3.c_2?, bitmap: Bitmap?, map: Map<*, *>?, value: Int) {}

    override fun shutdown() {}

    override fun t(messageType: Int, payload: Any?) {}

    override fun p(item: l.o_2): Boolean = false

    override fun d(item: l.o_2, flag: Boolean) {}
}

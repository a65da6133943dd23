/*
 * Builds one Handler on the main looper, asking for an asynchronous handler where the platform
 * allows, and wraps it in a HandlerDispatcher held by a singleton.
 */
package app.ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    // Null when no handler for the main looper can be created
    val dispatcher = runCatching {
        HandlerDispatcher(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

}

fun createMainHandler(mainLooper: Looper): Handler {
    // On API 28 and later, createAsync is looked up and called reflectively; any reflection
    // failure propagates to runCatching, leaving dispatcher null.
    return if (Build.VERSION.SDK_INT >= 28) {
        val handlerType = Handler::class.java
        val method = handlerType.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, mainLooper) as Handler
    } else {
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without the three-argument constructor, falls back to an ordinary synchronous
            // handler.
            return Handler(mainLooper)
        }
        // The true argument asks for asynchronous messages, and the null callback leaves dispatch
        // to the handler itself.
        constructor.newInstance(mainLooper, null, true)
    }
}

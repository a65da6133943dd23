/*
 * Runs one of several deferred actions through invoke. The action is chosen by kind and fed by the
 * untyped obj, obj2 and obj3 slots, whose meaning depends on kind. Kind 0 reports a name to a
 * FileAddedListener and shows a toast, and kind 1 copies content from a Uri into a named file
 * under the external temp.statuses directory; both return Unit. Kind 2 and every other kind return
 * a list built from calls on h_2's b. The slots are cast only when used, so a kind paired with the
 * wrong arguments fails with ClassCastException at invoke, not at construction.
 */
package app.download3

import android.content.Context
import android.net.Uri
import app.player.dialogs.ImageStatusFragment
import network.a_2
import network.h_2
import network.r_2
import com.valrovo.video.downloader.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * kind selects the action: 0 and 1 run execute, any other value runs evaluate.
 */
class TaskRunner : Function0<Any> {
    /**
     * Set once at construction; invoke, evaluate and execute all branch on it, and no other state
     * selects the action.
     */
    private val kind: Int
    private val obj: Any?
    private val obj2: Any?
    private val obj3: Any?

    constructor(obj: Any?, obj2: Any?, obj3: Any?, kind: Int) {
        this.kind = kind
        this.obj = obj
        this.obj2 = obj2
        this.obj3 = obj3
    }

    /**
     * Unlike the first constructor, the second argument goes to obj3 and name to obj2.
     */
    constructor(obj: Any?, obj2: Any?, name: String, kind: Int) {
        this.kind = kind
        this.obj = obj
        this.obj3 = obj2
        this.obj2 = name
    }

    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                execute()
            }

            1 -> {
                execute()
            }

            2 -> {
                evaluate()
            }

            else -> evaluate()
        }
    }

    private fun evaluate(): Any {
        val list: List<*>
        when (this.kind) {
            // With no b on the h_2, the certificates passed in obj3 are returned as they are;
            // either way each entry must be an X509Certificate or the map throws.
            2 -> list = ((obj as h_2).b?.g(
                obj2 as String,
                obj3 as List<Certificate>,
            ) ?: obj3 as List<Certificate>).map { it as X509Certificate }

            else -> {
                // Reached only for kinds other than 0, 1 and 2; here b must be non-null, unlike on
                // the kind 2 path.
                val cleaner = (obj as h_2).b!!
                val certificates = (obj2 as r_2).a()
                list = cleaner.g((obj3 as a_2).i.d, certificates)
            }
        }
        return list
    }

    private fun execute() {
        if (this.kind != 0) {
            val fragment = this.obj as ImageStatusFragment
            val resolver = fragment.context?.contentResolver
            val input = resolver?.openInputStream(obj3 as Uri)
            val fragmentContext = fragment.getContext()
            val root = fragmentContext?.getExternalFilesDir("temp.statuses/")
            if (input != null && root != null) {
                val out = File(root.toString() + "/" + obj2 as String)
                val stream = FileOutputStream(out)
                val bufferedInput = BufferedInputStream(input)
                val bufferedOutput = BufferedOutputStream(stream)
                val data = ByteArray(1024)
                while (true) {
                    val read = bufferedInput.read(data)
                    // read returns -1 at the end of the stream, so stopping on any value of zero
                    // or less ends the copy.
                    if (read <= 0) {
                        break
                    }
                    bufferedOutput.write(data, 0, read)
                    bufferedOutput.flush()
                }
                bufferedOutput.close()
                stream.close()
                return
            }
            // When no stream or no external directory is available, nothing is written and no
            // error is reported.
            return
        }
        (this.obj as FileAddedListener?)?.onFileAdded(this.obj2 as String)
        val context = this.obj3 as Context
        val string = context.getString(R.string.fileAddedToVault)
        context.showToast(string)
    }
}

package d

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import java.util.concurrent.CopyOnWriteArraySet

// L selects which deferred action runs; M and O are its operands, N its int argument.
class p_2 : Runnable {
    @JvmField
    val L: Int

    @JvmField
    val M: Any?

    @JvmField
    val N: Int

    @JvmField
    val O: Any?

    constructor(receiver: Any?, index: Int, payload: Any?, opcode: Int) {
        L = opcode
        M = receiver
        N = index
        O = payload
    }

    /**
     * Sets the same fields as the first constructor, so callers may pass payload before or after
     * index.
     */
    constructor(receiver: Any?, payload: Any?, index: Int, opcode: Int) {
        L = opcode
        M = receiver
        O = payload
        N = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (L) {
            0 -> {
                val registry: f.i_2 = M as q_2
                val value = (O as c2.e0_2).L
                // N indexes registry.a; with no key there, the value is dropped.
                val key = registry.a[N]
                if (key != null) {
                    val entry = registry.e[key]
                    val callback = entry?.a
                    // Without a callback, the value is stored in f_3 under the key instead of
                    // being delivered.
                    if (callback == null) {
                        registry.g.remove(key)
                        registry.f_3.put(key, value)
                    } else if (registry.d.remove(key)) {
                        callback.j(value)
                    }
                }
            }

            1 -> {
                val registry: f.i_2 = M as q_2
                val e = O as IntentSender.SendIntentException
                // The exception travels as an extra on a fresh Intent passed to a with N.
                registry.a(N, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
            }
            2 -> (M as a2.a_2).b.t(N, O)
            3 -> (M as a2.d_2).t(N, O)
            4 -> {
                val owner = M as y4.y_2
                val pair = O as Pair<*, *>
                val collector: e6.a_2 = (owner.N as d6.t1_2).h
                (collector as e6.t_2).i(pair.first as Int, pair.second as g7.a0_2, N)
            }
            5 -> {
                val params = M as i6.p_2
                val target = O as i6.q_2
                target.i(params.a, params.b, N)
            }
            else -> {
                // Runs the same event on every holder, in set order.
                val set = M as CopyOnWriteArraySet<v7.n_2>
                val event = O as v7.l_2
                for (holder in set) {
                    // Holders with d set are skipped; N of -1 skips b.a but still sets c and
                    // invokes the event.
                    if (!holder.d) {
                        if (N != -1) {
                            holder.b.a(N)
                        }
                        holder.c = true
                        event.invoke(holder.a)
                    }
                }
            }
        }
    }
}

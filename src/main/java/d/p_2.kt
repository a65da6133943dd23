package d

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import java.util.concurrent.CopyOnWriteArraySet

// opcode selects which deferred action runs; receiver and payload are its operands, index its int argument.
class p_2 : Runnable {
    @JvmField
    val opcode: Int

    @JvmField
    val receiver: Any?

    @JvmField
    val index: Int

    @JvmField
    val payload: Any?

    constructor(receiver: Any?, index: Int, payload: Any?, opcode: Int) {
        this.opcode = opcode
        this.receiver = receiver
        this.index = index
        this.payload = payload
    }

    /**
     * Sets the same fields as the first constructor, so callers may pass payload before or after
     * index.
     */
    constructor(receiver: Any?, payload: Any?, index: Int, opcode: Int) {
        this.opcode = opcode
        this.receiver = receiver
        this.payload = payload
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode) {
            0 -> {
                val registry: f.i_2 = receiver as q_2
                val value = (payload as c2.e0_2).L
                // registry.a is read at index; with no key there, the value is dropped.
                val key = registry.a[index]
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
                val registry: f.i_2 = receiver as q_2
                val e = payload as IntentSender.SendIntentException
                // The exception travels as an extra on a fresh Intent passed to a with index.
                registry.a(index, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
            }
            2 -> (receiver as a2.a_2).b.t(index, payload)
            3 -> (receiver as a2.d_2).t(index, payload)
            4 -> {
                val owner = receiver as y4.y_2
                val pair = payload as Pair<*, *>
                val collector: e6.a_2 = (owner.N as d6.t1_2).h
                (collector as e6.t_2).i(pair.first as Int, pair.second as g7.a0_2, index)
            }
            5 -> {
                val params = receiver as i6.p_2
                val target = payload as i6.q_2
                target.i(params.a, params.b, index)
            }
            else -> {
                // Runs the same event on every holder, in set order.
                val set = receiver as CopyOnWriteArraySet<v7.n_2>
                val event = payload as v7.l_2
                for (holder in set) {
                    // Holders with d set are skipped; index of -1 skips b.a but still sets c and
                    // invokes the event.
                    if (!holder.d) {
                        if (index != -1) {
                            holder.b.a(index)
                        }
                        holder.c = true
                        event.invoke(holder.a)
                    }
                }
            }
        }
    }
}

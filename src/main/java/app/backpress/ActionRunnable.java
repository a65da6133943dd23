/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind and applied to the
 * target object. Each kind expects target to be one exact type and casts it on entry, so a
 * mismatched pair fails with ClassCastException when run. Any kind without its own case, including
 * 2, 19 and negative values, reaches the default branch and must carry that branch's type. Several
 * branches guard with a flag or a null field, so running the same instance twice does nothing the
 * second time.
 */
package app.backpress;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.m0_2;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.gms.internal.ads.cw0;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import i.i0_2;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionRunnable implements Runnable
{
	public final int kind;
	public final Object target;

	/**
	 * Both values are fixed here: kind picks the branch in run, and target must be the type that
	 * branch casts to.
	 */
	public ActionRunnable( int kind, Object target )
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run()
	{
		switch( kind ) {
			case 0: {
				// M is run at most once: it is cleared only after it runs, so a repeat run finds
				// null, but if run throws, M stays set.
				o_2 holder = ( o_2) target;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				Runnable runnable = holder.M;
				if (runnable != null) {
					runnable.run();
					holder.M = null;
				}
				return;
			}

			case 1: {
				u_2.a( (u_2) target );
				return;
			}

			case 3: {
				View view = (View) target;
				InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
				// Flag 0 asks for no extra show options, and the view's own context supplies the
				// service.
				inputMethodManager.showSoftInput(view, 0);
				return;
			}

			case 4: {
				ArrayList arrayList = (ArrayList) target;
				Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
				c1_2.a(4, arrayList);
				return;
			}

			case 5: {
				androidx.fragment.app.a0_2 fragment = ( androidx.fragment.app.a0_2 ) target;
				k1_2 stateOwner = fragment.A0;
				Bundle bundle = fragment.O;
				// The saved bundle is handed over once and then dropped, so a later run passes
				// null instead of the same state again.
				stateOwner.Q.b( bundle );
				fragment.O = null;
				return;
			}

			case 6: {
				m0_2 lifecycleOwner = (m0_2) target;
				m0_2 unused = m0_2.T;
				Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");

				// ON_STOP can follow only a pause from this same branch, because N is set only
				// when ON_PAUSE is sent. With M and L both 0, both events go out in that order and
				// O is set.
				if (lifecycleOwner.M == 0) {
					lifecycleOwner.N = true;
					lifecycleOwner.Q.f(androidx.lifecycle.n_2.ON_PAUSE);
				}
				if (lifecycleOwner.L == 0 && lifecycleOwner.N) {
					lifecycleOwner.Q.f(androidx.lifecycle.n_2.ON_STOP);
					lifecycleOwner.O = true;
				}
				return;
			}

			case 7: {
				InputStream inputStream = ( InputStream ) target;
				HashMap hashMap = w3.n_2.a;
				i4.k_2.b( inputStream );
				return;
			}

			case 8: {
				w3.e0_2 task = (w3.e0_2) target;
				ExecutorService executorService = w3.e0_2.e;
				task.c();
				return;
			}

			case 9: {
				y5.l_2 source = (y5.l_2) target;
				// This throws NullPointerException for a null source before any action is built.
				source.getClass();
				f0.h_2 action = new f0.h_2( 8, source );
				z5.l_2 executor = (z5.l_2) source.d;
				executor.q(action);
				return;
			}

			case 10: {
				cw0.r( target );
				int unused = i0_2.c;
				throw null;
			}

			case 11: {
				e6.t_2 collector = (e6.t_2) target;
				// The event time is read once and shared by the record and its payload, so both
				// carry the same moment.
				e6.b_2 eventTime = collector.b();
				collector.q( eventTime, 1028, new e6.m_2( eventTime, 2 ) );
				collector.Q.k();
				return;
			}

			case 12: {
				i6.h_2 entry = (i6.h_2) target;
				// N makes this one-shot: the listener gets L and the entry leaves O.n only on the
				// first run.
				if (!entry.N) {
					i6.m_2 listener = entry.M;
					if (listener != null) {
						listener.d(entry.L);
					}
					entry.O.n.remove(entry);
					entry.N = true;
				}
				return;
			}

			case 13: {
				i6.d_2 session = (i6.d_2) target;
				session.d( null );
				return;
			}

			case 14: {
				v6.f_2 counter = (v6.f_2) target;
				// Example: k at 1 drops to 0 and a() is called; k at 0 drops to -1 and an
				// IllegalStateException is stored in m instead. When l is set, nothing changes.
				// The inner lock on the same object is reentrant.
				synchronized (counter.a) {
					if (!counter.l) {
						long l = counter.k - 1;
						counter.k = l;

						if (l <= 0) {
							if (l < 0) {
								IllegalStateException illegalStateException = new IllegalStateException();
								synchronized (counter.a) {
									counter.m = illegalStateException;
								}
							} else {
								counter.a();
							}
						}
					}
				}
				return;
			}

			case 15: {
				DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
				int unused = DefaultTimeBar.D0;
				defaultTimeBar.d(false);
				return;
			}

			case 16: {
				t7.f0_2 controls = (t7.f0_2) target;
				float[] unused = t7.f0_2.i1;
				controls.o();
				return;
			}

			case 17: {
				x7.k_2 surfaceView = (x7.k_2) target;
				Surface surface = surfaceView.S;

				// Listeners get n0(null) before anything is released, and only when a Surface
				// existed.
				if (surface != null) {
					for (d6.e0_2 listener : (CopyOnWriteArrayList<d6.e0_2>) surfaceView.L) {
						listener.L.n0(null);
					}
				}

				SurfaceTexture surfaceTexture = surfaceView.R;
				if (surfaceTexture != null) {
					surfaceTexture.release();
				}

				if (surface != null) {
					surface.release();
				}

				// Both fields are cleared, so a repeat run releases nothing twice.
				surfaceView.R = null;
				surfaceView.S = null;
				return;
			}

			case 18: {
				CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
				carouselLayoutManager.o0();
				return;
			}

			case 20: {
				na.f_2 request = (na.f_2) target;
				na.c_2 callback = request.a;
				if (callback != null) {
					callback.b(request.b, request.c, true);
				}
				return;
			}

			case 21: {
				k4.g_2 settleRunnable = (k4.g_2) target;
				// b is cleared first. a(c) is called again while the drag helper's g() is true;
				// otherwise x(c) is applied only when S equals 2.
				settleRunnable.b = false;
				z0.e_2 dragHelper = ( (SideSheetBehavior) settleRunnable.e).T;
				if (dragHelper != null && dragHelper.g()) {
					settleRunnable.a(settleRunnable.c);
				} else {
					SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.e;
					int state = behavior.S;
					if (state == 2) {
						behavior.x(settleRunnable.c);
					}
				}
				return;
			}

			case 22: {
				ya.d_2 delegate = (ya.d_2) target;
				delegate.t(true);
				return;
			}

			case 23: {
				ya.k_2 delegate = (ya.k_2) target;

				// The popup state is read once, so t and m get the same value.
				boolean popupShowing = delegate.h.isPopupShowing();
				delegate.t(popupShowing);
				delegate.m = popupShowing;
				return;
			}

			case 24: {
				TextInputLayout textInputLayout = (TextInputLayout) target;
				textInputLayout.O.requestLayout();
				return;
			}

			case 25: {
				j3.e_2 writer = (j3.e_2) target;
				((AtomicReference) writer.O).set(null);

				Map map = null;
				synchronized (writer) {
					if (((AtomicMarkableReference) writer.N).isMarked()) {
						ec.e_2 reference = (ec.e_2) ((AtomicMarkableReference) writer.N).getReference();

						synchronized (reference) {
							map = Collections.unmodifiableMap(new HashMap<>(reference.a));
						}

						((AtomicMarkableReference) writer.N).set((ec.e_2) ((AtomicMarkableReference) writer.N).getReference(),
								false);
					}
				}

				if (map != null) {
					hc.c_2 owner = (hc.c_2) writer.P;
					((ec.h_2) owner.c).h((String) owner.b, map, writer.M);
				}
				return;
			}

			case 26: {
				wc.c_2 worker = (wc.c_2) target;
				Object unused = wc.c_2.m;
				worker.a(false);
				return;
			}

			case 27: {
				k4.e_2 queue = (k4.e_2) target;
				// Holding the deque's lock keeps other threads from changing it mid-join. Example:
				// entries "a" and "b" with separator "," store "a,b,". commit writes synchronously
				// on this thread.
				synchronized ((ArrayDeque) queue.P) {
					SharedPreferences.Editor editor = ((SharedPreferences) queue.O).edit();
					String key = (String) queue.L;
					// Join the queued entries, each followed by the separator
					StringBuilder builder = new StringBuilder();
					for (String entry : (ArrayDeque<String>) queue.P) {
						builder.append(entry);
						builder.append((String) queue.M);
					}
					editor.putString(key, builder.toString()).commit();
					return;
				}
			}

            // The warning includes the intent's action, and then task.b is completed with null.
            default: {
                bd.g0_2 task = (bd.g0_2) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.a.getAction() + " finishing.");
                task.b.c( null );
            }
		}
	}
}

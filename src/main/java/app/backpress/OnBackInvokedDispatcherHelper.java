/*
 * Fetches an activity's platform OnBackInvokedDispatcher, throwing through Kotlin's null checks if
 * the activity or the returned dispatcher is null.
 */
package app.backpress;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackInvokedDispatcherHelper
{
	/**
	 * The type has no state, so one shared instance serves every caller.
	 */
	public static final OnBackInvokedDispatcherHelper INSTANCE = new OnBackInvokedDispatcherHelper();

	public final OnBackInvokedDispatcher findOnBackInvokedDispatcher(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
		Intrinsics.checkNotNullExpressionValue(dispatcher, "activity.getOnBackInvokedDispatcher()");

		return dispatcher;
	}
}

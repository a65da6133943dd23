package app.backpress;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import fc.l1_2;

public final class OnBackInvokedDispatcherHelper
{
	public static final OnBackInvokedDispatcherHelper INSTANCE = new OnBackInvokedDispatcherHelper();

	/**
	 * Callable only on API 33 and higher, where Activity.getOnBackInvokedDispatcher exists.
	 */
	public final OnBackInvokedDispatcher findOnBackInvokedDispatcher(Activity activity) {
		l1_2.m(activity, "activity");

		OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
		l1_2.l(dispatcher, "activity.getOnBackInvokedDispatcher()");

		return dispatcher;
	}
}

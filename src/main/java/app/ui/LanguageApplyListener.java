/*
 * Saves a language choice held in shared mutable refs, switches this context's resource locale to
 * it and relaunches the current activity class. The refs are read only at click time, so it
 * applies whatever they hold then, for example values written by LanguageSelectListener when it
 * was given the same ref objects.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import refs.IntRef;
import refs.ObjectRef;

import java.util.Locale;

public final class LanguageApplyListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final IntRef checkedItem;
    public final ObjectRef languageCode;
    public final ObjectRef languageName;
    public final ObjectRef pref;

    public LanguageApplyListener(ObjectRef pref, ObjectRef languageCode, ObjectRef languageName, IntRef checkedItem, Context context) {
        this.pref = pref;
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.checkedItem = checkedItem;
        this.context = context;
    }

    /**
     * pref.element must hold a SharedPreferences, both string refs must hold Strings and context
     * must be an Activity, or a cast throws ClassCastException.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Persist the choice, apply the locale and restart the activity.
        SharedPreferences.Editor edit = ((SharedPreferences) pref.element).edit();
        edit.putString("languageCode", (String) languageCode.element);
        edit.putString("languageName", (String) languageName.element);
        edit.putInt("checkedItem", checkedItem.element);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the restart below does not wait for the write.
        edit.apply();
        Locale locale = Locale.forLanguageTag((String) languageCode.element);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        // The intent targets the context's own runtime class, so the same activity is started
        // again after this one finishes.
        Intent intent = new Intent(context, context.getClass());
        ((Activity) context).finish();
        context.startActivity(intent);
    }
}

/*
 * Component factory that either builds a LibraryVersion from facts about the running app or
 * device, or wraps another factory in a named trace section. kind chooses the path. With kind 0 it
 * reads a value picked by the payload's extractor kind and pairs that value with name. Any other
 * kind delegates to the factory of the payload's ComponentEntry.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import bindings.InProgressVideoBinding;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentEntry;
import components.ComponentFactory;

import providers.ValueExtractor;

public final class VersionComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    /**
     * A VersionSource when kind is 0 and a ComponentEntry otherwise; the cast in create fails if
     * the payload does not match kind.
     */
    public final Object payload;


    public VersionComponentFactory(int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public Object create(InProgressVideoBinding container) {
        String version;
        switch (this.kind) {
            case 0:
                VersionSource source = (VersionSource) this.payload;
                Context context = (Context) container.get(Context.class);
                // The VersionSource is read through its ValueExtractor kind: 17 gives
                // targetSdkVersion, 18 gives minSdkVersion, 19 gives a device type, and any other
                // value gives the installer package name.
                switch (((ValueExtractor) source).kind) {
                    case 17:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        version = "";
                        // A missing ApplicationInfo leaves the version as an empty string instead
                        // of failing.
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 18:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        version = "";
                        if (applicationInfo2 != null) {
                            version = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 19:
                        int i = Build.VERSION.SDK_INT;
                        PackageManager packageManager2 = context.getPackageManager();
                        // Features are tested in a fixed order, so a device reporting both
                        // television and watch is labelled tv. Embedded is checked only from API
                        // 26, and a device matching none of them gets an empty string.
                        if (!packageManager2.hasSystemFeature("android.hardware.type.television")) {
                            if (!packageManager2.hasSystemFeature("android.hardware.type.watch")) {
                                if (!packageManager2.hasSystemFeature("android.hardware.type.automotive")) {
                                    if (i >= 26 && packageManager2.hasSystemFeature("android.hardware.type.embedded")) {
                                        version = "embedded";
                                        break;
                                    } else {
                                        version = "";
                                        break;
                                    }
                                } else {
                                    version = "auto";
                                    break;
                                }
                            } else {
                                version = "watch";
                                break;
                            }
                        } else {
                            version = "tv";
                            break;
                        }
                    default:
                        version = "";
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        // When no installer is reported the version stays empty; otherwise the
                        // installer name is passed through FirebaseCommonRegistrar.a.
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion(this.name, version);
            default:
                ComponentEntry entry = (ComponentEntry) this.payload;
                try {
                    // endSection sits in finally, so the trace section is closed even when the
                    // delegated create throws.
                    Trace.beginSection(this.name);
                    return entry.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}

/*
 * Serves as the predicate for the vault file walk, used through the shared instance and returning
 * a boxed Boolean for each File.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

import functions.OneArgFunction;

import java.io.File;

import lambdas.ArityLambda;

import kotlin.text.StringsKt;

/** Accepts regular files that are not inside the temporary statuses folder. */
public final class TempFileFilter extends ArityLambda implements OneArgFunction {
    /**
     * Stateless, so a single arity-1 instance is shared.
     */
    public static final TempFileFilter instance = new TempFileFilter(1);

    public TempFileFilter(int arity) {
        super(arity);
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        boolean accepted;
        if (file.isFile()) {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Case-sensitive match; the slashes on both sides mean a file merely named
            // temp.statuses is kept. Directories were already rejected by isFile.
            accepted = !StringsKt.contains(path, "/temp.statuses/", false);
        } else {
            accepted = false;
        }
        return Boolean.valueOf(accepted);
    }
}

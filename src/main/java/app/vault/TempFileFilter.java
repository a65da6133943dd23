package app.vault;

import kotlin.jvm.internal.Intrinsics;

import functions.OneArgFunction;

import java.io.File;

import lambdas.ArityLambda;

import text.StringUtils;

/** Accepts regular files that are not inside the temporary statuses folder. */
public final class TempFileFilter extends ArityLambda implements OneArgFunction {
    public static final TempFileFilter instance = new TempFileFilter(1);

    public TempFileFilter(int arity) {
        super(arity);
    }

    /**
     * Directories are always rejected. A regular file is rejected when its path contains
     * "/temp.statuses/", so files at any depth below that folder are skipped.
     */
    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        boolean accepted;
        if (file.isFile()) {
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            accepted = !StringUtils.contains(path, "/temp.statuses/");
        } else {
            accepted = false;
        }
        return Boolean.valueOf(accepted);
    }
}

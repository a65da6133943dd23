// Stand-in for kotlin.jvm.internal.Lambda under the renamed name app.util.VideoScanner.
package app.util;

public abstract class VideoScanner extends lambdas.LambdaBase {
    public VideoScanner(int arity) {
        super(arity);
    }
}

/*
 * Annotation kept at runtime, so reflection can read its single double value.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Ratio {
    double value();
}

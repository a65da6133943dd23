// Stand-in for androidx.navigation's @Navigator.Name annotation under its R8 name.
package r1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface z0_2 {
    String value();
}

// Stand-in for AndroidX OnApplyWindowInsetsListener under the renamed name windowinsets.InsetsListener.
package windowinsets;

import android.view.View;

public interface InsetsListener {
    m2_2 onApplyWindowInsets(View view, m2_2 insets);
}

package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

/**
 * Shared by the WhatsApp tabs of one screen: loading turns true once the statuses have been
 * copied into temp.statuses, which tells the video tab to list them.
 */
public final class StatusViewModel extends ViewModel {
    public final f0_2<Boolean> loading = new f0_2<>();
}

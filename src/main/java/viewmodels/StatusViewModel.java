/*
 * Holds one LiveData flag that the tabs observe; it has no value until a tab sets it.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Shared by the WhatsApp tabs of one screen: loading turns true once the statuses have been
 * copied into temp.statuses, which tells the video tab to list them.
 */
public final class StatusViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}

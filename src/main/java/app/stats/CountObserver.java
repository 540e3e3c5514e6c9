package app.stats;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Turns each Integer emission into a CountUpdate on the mediator.
 */
public final class CountObserver implements Observer {
    public final MediatorLiveData mediatorLiveData;

    public CountObserver(MediatorLiveData mediatorLiveData) {
        this.mediatorLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        MutableLiveData liveData = this.mediatorLiveData;

        // Unboxing throws if the source emits null.
        liveData.postValue(new CountUpdate(count.intValue()));
    }
}

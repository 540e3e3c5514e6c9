/*
 * Bridges an integer LiveData into a mediator by wrapping each new value before posting it.
 */
package app.stats;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Turns each mistakes count into a CountUpdate on the mediator.
 */
public final class MistakesCountObserver implements Observer {
    public final MediatorLiveData mediatorLiveData;

    public MistakesCountObserver(MediatorLiveData mediatorLiveData) {
        this.mediatorLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object value) {
        // A non-Integer value fails this cast; a null value passes it but then throws in intValue
        // below.
        Integer count = (Integer) value;
        MutableLiveData liveData = this.mediatorLiveData;

        // postValue hands the update to the main thread, so delivery is deferred and only the last
        // of several quick posts arrives.
        liveData.postValue(new CountUpdate(count.intValue()));
    }
}

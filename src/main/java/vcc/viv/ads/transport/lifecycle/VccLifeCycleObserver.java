package vcc.viv.ads.transport.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import observer.LifeCycleListener;

public class VccLifeCycleObserver implements LifecycleEventObserver {
    private LifeCycleListener listener;

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (listener == null) return;
        // The listener checks the event and its business state, then handles ON_START / ON_STOP
        listener.onStateChanged(event);
    }

    /**
     * Set LifeCycle listener
     *
     * @param listener {@link LifeCycleListener}
     */
    public void setListener(LifeCycleListener listener) {
        this.listener = listener;
    }

}

/* Stand-in for the ads SDK's LifeCycleListener (missing): what VccLifeCycleObserver passes the app's lifecycle events to. AdManager's NoopListener ignores them. */
package observer;

import androidx.lifecycle.Lifecycle;

public interface LifeCycleListener {
    default void onStateChanged(Lifecycle.Event event) {
    }
}

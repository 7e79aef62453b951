/* Stand-in for the ads SDK's TouchHandler (missing), implemented by AdTouchDispatcher: takes the touches VccOnTouchHandler receives. */
package gesture;

import android.view.MotionEvent;
import android.view.View;

public interface TouchHandler {
    boolean handleTouch(View scrollTarget, MotionEvent motionEvent);
}

// Stand-in for the player engine's PlayerView: a FrameLayout showing the stand-in player's state as a text line
// (no video frames) and, while a player is attached and the controller is on, a "Full screen" control.
package com.solvevia.playercores.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvevia.playerexts.VCCPlayer;

public class PlayerView extends FrameLayout {
    private final TextView stateText;
    private final TextView fullscreenButton;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private Runnable onFullscreen;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(Color.BLACK);
        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        addView(stateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        fullscreenButton = new TextView(context);
        fullscreenButton.setText("Full screen");
        fullscreenButton.setTextColor(Color.BLACK);
        fullscreenButton.setBackgroundColor(Color.rgb(255, 204, 0));
        fullscreenButton.setPadding(12, 6, 12, 6);
        fullscreenButton.setVisibility(GONE);
        fullscreenButton.setOnClickListener(v -> {
            if (onFullscreen != null) onFullscreen.run();
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Moves the player's output from oldView to newView (the app's argument order: player, new, old). */
    public static void switchTargetView(VCCPlayer player, PlayerView newView, PlayerView oldView) {
        if (player != null && newView != oldView) player.setPlayerView(newView);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        updateController();
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    /** Called by the stand-in VCCPlayer: the player's state line, or null when no player is attached. */
    public void showState(String state) {
        stateText.setText(state == null ? "" : state);
    }

    /** Called by the stand-in VCCPlayer when it attaches (an action) or detaches (null). */
    public void setOnFullscreenClick(Runnable action) {
        onFullscreen = action;
        updateController();
    }

    private void updateController() {
        fullscreenButton.setVisibility(useController && onFullscreen != null ? VISIBLE : View.GONE);
    }
}

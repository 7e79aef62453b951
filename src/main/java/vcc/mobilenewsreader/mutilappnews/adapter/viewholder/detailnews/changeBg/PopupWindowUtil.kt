package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.changeBg

import android.view.View
import vcc.mobilenewsreader.mutilappnews.utils.ScreenUtils

object PopupWindowUtil {

    fun calculatePopWindowPos(anchorView: View?, contentView: View?): IntArray {
        val windowPos = IntArray(5)
        val anchorLoc = IntArray(2)
        // Get the position of button out on the screen
        anchorView?.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView?.height ?: 0
        // Get the screen height and width
        val screenHeight = ScreenUtils.getScreenHeight(anchorView?.context) ?: 0
        val screenWidth = ScreenUtils.getScreenWidth(anchorView?.context) ?: 0
        contentView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // In case the height of popwindow is beyond the screen height
        val windowHeight = contentView?.measuredHeight ?: 0
        // In case the width of popwindow is beyond the screen width
        val windowWidth = contentView?.measuredWidth ?: 0
        val offsetY = anchorLoc[1]

        // if the height of entire screen - the height of anchor - location Y < the height of pop window
        if (screenHeight - offsetY - anchorHeight < windowHeight) {
            windowPos[0] = screenWidth - windowWidth // setting the X value of pop window
            windowPos[1] = offsetY - windowHeight // setting the Y value of pop window
            windowPos[2] = 0
            windowPos[3] = windowHeight
            windowPos[4] = windowWidth
        } else {
            windowPos[0] = screenWidth - windowWidth // setting the X value of pop window
            windowPos[1] = offsetY + anchorHeight // setting the Y value of pop window
            windowPos[2] = 1
            windowPos[3] = windowHeight
            windowPos[4] = windowWidth
        }
        return windowPos
    }
}

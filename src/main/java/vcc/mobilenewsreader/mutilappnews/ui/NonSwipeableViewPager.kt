package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet

/**
 * the main tabs' pager: ViewPagerNoSwipe, whose swiping stays off
 */
class NonSwipeableViewPager(context: Context, attrs: AttributeSet? = null) : ViewPagerNoSwipe(context, attrs)

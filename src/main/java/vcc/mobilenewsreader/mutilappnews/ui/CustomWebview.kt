/*
 * A plain WebView subclass; @JvmOverloads generates its one- and two-argument constructors.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)

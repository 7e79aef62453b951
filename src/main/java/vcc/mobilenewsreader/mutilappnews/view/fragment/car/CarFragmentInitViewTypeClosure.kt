/*
 * Gson type token for reading JSON into a MutableList<String>.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import com.google.gson.reflect.TypeToken

internal class CarFragmentInitViewTypeClosure : TypeToken<MutableList<String>>()

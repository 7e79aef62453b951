package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import com.google.gson.reflect.TypeToken

internal class CarFragmentInitViewTypeClosure1x1 : TypeToken<MutableList<String>>()

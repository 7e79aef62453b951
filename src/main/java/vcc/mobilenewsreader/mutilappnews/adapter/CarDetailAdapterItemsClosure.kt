/*
 * Returns true when two DataXX entries are equal under ==, which delegates to DataXX's equals.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import vcc.mobilenewsreader.mutilappnews.model.car.DataXX

internal object CarDetailAdapterItemsClosure : Function2<DataXX, DataXX, Boolean> {
    override fun invoke(ol: DataXX, ne: DataXX): Boolean {
        return ol == ne
    }
}

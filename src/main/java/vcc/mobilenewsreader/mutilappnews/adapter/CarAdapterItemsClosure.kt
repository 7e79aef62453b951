/*
 * Returns true when two DataX entries have equal names; every other field is ignored.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import vcc.mobilenewsreader.mutilappnews.model.car.DataX

internal object CarAdapterItemsClosure : Function2<DataX, DataX, Boolean> {
    override fun invoke(ol: DataX, ne: DataX): Boolean {
        return ol.name == ne.name
    }
}

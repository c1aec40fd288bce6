// Stand-in for DslAdapter (com.angcyo.dsladapter, not served): its lookup extensions.
package com.angcyo.dsladapter

/** The first item of the adapter whose itemTag is [tag]. */
fun DslAdapter.findItemByTag(tag: String?): DslAdapterItem? = adapterItems.findItemByTag(tag)

/** The first item in the list whose itemTag is [tag]. */
fun List<DslAdapterItem>.findItemByTag(tag: String?): DslAdapterItem? =
    if (tag == null) null else firstOrNull { it.itemTag == tag }

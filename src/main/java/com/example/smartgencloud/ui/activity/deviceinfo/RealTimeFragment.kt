package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.util.SpUtil
import app.common.util.getString2
import com.common.base.BaseDbFragment
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentRealtimeBinding
import com.example.smartgencloud.entity.RealDataBean
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.RealTimeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import okhttp3.FormBody

/** A unit's live data, one tab a section (engine, generator, mains ...), each an EngineFragment. */
class RealTimeFragment : BaseDbFragment<RealTimeViewModel, FragmentRealtimeBinding>() {

    private val token by lazy { arguments?.getString("token") ?: "" }
    var realData: RealDataBean? = null
    val sections = mutableListOf<String>()
    private val pages = mutableListOf<EngineFragment>()

    /**
     * The unit's page hands this same fragment back when its tab returns, and the sections are asked afresh; so it
     * starts clean, pager included: a saved state would have the system rebuild the old EngineFragments beside the new ones.
     */
    override fun setInitialSavedState(state: SavedState?) = super.setInitialSavedState(null)

    override fun initView(savedInstanceState: Bundle?) {
        // The pager's state is never saved, matching the clean start above; otherwise old pages
        // would return beside the new ones.
        mDataBind.realPager.isSaveEnabled = false
        mDataBind.realPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
            // Each rebuild makes new fragments with new ids, so the adapter drops the old pages
            // instead of reusing them.
            override fun getItemId(position: Int) = pages[position].hashCode().toLong()
            // Must agree with getItemId; otherwise removed pages would be kept.
            override fun containsItem(itemId: Long) = pages.any { it.hashCode().toLong() == itemId }
        }
        // Titles come from sections, which must stay the same size and order as pages.
        TabLayoutMediator(mDataBind.realTabs, mDataBind.realPager) { tab, position -> tab.text = sections[position] }.attach()
    }

    override fun lazyLoadData() {
        viewModel.realRequest(FormBody.Builder()
            .add("token", token)
            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
            .add("language", SpUtil.getMMKV().getString("language", "").toString())
            .build())
    }

    override fun onRequestSuccess() {
        viewModel.realBeanData.observe(this) { bean ->
            realData = bean
            // Both lists are cleared together and refilled in step.
            sections.clear()
            pages.clear()
            // Only sections with data get a tab, in SECTIONS order. A reply with data only in
            // enginelist and mainlist gives two tabs, the mains first.
            SECTIONS.filter { (key, _) -> !bean.data[key].isNullOrEmpty() }.forEach { (_, title) ->
                val label = if (title is Int) getString2(title) else title.toString()
                sections.add(label)
                pages.add(EngineFragment(label, bean))
            }
            // A full refresh, since every page id has changed.
            mDataBind.realPager.adapter?.notifyDataSetChanged()
        }
    }

    /** The section on show, and its title. */
    fun currentSection(): String? = sections.getOrNull(mDataBind.realPager.currentItem)

    /** Live values have come: every section shows them. */
    fun onSocketState() {
        // Only attached pages update; others have no view yet.
        pages.filter { it.isAdded }.forEach { it.setCurrentSocket() }
    }

    companion object {
        /** the sections of the data, with their titles: a string resource or the plain text EngineFragment matches */
        private val SECTIONS = listOf(
            "generatorlist" to R.string.generator, "mainlist" to R.string.mians_supply, "busbarlist" to R.string.busbar,
            "enginelist" to R.string.engine, "loadlist" to R.string.load, "iolist" to R.string.iolist,
            "pumpsetlist" to R.string.bengzu, "aircompressorlist" to R.string.aircompressor, "pumplist" to R.string.pumplist,
            "gearboxlist" to R.string.gearboxlist, "airfanlist" to R.string.device_info_fan,
            "voltage1list" to "1#", "voltage2list" to "2#", "voltage3list" to "3#"
        )

        fun getInstance(token: String) = RealTimeFragment().apply { arguments = Bundle().apply { putString("token", token) } }
    }
}

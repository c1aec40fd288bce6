/*
 * Renders one remote-control section: a title plus a nested list with one RemoteTwoItem child per
 * itemlist entry, each child tagged with its address. setItemView fills the children from the
 * defaultValue JSON, or from each entry's default when there is none. It then applies the
 * show-time and type "8" modes, which show or hide certain children. Live updates arrive as
 * address-to-number JSON through deviceTwoData and through the repository's show-time and
 * eight-show states, and are routed to children by tag lookup. Each child's data callbacks are
 * forwarded to the UpdataThree listener given to setThreeDataListener.
 */
package com.example.smartgencloud.ui.activity.remote

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import app.common.util.ViewVisibilityUtil
import app.common.util.SpUtil
import app.common.util.isEqualStr
import app.common.util.toJson2
import app.device.repository.DeviceRepository
import com.alibaba.fastjson.JSON
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.findItemByTag
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.RemoteDetailBean
import app.common.helper.gson.GsonProvider

class RemoteOneItem : DslAdapterItem() {

    lateinit var oneControls: TextView
    lateinit var onecrecy: RecyclerView
    /**
     * Each entry's address becomes its child's tag, so every lookup by address in this class
     * depends on these addresses.
     */
    var itemlist = arrayListOf<RemoteDetailBean.Itemlist>()
    lateinit var upThreeData :UpdataThree
    /**
     * Kept across binds; it holds the only copies of the children, and all tag lookups search it.
     */
    val childAdapter=DslAdapter()
    // JSON map of address -> value used to fill the child items
    var defaultValue=""

    /**
     * Expected to hold a JSON object of address to number; the observer set up in setItemView
     * routes each non-empty value to the matching children.
     */
    var deviceTwoData = MutableLiveData<String>()//消息
    var title=""
    init {
        itemLayoutId=R.layout.layout_item_remote_detail_one
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Views are looked up on every bind because the holder can differ from one bind to the
        // next.
        oneControls = itemHolder.view(R.id.item_remote_one_title) as TextView
        onecrecy= itemHolder.view(R.id.item_remote_one_recy) as RecyclerView
        // An empty title leaves the title view's visibility as the layout or an earlier bind left
        // it.
        if (title.isNotEmpty()) {
            ViewVisibilityUtil.show(oneControls)
        oneControls.text = title
        }
        // With an empty itemlist the nested list gets no adapter, and all of setItemView is
        // skipped, including the deviceTwoData observer and the callback wiring.
        if (itemlist.isNotEmpty()) {
            onecrecy.apply {
                this.adapter = childAdapter
                linear()
            }
            setItemView()
        }
        // These repository observers replace the last bind's, and their updates can arrive before
        // setItemView has built the children.
        DeviceRepository.showTimeState().removeObservers(this)
        DeviceRepository.showTimeState().observe(this){
            setIsShowTime(it)
        }

        DeviceRepository.eightShowState().removeObservers(this)
        DeviceRepository.eightShowState().observe(this){
            setEightShow(it)
        }
    }


    private fun setItemView() {
        childAdapter.render {
            // Parsed once per render and shared by both loops below; keys are addresses as
            // strings, so neighbouring addresses are found by integer arithmetic on the key.
            val map = JSON.parseObject(defaultValue, LinkedHashMap<String, String>().javaClass)
            itemlist.forEach { it1 ->
                childAdapter.addLastItem(RemoteTwoItem().apply {
                    if (defaultValue.isNotEmpty()) {
                        for (mutableEntry in map) {
                            // Action "3" packs three consecutive addresses into one value: for key
                            // "100" with {"100":"5","101":"2","102":"3"} the child gets "5,2,3"; a
                            // missing neighbour makes the !! throw.
                            if (it1.valaction == "3") {
                                if (it1.address.isEqualStr(mutableEntry.key)) {
                                    val index = mutableEntry.key.toInt()
                                    val workDuration = map[index.toString()]!!.toInt()
                                    val delayTime = map[(index + 1).toString()]!!.toInt()
                                    val feedNum = map[(index + 2).toString()]!!.toInt()
                                    this.updateValue(workDuration.toString() + "," + delayTime + "," + feedNum)
                                }
                            } else if (it1.valaction == "4") {
                                if (it1.address.isEqualStr(mutableEntry.key)) {
                                    // Each matched action "4" value is added to the stored
                                    // "selectone" list once, so rebinding adds no duplicates.
                                    val data = SpUtil.getMMKV().decodeString("selectone","")
                                    val selectone = arrayListOf<String>()
                                    if (data?.isNotEmpty()==true){
                                        val selectones = GsonProvider.getGson().fromJson(data, ArrayList<String>().javaClass)
                                        if (!selectones.contains(mutableEntry.value)) selectones.add(mutableEntry.value)
                                        SpUtil.getMMKV().encode("selectone",selectones.toJson2())
                                     }else{
                                        selectone.add(mutableEntry.value)
                                        SpUtil.getMMKV().encode("selectone",selectone.toJson2())
                                    }
                                    this.updateValue(mutableEntry.value)
                                }
                            } else {
                                // A type "8" child packs four consecutive addresses the same way,
                                // so {"20":"1","21":"10","22":"20","23":"0"} gives "1,10,20,0".
                                if (it1.type.isEqualStr("8") and it1.address.isEqualStr(mutableEntry.key)) {
                                    val index = mutableEntry.key.toInt()
                                    val fsmAtd = map[index.toString()]!!.toInt()
                                    val fsmOn = map[(index + 1).toString()]!!.toInt()
                                    val fsmOff = map[(index + 2).toString()]!!.toInt()
                                    val inf = map[(index + 3).toString()]!!.toInt()
                                    this.updateValue(fsmAtd.toString() + "," + fsmOn + "," + fsmOff + "," + inf)
                                }else{
                                    // Every other child takes its own address's value unchanged.
                                    if(it1.address.isEqualStr(mutableEntry.key)){
                                        this.updateValue(mutableEntry.value)
                                    }
                                }
                            }
                        }

                    }
                    // This tag is the key that findItemByTag uses in the observer, in itemVisible
                    // and in setEightShow.
                    itemTag = it1.address
                    itemBean = it1

                })
            }
            // Runs only after every child has been added, because setIsShowTime and setEightShow
            // find children by tag, and setEightShow's cast fails when a child is absent.
            itemlist.forEach { it1 ->
                if (defaultValue.isNotEmpty()){
                    if (it1.valaction.isEqualStr("7")){
                        setIsShowTime(map[it1.address].toString())
                    }
                    if (it1.type.isEqualStr("8")){
                        val mode = map[it1.address]?.toInt()
                        setEightShow(mode!!)
                    }
                }else{
                    if (it1.valaction.isEqualStr("7")){
                        setIsShowTime(it1.default)
                    }
                    if (it1.type.isEqualStr("8")){
                        // Without defaults, the mode is the first comma-separated part of the
                        // entry's default, so "2,10,20,0" gives 2, which hides the type "8"
                        // children.
                        val mode = it1.default.split(",").firstOrNull()?.toInt()
                        setEightShow(mode!!)
                    }
                }

            }
        }

        // Each bind replaces the last bind's observer on deviceTwoData.
        deviceTwoData.removeObservers(this)
        deviceTwoData.observe(this) { deviceMsg ->
          if (deviceTwoData.value!!.isNotEmpty()){
                // Values are read as Number and cut to Int with toInt, so 3.7 becomes 3; keys that
                // match no child, or match a child that is not a RemoteTwoItem, are skipped.
                val map = JSON.parseObject(deviceTwoData.value, LinkedHashMap<String, Number>().javaClass)
                for (entry in map) {
                    when (val dslAdapterItem = childAdapter.findItemByTag(entry.key)) {
                        is RemoteTwoItem -> {
                            dslAdapterItem.apply {
                                when(itemBean.valaction){
                                    "7" -> {
                                        // Action "7" switches show-time visibility for the whole
                                        // section and also shows the mode on the child itself.
                                        setIsShowTime(entry.value.toInt().toString())
                                        this.updateValue(entry.value.toInt().toString())
                                    }
                                    "6" -> {
                                        val mode = entry.value.toInt()
                                        // A nonzero mode is shifted down by one and 0 is kept, so
                                        // 0 and 1 both show as 0 and 3 shows as 2.
                                        val mode2 = if (mode==0){
                                             mode
                                         }else{
                                             mode -1
                                         }
                                        this.updateValue(mode2.toString())
                                    }
                                    "3" -> {
                                        // Same packing as the defaults for action "3", but the two
                                        // neighbours must come in the same message, or the !!
                                        // throws.
                                        val index = entry.key.toInt()
                                        val workDuration=map[index.toString()]!!.toInt()
                                        val delayTime=map[(index+1).toString()]!!.toInt()
                                        val feedNum=map[(index+2).toString()]!!.toInt()
                                        this.updateValue(workDuration.toString()+","+delayTime+","+feedNum)
                                    }
                                    else -> {
                                        // A type "8" child takes the mode plus three neighbour
                                        // values and also reruns setEightShow; that call names
                                        // this@RemoteOneItem because the apply receiver is the
                                        // child.
                                        if (this.itemBean.type.isEqualStr("8")){
                                            val index = entry.key.toInt()
                                            val mode = map[index.toString()]!!.toInt()
                                            this@RemoteOneItem.setEightShow(mode)
                                            val fsmOn = map[(index+1).toString()]!!.toInt()
                                            val fsmOff = map[(index+2).toString()]!!.toInt()
                                            val inf = map[(index+3).toString()]!!.toInt()
                                            this.updateValue(mode.toString()+","+fsmOn+","+fsmOff+","+inf)
                                        }else{
                                            this.updateValue(entry.value.toInt().toString())
                                        }
                                    }
                                }
                                // Refreshes the child so its new value is drawn.
                                this.updateAdapterItem()
                            }
                        }
                    }
                }
            }

        }

        // Callbacks are attached to every child and forwarded to upThreeData, so setThreeDataListener
        // must be called before any child reports data, or the lateinit access throws.
        childAdapter.adapterItems.forEach {
            // The cast holds because setItemView adds only RemoteTwoItem children to childAdapter.
            val dslAdapterItem = it as RemoteTwoItem
            dslAdapterItem.twoItemCallback = object :RemoteTwoItem.TwoItemCallback{
                override fun onSetData(map: Map<String, Int>) {
                    upThreeData.onSetData(map)
                }

                override fun onThreeData(map: Map<String, Int>) {
                    upThreeData.onThreeData(map)
                }

            }

        }
    }
    fun setThreeDataListener(listener: UpdataThree) {
        this.upThreeData = listener
    }
    interface UpdataThree{
        fun onSetData(m: Map<String, Int>)
        fun onThreeData(m: Map<String, Int>)
    }
    /**
     * Does nothing when no child has this address or the child is not a RemoteTwoItem.
     */
    fun itemVisible(address: String, visible: Boolean) {
        val dslAdapterItem = childAdapter.adapterItems.findItemByTag(address)
        if (dslAdapterItem is RemoteTwoItem) {
            dslAdapterItem.setVisibleState(visible)
            dslAdapterItem.updateAdapterItem()
        }

    }
    /**
     * Mode "0" shows action "6" children and hides action "8" ones, "1" does the reverse, and "2"
     * hides both; any other string changes nothing, and children with other actions are never
     * touched.
     */
    fun setIsShowTime(mode: String) {
        when (mode) {
            "0" -> {
                itemlist.forEach { it1 ->
                    if (it1.valaction.isEqualStr("6")) {
                        itemVisible(it1.address,true)
                    }
                    if (it1.valaction.isEqualStr("8")) {
                        itemVisible(it1.address,false)
                    }
                }
            }
            "1" -> {
                itemlist.forEach { it1 ->
                    if (it1.valaction.isEqualStr("6")) {
                        itemVisible(it1.address,false)
                    }
                    if (it1.valaction.isEqualStr("8")) {
                        itemVisible(it1.address,true)
                    }
                }
            }
            "2" -> {
                itemlist.forEach { it1 ->
                    if (it1.valaction.isEqualStr("6")) {
                        itemVisible(it1.address,false)
                    }
                    if (it1.valaction.isEqualStr("8")) {
                        itemVisible(it1.address,false)
                    }
                }
            }
        }
    }


    /**
     * Only type "8" children are affected: modes 0 and 3 show them with offset 0, mode 1 shows
     * them with offset -1000, mode 2 hides them with offset 0, and other modes leave them as they
     * are.
     */
    private fun setEightShow(mode: Int) {
        when(mode){
            0->{
                val filterList =
                    itemlist.filter { it.type.isEqualStr("8") }
                filterList.forEach { item ->
                    val dslAdapterItem = childAdapter.adapterItems.findItemByTag(item.address) as RemoteTwoItem
                    dslAdapterItem.setModeOffset(0)
                    dslAdapterItem.setVisibleState(true)
                    dslAdapterItem.updateAdapterItem()
                }
            }
            1->{
                val filter = itemlist.filter { it.type.isEqualStr("8") }
                filter.forEach { item ->
                    val dslAdapterItem = childAdapter.adapterItems.findItemByTag(item.address) as RemoteTwoItem
                    dslAdapterItem.setModeOffset(-1000)
                    dslAdapterItem.setVisibleState(true)
                    dslAdapterItem.updateAdapterItem()
                }
            }
            2->{
                val filterList =
                    itemlist.filter { it.type.isEqualStr("8") }
                filterList.forEach { item ->
                    val dslAdapterItem = childAdapter.adapterItems.findItemByTag(item.address) as RemoteTwoItem
                    dslAdapterItem.setModeOffset(0)
                    dslAdapterItem.setVisibleState(false)
                    dslAdapterItem.updateAdapterItem()
                }
            }
            3->{
                val filterList =
                    itemlist.filter { it.type.isEqualStr("8") }
                filterList.forEach { item ->
                    val dslAdapterItem = childAdapter.adapterItems.findItemByTag(item.address) as RemoteTwoItem
                    dslAdapterItem.setVisibleState(true)
                    dslAdapterItem.setModeOffset(0)
                    dslAdapterItem.updateAdapterItem()
                }
            }
            else ->{

            }
        }
    }



}

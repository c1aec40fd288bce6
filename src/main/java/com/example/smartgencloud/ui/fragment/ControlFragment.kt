/*
 * Builds the home page from two included layouts and shows one of them by the stored "isLogin"
 * flag each time the page resumes. onResume() requests the banner and new products when logged
 * out, or the unit counts and the waiting transfers when logged in. onRequestSuccess() observes
 * the three answers and fills the matching views. The host registers a SetSelectedItemId to learn
 * that a count was tapped. products is shared with the grid's adapter, so it is refilled in place
 * and the adapter is told.
 */
package com.example.smartgencloud.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.getString2
import app.common.util.startActivityByClass
import com.bumptech.glide.Glide
import com.common.base.BaseDbFragment
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentControlBinding
import com.example.smartgencloud.entity.IndexDataBean
import com.example.smartgencloud.ui.activity.ADActivity
import com.example.smartgencloud.ui.activity.devtransfer.TransferDeviceActivity
import com.example.smartgencloud.ui.activity.login.LoginActivity
import com.example.smartgencloud.ui.fragment.adapter.StartProductListAdapter
import com.example.smartgencloud.ui.fragment.viewmodel.ControlViewModel
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import okhttp3.FormBody

/**
 * The first page. Logged out: the banner, the new products and the way to log in. Logged in: the user's units
 * counted by state, each count opening the device tab, and the transfers waiting for the user.
 */
class ControlFragment : BaseDbFragment<ControlViewModel, FragmentControlBinding>() {

    /**
     * The host's callback for a tapped count; this fragment only ever passes 1.
     */
    interface SetSelectedItemId {
        fun setSelectId(id: Int)
    }

    /**
     * Null until setSelectedItemId() is called; taps before that do nothing.
     */
    private var onSetSelected: SetSelectedItemId? = null
    /**
     * The one list the grid adapter holds. It is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    private val products = mutableListOf<IndexDataBean.DataBean.Xinpin>()

    fun setSelectedItemId(click: SetSelectedItemId) {
        onSetSelected = click
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.viewModel = viewModel
        // Views are looked up inside the included logged-out and logged-in layouts rather than
        // through binding fields.
        val productList = mDataBind.ilNoLogin.findViewById<RecyclerView>(R.id.control_product_list)
        val productAdapter = StartProductListAdapter(products)
        productList.layoutManager = GridLayoutManager(context, 2)
        productList.adapter = productAdapter
        // position indexes products, the adapter's own list. The product opens in ADActivity with
        // its name as title and its id in a detail URL on AppConfig.baseUrl.
        productAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, ADActivity::class.java)
                .putExtra("adTitle", products[position].product_name)
                .putExtra("adUrl", AppConfig.baseUrl + "chanpin/xiangqing/xiangqing?id=" + products[position].product_id))
        }
        mDataBind.ilNoLogin.findViewById<Button>(R.id.control_login).setOnClickListener {
            startActivityByClass(LoginActivity::class.java)
        }
        // All five counts lead to the same place.
        listOf(R.id.control_total, R.id.control_running, R.id.control_standby, R.id.control_alarm, R.id.control_offline).forEach {
            mDataBind.ilLogin.findViewById<TextView>(it).setOnClickListener { onSetSelected?.setSelectId(1) }
        }
        mDataBind.ilLogin.findViewById<TextView>(R.id.control_transfer).setOnClickListener {
            startActivityByClass(TransferDeviceActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the log-in screen swaps the layouts and
        // requests the logged-in data.
        val login = SpUtil.getMMKV().getBoolean("isLogin", false)
        ViewVisibilityUtil.setVisible(mDataBind.ilLogin, login)
        ViewVisibilityUtil.setVisible(mDataBind.ilNoLogin, !login)
        if (login) {
            // Answers through chartResultData.
            viewModel.initChartStart()
            // the user's transfers that wait for an answer
            viewModel.resetQuery(FormBody.Builder()
                .add("userid", SpUtil.getMMKV().getString("userid", "").toString())
                .add("status", "0")
                .build())
        } else {
            // Answers through bannerData.
            viewModel.bannerImage()
        }
    }

    override fun onRequestSuccess() {
        // Any code other than 200 leaves the banner and products as they were.
        viewModel.bannerData.observe(this) { index ->
            if (index.code != 200) return@observe
            mDataBind.ilNoLogin.findViewById<Banner>(R.id.control_banner).apply {
                // Each banner image is loaded by Glide on the application context and cropped to
                // fill.
                setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(context.applicationContext).load(path).into(imageView)
                    }
                })
                // The image paths arrive relative and are joined to AppConfig.baseUrl.
                setImages(index.data.banner.map { AppConfig.baseUrl + it.carousel_img })
                start()
            }
            products.clear()
            products.addAll(index.data.xinpin)
            // The adapter is fetched again through the view; notifyDataSetChanged() redraws the
            // whole grid.
            mDataBind.ilNoLogin.findViewById<RecyclerView>(R.id.control_product_list).adapter?.notifyDataSetChanged()
        }
        viewModel.chartResultData.observe(this) {
            // Each count view is paired with its label, and values must keep the same order. With
            // running at 3, the second view reads the run label followed by ": 3".
            val counts = listOf(
                R.id.control_total to R.string.ui_total, R.id.control_running to R.string.run,
                R.id.control_standby to R.string.ui_state_standby, R.id.control_alarm to R.string.warm,
                R.id.control_offline to R.string.device_status_off
            )
            val values = listOf(it.data.total, it.data.running, it.data.standby, it.data.alarm, it.data.offline)
            counts.forEachIndexed { i, (id, label) ->
                mDataBind.ilLogin.findViewById<TextView>(id).text = getString2(label) + ": " + values[i]
            }
        }
        // A state other than "ok" shows 0; otherwise the count is the list's size, so 2 waiting
        // transfers read ": 2".
        viewModel.transferDeviceData.observe(this) {
            mDataBind.ilLogin.findViewById<TextView>(R.id.control_transfer).text =
                getString2(R.string.transfer_upcoming) + ": " + (if (it.state == "ok") it.data.size else 0)
        }
    }

    companion object {
        fun newInstance() = ControlFragment()
    }
}

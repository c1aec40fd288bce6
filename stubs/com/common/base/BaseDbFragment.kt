// Part of com.common, a renamed copy of an outside MVVM library (not served): the fragments' base. It makes the
// view model and the binding from the type arguments, shows a loading, empty or error state over the content,
// loads the data the first time the page shows, and hands failed requests to onRequestError.
package com.common.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.util.LoadingUtil
import app.common.util.getString2
import com.common.net.model.base.LoadStatusEntity
import com.common.R

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var mDataBind: DB
    private lateinit var stateText: TextView
    private lateinit var stateProgress: ProgressBar
    private var loaded = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val types = typeArguments(javaClass, BaseDbFragment::class.java)
        viewModel = ViewModelProvider(this)[types[0] as Class<VM>]
        mDataBind = (types[1] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        mDataBind.lifecycleOwner = viewLifecycleOwner
        val context = inflater.context
        stateProgress = ProgressBar(context).apply { visibility = View.GONE }
        stateText = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
            setOnClickListener {
                showSuccessUi()
                onLoadRetry()
            }
        }
        return FrameLayout(context).apply {
            addView(mDataBind.root)
            addView(stateText, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(stateProgress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingChange.loading.observe(viewLifecycleOwner) { message ->
            if (message != null) LoadingUtil.showLoading(this, message) else LoadingUtil.hideLoading(this)
        }
        viewModel.loadingChange.showError.observe(viewLifecycleOwner) { onRequestError(it) }
        initObserver()
        onRequestSuccess()
        onBindViewClick()
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        LoadingUtil.hideLoading(this)
        loaded = false
        super.onDestroyView()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** loads the page's data the first time it shows */
    open fun lazyLoadData() {}

    open fun initObserver() {}

    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    /** a tap on the empty or error state asks for the data again */
    open fun onLoadRetry() {}

    fun showLoadingUi() = showState(progress = true, text = null)

    fun showSuccessUi() = showState(progress = false, text = null)

    fun showEmptyUi() = showState(progress = false, text = getString2(R.string.state_empty))

    fun showErrorUi(errMessage: String = getString2(R.string.state_error)) = showState(progress = false, text = errMessage)

    private fun showState(progress: Boolean, text: String?) {
        if (!this::mDataBind.isInitialized) return
        mDataBind.root.visibility = if (progress || text != null) View.INVISIBLE else View.VISIBLE
        stateProgress.visibility = if (progress) View.VISIBLE else View.GONE
        stateText.visibility = if (text != null) View.VISIBLE else View.GONE
        stateText.text = text
    }
}

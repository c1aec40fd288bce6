package com.example.smartgencloud.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.util.LoadingUtil
import app.common.util.showToast
import app.language.core.LanguageManager
import com.common.base.BaseViewModel
import com.common.base.typeArguments
import com.common.net.model.base.LoadStatusEntity
import com.common.widget.CustomToolBar

/**
 * Every screen's base: makes the view model and the binding from the type arguments, puts the title bar
 * above the content, and turns the view model's request events into loading, toasts and onRequestError.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var mDataBind: DB
    lateinit var toolbar: CustomToolBar

    override fun attachBaseContext(newBase: Context) {
        // Each screen works in the app's language, not the system's.
        super.attachBaseContext(LanguageManager.attach(newBase))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first type argument is taken as the view model class, the second as the binding
        // class, so subclasses must fix both.
        val types = typeArguments(javaClass, BaseActivity::class.java)
        // ViewModelProvider keeps the view model across configuration changes.
        viewModel = ViewModelProvider(this)[types[0] as Class<VM>]
        // The generated binding's static inflate(LayoutInflater).
        mDataBind = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        // Lets LiveData in the layout update while the screen is active.
        mDataBind.lifecycleOwner = this
        // Made even when hidden so subclasses can use it without checks.
        toolbar = CustomToolBar(this)
        if (showToolBar()) {
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar)
                // Height 0 with weight 1 makes the content fill the space below the bar.
                addView(mDataBind.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        } else {
            setContentView(mDataBind.root)
        }
        viewModel.loadingChange.loading.observe(this) { message ->
            if (message != null) LoadingUtil.showLoading(this, message) else LoadingUtil.hideLoading(this)
        }
        viewModel.loadingChange.showError.observe(this) { onRequestError(it) }
        // initView runs last, after every observer and click handler is in place.
        initObserver()
        onRequestSuccess()
        onBindViewClick()
        initView(savedInstanceState)
    }

    /** whether the title bar shows above the content */
    open fun showToolBar(): Boolean = true

    open fun initView(savedInstanceState: Bundle?) {}

    /** observes what the screen's view model delivers apart from requests */
    open fun initObserver() {}

    /** observes the results of the view model's requests */
    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    /** a request failed; by default its message shows */
    open fun onRequestError(loadStatus: LoadStatusEntity) {
        showToast(loadStatus.errorMessage)
    }

    open fun onLoadRetry() {}

    override fun onDestroy() {
        // Dismissed before the window goes, which also drops its map entry.
        LoadingUtil.hideLoading(this)
        super.onDestroy()
    }
}

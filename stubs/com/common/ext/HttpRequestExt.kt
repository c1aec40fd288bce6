// Part of com.common, a renamed copy of an outside MVVM library (not served): runs a view model's request
// in its scope, showing loading as asked, and hands a failure to the screen as a LoadStatusEntity.
package com.common.ext

import androidx.lifecycle.viewModelScope
import com.common.base.BaseViewModel
import com.common.net.model.base.LoadStatusEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LoadingType {
    const val LOADING_NULL = 0
    const val LOADING_DIALOG = 1
}

class HttpRequestDsl {
    /** the request; it runs on the main thread and may set requestCode as it goes */
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    /** names the request to onRequestError */
    var requestCode: String = ""
    var loadingType: Int = LoadingType.LOADING_NULL
    var loadingMessage: String = ""
}

fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(block)
    viewModelScope.launch {
        if (dsl.loadingType == LoadingType.LOADING_DIALOG) loadingChange.loading.value = dsl.loadingMessage
        try {
            dsl.onRequest(this)
            loadingChange.showSuccess.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingChange.showError.value = LoadStatusEntity(dsl.requestCode.ifEmpty { requestPathOf(e) }, errorMessageOf(e))
        } finally {
            if (dsl.loadingType == LoadingType.LOADING_DIALOG) loadingChange.loading.value = null
        }
    }
}

/** The endpoint a failed request went to, where the failure tells it. */
internal fun requestPathOf(e: Throwable): String = (e as? RequestPathHolder)?.requestPath ?: ""

internal fun errorMessageOf(e: Throwable): String = e.message ?: e.toString()

/** A failure that knows the endpoint it came from. */
interface RequestPathHolder {
    val requestPath: String
}

// Part of com.common, a renamed copy of an outside MVVM library (not served): the view models' base,
// carrying the request events that the screens' bases turn into loading, state and onRequestError.
package com.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.common.net.model.base.LoadStatusEntity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** a loading message to show, or null to hide it */
        val loading = MutableLiveData<String?>()
        val showError = MutableLiveData<LoadStatusEntity>()
        val showSuccess = MutableLiveData<Boolean>()
    }
}

/** The type arguments that [type], directly or through its superclasses, gives to [base]. */
fun typeArguments(type: Class<*>, base: Class<*>): Array<Type> {
    var c: Class<*> = type
    while (c.superclass != base) c = c.superclass
    return (c.genericSuperclass as ParameterizedType).actualTypeArguments
}

// Part of com.common, a renamed copy of an outside MVVM library (not served): an observable string that is never null.
package com.common.core.databinding

import androidx.databinding.ObservableField

class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}

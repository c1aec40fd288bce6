// Part of com.common, a renamed copy of an outside MVVM library (not served): the failure of a request,
// as the screens' onRequestError receives it.
package com.common.net.model.base

class LoadStatusEntity(
    /** the request's code (its endpoint when none was given) */
    val requestCode: String,
    /** the server's info, or the exception's message */
    val errorMessage: String
)

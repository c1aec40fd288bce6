package com.example.smartgencloud.listener

/** Receives the text a popup's input row confirms. */
interface OnInputListener {
    /**
     * edit is the confirmed text; each listener decides what to do with it.
     */
    fun onInput(edit: String)
}

package app.device.repository

import androidx.lifecycle.MutableLiveData

/** What one remote parameter decides about the others on the screen. */
object DeviceRepository {
    /**
     * Both hold null until first set and, in an object, outlive every screen.
     */
    private val showTime = MutableLiveData<String>()
    private val eightShow = MutableLiveData<Int>()

    /** the value of the item that chooses which timing items show ("0", "1" or "2") */
    fun showTimeState(): MutableLiveData<String> = showTime

    /** the mode of the items that come in groups of four registers */
    fun eightShowState(): MutableLiveData<Int> = eightShow
}

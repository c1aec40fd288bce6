package com.example.smartgencloud.ui.activity.maintenance

/**
 * Returns the same layout for every item, ignoring both the model and the position.
 */
class MaintenancePlanTypeLayout1(private val layout : Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) : Int {
        return layout
    }
}

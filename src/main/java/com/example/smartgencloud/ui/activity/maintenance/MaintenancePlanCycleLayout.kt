/*
 * Acts as a function that returns the layout value passed to its constructor for every model and
 * position, ignoring both arguments.
 */
package com.example.smartgencloud.ui.activity.maintenance

class MaintenancePlanCycleLayout(private val layout : Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) : Int {
        return layout
    }
}

/*
 * Returns the one layout given at construction for any model and position, so every item resolves
 * to the same value.
 */
package com.example.smartgencloud.ui.activity.maintenance

class MaintenancePlanRecordLayout(private val layout : Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) : Int {
        return layout
    }
}

/*
 * Feeds ViewPager2 a fixed list of fragment instances that already exist: the count is the list's
 * size, and each position returns the list's fragment at that index.
 */
package com.example.smartgencloud.ui.activity.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The main screen's pages, in the bottom menu's order. */
class MainAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

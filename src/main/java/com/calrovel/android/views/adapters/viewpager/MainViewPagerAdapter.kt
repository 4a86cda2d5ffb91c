/*
 * Supplies the four main pages to a ViewPager, and only the visible page is resumed. A
 * position-to-fragment map of the live pages is filled in instantiateItem and cleared in
 * destroyItem, so callers can reach a live page through getRegisteredFragment.
 */
package com.calrovel.android.views.adapters.viewpager

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.calrovel.android.views.fragments.home.HomeFragment
import com.calrovel.android.views.fragments.home.entries.EntriesFragment
import com.calrovel.android.views.fragments.home.results.ResultsFragment
import com.calrovel.android.views.fragments.watch.WatchFragment

class MainViewPagerAdapter(
        fm: FragmentManager
): FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var registeredFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment the FragmentManager already holds instead of calling
        // getItem, so the map records the instance that is actually shown.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Valid only for positions that are currently instantiated; for any other position the map
     * lookup yields null.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> HomeFragment()
            1 -> EntriesFragment()
            2 -> ResultsFragment()
            else -> WatchFragment()
        }
    }

    override fun getCount(): Int {
        return 4
    }
}

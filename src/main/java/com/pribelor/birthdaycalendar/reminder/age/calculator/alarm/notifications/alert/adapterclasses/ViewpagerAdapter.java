/*
 * Serves a fixed set of pages to a ViewPager2 from a list filled through addFragment. The page
 * count is the list size, and createFragment returns the stored instance for a position. Fragments
 * should be added before the adapter is attached, because addFragment does not notify the pager.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.adapterclasses;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewpagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();

    public ViewpagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }
}

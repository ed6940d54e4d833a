/*
 * Serves one page per fragment in the supplied list, in list order. A null list gives zero pages,
 * and every page title is empty.
 */
package shop.ui.listener;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;


    public TabFragmentAdapter(androidx.fragment.app.FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is attached yet for the position,
        // so changing the list later does not replace fragments already added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}

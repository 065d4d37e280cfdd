/*
 * Feeds a pager with fragments. getCount reports how many fragments were registered through
 * addFragment, but getItem ignores that list and builds a new fragment chosen by position.
 * destroyItem removes each fragment that leaves the pager through that fragment's own manager.
 */
package me.melnevik.enge.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.fragment.LocalMusicFragment;
import me.melnevik.enge.fragment.MyMusicFragment;
import me.melnevik.enge.fragment.PlaylistFragment;
import me.melnevik.enge.fragment.PlaylistFragmentShu;

/**
 * Fragment适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    /**
     * Returns the registered instance, which is not the object getItem creates for the same
     * position; an out-of-range position throws IndexOutOfBoundsException.
     */
    public Fragment getItemD(int position)
    {
        return mFragments.get(position);
    }

    /**
     * Positions 0 to 3 each map to a fixed fragment class; any other position returns null. For
     * example, after five addFragment calls, position 4 yields null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        if (position == 0) {
            f = new PlaylistFragment();
        } else if (position == 1) {
            f = new PlaylistFragmentShu();
        } else if (position == 3) {
            f = new MyMusicFragment();
        } else if (position == 2) {
            f = new LocalMusicFragment();
        }
        return f;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Removes the fragment rather than calling the superclass, so a page that returns is rebuilt
     * through getItem.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }
}

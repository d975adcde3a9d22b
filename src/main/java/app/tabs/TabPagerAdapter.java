/*
 * Supplies fragments and titles to a view pager. A built-in first tab made in the constructor
 * always leads the list, followed by whatever tabs setTabs supplies. getItem uses isAllTab to give
 * that tab a CategoriesFragment and every other position a ThemesFragment for its tab.
 */
package app.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.aitype.android.theme.neonred.R;

import app.prefs.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.TabItem;

import theme.ui.fragment.CategoriesFragment;
import theme.ui.fragment.ThemesFragment;

/**
 * PagerAdapter for tabs of categories and themes lists
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Sentinel id of the built-in tab. Any tab carrying this id, including one passed to setTabs,
     * opens the category page.
     */
    public static String ALL_TAB_ID = "-1";

    private List<TabItem> tabs = new ArrayList<>();
    private final TabItem allTab;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        allTab = new TabItem()
                .setBuiltIn(true)
                .setRemote(false)
                .setId(ALL_TAB_ID)
                .setTitle(context.getString(R.string.pager_item_category));
        // Adding it here fills position 0 before setTabs runs, so getCount starts at 1.
        tabs.add(allTab);
    }

    @Override
    public Fragment getItem(int position) {
        if (isAllTab(position)) {
            return new CategoriesFragment();
        } else {
            return ThemesFragment.newTabInstance(getTab(position));
        }
    }

    public TabItem getTab(int position) {
        TabItem tab;
        if (!CollectionUtils.isEmpty(tabs)) {
            // A position outside 0 to getCount minus 1 fails in List.get with
            // IndexOutOfBoundsException.
            tab = tabs.get(position);
        } else {
            throw new IllegalArgumentException("No parse tabs for position = " + position);
        }
        return tab;
    }

    public boolean isAllTab(int position) {
        TabItem tab = getTab(position);
        return ALL_TAB_ID.equals(tab.getId());
    }

    /**
     * Setups tabs list
     *
     * @param tabs tabs shown after the category tab
     * @return this instance of adapter
     */
    public TabPagerAdapter setTabs(List<TabItem> tabs) {
        // Clearing and then re-adding allTab keeps it first. A null list throws in addAll after
        // the clear, leaving only allTab and skipping the notify.
        this.tabs.clear();
        this.tabs.add(allTab);
        this.tabs.addAll(tabs);
        notifyDataSetChanged();
        return this;
    }

    /**
     * @return count of the tabs
     */
    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTab(position).getTitle();
    }

    /**
     * Retrieves unmodifiable list of tabs
     *
     * @return list of tabs
     */
    public List<TabItem> getTabs() {
        // The view reflects later setTabs calls but rejects changes made through it.
        return Collections.unmodifiableList(tabs);
    }
}

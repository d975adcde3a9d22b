/*
 * Drives MainActivity end to end under Robolectric with rows inserted through the real
 * ContentResolver. The tests cover the pager's pages and titles, a tab's grid and empty text, pull
 * to refresh, opening a category and going Back, and the choice of native ad adapter from the
 * saved provider. page starts the activity lazily, so tests insert rows first and read them when
 * the activity is created. JUnit builds a new test instance per test, so each test starts a fresh
 * activity unless it clears the field itself.
 */
package theme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aitype.android.theme.neonred.R;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ads.nativead.AdmobNativeAdapter;
import theme.provider.ThemesContract;
import theme.ui.fragment.CategoriesFragment;
import theme.ui.fragment.ThemesFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The literal column names match ThemesContract.ID and TITLE for tabs and categories.
     */
    private static void insert(Uri uri, String id, String title) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("title", title);
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    private static void insertTheme(String title, String tabId, String categoryId) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("tab_id", tabId);
        values.put("category_id", categoryId);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ThemesContract.THEMES_URI, values);
    }

    private MainActivity activity;

    /** Starts the app and shows a page of its pager. */
    private Fragment page(int position) {
        // Tabs are read only in MainActivity.onCreate, so rows inserted after this point add no
        // pages. Setting the field to null forces a new activity.
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        ViewPager pager = activity.findViewById(R.id.pager);
        // Switching without smooth scrolling and then idling the main looper lets the page's
        // fragment transaction and layout finish before it is read.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static List<String> titles(Fragment fragment) {
        RecyclerView grid = fragment.getView().findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        // Only children that are TextViews count, so ad cells with other roots are skipped. Only
        // cells currently laid out appear.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof TextView) {
                titles.add(((TextView) grid.getChildAt(i)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void startShowsCategoriesAndStoredTabs() {
        insert(ThemesContract.TABS_URI, "t1", "Popular");
        insert(ThemesContract.TABS_URI, "t2", "New");

        assertTrue(page(0) instanceof CategoriesFragment);
        ViewPager pager = activity.findViewById(R.id.pager);
        // That is one categories page plus the two stored tabs.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Categories", pager.getAdapter().getPageTitle(0));
        assertEquals("Popular", pager.getAdapter().getPageTitle(1));
        assertEquals("New", pager.getAdapter().getPageTitle(2));
        Fragment first = page(1);
        assertTrue(first instanceof ThemesFragment);
        // The tab page gets its tab's id under the tab_id argument.
        assertEquals("t1", first.getArguments().getString("tab_id"));
    }

    @Test
    public void tabGridShowsItsThemesOrTheEmptyText() throws Exception {
        insert(ThemesContract.TABS_URI, "t1", "Popular");
        insert(ThemesContract.TABS_URI, "t2", "New");
        // Both themes belong to t1, so tab t2 starts with no themes.
        insertTheme("Neon", "t1", "c1");
        insertTheme("Ocean", "t1", "c1");

        assertEquals(List.of("Neon", "Ocean"), titles(page(1)));
        Fragment empty = page(2);
        TextView emptyView = empty.getView().findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(activity.getString(R.string.themes_empty_tab), emptyView.getText().toString());

        // Pull to refresh loads the tab again.
        insertTheme("Lava", "t2", "c1");
        // SwipeRefreshLayout keeps its listener in the private field mListener with no getter, so
        // reflection reads it to fire a refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(empty.getView().findViewById(R.id.refresh_layout)))
                .onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The theme inserted for t2 is found on reload, so the empty text hides again.
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(List.of("Lava"), titles(empty));
    }

    @Test
    public void categoryClickShowsItsThemesAndBackReturns() {
        insert(ThemesContract.CATEGORIES_URI, "c1", "Dark");
        insert(ThemesContract.CATEGORIES_URI, "c2", "Bright");
        insertTheme("Neon", "t1", "c1");
        insertTheme("Snow", "t1", "c2");

        Fragment categories = page(0);
        assertEquals(List.of("Dark", "Bright"), titles(categories));
        ((RecyclerView) categories.getView().findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof ThemesFragment);
        assertEquals(List.of("Snow"), titles(shown));
        // The category screen shows no pull to refresh.
        assertFalse(shown.getView().findViewById(R.id.refresh_layout).isEnabled());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the added fragment, leaving nothing in the content container.
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void gridMixesAdsByTheChosenProvider() {
        insert(ThemesContract.TABS_URI, "t1", "Popular");
        for (int i = 0; i < 10; i++) {
            insertTheme("Theme " + i, "t1", "c1");
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The provider is saved before page creates the activity, so the grid is built with the ad
        // adapter for admob.
        prefs.edit().putString("pref_native_ad_provider", "admob").commit();

        RecyclerView grid = page(1).getView().findViewById(R.id.recycler_view);
        AdmobNativeAdapter admob = (AdmobNativeAdapter) grid.getAdapter();
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // That is 10 themes plus 2 ads, as adsBefore gives with first position 0 and interval 8:
        // (10-0-1)/8+1 = 2. The ads sit at 0 and 9.
        assertEquals(12, admob.getItemCount());
        for (int position = 0; position < 12; position++) {
            boolean ad = position == 0 || position == 9;
            assertEquals(ad, admob.getItemViewType(position) == admob.getAdViewType());
            // An ad cell spans 3 columns and a theme cell spans 1.
            assertEquals(ad ? 3 : 1, spans.getSpanSize(position));
        }

        // After clearing, the provider falls back to its default, which AppPrefsTest shows is max,
        // and a new activity is built.
        prefs.edit().clear().commit();
        activity = null;
        RecyclerView.Adapter max = ((RecyclerView) page(1).getView().findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(max instanceof MaxRecyclerAdapter);
        // This adapter reports only the 10 themes.
        assertEquals(10, max.getItemCount());
    }
}

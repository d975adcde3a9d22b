/*
 * Starts the app with a pager whose tab list is read once, synchronously, from the catalog's tabs
 * table before the pager adapter is built. Each stored row becomes a catalog tab carrying its id
 * and title. MainActivityTest shows that the categories page comes first, with the stored tabs
 * after it in cursor order.
 */
package theme.ui;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.aitype.android.theme.neonred.R;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabPagerAdapter;
import model.TabItem;
import theme.provider.ThemesContract;

/**
 * The start: a pager with the built-in categories tab and the tabs stored in the theme catalog.
 */
public final class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<TabItem> tabs = new ArrayList<>();
        // No projection or sort is given, so every column comes back in the table's order. The
        // cursor is closed when the block ends.
        try (Cursor cursor = getContentResolver().query(ThemesContract.TABS_URI, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Stored rows are never built-in; they are marked remote and keyed by their id.
                tabs.add(new TabItem()
                        .setBuiltIn(false)
                        .setRemote(true)
                        .setId(cursor.getString(cursor.getColumnIndexOrThrow(ThemesContract.ID)))
                        .setTitle(cursor.getString(cursor.getColumnIndexOrThrow(ThemesContract.TITLE))));
            }
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager()).setTabs(tabs));
    }
}

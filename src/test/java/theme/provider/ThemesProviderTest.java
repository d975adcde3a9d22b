/*
 * Runs ThemesProvider through the application's ContentResolver. The tests insert themes and read
 * back titles by tab and by category, and check that a themes Uri filtered by any other column is
 * refused.
 */
package theme.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemesProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Each row gets both a tab and a category, so one data set serves both filters.
     */
    private void insertTheme(String title, String tabId, String categoryId) {
        ContentValues values = new ContentValues();
        values.put(ThemesContract.TITLE, title);
        values.put(ThemesContract.TAB_ID, tabId);
        values.put(ThemesContract.CATEGORY_ID, categoryId);
        resolver.insert(ThemesContract.THEMES_URI, values);
    }

    private List<String> titles(Uri uri) {
        List<String> titles = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(cursor.getColumnIndexOrThrow(ThemesContract.TITLE)));
            }
        }
        return titles;
    }

    @Test
    public void tabUriAnswersOnlyThatTabsThemes() {
        // Neon and Lava share tab t1, while Neon and Ocean share category c1.
        insertTheme("Neon", "t1", "c1");
        insertTheme("Ocean", "t2", "c1");
        insertTheme("Lava", "t1", "c2");

        // The titles come back in insertion order because no sort order is given.
        assertEquals(List.of("Neon", "Lava"), titles(ThemesContract.ThemesUriBuilder.buildTabUri("t1")));
        assertEquals(List.of("Neon", "Ocean"), titles(ThemesContract.ThemesUriBuilder.buildCategoryUri("c1")));
    }

    @Test
    public void unknownUriIsRefused() {
        // Here title is not one of the two columns the matcher accepts.
        Uri unknown = Uri.parse("content://" + ThemesContract.AUTHORITY + "/themes/title/Neon");
        // The exception is thrown by query inside titles and passes through it unchanged.
        assertThrows(IllegalArgumentException.class, () -> titles(unknown));
    }
}

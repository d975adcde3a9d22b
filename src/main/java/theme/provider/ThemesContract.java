package theme.provider;

import android.net.Uri;

/**
 * Uris and columns of the theme catalog that ThemesProvider serves. Ids are strings.
 */
public final class ThemesContract {

    /**
     * Must equal the authority ThemesProvider is registered under, or resolver calls find no
     * provider.
     */
    public static final String AUTHORITY = "theme.provider.themes";

    /** Each table's Uri is content://AUTHORITY/{table}. */
    public static final Uri TABS_URI = Uri.parse("content://" + AUTHORITY + "/tabs");
    public static final Uri CATEGORIES_URI = Uri.parse("content://" + AUTHORITY + "/categories");
    public static final Uri THEMES_URI = Uri.parse("content://" + AUTHORITY + "/themes");

    /** Columns of tabs and categories. */
    public static final String ID = "id";
    public static final String TITLE = "title";
    /** Columns of themes, beside TITLE. */
    public static final String TAB_ID = "tab_id";
    /**
     * TAB_ID and CATEGORY_ID are also path segments, and ThemesProvider uses that segment as the
     * column in its WHERE clause, so each must equal its column name.
     */
    public static final String CATEGORY_ID = "category_id";

    public static final class ThemesUriBuilder {

        /** The themes of one tab: themes/tab_id/{tabId}. */
        public static Uri buildTabUri(String tabId) {
            return THEMES_URI.buildUpon().appendPath(TAB_ID).appendPath(tabId).build();
        }

        /** The themes of one category: themes/category_id/{categoryId}. */
        public static Uri buildCategoryUri(String categoryId) {
            return THEMES_URI.buildUpon().appendPath(CATEGORY_ID).appendPath(categoryId).build();
        }
    }
}

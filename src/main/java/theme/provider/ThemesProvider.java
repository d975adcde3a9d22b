/*
 * Serves the theme catalog from an SQLite database of three tables: tabs and categories (id,
 * title) and themes (title, tab_id, category_id). The matcher sorts each Uri into a whole table or
 * the themes of one tab or category. query and insert both work from the matched Uri's path
 * segments. Selections passed by callers are ignored, and delete and update change nothing and
 * report zero rows. The database opens lazily on first use, and its tables are created once when
 * the file does not exist.
 */
package theme.provider;

import static theme.provider.ThemesContract.*;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.List;

/**
 * The theme catalog on SQLite: lists of tabs and categories, the themes of one tab or category,
 * and inserts into each table.
 */
public final class ThemesProvider extends ContentProvider {

    /**
     * Any whole-table Uri; its last segment is the table name.
     */
    private static final int TABLE = 1;
    /**
     * A themes Uri filtered by a column and an id.
     */
    private static final int THEMES_OF = 2;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "tabs", TABLE);
        MATCHER.addURI(AUTHORITY, "categories", TABLE);
        MATCHER.addURI(AUTHORITY, "themes", TABLE);
        // Here "*" matches one segment of any text, so themes/tab_id/t1 matches but
        // themes/title/Neon matches neither pattern and is refused.
        MATCHER.addURI(AUTHORITY, "themes/" + TAB_ID + "/*", THEMES_OF);
        MATCHER.addURI(AUTHORITY, "themes/" + CATEGORY_ID + "/*", THEMES_OF);
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        // This is version 1 and onUpgrade does nothing, so a schema change needs a new version and
        // upgrade steps.
        mHelper = new SQLiteOpenHelper(getContext(), "themes.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The tables have no key or unique constraint, so inserting the same id twice
                // stores two rows.
                db.execSQL("CREATE TABLE tabs (id TEXT, title TEXT)");
                db.execSQL("CREATE TABLE categories (id TEXT, title TEXT)");
                db.execSQL("CREATE TABLE themes (title TEXT, tab_id TEXT, category_id TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        switch (MATCHER.match(uri)) {
            case TABLE:
                // Only the three table Uris reach this case, so the last segment is always tabs,
                // categories or themes.
                return db.query(uri.getLastPathSegment(), projection, null, null, null, null, sortOrder);
            case THEMES_OF:
                // themes/{tab_id or category_id}/{id}: the segment names the column to match.
                List<String> segments = uri.getPathSegments();
                // The matcher lets only tab_id or category_id into the column name; the id itself
                // is a bound argument.
                return db.query("themes", projection, segments.get(1) + " = ?",
                        new String[]{segments.get(2)}, null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (MATCHER.match(uri) != TABLE) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        // SQLiteDatabase.insert returns -1 when the insert fails, and that value is appended like
        // a row id.
        long id = mHelper.getWritableDatabase().insert(uri.getLastPathSegment(), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

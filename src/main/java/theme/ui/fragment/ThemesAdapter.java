/*
 * Holds the rows of one catalog query as ContentValues and shows one text cell per row with its
 * title. load replaces the rows synchronously and announces a whole-data change, which an
 * AdmobNativeAdapter wrapping this adapter forwards. A click hands the clicked row's values to the
 * current callback.
 */
package theme.ui.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aitype.android.theme.neonred.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import theme.provider.ThemesContract;

/**
 * One cell per row loaded from the theme catalog, showing the row's title.
 */
public final class ThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ContentValues> mRows = new ArrayList<>();
    private Consumer<ContentValues> mOnItemClick;

    /** Replaces the rows with those at the uri; adapters that wrap this one follow. */
    void load(Context context, Uri uri) {
        // Clearing first means a failing query leaves the list empty rather than stale.
        mRows.clear();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                // This copies every column of the current row, so callers can read any column,
                // such as the id, from the row.
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                mRows.add(row);
            }
        }
        notifyDataSetChanged();
    }

    void setOnItemClick(Consumer<ContentValues> onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_theme must be a TextView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_theme, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentValues row = mRows.get(position);
        ((TextView) holder.itemView).setText(row.getAsString(ThemesContract.TITLE));
        // The listener is replaced or cleared on every bind, so a callback set later reaches only
        // cells bound after it. The lambda keeps the row from this bind.
        holder.itemView.setOnClickListener(mOnItemClick == null ? null : v -> mOnItemClick.accept(row));
    }
}

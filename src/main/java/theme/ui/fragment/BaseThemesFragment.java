/*
 * Base for catalog lists: a subclass supplies the Uri and a layout with recycler_view, empty_view
 * and refresh_layout. The rows are loaded synchronously when the view is created and again on each
 * pull to refresh, and the empty text is shown whenever no rows came back. The screen name is
 * logged on every resume.
 */
package theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aitype.android.theme.neonred.R;

import logging.AppLogger;

/**
 * A list of the catalog's rows at getContentUri(), with pull to refresh and a text while empty.
 */
public abstract class BaseThemesFragment extends Fragment {

    protected String mScreenName;
    protected TextView mEmptyView;
    protected RecyclerView mRecyclerView;
    protected ThemesAdapter mAdapter;

    private SwipeRefreshLayout mRefreshLayout;
    /**
     * This is kept so a setRefreshable call made before the view exists is applied in
     * onViewCreated.
     */
    private boolean mRefreshable = true;

    protected abstract Uri getContentUri();

    protected void setRefreshable(boolean refreshable) {
        mRefreshable = refreshable;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(refreshable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.empty_view);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setEnabled(mRefreshable);
        mRefreshLayout.setOnRefreshListener(this::load);
        // The adapter is created before load and before subclasses continue after super, so they
        // can configure it directly.
        mAdapter = new ThemesAdapter();
        load();
    }

    private void load() {
        // The query runs on this thread, so the count is final right after this call.
        mAdapter.load(requireContext(), getContentUri());
        mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // This also ends the spinner started by a pull to refresh.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a subclass never sets mScreenName, String.format prints null here.
        AppLogger.debug("Screen %s", mScreenName);
    }
}

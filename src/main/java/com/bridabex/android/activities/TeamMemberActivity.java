/*
 * Shows a grid of team members, each with an image, a name and a role, loaded as a
 * TeamMemberResponse through S3Service. onCreate binds the views, injects s3Service, reads an
 * EasterEggMapping from the intent and shows the progress bar. It then starts a request on the io
 * scheduler whose result is handled on the main thread. A result builds an EasterEggAdapter for
 * the grid, and setGridShown replaces the progress bar with the grid or the empty view; an error
 * finishes the activity. The request's subscription is handed to addSubscription from
 * BaseActivity.
 */
package com.bridabex.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EasterEggMapping;
import com.bridabex.android.model.easterEggs.TeamMemberData;
import com.bridabex.android.model.easterEggs.TeamMemberResponse;
import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * {@link TeamMemberActivity} shows the team member easter egg grid.
 */
public class TeamMemberActivity extends BaseActivity {

    private static final String TAG = TeamMemberActivity.class.getName();

    /**
     * Intent extra key under which the caller puts a Serializable EasterEggMapping, which onCreate
     * casts back.
     */
    public static final String EASTER_EGG = "easter-egg";

    @Inject S3Service s3Service;

    @BindView(R.id.recycler_view_fragment_progress)
    ProgressBar mProgressbar;

    @BindView(R.id.temp_gridview)
    GridView mGridview;

    @BindView(R.id.recycler_view_fragment_empty)
    View mEmptyView;

    private EasterEggMapping mEasterEggMapping;

    EasterEggAdapter mAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member);

        // Binding needs setContentView to have run so the ids exist. Injection has to finish
        // before the request below, which reads s3Service.
        ButterKnife.bind(this);

        BridabexApplication.compHolder().zAppComponent().inject(this);

        // The metadataLocation of this mapping is the path passed to getTeamMemberData.
        mEasterEggMapping = (EasterEggMapping) this.getIntent().getSerializableExtra(EASTER_EGG);

        mProgressbar.setVisibility(View.VISIBLE);

        // Retrieve the JSON from S3 and populate the grid view with images and names
        addSubscription(
                s3Service.getTeamMemberData(mEasterEggMapping.metadataLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<TeamMemberResponse>() {
                            @Override
                            public void onError(final Throwable e) {
                                // Only a non-null throwable logs and closes the activity; for a
                                // null one the progress bar simply stays on screen.
                                if (e != null) {
                                    Log.e(TAG, "Failed to retrieve easter egg from S3.");
                                    finish();
                                }
                            }


                            @Override
                            public void onNext(final TeamMemberResponse teamMemberResponse) {
                                // A null response, a null image list and an empty list all count
                                // as empty. For example, an empty images list gives isEmpty true,
                                // and the empty view is shown.
                                final boolean isEmpty = teamMemberResponse == null
                                        || teamMemberResponse.images == null
                                        || teamMemberResponse.images.isEmpty();

                                // With one to three images, the column width is set to the grid's
                                // current width, so 3 images ask for columns as wide as the whole
                                // grid. Four or more images leave the layout's column width as it
                                // is.
                                if (!isEmpty && teamMemberResponse.images.size() < 4) {
                                    mGridview.setColumnWidth(mGridview.getWidth());
                                }

                                // The adapter is built even for an empty result, in which case it
                                // reports zero items.
                                mAdapter = new EasterEggAdapter(TeamMemberActivity.this, teamMemberResponse);
                                mGridview.setAdapter(mAdapter);

                                setGridShown(true, isEmpty);
                            }


                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * isEmpty is checked first, so it wins over shown. The empty view leads the fadeInFadeOut call
     * whenever isEmpty is true; otherwise the grid leads when shown is true and the progress bar
     * leads when it is false.
     */
    public void setGridShown(boolean shown, boolean isEmpty) {
        if (isEmpty) {
            AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressbar, mGridview);
        } else if (shown) {
            AnimatorUtils.fadeInFadeOut(mGridview, mProgressbar, mEmptyView);
        } else {
            AnimatorUtils.fadeInFadeOut(mProgressbar, mEmptyView, mGridview);
        }
    }


    /**
     * Adapter for Easter Eggs
     */
    private class EasterEggAdapter extends BaseArrayAdapter<TeamMemberData> {

        /**
         * Points at the response's images list, or is null for a null response. getCount, getItem
         * and getView all treat null as zero items.
         */
        private List<TeamMemberData> mEasterEggMetaData;
        private final LayoutInflater inflater;

        public EasterEggAdapter(Context context, TeamMemberResponse tmr) {
            super(context, R.layout.search_grid_mobile_team);

            mEasterEggMetaData = tmr == null ? null : tmr.images;

            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            return mEasterEggMetaData == null ? 0 : mEasterEggMetaData.size();
        }


        /**
         * This override and isEnabled both return false, so no grid cell can be selected or
         * clicked.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }


        @Override
        public boolean isEnabled(final int position) {
            return false;
        }


        @Override
        public TeamMemberData getItem(final int position) {
            return mEasterEggMetaData == null ? null : mEasterEggMetaData.get(position);
        }


        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Falls back to a bare View when there is no data; getCount already returns 0 in that
            // case.
            if (mEasterEggMetaData != null && !mEasterEggMetaData.isEmpty()) {

                final TeamMemberData data = mEasterEggMetaData.get(position);
                final View view;

                // A recycled convertView is reused instead of inflating a new cell. Its three
                // child views are overwritten below, so nothing from a previous member stays.
                if (convertView == null) {
                    view = inflater.inflate(
                            R.layout.search_grid_mobile_team,
                            parent,
                            false
                    );
                } else {
                    view = convertView;
                }

                // These child lookups use the base adapter's two-argument getView helper, not this
                // method.
                final TextView teamMemberNameTV = (TextView) getView(view, R.id.tv_team_member_name);
                final TextView teamMemberRoleTV = (TextView) getView(view, R.id.tv_team_member_role);
                final SquareNetworkImageView avatarImageView = (SquareNetworkImageView) getView(view, R.id.img_team_member_avatar);

                avatarImageView.setImageUrl(data.image);
                teamMemberNameTV.setText(data.name);
                teamMemberRoleTV.setText(data.role);

                return view;
            } else {
                return new View(getContext());
            }
        }
    }
}

/*
 * Binds the search_grid_mobile_team layout: a LinearLayout root holding an avatar
 * SquareNetworkImageView and TextViews for name and role. inflate builds the layout and passes the
 * root to bind, which finds the three views by id in that order. If one is not found, bind throws
 * a NullPointerException naming the first id it could not find.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public final class SearchGridMobileTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareNetworkImageView imgTeamMemberAvatar;

  @NonNull
  public final TextView tvTeamMemberName;

  @NonNull
  public final TextView tvTeamMemberRole;

  private SearchGridMobileTeamBinding(@NonNull LinearLayout rootView,
      @NonNull SquareNetworkImageView imgTeamMemberAvatar, @NonNull TextView tvTeamMemberName,
      @NonNull TextView tvTeamMemberRole) {
    this.rootView = rootView;
    this.imgTeamMemberAvatar = imgTeamMemberAvatar;
    this.tvTeamMemberName = tvTeamMemberName;
    this.tvTeamMemberRole = tvTeamMemberRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGridMobileTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGridMobileTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the root is added afterwards, so parent is only dereferenced
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_grid_mobile_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGridMobileTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was absent. For
    // example, if the name TextView is not found, id holds R.id.tv_team_member_name and the avatar
    // found earlier is discarded.
    missingId: {
      id = R.id.img_team_member_avatar;
      SquareNetworkImageView imgTeamMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tv_team_member_name;
      TextView tvTeamMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberName == null) {
        break missingId;
      }

      id = R.id.tv_team_member_role;
      TextView tvTeamMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberRole == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-id error.
      return new SearchGridMobileTeamBinding((LinearLayout) rootView, imgTeamMemberAvatar,
          tvTeamMemberName, tvTeamMemberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

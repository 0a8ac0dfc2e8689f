/*
 * Wraps the nim_advanced_team_announce layout, a RelativeLayout holding an app bar, a toolbar, a
 * ListView and a tips TextView. inflate builds the tree and hands it to bind, which looks up the
 * four children in a fixed order. A binding is returned only when every one is present. The root
 * must be a RelativeLayout for the final cast to succeed.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import uni.dcloud.io.uniplugin_module.R;

public final class NimAdvancedTeamAnnounceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView teamAnnounceListview;

  @NonNull
  public final TextView teamAnnounceTips;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamAnnounceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView teamAnnounceListview,
      @NonNull TextView teamAnnounceTips, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamAnnounceListview = teamAnnounceListview;
    this.teamAnnounceTips = teamAnnounceTips;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nim_advanced_team_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookup order is app_bar_layout, team_announce_listview, team_announce_tips, toolbar. id
    // always holds the last one tried, so if the list and toolbar are both missing, only
    // team_announce_listview is named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_announce_listview;
      ListView teamAnnounceListview = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceListview == null) {
        break missingId;
      }

      id = R.id.team_announce_tips;
      TextView teamAnnounceTips = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceTips == null) {
        break missingId;
      }

      // The lookup searches each child of the root and that child's descendants, so the toolbar is
      // found even when it is nested inside another child rather than placed directly under the
      // RelativeLayout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimAdvancedTeamAnnounceBinding((RelativeLayout) rootView, appBarLayout,
          teamAnnounceListview, teamAnnounceTips, toolbar);
    }
    // For a missing toolbar the message reads "Missing required view with ID:
    // <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

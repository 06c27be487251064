/*
 * Binds the navigation header layout's image view and its account-info and version text views for
 * direct access. inflate builds the tree from R.layout.nav_header_main, optionally attaches it to
 * parent, and passes the root to bind. bind looks up each child by ID and throws, naming the
 * resource, at the first one that is missing.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView navbarAccountInfo;

  @NonNull
  public final TextView versionText;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView navbarAccountInfo, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navbarAccountInfo = navbarAccountInfo;
    this.versionText = versionText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is separate so bind gets the
    // LinearLayout root, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // IDs written as navbar_account_info and version_text fill the camelCase fields
    // navbarAccountInfo and versionText; lookups stop at the first miss, with id holding that ID.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.navbar_account_info;
      TextView navbarAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (navbarAccountInfo == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, navbarAccountInfo,
          versionText);
    }
    // Converts the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

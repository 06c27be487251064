/*
 * Binds the app bar layout's toolbar and two image views to final fields so callers can reach them
 * without searching. inflate builds the tree from R.layout.app_bar_main, optionally attaches it,
 * and hands the root to bind. bind looks up each child by ID and throws, naming the resource, at
 * the first one that is absent.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView connectionSelectImage;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView connectionSelectImage, @NonNull ImageView premiumImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectionSelectImage = connectionSelectImage;
    this.premiumImage = premiumImage;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, so the returned view is the layout's own
    // CoordinatorLayout; attaching happens on the next lines, which throw NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id keeps that ID for the error
    // message below.
    missingId: {
      id = R.id.connectionSelectImage;
      ImageView connectionSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionSelectImage == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast with
      // ClassCastException, even when all three children exist.
      return new AppBarMainBinding((CoordinatorLayout) rootView, connectionSelectImage,
          premiumImage, toolbar);
    }
    // Turns the numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one server list row: countryFlagListItem and proOrStatusImage images, countryText and
 * providenceText text views, and a plain View found by server_item_view. inflate builds a row from
 * R.layout.server_item and passes its root to bind, which throws, naming the resource, at the
 * first ID it cannot find. Each call creates a new, independent binding, so every row holds its
 * own set of references.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;

public final class ServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlagListItem;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final ImageView proOrStatusImage;

  @NonNull
  public final TextView providenceText;

  /**
   * Typed only as View, so callers need a cast to use any methods specific to a widget type.
   */
  @NonNull
  public final View serverItemView;

  private ServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlagListItem, @NonNull TextView countryText,
      @NonNull ImageView proOrStatusImage, @NonNull TextView providenceText,
      @NonNull View serverItemView) {
    this.rootView = rootView;
    this.countryFlagListItem = countryFlagListItem;
    this.countryText = countryText;
    this.proOrStatusImage = proOrStatusImage;
    this.providenceText = providenceText;
    this.serverItemView = serverItemView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row root's layout_ attributes are not applied; to keep them, pass the
    // container as parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so the row root comes back rather than the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss; for example, if countryText is
    // absent, id is R.id.countryText when the block is left.
    missingId: {
      id = R.id.countryFlagListItem;
      ImageView countryFlagListItem = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagListItem == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.proOrStatusImage;
      ImageView proOrStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (proOrStatusImage == null) {
        break missingId;
      }

      id = R.id.providenceText;
      TextView providenceText = ViewBindings.findChildViewById(rootView, id);
      if (providenceText == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so a view of any type with this ID satisfies it.
      id = R.id.server_item_view;
      View serverItemView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemView == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ServerItemBinding((ConstraintLayout) rootView, countryFlagListItem, countryText,
          proOrStatusImage, providenceText, serverItemView);
    }
    // id still holds the ID that failed, shown as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

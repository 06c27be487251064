/*
 * Gives the home layout's code typed, final references to its round button, progress bar, logo and
 * country image, the country, time, download and upload text views, the layouts that group them,
 * and two spaces. inflate builds the tree from R.layout.fragment_home, optionally attaches it, and
 * passes the root to bind. bind resolves eighteen children in a fixed order and throws, naming the
 * ID, at the first one missing, so a partly bound object never exists. The root itself also fills
 * fragmentContainerConstraint. Callers keep the returned binding and read its fields directly;
 * nothing here changes the views.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as fragmentContainerConstraint, because bind passes rootView for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectedLogo;

  /**
   * connectionInfoView, countryLayout, downloadLayout, timeLayout and uploadLayout are nested
   * layouts found by ID below the root, unlike fragmentContainerConstraint.
   */
  @NonNull
  public final ConstraintLayout connectionInfoView;

  @NonNull
  public final ImageView countryInfoImage;

  @NonNull
  public final TextView countryInfoText;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView downloadInfoText;

  @NonNull
  public final TextView downloadInfoText2;

  @NonNull
  public final ConstraintLayout downloadLayout;

  /**
   * Set from the root rather than by a lookup, so it is always identical to getRoot() and can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout fragmentContainerConstraint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button roundButton;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final TextView timeInfoText;

  @NonNull
  public final TextView timeInfoText2;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView uploadInfoText;

  @NonNull
  public final TextView uploadInfoText2;

  @NonNull
  public final ConstraintLayout uploadLayout;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   * Argument order must match the call in bind exactly: several parameters share a type, so
   * swapping two TextViews or ConstraintLayouts would still compile and bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView connectedLogo,
      @NonNull ConstraintLayout connectionInfoView, @NonNull ImageView countryInfoImage,
      @NonNull TextView countryInfoText, @NonNull ConstraintLayout countryLayout,
      @NonNull TextView downloadInfoText, @NonNull TextView downloadInfoText2,
      @NonNull ConstraintLayout downloadLayout,
      @NonNull ConstraintLayout fragmentContainerConstraint, @NonNull ProgressBar progressBar,
      @NonNull Button roundButton, @NonNull Space space5, @NonNull Space space6,
      @NonNull TextView timeInfoText, @NonNull TextView timeInfoText2,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView uploadInfoText,
      @NonNull TextView uploadInfoText2, @NonNull ConstraintLayout uploadLayout) {
    this.rootView = rootView;
    this.connectedLogo = connectedLogo;
    this.connectionInfoView = connectionInfoView;
    this.countryInfoImage = countryInfoImage;
    this.countryInfoText = countryInfoText;
    this.countryLayout = countryLayout;
    this.downloadInfoText = downloadInfoText;
    this.downloadInfoText2 = downloadInfoText2;
    this.downloadLayout = downloadLayout;
    this.fragmentContainerConstraint = fragmentContainerConstraint;
    this.progressBar = progressBar;
    this.roundButton = roundButton;
    this.space5 = space5;
    this.space6 = space6;
    this.timeInfoText = timeInfoText;
    this.timeInfoText2 = timeInfoText2;
    this.timeLayout = timeLayout;
    this.uploadInfoText = uploadInfoText;
    this.uploadInfoText2 = uploadInfoText2;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; pass the container with
    // attachToParent false to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent; parent
    // serves only to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id still set to that view's ID. For
    // example, if timeInfoText is absent, the twelve views found before it are discarded and the
    // exception names R.id.timeInfoText; later IDs are never checked.
    missingId: {
      id = R.id.connectedLogo;
      ImageView connectedLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectedLogo == null) {
        break missingId;
      }

      id = R.id.connectionInfoView;
      ConstraintLayout connectionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (connectionInfoView == null) {
        break missingId;
      }

      id = R.id.countryInfoImage;
      ImageView countryInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoImage == null) {
        break missingId;
      }

      id = R.id.countryInfoText;
      TextView countryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoText == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.downloadInfoText;
      TextView downloadInfoText = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfoText == null) {
        break missingId;
      }

      id = R.id.downloadInfoText2;
      TextView downloadInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfoText2 == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      // No lookup and no failure case here: child searches never inspect the root, so the root is
      // cast and used directly.
      ConstraintLayout fragmentContainerConstraint = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roundButton;
      Button roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.timeInfoText;
      TextView timeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoText == null) {
        break missingId;
      }

      id = R.id.timeInfoText2;
      TextView timeInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoText2 == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.uploadInfoText;
      TextView uploadInfoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfoText == null) {
        break missingId;
      }

      id = R.id.uploadInfoText2;
      TextView uploadInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfoText2 == null) {
        break missingId;
      }

      id = R.id.uploadLayout;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // The first argument and fragmentContainerConstraint are both the root; the cast throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, connectedLogo,
          connectionInfoView, countryInfoImage, countryInfoText, countryLayout, downloadInfoText,
          downloadInfoText2, downloadLayout, fragmentContainerConstraint, progressBar, roundButton,
          space5, space6, timeInfoText, timeInfoText2, timeLayout, uploadInfoText, uploadInfoText2,
          uploadLayout);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_splash layout: an image, a progress bar with its text and two Space views,
 * all required children of a ConstraintLayout root. inflate builds the tree unattached, optionally
 * adds it to a parent, and passes it to bind. bind checks each child in a fixed order and throws
 * on the first one absent.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding for {@link android.app.Activity Activity}s using the
 * {@link ActivitySplashBinding#bind(View) bind(View)} or
 * {@link ActivitySplashBinding#inflate(LayoutInflater) inflate(LayoutInflater)} method.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as main; kept separately so getRoot can return it with the narrowed
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final TextView progressSplashText;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBarSplash,
      @NonNull TextView progressSplashText, @NonNull Space space6, @NonNull Space space7) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.main = main;
    this.progressBarSplash = progressBarSplash;
    this.progressSplashText = progressSplashText;
    this.space6 = space6;
    this.space7 = space7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it only on request and
    // then needs a non-null parent.
    final View view = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block; the throw after it is reached only then,
    // never after a successful return.
    missingId: {
      id = R.id.imageView3;
      // The search covers the descendants of the root's children; a matching view of another class
      // throws ClassCastException when assigned to the typed local.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast comes after the image lookup. A root that is not a ViewGroup makes that lookup
      // return null and ends in the missing-ID error. A ViewGroup root of another class fails here
      // with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBarSplash;
      ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplash == null) {
        break missingId;
      }

      id = R.id.progressSplashText;
      TextView progressSplashText = ViewBindings.findChildViewById(rootView, id);
      if (progressSplashText == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.space7;
      Space space7 = ViewBindings.findChildViewById(rootView, id);
      if (space7 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView3, main,
          progressBarSplash, progressSplashText, space6, space7);
    }
    // For example, if space7 is absent, every earlier lookup passed and id was last set to
    // R.id.space7, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

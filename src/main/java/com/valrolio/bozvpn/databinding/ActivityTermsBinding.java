/*
 * Holds direct references to the views of the terms layout so callers can reach them without
 * searching. inflate builds the view tree from R.layout.activity_terms, optionally attaches it to
 * a parent, and passes the root to bind. bind looks up each required child by ID and throws,
 * naming the resource, at the first one it cannot find, so a partly filled binding never exists.
 * Every reference is final and set once in the private constructor, so inflating the layout again
 * needs a new binding.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as main, because bind
   * passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final ImageView imageView2;

  /**
   * Filled from the root itself rather than by a child lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Space space11;

  @NonNull
  public final Space space8;

  @NonNull
  public final Space space9;

  @NonNull
  public final TextView termsOfUseLinkText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAccept,
      @NonNull Button buttonExit, @NonNull ImageView imageView2, @NonNull ConstraintLayout main,
      @NonNull Space space11, @NonNull Space space8, @NonNull Space space9,
      @NonNull TextView termsOfUseLinkText, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonExit = buttonExit;
    this.imageView2 = imageView2;
    this.main = main;
    this.space11 = space11;
    this.space8 = space8;
    this.space9 = space9;
    this.termsOfUseLinkText = termsOfUseLinkText;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters and returns the layout's own root; attaching is done below so bind never receives
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path below. id always holds the ID last tried, so
    // the message names the first missing view in lookup order: if buttonAccept is found but
    // buttonExit is not, the exception names buttonExit.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root's own ID, so the
      // root is cast directly; this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.space11;
      Space space11 = ViewBindings.findChildViewById(rootView, id);
      if (space11 == null) {
        break missingId;
      }

      id = R.id.space8;
      Space space8 = ViewBindings.findChildViewById(rootView, id);
      if (space8 == null) {
        break missingId;
      }

      id = R.id.space9;
      Space space9 = ViewBindings.findChildViewById(rootView, id);
      if (space9 == null) {
        break missingId;
      }

      id = R.id.termsOfUseLinkText;
      TextView termsOfUseLinkText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLinkText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityTermsBinding((ConstraintLayout) rootView, buttonAccept, buttonExit,
          imageView2, main, space11, space8, space9, termsOfUseLinkText, textView3, textView4);
    }
    // getResourceName gives the full package:type/entry name, which keeps the missing ID readable
    // in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

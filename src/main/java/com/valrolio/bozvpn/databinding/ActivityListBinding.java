/*
 * Ties the activity_list layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind checks that the required RecyclerView child exists and wraps the root, which serves
 * as both getRoot and main.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;

/**
 * A view binding for {@link android.app.Activity Activity}s using the
 * {@link ActivityListBinding#bind(View) bind(View)} or
 * {@link ActivityListBinding#inflate(LayoutInflater) inflate(LayoutInflater)} method.
 */
public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerListView;

  private ActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerListView) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerListView = recyclerListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added afterwards,
    // so parent must then be non-null.
    final View view = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view, so
    // the exception below names it.
    missingId: {
      // The root itself is the main view; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerListView;
      // The search covers the subtrees of the root's children, not the root itself; a matching
      // view of another class fails on assignment with ClassCastException.
      RecyclerView recyclerListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListView == null) {
        break missingId;
      }

      return new ActivityListBinding((ConstraintLayout) rootView, main, recyclerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

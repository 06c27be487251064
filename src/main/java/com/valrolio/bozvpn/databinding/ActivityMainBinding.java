/*
 * Maps the activity_main layout onto typed fields: the drawer root, the navigation view and a
 * nested binding for the included app bar layout. inflate builds the tree unattached, optionally
 * adds it to a parent, and defers to bind. bind looks up each required child in a fixed order and
 * fails on the first one absent.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolio.bozvpn.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding for {@link android.app.Activity Activity}s using the
 * {@link ActivityMainBinding#bind(View) bind(View)} or
 * {@link ActivityMainBinding#inflate(LayoutInflater) inflate(LayoutInflater)} method.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      // ViewBindings.findChildViewById searches the subtrees of the root's children, not the root
      // itself; it returns null when the root is not a ViewGroup, which ends in the missing-ID
      // error.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so its children are reached through
      // appBarMain rather than through fields here.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // drawerLayout and rootView are the same object; the cast runs only after the app bar lookup
      // succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    // id still holds the last lookup tried, so if nav_view is absent the message ends with
    // nav_view's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

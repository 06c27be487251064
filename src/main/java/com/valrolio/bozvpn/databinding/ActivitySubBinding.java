/*
 * Binds the activity_sub layout and exposes its views as typed public fields. These include the
 * weeklyView, monthlyView and annualyView containers with their price texts, three fastImage and
 * fastText pairs by name, LinearLayout and ConstraintLayout containers, and many Space and
 * TextView children. inflate builds the tree unattached and calls bind. bind looks up every
 * required child one after another, keeping the id of the current lookup. It either returns a
 * binding holding all of them or throws, naming the first one not found.
 */
package com.valrolio.bozvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * {@link ActivitySubBinding#bind(View) bind(View)} or
 * {@link ActivitySubBinding#inflate(LayoutInflater) inflate(LayoutInflater)} method.
 */
public final class ActivitySubBinding implements ViewBinding {
  /**
   * Private and final; the same object as main, returned by getRoot with the ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * annualyPriceFirstText and annualyPriceLastText are separate TextViews, so code filling them
   * sets each on its own; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView annualyPriceFirstText;

  @NonNull
  public final TextView annualyPriceLastText;

  /**
   * annualyView, monthlyView and weeklyView are typed as ConstraintLayout. A view with one of
   * these ids but of another class fails with ClassCastException, not the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout annualyView;

  /**
   * The binding records no relation between these images and the fastText fields; each is looked
   * up and stored independently.
   */
  @NonNull
  public final ImageView fastImage;

  @NonNull
  public final ImageView fastImage2;

  @NonNull
  public final ImageView fastImage3;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final TextView fastText2;

  @NonNull
  public final TextView fastText3;

  /**
   * These Space fields are bound like every other child, so removing one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Space kutu1icspace;

  @NonNull
  public final Space kutu1icspace2;

  @NonNull
  public final Space kutu2icspace;

  @NonNull
  public final Space kutu2icspace2;

  @NonNull
  public final Space kutu3icspace;

  @NonNull
  public final Space kutu3icspace2;

  /**
   * linearBox is a ConstraintLayout, not a LinearLayout; the LinearLayout fields are the oneLinear
   * ones, so code must use ConstraintLayout APIs on it.
   */
  @NonNull
  public final ConstraintLayout linearBox;

  /**
   * main is the root itself, not a looked-up child, so it always exists once bind returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout monthlyView;

  @NonNull
  public final TextView montlhyPriceFirstText;

  @NonNull
  public final TextView montlhyPriceLastText;

  @NonNull
  public final LinearLayout oneLinear;

  @NonNull
  public final LinearLayout oneLinear2;

  @NonNull
  public final LinearLayout oneLinear3;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView41;

  /**
   * view has the plain View type, so any view class with this id satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weeklyPriceLastText;

  @NonNull
  public final ConstraintLayout weeklyView;

  /**
   * Parameters follow the alphabetical order of the fields, and bind passes its locals in exactly
   * this order. Swapping two arguments of the same type would still compile but would store the
   * wrong views.
   */
  private ActivitySubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annualyPriceFirstText, @NonNull TextView annualyPriceLastText,
      @NonNull ConstraintLayout annualyView, @NonNull ImageView fastImage,
      @NonNull ImageView fastImage2, @NonNull ImageView fastImage3, @NonNull TextView fastText,
      @NonNull TextView fastText2, @NonNull TextView fastText3, @NonNull Space kutu1icspace,
      @NonNull Space kutu1icspace2, @NonNull Space kutu2icspace, @NonNull Space kutu2icspace2,
      @NonNull Space kutu3icspace, @NonNull Space kutu3icspace2, @NonNull ConstraintLayout linearBox,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout monthlyView,
      @NonNull TextView montlhyPriceFirstText, @NonNull TextView montlhyPriceLastText,
      @NonNull LinearLayout oneLinear, @NonNull LinearLayout oneLinear2,
      @NonNull LinearLayout oneLinear3, @NonNull Space space, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView41, @NonNull View view,
      @NonNull TextView weeklyPriceLastText, @NonNull ConstraintLayout weeklyView) {
    this.rootView = rootView;
    this.annualyPriceFirstText = annualyPriceFirstText;
    this.annualyPriceLastText = annualyPriceLastText;
    this.annualyView = annualyView;
    this.fastImage = fastImage;
    this.fastImage2 = fastImage2;
    this.fastImage3 = fastImage3;
    this.fastText = fastText;
    this.fastText2 = fastText2;
    this.fastText3 = fastText3;
    this.kutu1icspace = kutu1icspace;
    this.kutu1icspace2 = kutu1icspace2;
    this.kutu2icspace = kutu2icspace;
    this.kutu2icspace2 = kutu2icspace2;
    this.kutu3icspace = kutu3icspace;
    this.kutu3icspace2 = kutu3icspace2;
    this.linearBox = linearBox;
    this.main = main;
    this.monthlyView = monthlyView;
    this.montlhyPriceFirstText = montlhyPriceFirstText;
    this.montlhyPriceLastText = montlhyPriceLastText;
    this.oneLinear = oneLinear;
    this.oneLinear2 = oneLinear2;
    this.oneLinear3 = oneLinear3;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView41 = textView41;
    this.view = view;
    this.weeklyPriceLastText = weeklyPriceLastText;
    this.weeklyView = weeklyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind always sees a detached tree; addView runs afterwards only when
    // asked and needs a non-null parent.
    final View view = inflater.inflate(R.layout.activity_sub, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySubBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at any break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.annualyPriceFirstText;
      // ViewBindings.findChildViewById walks the root's children and searches each subtree,
      // skipping the root itself. It returns null when the root is not a ViewGroup, so such a root
      // already ends here with the missing-ID error naming annualyPriceFirstText.
      TextView annualyPriceFirstText = ViewBindings.findChildViewById(rootView, id);
      if (annualyPriceFirstText == null) {
        break missingId;
      }

      id = R.id.annualyPriceLastText;
      TextView annualyPriceLastText = ViewBindings.findChildViewById(rootView, id);
      if (annualyPriceLastText == null) {
        break missingId;
      }

      id = R.id.annualyView;
      ConstraintLayout annualyView = ViewBindings.findChildViewById(rootView, id);
      if (annualyView == null) {
        break missingId;
      }

      id = R.id.fastImage;
      ImageView fastImage = ViewBindings.findChildViewById(rootView, id);
      if (fastImage == null) {
        break missingId;
      }

      id = R.id.fastImage2;
      ImageView fastImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fastImage2 == null) {
        break missingId;
      }

      id = R.id.fastImage3;
      ImageView fastImage3 = ViewBindings.findChildViewById(rootView, id);
      if (fastImage3 == null) {
        break missingId;
      }

      id = R.id.fastText;
      TextView fastText = ViewBindings.findChildViewById(rootView, id);
      if (fastText == null) {
        break missingId;
      }

      id = R.id.fastText2;
      TextView fastText2 = ViewBindings.findChildViewById(rootView, id);
      if (fastText2 == null) {
        break missingId;
      }

      id = R.id.fastText3;
      TextView fastText3 = ViewBindings.findChildViewById(rootView, id);
      if (fastText3 == null) {
        break missingId;
      }

      id = R.id.kutu1icspace;
      Space kutu1icspace = ViewBindings.findChildViewById(rootView, id);
      if (kutu1icspace == null) {
        break missingId;
      }

      id = R.id.kutu1icspace2;
      Space kutu1icspace2 = ViewBindings.findChildViewById(rootView, id);
      if (kutu1icspace2 == null) {
        break missingId;
      }

      id = R.id.kutu2icspace;
      Space kutu2icspace = ViewBindings.findChildViewById(rootView, id);
      if (kutu2icspace == null) {
        break missingId;
      }

      id = R.id.kutu2icspace2;
      Space kutu2icspace2 = ViewBindings.findChildViewById(rootView, id);
      if (kutu2icspace2 == null) {
        break missingId;
      }

      id = R.id.kutu3icspace;
      Space kutu3icspace = ViewBindings.findChildViewById(rootView, id);
      if (kutu3icspace == null) {
        break missingId;
      }

      id = R.id.kutu3icspace2;
      Space kutu3icspace2 = ViewBindings.findChildViewById(rootView, id);
      if (kutu3icspace2 == null) {
        break missingId;
      }

      id = R.id.linearBox;
      ConstraintLayout linearBox = ViewBindings.findChildViewById(rootView, id);
      if (linearBox == null) {
        break missingId;
      }

      // The root is cast only after linearBox is found. A ViewGroup root of another class passes
      // the earlier lookups and then fails here with ClassCastException instead of the missing-ID
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyView;
      ConstraintLayout monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.montlhyPriceFirstText;
      TextView montlhyPriceFirstText = ViewBindings.findChildViewById(rootView, id);
      if (montlhyPriceFirstText == null) {
        break missingId;
      }

      id = R.id.montlhyPriceLastText;
      TextView montlhyPriceLastText = ViewBindings.findChildViewById(rootView, id);
      if (montlhyPriceLastText == null) {
        break missingId;
      }

      id = R.id.oneLinear;
      LinearLayout oneLinear = ViewBindings.findChildViewById(rootView, id);
      if (oneLinear == null) {
        break missingId;
      }

      id = R.id.oneLinear2;
      LinearLayout oneLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (oneLinear2 == null) {
        break missingId;
      }

      id = R.id.oneLinear3;
      LinearLayout oneLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (oneLinear3 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      // If two children share an id, the lookup returns the match in the earliest child subtree,
      // so the field may not hold the view a reader expects.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weeklyPriceLastText;
      TextView weeklyPriceLastText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceLastText == null) {
        break missingId;
      }

      id = R.id.weeklyView;
      ConstraintLayout weeklyView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each field of the new binding is
      // non-null, matching the @NonNull annotations.
      return new ActivitySubBinding((ConstraintLayout) rootView, annualyPriceFirstText,
          annualyPriceLastText, annualyView, fastImage, fastImage2, fastImage3, fastText, fastText2,
          fastText3, kutu1icspace, kutu1icspace2, kutu2icspace, kutu2icspace2, kutu3icspace,
          kutu3icspace2, linearBox, main, monthlyView, montlhyPriceFirstText, montlhyPriceLastText,
          oneLinear, oneLinear2, oneLinear3, space, space2, space3, space4, textView, textView2,
          textView21, textView31, textView32, textView41, view, weeklyPriceLastText, weeklyView);
    }
    // Example: if textView31 is absent, the checks through textView21 pass, id was last set to
    // R.id.textView31, and the message is the fixed prefix followed by that id's
    // package:type/entry name. When several views are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_main layout: four TextViews found by ID under a
 * ConstraintLayout root, plus main, which is that root itself. inflate builds the tree and bind
 * fills the holder, throwing with the resource name of the first TextView it cannot find.
 */
package com.pax.printerkit.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pax.printerkit.test.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView config;

  @NonNull
  public final TextView esc;

  @NonNull
  public final TextView label;

  /**
   * main refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView ticket;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView config,
      @NonNull TextView esc, @NonNull TextView label, @NonNull ConstraintLayout main,
      @NonNull TextView ticket) {
    this.rootView = rootView;
    this.config = config;
    this.esc = esc;
    this.label = label;
    this.main = main;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID under search so the message after the block can name a missing view.
    missingId: {
      id = R.id.config;
      TextView config = ViewBindings.findChildViewById(rootView, id);
      if (config == null) {
        break missingId;
      }

      id = R.id.esc;
      TextView esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // main is taken from the root by a cast rather than a lookup, so it has no missing-view
      // check and id is not updated for it; a root other than ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, config, esc, label, main, ticket);
    }
    // Example: with ticket absent, config, esc and label pass, id holds R.id.ticket and the
    // message names ticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

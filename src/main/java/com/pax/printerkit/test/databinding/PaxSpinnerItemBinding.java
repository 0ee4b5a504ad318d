/*
 * Wraps the spinner item layout, whose root is a single TextView, in a view binding: inflate
 * builds the view and hands it to bind, which exposes that one TextView as both the root and
 * text1.
 */
package com.pax.printerkit.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pax.printerkit.test.R;

public final class PaxSpinnerItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private PaxSpinnerItemBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static PaxSpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaxSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than the parent, so bind
    // receives the TextView; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pax_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaxSpinnerItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text1 = (TextView) rootView;

    return new PaxSpinnerItemBinding((TextView) rootView, text1);
  }
}

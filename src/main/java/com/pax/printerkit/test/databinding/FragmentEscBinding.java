/*
 * Gives typed access to the fragment_esc layout: six Buttons and a Spinner below a
 * ConstraintLayout root. inflate builds the tree and passes it on. bind finds each child by ID in
 * declaration order and builds the holder only if none is missing; otherwise it throws with the
 * name of the first absent ID.
 */
package com.pax.printerkit.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pax.printerkit.test.R;

public final class FragmentEscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button printerConnect;

  @NonNull
  public final Button printerDisconnect;

  @NonNull
  public final Button printerEscBar;

  @NonNull
  public final Button printerEscImage;

  @NonNull
  public final Button printerEscText;

  @NonNull
  public final Button printerList;

  @NonNull
  public final Spinner printerSpinner;

  /**
   * Only bind calls this, after a null check on each view, so no field ends up null.
   */
  private FragmentEscBinding(@NonNull ConstraintLayout rootView, @NonNull Button printerConnect,
      @NonNull Button printerDisconnect, @NonNull Button printerEscBar,
      @NonNull Button printerEscImage, @NonNull Button printerEscText, @NonNull Button printerList,
      @NonNull Spinner printerSpinner) {
    this.rootView = rootView;
    this.printerConnect = printerConnect;
    this.printerDisconnect = printerDisconnect;
    this.printerEscBar = printerEscBar;
    this.printerEscImage = printerEscImage;
    this.printerEscText = printerEscText;
    this.printerList = printerList;
    this.printerSpinner = printerSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; when
    // attachToParent is set, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_esc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that the code after this block, reached only by a
    // break, knows which view failed.
    missingId: {
      id = R.id.printer_connect;
      // A null result from findChildViewById means no child of rootView carries this ID.
      Button printerConnect = ViewBindings.findChildViewById(rootView, id);
      if (printerConnect == null) {
        break missingId;
      }

      id = R.id.printer_disconnect;
      Button printerDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (printerDisconnect == null) {
        break missingId;
      }

      id = R.id.printer_esc_bar;
      Button printerEscBar = ViewBindings.findChildViewById(rootView, id);
      if (printerEscBar == null) {
        break missingId;
      }

      id = R.id.printer_esc_image;
      Button printerEscImage = ViewBindings.findChildViewById(rootView, id);
      if (printerEscImage == null) {
        break missingId;
      }

      id = R.id.printer_esc_text;
      Button printerEscText = ViewBindings.findChildViewById(rootView, id);
      if (printerEscText == null) {
        break missingId;
      }

      id = R.id.printer_list;
      Button printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.printer_spinner;
      // The result is assigned to a Spinner, so a view with this ID of any other class throws
      // ClassCastException rather than breaking out.
      Spinner printerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (printerSpinner == null) {
        break missingId;
      }

      // All seven views were found; the root itself is cast, not looked up, so it has no ID check.
      return new FragmentEscBinding((ConstraintLayout) rootView, printerConnect, printerDisconnect,
          printerEscBar, printerEscImage, printerEscText, printerList, printerSpinner);
    }
    // Example: with printer_esc_bar absent, printer_connect and printer_disconnect pass, the third
    // check breaks, and the message names printer_esc_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

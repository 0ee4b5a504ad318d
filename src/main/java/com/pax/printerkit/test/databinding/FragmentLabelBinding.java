/*
 * Gives typed access to the fragment_label layout: eleven Buttons, switchMode among them, and a
 * Spinner under a ConstraintLayout root. Creation always ends in bind: the inflate overloads build
 * the tree first, and bind then looks up the twelve children by ID in a fixed order. A holder is
 * returned only when all twelve are present; the first absent one stops the search and is reported
 * by resource name.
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

public final class FragmentLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button printerApi;

  @NonNull
  public final Button printerBarcode;

  @NonNull
  public final Button printerConnect;

  @NonNull
  public final Button printerDisconnect;

  @NonNull
  public final Button printerImage;

  @NonNull
  public final Button printerList;

  @NonNull
  public final Button printerQrcode;

  @NonNull
  public final Button printerSample;

  @NonNull
  public final Button printerShape;

  @NonNull
  public final Spinner printerSpinner;

  @NonNull
  public final Button printerText;

  @NonNull
  public final Button switchMode;

  /**
   * Only bind calls this, after checking each view is non-null, so the fields never hold null.
   */
  private FragmentLabelBinding(@NonNull ConstraintLayout rootView, @NonNull Button printerApi,
      @NonNull Button printerBarcode, @NonNull Button printerConnect,
      @NonNull Button printerDisconnect, @NonNull Button printerImage, @NonNull Button printerList,
      @NonNull Button printerQrcode, @NonNull Button printerSample, @NonNull Button printerShape,
      @NonNull Spinner printerSpinner, @NonNull Button printerText, @NonNull Button switchMode) {
    this.rootView = rootView;
    this.printerApi = printerApi;
    this.printerBarcode = printerBarcode;
    this.printerConnect = printerConnect;
    this.printerDisconnect = printerDisconnect;
    this.printerImage = printerImage;
    this.printerList = printerList;
    this.printerQrcode = printerQrcode;
    this.printerSample = printerSample;
    this.printerShape = printerShape;
    this.printerSpinner = printerSpinner;
    this.printerText = printerText;
    this.switchMode = switchMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to create layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent; with
    // attachToParent true, a null parent makes the following addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID it is about to search for into id; a break skips the remaining
    // lookups and the constructor, so id then holds the ID that failed.
    missingId: {
      id = R.id.printer_api;
      // findChildViewById looks through rootView's children; null here means the layout has no
      // view with printer_api.
      Button printerApi = ViewBindings.findChildViewById(rootView, id);
      if (printerApi == null) {
        break missingId;
      }

      id = R.id.printer_barcode;
      Button printerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (printerBarcode == null) {
        break missingId;
      }

      id = R.id.printer_connect;
      Button printerConnect = ViewBindings.findChildViewById(rootView, id);
      if (printerConnect == null) {
        break missingId;
      }

      id = R.id.printer_disconnect;
      Button printerDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (printerDisconnect == null) {
        break missingId;
      }

      id = R.id.printer_image;
      Button printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }

      id = R.id.printer_list;
      Button printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.printer_qrcode;
      Button printerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (printerQrcode == null) {
        break missingId;
      }

      id = R.id.printer_sample;
      Button printerSample = ViewBindings.findChildViewById(rootView, id);
      if (printerSample == null) {
        break missingId;
      }

      id = R.id.printer_shape;
      Button printerShape = ViewBindings.findChildViewById(rootView, id);
      if (printerShape == null) {
        break missingId;
      }

      id = R.id.printer_spinner;
      Spinner printerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (printerSpinner == null) {
        break missingId;
      }

      id = R.id.printer_text;
      Button printerText = ViewBindings.findChildViewById(rootView, id);
      if (printerText == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      // switch_mode is the last lookup, so it is reported only when the eleven before it were all
      // found.
      Button switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLabelBinding((ConstraintLayout) rootView, printerApi, printerBarcode,
          printerConnect, printerDisconnect, printerImage, printerList, printerQrcode,
          printerSample, printerShape, printerSpinner, printerText, switchMode);
    }
    // Example: if only printer_qrcode and switch_mode are missing, the search stops at
    // printer_qrcode, the seventh lookup, and the message names it; switch_mode goes unreported
    // until printer_qrcode exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

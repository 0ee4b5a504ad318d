/*
 * Gives typed access to the fragment_ticket layout: thirteen Buttons and one Spinner beneath a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind searches
 * the fourteen IDs in order, stops at the first one missing and turns it into an exception;
 * otherwise it passes every view to the private constructor. getRoot returns the root to be used
 * as the fragment's view.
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

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button printerAgain;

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
  public final Button printerMulti;

  @NonNull
  public final Button printerQrcode;

  @NonNull
  public final Button printerRealBill;

  /**
   * The only non-Button field; if the view with this ID is some other class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Spinner printerSpinner;

  @NonNull
  public final Button printerText;

  @NonNull
  public final Button printerTexts;

  @NonNull
  public final Button switchMode;

  /**
   * Thirteen of the parameters share the type Button, so swapping two of them in bind's call would
   * still compile but bind the wrong views; the argument order there must match this list.
   */
  private FragmentTicketBinding(@NonNull ConstraintLayout rootView, @NonNull Button printerAgain,
      @NonNull Button printerApi, @NonNull Button printerBarcode, @NonNull Button printerConnect,
      @NonNull Button printerDisconnect, @NonNull Button printerImage, @NonNull Button printerList,
      @NonNull Button printerMulti, @NonNull Button printerQrcode,
      @NonNull Button printerRealBill, @NonNull Spinner printerSpinner, @NonNull Button printerText,
      @NonNull Button printerTexts, @NonNull Button switchMode) {
    this.rootView = rootView;
    this.printerAgain = printerAgain;
    this.printerApi = printerApi;
    this.printerBarcode = printerBarcode;
    this.printerConnect = printerConnect;
    this.printerDisconnect = printerDisconnect;
    this.printerImage = printerImage;
    this.printerList = printerList;
    this.printerMulti = printerMulti;
    this.printerQrcode = printerQrcode;
    this.printerRealBill = printerRealBill;
    this.printerSpinner = printerSpinner;
    this.printerText = printerText;
    this.printerTexts = printerTexts;
    this.switchMode = switchMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the returned root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup lets a break leave the block with the failing ID still in id.
    missingId: {
      id = R.id.printer_again;
      // findChildViewById returns null when no child of rootView has this ID, which sends control
      // past the constructor call.
      Button printerAgain = ViewBindings.findChildViewById(rootView, id);
      if (printerAgain == null) {
        break missingId;
      }

      id = R.id.printer_api;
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

      id = R.id.printer_multi;
      Button printerMulti = ViewBindings.findChildViewById(rootView, id);
      if (printerMulti == null) {
        break missingId;
      }

      id = R.id.printer_qrcode;
      Button printerQrcode = ViewBindings.findChildViewById(rootView, id);
      if (printerQrcode == null) {
        break missingId;
      }

      id = R.id.printer_real_bill;
      Button printerRealBill = ViewBindings.findChildViewById(rootView, id);
      if (printerRealBill == null) {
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

      id = R.id.printer_texts;
      Button printerTexts = ViewBindings.findChildViewById(rootView, id);
      if (printerTexts == null) {
        break missingId;
      }

      // switch_mode is checked last, so its absence is reported only when the thirteen views
      // before it exist.
      id = R.id.switch_mode;
      Button switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      // All fourteen views were found; the root is cast, not searched, and must be a
      // ConstraintLayout.
      return new FragmentTicketBinding((ConstraintLayout) rootView, printerAgain, printerApi,
          printerBarcode, printerConnect, printerDisconnect, printerImage, printerList, printerMulti,
          printerQrcode, printerRealBill, printerSpinner, printerText, printerTexts, switchMode);
    }
    // Example: if printer_multi is missing, the first seven lookups succeed, the eighth breaks
    // with id equal to R.id.printer_multi, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

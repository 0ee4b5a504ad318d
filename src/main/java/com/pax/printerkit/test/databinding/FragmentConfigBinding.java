/*
 * Gives typed access to the fragment_config layout: twelve Button fields and one Spinner under a
 * ConstraintLayout root. Both inflate overloads build the tree and end in bind, which can also
 * wrap a tree that already exists. bind looks up each child by ID in a fixed order and creates the
 * holder only after every lookup has succeeded. getRoot hands back the ConstraintLayout to be used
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

public final class FragmentConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and filled once by the private constructor, so it keeps the
   * reference bind found and is never looked up again.
   */
  @NonNull
  public final Button configEth;

  @NonNull
  public final Button configWifiAp;

  @NonNull
  public final Button configWifiSta;

  @NonNull
  public final Button configWifiStaClose;

  @NonNull
  public final Button getEthInfo;

  @NonNull
  public final Button getWifiApInfo;

  @NonNull
  public final Button getWifiStaInfo;

  @NonNull
  public final Button printerApi;

  @NonNull
  public final Button printerConnect;

  @NonNull
  public final Button printerDisconnect;

  @NonNull
  public final Button printerList;

  /**
   * printerSpinner is the one field typed as Spinner; a view with this ID of another class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Spinner printerSpinner;

  @NonNull
  public final Button rebootPrinter;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each parameter.
   */
  private FragmentConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button configEth,
      @NonNull Button configWifiAp, @NonNull Button configWifiSta,
      @NonNull Button configWifiStaClose, @NonNull Button getEthInfo,
      @NonNull Button getWifiApInfo, @NonNull Button getWifiStaInfo, @NonNull Button printerApi,
      @NonNull Button printerConnect, @NonNull Button printerDisconnect,
      @NonNull Button printerList, @NonNull Spinner printerSpinner,
      @NonNull Button rebootPrinter) {
    this.rootView = rootView;
    this.configEth = configEth;
    this.configWifiAp = configWifiAp;
    this.configWifiSta = configWifiSta;
    this.configWifiStaClose = configWifiStaClose;
    this.getEthInfo = getEthInfo;
    this.getWifiApInfo = getWifiApInfo;
    this.getWifiStaInfo = getWifiStaInfo;
    this.printerApi = printerApi;
    this.printerConnect = printerConnect;
    this.printerDisconnect = printerDisconnect;
    this.printerList = printerList;
    this.printerSpinner = printerSpinner;
    this.rebootPrinter = rebootPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's root, not parent; attaching,
    // when asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_config, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: each step stores its ID in id before
    // searching, so after a break id still names the view that was not found.
    missingId: {
      id = R.id.config_eth;
      // findChildViewById searches the children of rootView and yields null when none carries the
      // ID; that null is what triggers the break.
      Button configEth = ViewBindings.findChildViewById(rootView, id);
      if (configEth == null) {
        break missingId;
      }

      id = R.id.config_wifi_ap;
      Button configWifiAp = ViewBindings.findChildViewById(rootView, id);
      if (configWifiAp == null) {
        break missingId;
      }

      id = R.id.config_wifi_sta;
      Button configWifiSta = ViewBindings.findChildViewById(rootView, id);
      if (configWifiSta == null) {
        break missingId;
      }

      id = R.id.config_wifi_sta_close;
      Button configWifiStaClose = ViewBindings.findChildViewById(rootView, id);
      if (configWifiStaClose == null) {
        break missingId;
      }

      id = R.id.get_eth_info;
      Button getEthInfo = ViewBindings.findChildViewById(rootView, id);
      if (getEthInfo == null) {
        break missingId;
      }

      id = R.id.get_wifi_ap_info;
      Button getWifiApInfo = ViewBindings.findChildViewById(rootView, id);
      if (getWifiApInfo == null) {
        break missingId;
      }

      id = R.id.get_wifi_sta_info;
      Button getWifiStaInfo = ViewBindings.findChildViewById(rootView, id);
      if (getWifiStaInfo == null) {
        break missingId;
      }

      id = R.id.printer_api;
      Button printerApi = ViewBindings.findChildViewById(rootView, id);
      if (printerApi == null) {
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

      id = R.id.printer_list;
      Button printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.printer_spinner;
      Spinner printerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (printerSpinner == null) {
        break missingId;
      }

      id = R.id.reboot_printer;
      Button rebootPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rebootPrinter == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentConfigBinding((ConstraintLayout) rootView, configEth, configWifiAp,
          configWifiSta, configWifiStaClose, getEthInfo, getWifiApInfo, getWifiStaInfo, printerApi,
          printerConnect, printerDisconnect, printerList, printerSpinner, rebootPrinter);
    }
    // Example: if the layout has config_eth and config_wifi_ap but no config_wifi_sta, the third
    // check breaks with id equal to R.id.config_wifi_sta, and getResourceName turns it into the
    // name shown in the message; later views are not checked, so only the first gap in this order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

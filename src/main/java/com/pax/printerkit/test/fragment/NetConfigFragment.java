/*
 * Drives a printer kit's network setup screen. The flow is: connect, fill the spinner with printer
 * IDs, fetch the combo config API for the chosen ID, then push Wi-Fi AP, Wi-Fi STA or Ethernet
 * settings, query current settings, or reboot. Two fields link these steps: deviceID, set by the
 * list button and the spinner, and mIComboConfig, set by the API button. Each config and query
 * button only runs once the guard sees the activity's mConnectState equal to 0. Config and query
 * calls run on WorkExecutor and their exceptions are logged, while onStop disconnects and empties
 * the spinner.
 */
package com.pax.printerkit.test.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pax.printerkit.test.PrinterKitMainActivity;
import com.pax.printerkit.test.R;
import com.pax.printerkit.test.WorkExecutor;
import com.pax.printerkit.test.databinding.FragmentConfigBinding;
import com.zolon.linkup.printerkit.GetParamsMode;
import com.zolon.linkup.printerkit.IComboConfig;
import com.zolon.linkup.printerkit.PrinterKitException;
import com.zolon.linkup.printerkit.PrinterKitManager;
import com.zolon.linkup.printerkit.net.ETHMode;
import com.zolon.linkup.printerkit.net.WifiAPMode;
import com.zolon.linkup.printerkit.net.WifiSTAMode;

import java.util.List;

public class NetConfigFragment extends Fragment {
  private static final String TAG = "ConfigFragment";
  private FragmentConfigBinding binding;
  /**
   * Printer ID passed to getComboConfigAPI; it stays null until the list button finds at least one
   * printer, and disconnecting does not reset it.
   */
  private String deviceID;
  /**
   * Set only by the API button; every config, query and reboot call goes through it, so the API
   * button must be pressed after connecting and before those buttons.
   */
  private IComboConfig mIComboConfig;
  /**
   * Flips on every Ethernet press: starting false, the first press sends DHCP-on defaults, the
   * second sends a static address with DHCP closed, the third DHCP-on again.
   */
  private boolean countEthDhcpclose = false;
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentConfigBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The connection result is reported to the activity's connectCallback, which is assumed to
    // update the mConnectState that the other buttons check.
    binding.printerConnect.setOnClickListener(v -> PrinterKitManager.getInstance()
        .connect(getActivity(), ((PrinterKitMainActivity) requireActivity()).connectCallback));

    binding.printerDisconnect.setOnClickListener(v -> {
      disConnect();
    });

    binding.printerList.setOnClickListener(v -> {
      try {
        List<String> list = PrinterKitManager.getInstance()
            .getPrinterList();
        // If the list is null or empty, nothing changes, so the spinner keeps whatever adapter and
        // deviceID it had before.
        if (list != null && list.size() > 0) {
          // Takes the first ID at once so the API button has a device even before the spinner
          // fires a selection event.
          deviceID = list.get(0);

          ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.pax_spinner_item, list);
          arrayAdapter.setDropDownViewResource(R.layout.pax_spinner_dropdown_item);
          binding.printerSpinner.setAdapter(arrayAdapter);

          binding.printerSpinner.setSelection(0);

          binding.printerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
              Log.e(TAG, "selected deviceID:" + list.get(i));
              // The listener captures the same list the adapter was built from, so position i
              // always maps to the shown ID.
              deviceID = list.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
              // selection is cleared when the adapter is removed on disconnect
            }
          });
        }
      } catch (PrinterKitException e) {
        // A listing failure is only logged, leaving the spinner and deviceID untouched.
        Log.e(TAG, "getPrintList(), exception ErrMsg:" + e.getMessage() + " ,ErrCode:" + e.getErrCode());
      }
    });

    binding.printerApi.setOnClickListener(v -> {
      // The guard treats state 0 as connected; any other value shows a toast and stops the
      // handler.
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      try {
        // When this throws, the assignment is skipped and mIComboConfig keeps its earlier value or
        // stays null.
        mIComboConfig = PrinterKitManager.getInstance().getComboConfigAPI(deviceID);
      } catch (PrinterKitException e) {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
      }
    });

    binding.configWifiAp.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      // Runs off the click thread because configNetwork talks to the printer; failures are caught
      // inside run and never reach the UI.
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Puts the printer into access-point mode with a fixed IP, SSID and password.
            WifiAPMode wifiAPMode = new WifiAPMode.Builder()
                .ip("192.168.3.6")
                .ssid("ap-testnet")
                .pwd("ap-placeholder-pwd")
                .build();
            mIComboConfig.configNetwork(wifiAPMode);
          } catch (Exception e) {
            Log.e(TAG, "tag77 config_wifi_ap ex=" + e.toString());
          }
        }
      });
    });
    binding.configWifiSta.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Sets only SSID and password, leaving the builder's own addressing choice, which the
            // log line calls DHCP open.
            WifiSTAMode wifiSTAMode = new WifiSTAMode.Builder()
                .ssid("testnet")
                .pwd("placeholder-pwd")
                .build();

            Log.e(TAG, "tag77 config_wifi_STA open dhcp. countStaDhcpOpen=true");
            mIComboConfig.configNetwork(wifiSTAMode);
          } catch (Exception e) {
            Log.e(TAG, "tag77 config_wifi_STA ex=" + e.toString());
          }
        }
      });
    });
    binding.configWifiStaClose.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Static-address variant of the STA button: fixed IP, gateway and mask, with closeDhcp
            // set on the builder.
            WifiSTAMode wifiSTAMode = new WifiSTAMode.Builder()
                .ip("192.168.3.9")
                .gateway("192.168.3.1")
                .subnetMask("255.255.255.0")
                .ssid("testnet")
                .pwd("placeholder-pwd")
                .closeDhcp()
                .build();

            Log.e(TAG, "tag77 config_wifi_STA close dhcp. countStaDhcpOpen=false");
            mIComboConfig.configNetwork(wifiSTAMode);
          } catch (Exception e) {
            Log.e(TAG, "tag77 config_wifi_STA ex=" + e.toString());
          }
        }
      });
    });
    binding.configEth.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            ETHMode ethModel;
            // Reads and then flips the shared flag inside the worker, so two quick presses
            // alternate modes in the order their tasks run.
            if (countEthDhcpclose) {
              ethModel = new ETHMode.Builder()
                  .ip("192.168.3.4")
                  .subMask("255.255.255.0")
                  .gateWay("192.168.3.1")
                  .dhcpClosed()
                  .build();
              Log.e(TAG, "tag77 config_eth, close  dhcp. countEthDhcpclose=" + countEthDhcpclose);
            } else {
              // An empty builder gives the default Ethernet settings, which this branch logs as
              // DHCP open.
              ethModel = new ETHMode.Builder().build();  // default settings, open dhcp
              Log.e(TAG, "tag77 config_eth, open dhcp. countEthDhcpclose=" + countEthDhcpclose);
            }
            // Flipped before configNetwork, so a failed send still switches the mode for the next
            // press.
            countEthDhcpclose = !countEthDhcpclose;
            mIComboConfig.configNetwork(ethModel);
          } catch (Exception e) {
            Log.e(TAG, "tag77 config_eth ex=" + e.toString());
          }
        }
      });
    });

    // Unlike the config buttons, reboot is called directly on the click thread rather than through
    // WorkExecutor.
    binding.rebootPrinter.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      rebootPrinter();
    });

    binding.getWifiStaInfo.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Queries share the configNetwork entry point; the function type string picks which
            // settings are requested, and any return value is not read here.
            GetParamsMode getParamsMode = new GetParamsMode();
            getParamsMode.setFunctionType("GetWifiSta");
            mIComboConfig.configNetwork(getParamsMode);
          } catch (Exception e) {
            Log.e(TAG, "tag77 get_wifi_sta_info ex=" + e.toString());
          }
        }
      });
    });

    binding.getWifiApInfo.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            GetParamsMode getParamsMode = new GetParamsMode();
            // Same request as the STA query, but with the AP function type.
            getParamsMode.setFunctionType("GetWifiAp");
            mIComboConfig.configNetwork(getParamsMode);
          } catch (Exception e) {
            Log.e(TAG, "tag77 get_wifi_ap_info ex=" + e.toString());
          }
        }
      });
    });

    binding.getEthInfo.setOnClickListener(v -> {
      if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
        Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
        return;
      }
      WorkExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            GetParamsMode getParamsMode = new GetParamsMode();
            // Ethernet query; its catch reuses the AP query's log text.
            getParamsMode.setFunctionType("GetEth");
            mIComboConfig.configNetwork(getParamsMode);
          } catch (Exception e) {
            Log.e(TAG, "tag77 get_wifi_ap_info ex=" + e.toString());
          }
        }
      });
    });
  }

  /**
   * Any exception, including one from a null mIComboConfig, is only logged.
   */
  private void rebootPrinter() {
    try {
      mIComboConfig.reboot();
    } catch (Exception e) {
      Log.e(TAG, "tag77 rebootPrinter ex=" + e.toString());
    }
  }

  /**
   * The activity owns the connection, and this fragment only drops its own spinner contents.
   */
  private void disConnect() {
    ((PrinterKitMainActivity) requireActivity()).disConnect();
    // Clearing the adapter empties the spinner, while deviceID keeps the last chosen ID.
    binding.printerSpinner.setAdapter(null);
  }

  /**
   * Leaving the screen always drops the connection, so on return the user must connect and fetch
   * the API again.
   */
  @Override
  public void onStop() {
    super.onStop();
    disConnect();
  }
}

package com.pax.printerkit.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pax.printerkit.test.databinding.ActivityPrinterKitMainBinding;
import com.pax.printerkit.test.fragment.MainFragment;
import com.zolon.linkup.printerkit.IConnectCallback;
import com.zolon.linkup.printerkit.PrinterKitManager;

/**
 * Hosts the menu and the feature screens in one container and keeps the print service's connect
 * state for all of them.
 */
public class PrinterKitMainActivity extends FragmentActivity {
    private static final int NOT_CONNECTED = -1;

    /** 0 once the print service reports connected; any other value means not connected. */
    public int mConnectState = NOT_CONNECTED;

    public final IConnectCallback connectCallback = state -> mConnectState = state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrinterKitMainBinding binding = ActivityPrinterKitMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            switchFragment(MainFragment.class, false);
        }
    }

    /** Shows a new instance of the fragment class; on the back stack, Back returns to the screen before. */
    public void switchFragment(Class<? extends Fragment> fragmentClass, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragmentClass, null);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void disConnect() {
        PrinterKitManager.getInstance().disconnect();
        mConnectState = NOT_CONNECTED;
    }
}

/*
 * Screen that sends raw ESC command bytes to a printer picked from PrinterKitManager's printer
 * list. The list button fills a spinner and stores the chosen ID in deviceID, which every send
 * uses. The text, barcode and image buttons each first check the hosting PrinterKitMainActivity's
 * mConnectState and go ahead only when it is 0. Text and barcode commands are packed and sent
 * inside the click handler, while the image command is built from a bundled bitmap inside a
 * WorkExecutor task. Disconnecting, by button or in onStop, also clears the spinner's adapter.
 */
package com.pax.printerkit.test.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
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

import com.pax.printerkit.test.ESCUtils;
import com.pax.printerkit.test.PrinterKitMainActivity;
import com.pax.printerkit.test.R;
import com.pax.printerkit.test.WorkExecutor;
import com.pax.printerkit.test.databinding.FragmentEscBinding;
import com.zolon.linkup.printerkit.PrinterKitException;
import com.zolon.linkup.printerkit.PrinterKitManager;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ESCFragment extends Fragment {
    private static final String TAG = "ESCFragment";
    /**
     * Target printer for every send; it is set only by the list button and the spinner listener,
     * so it stays null until the list button has found at least one printer.
     */
    private String deviceID;

    /**
     * Set in onCreateView; the click listeners and disConnect reach the views through it.
     */
    private FragmentEscBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "111onCreateView...............");
        binding = FragmentEscBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The connection result goes to the activity's shared connectCallback rather than to this
        // fragment.
        binding.printerConnect.setOnClickListener(v -> {
            PrinterKitManager.getInstance().connect(getActivity(), ((PrinterKitMainActivity) requireActivity()).connectCallback);
        });

        binding.printerDisconnect.setOnClickListener(v -> disConnect());

        binding.printerList.setOnClickListener(v -> {
            try {
                List<String> list = PrinterKitManager.getInstance().getPrinterList();
                // A null or empty list leaves the spinner and deviceID as they were; a thrown
                // PrinterKitException is only logged.
                if (list != null && list.size() > 0) {
                    // Preselects the first printer so a send works without touching the spinner;
                    // setSelection(0) below keeps the shown item in step with it.
                    this.deviceID = list.get(0);
                    ArrayAdapter<String> connectionTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.pax_spinner_item, list);
                    connectionTypeAdapter.setDropDownViewResource(R.layout.pax_spinner_dropdown_item);

                    binding.printerSpinner.setAdapter(connectionTypeAdapter);
                    binding.printerSpinner.setSelection(0);
                    binding.printerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The listener reads the same list the adapter was built from, so
                            // position i maps straight to a printer ID.
                            Log.e(TAG, "selected deviceID:" + list.get(i));
                            deviceID = list.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // The adapter is removed on disconnect; nothing to do.
                        }
                    });
                }
            } catch (PrinterKitException ex) {
                Log.e(TAG, "getPrintList(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
            }
        });

        binding.printerEscImage.setOnClickListener(v -> sendImgESC());

        binding.printerEscText.setOnClickListener(v -> sendTextESC());

        binding.printerEscBar.setOnClickListener(v -> sendBarESC());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.e(TAG, "111onAttach...............");
    }

    public void sendTextESC(){
        // Only a connect state of 0 lets the command go out; any other value shows a toast and
        // returns before anything is packed.
        if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
            Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            byte[] cmd = ESCUtils.packEscTextCmd("I confirm the above transaction and agree to credit it to my card account €");
            // ESCUtils may hand back null or an empty array; both cases are logged and nothing is
            // sent.
            if (cmd != null && cmd.length > 0) {
                Log.e(TAG, "sendTextESC length:" + cmd.length);
                PrinterKitManager.getInstance().sendESCCmd(deviceID, cmd);
            } else {
                Log.e(TAG, "sendTextESC length is null");
            }
        } catch (PrinterKitException e) {
            // A send failure is shown to the user as a toast carrying the exception message.
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), e.getMessage(),Toast.LENGTH_LONG).show());
        }
    }

    public void sendBarESC(){
        if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
            Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            byte[] cmd = ESCUtils.packEscBarCmd("123456789");
            if (cmd != null && cmd.length > 0) {
                Log.e(TAG, "sendBarESC length:" + cmd.length);
                PrinterKitManager.getInstance().sendESCCmd(deviceID, cmd);
            } else {
                Log.e(TAG, "sendBarESC length is null");
            }
        } catch (PrinterKitException e) {
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), e.getMessage(),Toast.LENGTH_LONG).show());
        }
    }

    public void sendImgESC() {
        if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
            Toast.makeText(getActivity(), "Please connect first!", Toast.LENGTH_LONG).show();
            return;
        }
        // Decoding, encoding, packing and sending all run inside a WorkExecutor task, and the
        // failure toast is posted through runOnUiThread.
        WorkExecutor.execute(() -> {
            try {
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.print_test, null);
                String base64Image = bitmapToBase64(bm);
                // The Base64 round trip gives back exactly the PNG bytes, which are packed into a
                // raster image command before they are sent.
                byte[] imageData = base64ToByteArray(base64Image);
                PrinterKitManager.getInstance().sendESCCmd(deviceID, ESCUtils.packEscImageCmd(imageData));
                bm.recycle();
            } catch (PrinterKitException e) {
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }

    /**
     * Encodes the whole bitmap as PNG and returns it as Base64 text; PNG is lossless, so the
     * quality value of 100 does not change the output.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT breaks the text into lines; base64ToByteArray decodes with the same flag,
        // which skips those line breaks.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    private byte[] base64ToByteArray(String base64String) {
        return Base64.decode(base64String, Base64.DEFAULT);
    }

    /**
     * Ends the connection through the activity and drops the spinner's adapter so the old printer
     * IDs are no longer listed; deviceID keeps its last value.
     */
    private void disConnect() {
        ((PrinterKitMainActivity) requireActivity()).disConnect();
        binding.printerSpinner.setAdapter(null);
    }

    @Override
    public void onStop() {
        // Every stop of the fragment, including going to the background, disconnects, so coming
        // back needs a new connect.
        super.onStop();
        disConnect();
    }
}

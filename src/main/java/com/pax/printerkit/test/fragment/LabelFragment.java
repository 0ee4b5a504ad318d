/*
 * Screen that lays out and prints test labels through PrinterKitManager's combo print API. A
 * printer ID is picked from the printer list into deviceID, then the API button fetches
 * mComboPrint and mIComboConfig for that ID; both fields stay null until then and are shared by
 * all the print methods. Each print button checks that the hosting PrinterKitMainActivity's
 * mConnectState is 0 and then calls initConfig, one content method and startPrint, in that order.
 * The switch mode button asks mIComboConfig to detect paper, and disconnecting, by button or in
 * onStop, clears the spinner's adapter.
 */
package com.pax.printerkit.test.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.pax.printerkit.test.databinding.FragmentLabelBinding;
import com.zolon.linkup.printerkit.EShape;
import com.zolon.linkup.printerkit.IComboConfig;
import com.zolon.linkup.printerkit.IComboPrint;
import com.zolon.linkup.printerkit.PrinterKitException;
import com.zolon.linkup.printerkit.PrinterKitManager;
import com.zolon.linkup.printerkit.javaBean.BarCodeConfig;
import com.zolon.linkup.printerkit.javaBean.BaseConfig;
import com.zolon.linkup.printerkit.javaBean.ImageConfig;
import com.zolon.linkup.printerkit.javaBean.QRCodeConfig;
import com.zolon.linkup.printerkit.javaBean.ShapeConfig;
import com.zolon.linkup.printerkit.javaBean.TextConfig;
import com.zolon.printerkitdata.base.Align;

import java.util.List;

public class LabelFragment extends Fragment {
    private static final String TAG = "LabelFragment";
    /**
     * Label printing object for deviceID, obtained by the API button; every content method and
     * startPrint check it for null and show a toast instead of printing.
     */
    private IComboPrint mComboPrint = null;
    /**
     * Configuration object for the same printer, used only by detectPrinter.
     */
    private IComboConfig mIComboConfig = null;
    /**
     * Chosen printer ID; the API button passes it to both getters, so choosing another printer in
     * the spinner has no effect on printing until the API button is pressed again.
     */
    private String deviceID;

    private FragmentLabelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLabelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The connection result is delivered to the activity's connectCallback, not to this
        // fragment.
        binding.printerConnect.setOnClickListener(v -> {
            PrinterKitManager.getInstance().connect(getActivity(), ((PrinterKitMainActivity) requireActivity()).connectCallback);
        });

        binding.printerDisconnect.setOnClickListener(v -> disConnect());

        binding.printerList.setOnClickListener(v -> {
            try {
                List<String> list = PrinterKitManager.getInstance().getPrinterList();
                // A null or empty list leaves deviceID and the spinner unchanged; a
                // PrinterKitException is only logged.
                if (list != null && list.size() > 0) {
                    // The first printer is preselected here and matched by setSelection(0), so
                    // with a single printer the spinner never needs touching.
                    this.deviceID = list.get(0);
                    ArrayAdapter<String> connectionTypeAdapter = new ArrayAdapter<>(
                            getActivity(), R.layout.pax_spinner_item, list);
                    connectionTypeAdapter.setDropDownViewResource(R.layout.pax_spinner_dropdown_item);

                    binding.printerSpinner.setAdapter(connectionTypeAdapter);
                    binding.printerSpinner.setSelection(0);

                    binding.printerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // i indexes the same list the adapter shows, so it maps straight to a
                            // printer ID.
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

        binding.printerApi.setOnClickListener(v -> {
            // The API objects are fetched only while the state is 0; if the second getter throws,
            // its message is shown while mComboPrint has already been replaced and mIComboConfig
            // keeps its previous value.
            if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
                Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // fetch printer api
                mComboPrint = PrinterKitManager.getInstance().getComboPrintAPI(deviceID);
                mIComboConfig = PrinterKitManager.getInstance().getComboConfigAPI(deviceID);
            } catch (PrinterKitException e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        binding.printerText.setOnClickListener(v -> {
            // Every print button follows this pattern: a state of 0 runs initConfig, then one
            // content method, then startPrint; any other state only shows a toast.
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printText();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.switchMode.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                // Unlike the print buttons, this runs only detectPrinter, with no initConfig or
                // startPrint around it.
                detectPrinter(1);
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.printerShape.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printShape();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.printerImage.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printImage();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.printerBarcode.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printBarCode();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.printerQrcode.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printQRCode();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // The sample puts text, a barcode and two shapes into one job between initConfig and
        // startPrint.
        binding.printerSample.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printSample();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts one of each kind of element on a single label: bold left-aligned text at size 24, a
     * CODE_128 barcode 300 by 100, and the same line and rectangle as printShape. A
     * PrinterKitException from any call is logged and skips the elements after it.
     */
    private void printSample() {
        try {
            if (mComboPrint != null) {
                TextConfig config = new TextConfig
                        .Builder()
                        .textSize(24)
                        .align(Align.LEFT)
                        .enableBold()
                        .build();
                String Text = "文本1-标签打印11111";
                mComboPrint.printText(Text, config);

                BarCodeConfig barCodeConfig =new BarCodeConfig.Builder()
                        .imgWidth(300)
                        .imgHeight(100)
                        .codeFormat("CODE_128")
                        .build();
                String BarCodeContent = "1234567";
                mComboPrint.printBarCode(BarCodeContent, barCodeConfig);

                // The line is given by a start and an end point, while the rectangle below is
                // given by a start point plus width and height, with a stroke width of 2.
                ShapeConfig lineConfig =new ShapeConfig.Builder()
                        .startX(10)
                        .startY(10)
                        .endX(100)
                        .endY(150)
                        .build();

                ShapeConfig rectConfig =new ShapeConfig.Builder()
                        .shape(EShape.RECT)
                        .startX(5)
                        .startY(5)
                        .width(120)
                        .height(60)
                        .strokeWidth(2)
                        .build();
                mComboPrint.printShape(lineConfig);
                mComboPrint.printShape(rectConfig);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printBarCode(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * Decodes the bundled print_test image and passes it with a size of 200 by 140, centered.
     */
    public void printImage() {
        try {
            if (mComboPrint != null) {
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.print_test, null);
                ImageConfig config = new ImageConfig.Builder()
                        .imgWidth(200)
                        .imgHeight(140)
                        .align(Align.CENTER)
                        .build();
                mComboPrint.printImage(bm, config);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException e) {
            Log.e(TAG, "printImage(), exception ErrMsg:" + e.getMessage() + " ,ErrCode:" + e.getErrCode());
        }
    }

    /**
     * Prints the content 1234567 as CODE_128 at 200 by 100, left aligned; the format is passed by
     * its string name.
     */
    public void printBarCode() {
        try {
            if (mComboPrint != null) {
                BarCodeConfig config = new BarCodeConfig.Builder()
                        .imgWidth(200)
                        .imgHeight(100)
                        .align(Align.LEFT)
                        .codeFormat("CODE_128")
                        .build();
                String BarCodeContent = "1234567";
                mComboPrint.printBarCode(BarCodeContent, config);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printBarCode(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * Prints the same QR content twice at 100 by 100, first right aligned and then left aligned.
     */
    public void printQRCode() {
        try {
            if (mComboPrint != null) {
                String qrcode = "https://www.pax.cn/";
                QRCodeConfig config =  new QRCodeConfig.Builder()
                        .imgWidth(100)
                        .imgHeight(100)
                        .align(Align.RIGHT)
                        .build();
                mComboPrint.printQRCode(qrcode, config);

                QRCodeConfig config2 = new QRCodeConfig.Builder()
                        .imgWidth(100)
                        .imgHeight(100)
                        .align(Align.LEFT)
                        .build();
                mComboPrint.printQRCode(qrcode, config2);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printQRCode(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * Adds three text items with different placement: the first sets only left alignment, the
     * second an explicit posX 40 and posY 35 with no alignment, and the third posY 65 with right
     * alignment. Sizes are 24 bold, then 22 and 22.
     */
    public void printText() {
        try {
            if (mComboPrint != null) {
                TextConfig config2 = new TextConfig
                        .Builder()
                        .textSize(24)
                        .align(Align.LEFT)
                        .enableBold()
                        .build();
                String Text2 = "文本1-标签打印11111";
                mComboPrint.printText(Text2, config2);

                TextConfig config = new TextConfig.Builder()
                        .textSize(22)
                        .posX(40)
                        .posY(35)
                        .build();
                String Text = "文本2-标签打印22222";
                mComboPrint.printText(Text, config);

                // 右对齐方式只传y即可
                TextConfig config3 = new TextConfig
                        .Builder()
                        .textSize(22)
                        .posY(65)
                        .align(Align.RIGHT)
                        .build();
                String Text3 = "居右-标签打印33";
                mComboPrint.printText(Text3, config3);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printText(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * mode: 表示检测纸张类型
     */
    public void detectPrinter(int mode) {
        // Paper detection goes through mIComboConfig rather than mComboPrint, so it also depends
        // on the API button; 40 and 30 are passed through unchanged.
        try {
            if (mIComboConfig != null) {
                mIComboConfig.detectPaper(mode, 40, 30);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "startPrint(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * Sets the base layout for the next label: width 320, height 240, left alignment, text size 20
     * and mode 1. With mComboPrint null it does nothing and shows no toast; a PrinterKitException
     * or any other exception is logged, and the caller still goes on to the content method and
     * startPrint.
     */
    public void initConfig() {
        try {
            if (mComboPrint != null) {
                BaseConfig config = new BaseConfig.Builder()
                        .width(320)
                        .height(240)
                        .align(Align.LEFT)
                        .textSize(20)
                        .mode(1)
                        .build();
                mComboPrint.initConfig(config);
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "initConfig(), PrinterKitException ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        } catch (Exception ex) {
            Log.e(TAG, "initConfig(), Exception ErrMsg:" + ex.toString());
        }
    }

    /**
     * Called last by each print button, after initConfig and a content method; with mComboPrint
     * null the user sees this toast as well as the one from the content method.
     */
    public void startPrint() {
        try {
            if (mComboPrint != null) {
                mComboPrint.startPrint();
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "startPrint(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * Adds a line from (10, 10) to (100, 150) and then a rectangle at (5, 5) sized 120 by 60.
     */
    public void printShape() {
        try {
            if (mComboPrint != null) {
                ShapeConfig lineConfig =new ShapeConfig.Builder()
                        .startX(10)
                        .startY(10)
                        .endX(100)
                        .endY(150)
                        .build();

                ShapeConfig rectConfig =new ShapeConfig.Builder()
                        .shape(EShape.RECT)
                        .startX(5)
                        .startY(5)
                        .width(120)
                        .height(60)
                        .strokeWidth(2)
                        .build();
                mComboPrint.printShape(lineConfig);
                mComboPrint.printShape(rectConfig);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printText(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /**
     * Ends the connection through the activity and removes the spinner's adapter; deviceID,
     * mComboPrint and mIComboConfig keep their values.
     */
    private void disConnect() {
        ((PrinterKitMainActivity) requireActivity()).disConnect();
        binding.printerSpinner.setAdapter(null);
    }

    @Override
    public void onStop() {
        // Every stop of the fragment disconnects, so coming back to this screen needs a new
        // connect.
        super.onStop();
        disConnect();
    }
}

/*
 * Drives a printer-kit demo screen: buttons connect and disconnect through the host activity, read
 * the printer list into a spinner, fetch a combo print API and a combo config API for the chosen
 * device, then queue content and start a print job. The fragment shares three pieces of state
 * between handlers. deviceID is set by the list button or spinner, mComboPrint and mIComboConfig
 * are set by the API button, and isReprint is set by the job listener. The handlers assume that
 * order: connect, list, get API, then print. Each content button runs initConfig, one content
 * builder, then startPrint.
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

import androidx.fragment.app.Fragment;

import com.pax.printerkit.test.BillPrintHelp;
import com.pax.printerkit.test.PrinterKitMainActivity;
import com.pax.printerkit.test.R;
import com.pax.printerkit.test.databinding.FragmentTicketBinding;
import com.zolon.linkup.printerkit.IComboConfig;
import com.zolon.linkup.printerkit.IComboPrint;
import com.zolon.linkup.printerkit.IPrinterListener;
import com.zolon.linkup.printerkit.PrinterKitException;
import com.zolon.linkup.printerkit.PrinterKitManager;
import com.zolon.linkup.printerkit.javaBean.BarCodeConfig;
import com.zolon.linkup.printerkit.javaBean.BaseConfig;
import com.zolon.linkup.printerkit.javaBean.ImageConfig;
import com.zolon.linkup.printerkit.javaBean.QRCodeConfig;
import com.zolon.linkup.printerkit.javaBean.TextConfig;
import com.zolon.printerkitdata.base.Align;

import java.util.List;

public class TicketFragment extends Fragment {
    private static final String TAG = "TicketFragment";

    /**
     * Stays null until the API button succeeds; each content method checks it and shows a toast
     * instead of printing while it is null.
     */
    private IComboPrint mComboPrint;
    /**
     * Only detectPrinter reads this; like mComboPrint it is set by the API button.
     */
    private IComboConfig mIComboConfig;

    private FragmentTicketBinding binding;
    /**
     * Stays null until the list button returns at least one entry; after that it holds the first
     * entry or the latest spinner selection.
     */
    private String deviceID;
    /**
     * Set by mIPrinterListener when a job reports a nonzero code; read and cleared by the
     * repeat-print button, and reset in onStop.
     */
    private boolean isReprint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because disConnect later clears the spinner through it.
        binding = FragmentTicketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 打印服务连接
        binding.printerConnect.setOnClickListener(v -> PrinterKitManager.getInstance().connect(getActivity(), ((PrinterKitMainActivity) requireActivity()).connectCallback));

        // 打印服务断开连接
        binding.printerDisconnect.setOnClickListener(v -> disConnect());

        // 获取打印列表
        binding.printerList.setOnClickListener(v -> {
            try {
                // A null or empty list leaves both the spinner and deviceID unchanged, and a
                // PrinterKitException is only logged.
                final List<String> list = PrinterKitManager.getInstance().getPrinterList();
                if (list != null && list.size() > 0) {
                    // Preselecting the first entry lets the API button work even if the user never
                    // touches the spinner.
                    deviceID = list.get(0); //默认第一个
                    ArrayAdapter<String> connectionTypeAdapter = new ArrayAdapter<>(getActivity(),
                            R.layout.pax_spinner_item, list);
                    connectionTypeAdapter.setDropDownViewResource(R.layout.pax_spinner_dropdown_item);
                    binding.printerSpinner.setAdapter(connectionTypeAdapter);
                    // deviceID already holds entry 0, so the result is the same whether or not the
                    // listener fires for this initial selection.
                    binding.printerSpinner.setSelection(0);
                    binding.printerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                            // The list captured here is the same list the adapter shows, so pos
                            // indexes the device the user picked.
                            Log.e(TAG, "selected deviceID:" + list.get(pos));
                            deviceID = list.get(pos);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // 清空列表时会回调此处,无需处理
                        }
                    });
                }
            } catch (PrinterKitException ex) {
                Log.e(TAG, "getPrintList(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
            }
        });

        // 获取打印API
        binding.printerApi.setOnClickListener(v -> {
            // Only a state of 0 is accepted; any other value stops before any API is fetched.
            if (((PrinterKitMainActivity) requireActivity()).mConnectState != 0) {
                Toast.makeText(getActivity(), "please connect first!", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // If this call throws, neither field changes; if the next call throws, mComboPrint
                // is already updated while mIComboConfig keeps its old value.
                mComboPrint = PrinterKitManager.getInstance().getComboPrintAPI(deviceID);
                mIComboConfig = PrinterKitManager.getInstance().getComboConfigAPI(deviceID);
            } catch (PrinterKitException e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // 文本打印
        binding.printerText.setOnClickListener(v -> {
            // If mComboPrint is still null, initConfig silently skips, and both printText and
            // startPrint show a toast.
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printText();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // 多列文本打印
        binding.printerTexts.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printColumnText();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // 图片打印
        binding.printerImage.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printImage();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // 一维码打印
        binding.printerBarcode.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printBarCode();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // 二维码打印
        binding.printerQrcode.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                printQRCode();
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // 混合打印
        binding.printerMulti.setOnClickListener(v -> printMultiText());

        // 重复打印
        binding.printerAgain.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                // The branch depends on the last result seen by mIPrinterListener. After a failure
                // it resubmits without queuing new content; otherwise it queues the printText
                // content and starts a job.
                if (mComboPrint == null) {
                    Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
                } else if (isReprint) {
                    // The flag is cleared before resubmitting so that a new failure sets it again
                    // through the listener.
                    isReprint = false;
                    // Passing the listener matters here: the plain startPrint() used by the other
                    // buttons never reaches mIPrinterListener, so their jobs never change
                    // isReprint.
                    mComboPrint.startPrint(mIPrinterListener);
                } else {
                    initConfig();
                    printText();
                    mComboPrint.startPrint(mIPrinterListener);
                }

            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });


        // 打印账单
        binding.printerRealBill.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                initConfig();
                // The bill content comes from BillPrintHelp instead of the builders below, but it
                // is wrapped in the same initConfig and startPrint steps.
                BillPrintHelp.printBillByKit(mComboPrint);
                startPrint();
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });

        // 纸张检测
        binding.switchMode.setOnClickListener(v -> {
            if (((PrinterKitMainActivity) requireActivity()).mConnectState == 0) {
                // Mode 0 is passed straight through to detectPaper; the result depends on
                // mIComboConfig having been fetched by the API button.
                detectPrinter(0);
            } else {
                Toast.makeText(getActivity(), "please connect printer first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /* 初始化BaseConfig(基础参数配置,非必须) */
    public void initConfig() {
        try {
            if (mComboPrint != null) {
                BaseConfig baseConfig = new BaseConfig.Builder()
                        .width(384)
                        .align(Align.LEFT)
                        .textSize(16)
                        .mode(0)
                        .build();

                mComboPrint.initConfig(baseConfig);
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "initConfig(), PrinterKitException ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        } catch (Exception ex) {
            Log.e(TAG, "initConfig(), Exception ErrMsg:" + ex.toString());
        }

    }

    /*混合打印*/
    private void printMultiText() {
        // Runs three separate jobs, each on a freshly fetched API object: a text line, then a QR
        // code whose size and alignment depend on i. A PrinterKitException in one pass is logged
        // and the loop moves on to the next pass.
        for (int i = 0; i < 3; i++) {
            try {
                IComboPrint cPrintAPI = PrinterKitManager.getInstance().getComboPrintAPI(deviceID);
                BaseConfig baseConfig = new BaseConfig.Builder()
                        .width(384)
                        .align(Align.LEFT)
                        .textSize(14)
                        .build();

                // The base config here uses text size 14 and sets no mode, unlike initConfig.
                cPrintAPI.initConfig(baseConfig);

                String Text2 = "测试打印文本2,测试打印文本2";
                TextConfig mTextConfig2 = new TextConfig.Builder()
                        .align(Align.CENTER)
                        .textSize(26)
                        .build();
                cPrintAPI.printText(Text2, mTextConfig2);


                String qr_data = "https://www.printer-demo.example/";
                // i picks the QR layout: 0 gives 50x50 left, 1 gives 100x100 centered, and 2 gives
                // 150x150 right.
                if (i == 0) {
                    QRCodeConfig qrCodeConfig = new QRCodeConfig.Builder()
                            .imgWidth(50)
                            .imgHeight(50)
                            .align(Align.LEFT)
                            .build();
                    cPrintAPI.printQRCode(qr_data, qrCodeConfig);
                } else if (i == 1) {
                    QRCodeConfig qrCodeConfig = new QRCodeConfig.Builder()
                            .imgWidth(100)
                            .imgHeight(100)
                            .align(Align.CENTER)
                            .build();
                    cPrintAPI.printQRCode(qr_data, qrCodeConfig);
                } else {
                    QRCodeConfig qrCodeConfig = new QRCodeConfig.Builder()
                            .imgWidth(150)
                            .imgHeight(150)
                            .align(Align.RIGHT)
                            .build();
                    cPrintAPI.printQRCode(qr_data, qrCodeConfig);
                }

                // Each of the three jobs reports to mIPrinterListener, so whichever result arrives
                // last decides isReprint.
                cPrintAPI.startPrint(mIPrinterListener);

            } catch (PrinterKitException ex) {
                Log.e(TAG, "startPrint(), exception ErrMsg:" + ex.getMessage()
                        + " ,ErrCode:" + ex.getErrCode());
            }
        }


    }

    /* 多列打印 */
    public void printColumnText() {
        try {
            if (mComboPrint != null) {
                String[] str1 = {"菜名", "数量", "价格"};
                String[] str2 = {"酸菜肉丝", "1", "15.98"};
                String[] str3 = {"水煮鱼", "2", "20.99"};

                // The weight array, the string arrays and each TextConfig array all have three
                // entries that line up by index; equal weights give the columns equal shares.
                int[] weight = {1, 1, 1}; // 每个列占的权重

                TextConfig mTextConfig_BLeft = new TextConfig.Builder()
                        .align(Align.LEFT)
                        .enableBold()
                        .textSize(16)
                        .build();
                TextConfig mTextConfig_BCenter = new TextConfig.Builder()
                        .align(Align.CENTER)
                        .enableBold()
                        .textSize(16)
                        .build();
                TextConfig mTextConfig_BRight = new TextConfig.Builder()
                        .align(Align.RIGHT)
                        .enableBold()
                        .textSize(16)
                        .build();
                TextConfig mTextConfig_Left = new TextConfig.Builder()
                        .align(Align.LEFT)
                        .textSize(16)
                        .build();
                TextConfig mTextConfig_Center = new TextConfig.Builder()
                        .align(Align.CENTER)
                        .textSize(16)
                        .build();
                TextConfig mTextConfig_RIGHT = new TextConfig.Builder()
                        .align(Align.RIGHT)
                        .textSize(16)
                        .build();


                // The header row uses the bold configs; the two data rows below reuse the same
                // weights with the regular configs.
                mComboPrint.printTexts(str1, weight, new TextConfig[]{mTextConfig_BLeft, mTextConfig_BCenter, mTextConfig_BRight});

                mComboPrint.printTexts(str2, weight, new TextConfig[]{mTextConfig_Left, mTextConfig_Center, mTextConfig_RIGHT});

                mComboPrint.printTexts(str3, weight, new TextConfig[]{mTextConfig_Left, mTextConfig_Center, mTextConfig_RIGHT});
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printText(), exception ErrMsg:" + ex.getMessage()
                    + " ,ErrCode:" + ex.getErrCode());
        }
    }

    /* 文本打印 */
    public void printText() {
        try {
            if (mComboPrint != null) {
                // The text is placed at x 0 in a 280-wide area, narrower than the 384 width set by
                // initConfig, and centered within that area.
                String mText = "x=0 textWidth=280 align:CENTER 文本测试";
                TextConfig mTextConfig = new TextConfig.Builder()
                        .align(Align.CENTER)
                        .posX(0)
                        .textWidth(280)
                        .textSize(16)
                        .build();
                mComboPrint.printText(mText, mTextConfig);

                String mText2 = "不换行打印";
                // noWrap applies only to this item; the next item uses the default, so the pair
                // shows both behaviours side by side.
                TextConfig mTextConfig2 = new TextConfig.Builder()
                        .align(Align.LEFT)
                        .textSize(22)
                        .noWrap()
                        .build();
                mComboPrint.printText(mText2, mTextConfig2);

                String mText1 = "。。换行打印";
                TextConfig mTextConfig1 = new TextConfig.Builder()
                        .align(Align.LEFT)
                        .textSize(22)
                        .build();
                mComboPrint.printText(mText1, mTextConfig1);

            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printText(), exception ErrMsg:" + ex.getMessage()
                    + " ,ErrCode:" + ex.getErrCode());
        }

    }

    /* 图片打印 */
    public void printImage() {
        try {
            if (mComboPrint != null) {
                // The same bitmap is printed twice with different configs; BitmapFactory returns
                // null if the resource cannot be decoded.
                Bitmap iBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dog, null);

                ImageConfig mImageConfig = new ImageConfig.Builder()
                        .align(Align.LEFT)
                        .imgWidth(100)
                        .imgHeight(100)
                        .build();
                mComboPrint.printImage(iBitmap, mImageConfig);

                // With no width or height set, the size of this second copy is left to the kit's
                // defaults.
                ImageConfig mImageConfig1 = new ImageConfig.Builder()
                        .align(Align.RIGHT) // 方向居右
                        .build();// 未设置宽高
                mComboPrint.printImage(iBitmap, mImageConfig1);

            } else {

                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException e) {
            Log.e(TAG, "printImage(), exception ErrMsg:" + e.getMessage()
                    + " ,ErrCode:" + e.getErrCode());
        }

    }

    /* 条形码打印 */
    public void printBarCode() {
        try {
            if (mComboPrint != null) {

                // The format is passed by name as a string; the data "1234567" is drawn into a
                // 200x100 area aligned right.
                BarCodeConfig mBarCodeConfig = new BarCodeConfig.Builder()
                        .imgWidth(200)
                        .imgHeight(100)
                        .align(Align.RIGHT)
                        .codeFormat("CODE_128")
                        .build();

                String data = "1234567";
                mComboPrint.printBarCode(data, mBarCodeConfig);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printBarCode(), exception ErrMsg:" + ex.getMessage()
                    + " ,ErrCode:" + ex.getErrCode());
        }

    }

    /* 二维码打印 */
    public void printQRCode() {
        try {
            if (mComboPrint != null) {
                String data = "https://www.printer-demo.example/";
                // This is the same QR data as printMultiText, but at a fixed 200x200, aligned
                // right.
                QRCodeConfig mQRCodeConfig = new QRCodeConfig.Builder()
                        .imgWidth(200)
                        .imgHeight(200)
                        .align(Align.RIGHT)
                        .build();
                mComboPrint.printQRCode(data, mQRCodeConfig);

            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "printQRCode(), exception ErrMsg:" + ex.getMessage()
                    + " ,ErrCode:" + ex.getErrCode());
        }

    }

    /* 启动打印 */
    public void startPrint() {
        // Starts the queued job without a listener, so the outcome of this job is neither reported
        // nor able to set isReprint.
        try {
            if (mComboPrint != null) {
                mComboPrint.startPrint();
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "startPrint(), exception ErrMsg:" + ex.getMessage()
                    + " ,ErrCode:" + ex.getErrCode());
        }

    }

    /**
     * Any nonzero retCode counts as a failure and arms the repeat-print button to resubmit; 0
     * clears it.
     */
    private IPrinterListener mIPrinterListener = new IPrinterListener() {

        @Override
        public void onResult(int retCode, String retMsg) {
            Log.e(TAG, "code===" + retCode + ", msg===" + retMsg);
            if (retCode != 0) {
                isReprint = true;
            } else {
                isReprint = false;
            }
        }
    };

    /**
     * Forwards mode with two zero arguments to detectPaper; a null config API gives a toast
     * instead.
     */
    public void detectPrinter(int mode) {
        try {
            if (mIComboConfig != null) {
                mIComboConfig.detectPaper(mode, 0, 0);
            } else {
                Toast.makeText(getActivity(), "please get printer api first", Toast.LENGTH_SHORT).show();
            }
        } catch (PrinterKitException ex) {
            Log.e(TAG, "startPrint(), exception ErrMsg:" + ex.getMessage()
                    + " ,ErrCode:" + ex.getErrCode());
        }

    }

    /*解除绑定*/
    private void disConnect() {
        ((PrinterKitMainActivity) requireActivity()).disConnect();
        // deviceID is not cleared here, so it keeps the last selection even though the spinner is
        // emptied.
        binding.printerSpinner.setAdapter(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fragment disconnects every time it stops; mComboPrint and mIComboConfig are not
        // cleared, so later print buttons are held back only by the activity's connection state.
        isReprint = false;
        disConnect();
    }
}

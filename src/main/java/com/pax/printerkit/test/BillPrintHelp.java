/*
 * Queues a sample bill on a print API the caller supplies. The bill has a centred bold heading,
 * two left-aligned lines for the shop and the order number, and a three-column table with a header
 * row and two item rows. A bold right-aligned total and a centred QR code of the order number
 * follow. Nothing here starts printing; the caller's startPrint sends the queue. A
 * PrinterKitException from any call skips the calls after it and is only logged, never rethrown.
 */
package com.pax.printerkit.test;

import android.util.Log;

import com.zolon.linkup.printerkit.IComboPrint;
import com.zolon.linkup.printerkit.PrinterKitException;
import com.zolon.linkup.printerkit.javaBean.QRCodeConfig;
import com.zolon.linkup.printerkit.javaBean.TextConfig;
import com.zolon.printerkitdata.base.Align;

/**
 * Queues a sample bill on a combo print API. The caller runs initConfig before and startPrint
 * after.
 */
public class BillPrintHelp {
    private static final String TAG = "BillPrintHelp";

    public static void printBillByKit(IComboPrint comboPrint) {
        // With no print API nothing is queued; the caller's startPrint then asks for one.
        if (comboPrint == null) {
            return;
        }
        try {
            // The same number is printed on the order line and encoded in the QR code, so the two
            // always match.
            String orderNo = "202612170001";
            comboPrint.printText("消费账单", new TextConfig.Builder().align(Align.CENTER).textSize(28).enableBold().build());
            TextConfig line = new TextConfig.Builder().align(Align.LEFT).textSize(18).build();
            comboPrint.printText("店铺: 示例餐厅", line);
            comboPrint.printText("单号: " + orderNo, line);

            // Every row passes these same weights and column configs, so the header and item rows
            // line up column by column.
            int[] weight = {2, 1, 1};
            // The first column reuses the left-aligned size-18 config of the text lines; the other
            // two centre the quantity and right-align the price.
            TextConfig[] columns = {line,
                    new TextConfig.Builder().align(Align.CENTER).textSize(18).build(),
                    new TextConfig.Builder().align(Align.RIGHT).textSize(18).build()};
            comboPrint.printTexts(new String[]{"菜名", "数量", "价格"}, weight, columns);
            comboPrint.printTexts(new String[]{"宫保鸡丁", "1", "28.00"}, weight, columns);
            comboPrint.printTexts(new String[]{"米饭", "2", "4.00"}, weight, columns);

            comboPrint.printText("合计: 32.00", new TextConfig.Builder().align(Align.RIGHT).textSize(22).enableBold().build());
            comboPrint.printQRCode(orderNo, new QRCodeConfig.Builder().imgWidth(160).imgHeight(160).align(Align.CENTER).build());
        } catch (PrinterKitException ex) {
            // The caller is not told of the failure; only the message and the kit's error code
            // reach the log.
            Log.e(TAG, "printBillByKit(), exception ErrMsg:" + ex.getMessage() + " ,ErrCode:" + ex.getErrCode());
        }
    }
}

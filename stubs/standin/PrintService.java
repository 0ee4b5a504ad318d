// Stand-in for the print service and the two printers behind it, a device that is not rebuilt
// here: it runs in process and holds the printers PRINTER-01 and PRINTER-02.
package standin;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PrintService {
    private static final Map<String, Printer> PRINTERS = new LinkedHashMap<>();

    static {
        PRINTERS.put("PRINTER-01", new Printer("PRINTER-01"));
        PRINTERS.put("PRINTER-02", new Printer("PRINTER-02"));
    }

    private PrintService() {
    }

    /** Binds a client; the state it returns, 0, means connected. */
    public static int connect() {
        Log.i(Printer.TAG, "service: client connected");
        return 0;
    }

    public static void disconnect() {
        Log.i(Printer.TAG, "service: client disconnected");
    }

    public static List<String> printerIds() {
        return new ArrayList<>(PRINTERS.keySet());
    }

    /** The printer with this id, or null when there is none. */
    public static Printer printer(String id) {
        return id == null ? null : PRINTERS.get(id);
    }
}

// Stand-in for one printer behind the print service, a device that is not rebuilt here: it
// records each job and command it takes, writes it to the log under the tag PrinterStandIn and
// keeps it for tests to read.
package standin;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Printer {
    public static final String TAG = "PrinterStandIn";

    private final String id;
    private final List<String> received = new ArrayList<>();
    private final Map<String, String> network = new HashMap<>();
    private boolean outOfPaper;

    Printer(String id) {
        this.id = id;
    }

    /** What the printer printed or applied, one record a job or command, oldest first. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** Only a test calls this: while out of paper the printer refuses jobs. */
    public synchronized void setOutOfPaper(boolean outOfPaper) {
        this.outOfPaper = outOfPaper;
    }

    /** Prints the job, or refuses it and returns false when out of paper. */
    public synchronized boolean print(String job) {
        if (outOfPaper) {
            Log.i(TAG, id + " refused, out of paper: " + job);
            return false;
        }
        record("print " + job);
        return true;
    }

    public synchronized void esc(byte[] cmd) {
        StringBuilder hex = new StringBuilder();
        for (byte b : cmd) {
            hex.append(String.format("%02x", b));
        }
        record("esc " + hex);
    }

    public synchronized void setNetwork(String kind, String settings) {
        network.put(kind, settings);
        record("network " + kind + " " + settings);
    }

    /** The network settings of this kind, as last set. */
    public synchronized String network(String kind) {
        String settings = network.getOrDefault(kind, "none");
        record("query " + kind + " " + settings);
        return settings;
    }

    public synchronized void detectPaper(String paper) {
        record("paper " + paper);
    }

    public synchronized void reboot() {
        record("reboot");
    }

    private void record(String line) {
        received.add(line);
        for (String part : line.split("\n")) {
            // Long ESC bytes, an image's say, are logged in part; the record keeps them whole.
            Log.i(TAG, id + " " + (part.length() > 200 ? part.substring(0, 200) + "... (" + part.length() + " chars)" : part));
        }
    }
}

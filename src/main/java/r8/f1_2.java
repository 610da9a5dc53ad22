/*
 * Keeps measurement storage in a replaceable Bundle holder. z rebuilds a source-to-time lookup
 * from the two parallel arrays stored under fixed keys.
 */
package r8;

import android.os.Bundle;
import android.util.SparseArray;

// Measurement storage; G holds the trigger URI table as parallel "uriSources"/"uriTimestamps" arrays.
public final class f1_2 {
    public final BundleValue G = new BundleValue();

    // The stored trigger times by source.
    public SparseArray<Long> z() {
        SparseArray<Long> table = new SparseArray<>();
        int[] sources = G.value.getIntArray("uriSources");
        long[] timestamps = G.value.getLongArray("uriTimestamps");
        // Entries pair up by index, so timestamps must be at least as long as sources. A missing
        // sources array gives an empty table, and a repeated source keeps its later time because
        // SparseArray.put replaces.
        for (int i = 0; sources != null && i < sources.length; i++) table.put(sources[i], timestamps[i]);
        return table;
    }

    public static final class BundleValue {
        public Bundle value = new Bundle();

        /**
         * Swaps in a whole new Bundle; z reads through value, so it sees the replacement.
         */
        public void Z(Bundle value) {
            this.value = value;
        }
    }
}

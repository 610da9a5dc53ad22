/*
 * Holds a shared marker object labelled "NULL".
 */
package flow.channel;

import com.google.android.gms.common.internal.y_2;

/** Shared marker symbols. */
public abstract class ChannelSymbols {
    public static final y_2 nullSymbol = new y_2("NULL");

}

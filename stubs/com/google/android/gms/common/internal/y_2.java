// Stand-in for Play services' symbol class: a named marker whose text is its name.
package com.google.android.gms.common.internal;

public final class y_2 {
    public final String symbol;

    public y_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return symbol;
    }
}

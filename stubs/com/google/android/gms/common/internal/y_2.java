// Stand-in for Play services' symbol class: a named marker whose text is its name.
package com.google.android.gms.common.internal;

public final class y_2 {
    public final String a;

    public y_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}

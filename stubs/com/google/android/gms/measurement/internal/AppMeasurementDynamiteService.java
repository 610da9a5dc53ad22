// Stand-in for the measurement dynamite service; a holds the measurement scope once it is made (null before).
package com.google.android.gms.measurement.internal;

import r8.p1_2;

public class AppMeasurementDynamiteService {
    public p1_2 a;
}

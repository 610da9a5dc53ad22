// Stand-in for the data transport library's CCT backend factory, made by name through its public no-arg constructor.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}

/*
 * Mutable list of Graph requests, copied from the given list at construction.
 */
package sdk;

import java.util.ArrayList;
import java.util.List;

public class BatchRequests extends ArrayList<GraphRequest> {
    public BatchRequests(List<GraphRequest> requests) { super(requests); }
}

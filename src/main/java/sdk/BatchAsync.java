/*
 * Runs a batch of Graph requests one after another on an AsyncTask background thread.
 */
package sdk;

import android.os.AsyncTask;

// Sends each request of the batch in the background.
public class BatchAsync extends AsyncTask<Void, Void, Void> {
    final BatchRequests batch;

    public BatchAsync(BatchRequests batch) { this.batch = batch; }

    @Override
    protected Void doInBackground(Void... none) {
        // Each execute blocks until its reply or failure and then calls that request's own
        // callback; the results are not collected.
        for (GraphRequest request : batch) request.execute();
        return null;
    }
}

/*
 * Sends a Bundle to a remote Messenger and exposes the reply as a Task. A main-looper Handler is
 * attached as replyTo, and the reply's data completes the task source.
 */
package s7;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Sends requests to the cloud messaging service's messenger. */
public class b_2
{
	private final Messenger service;
	
	public b_2(Messenger service)
	{
		this.service = service;
	}
	
	/** A task that completes with the data of the service's reply to data. */
	public Task a(Bundle data)
	{
		TaskCompletionSource source = new TaskCompletionSource();
		Message request = Message.obtain();
		request.setData(data);
		// The reply is handled on the main thread, and returning true marks the message as
		// handled.
		request.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
			source.setResult(reply.getData());
			return true;
		}));
		try
		{
			// send only delivers the message; the task stays pending until the reply handler runs.
			service.send(request);
		}
		catch(RemoteException e)
		{
			// A failed send fails the task with the RemoteException instead of throwing to the
			// caller.
			source.setException(e);
		}
		return source.getTask();
	}
}

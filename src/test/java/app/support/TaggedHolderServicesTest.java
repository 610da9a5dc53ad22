/*
 * Checks TaggedHolder's kind-tagged constructors in Play services roles. These cover client
 * availability against the installed GMS package version, entry listing, task callbacks,
 * account-service binder calls, messenger choice by binder descriptor, pending-task removal,
 * cached child maps and string lookup by resource name. The helpers build a minimal g_2 client and
 * an already completed Task, so each case runs without a live service.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.*;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.tasks.*;
import com.ososs.travelest.R;
import java.io.IOException;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderServicesTest
{
	static g_2 client(boolean needs, int version)
	{
		// Overrides only the two methods the availability check reads: whether Play services are
		// needed and the minimum version.
		return new g_2() {
			public boolean requiresGooglePlayServices() { return needs; }
			public int getMinApkVersion() { return version; }
		};
	}

	static Task done(Object result)
	{
		TaskCompletionSource s = new TaskCompletionSource();
		// The result is set before the task is returned, so `then` sees a finished task at once.
		s.setResult(result);
		return s.getTask();
	}

	@Test
	public void availabilityIsCheckedAndCached()
	{
		Context c = RuntimeEnvironment.getApplication();
		TaggedHolder h = new TaggedHolder();
		// A client that needs nothing gets 0 whatever is installed; one that needs Play services
		// gets 1 while the package is missing.
		assertEquals(0, h.getClientAvailability(c, client(false, 10)));
		assertEquals(1, h.getClientAvailability(c, client(true, 10)));
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		gms.versionCode = 10;
		var pm = shadowOf(c.getPackageManager());
		pm.installPackage(gms);
		// The answer for minimum 10 stays 1 after version 10 is installed, and minimum 5 gives 0
		// after removal, so earlier answers outlive the package change. A fresh minimum of 11 sees
		// an installed version that is too old and gives 2, and minimum 9 is met and gives 0.
		assertEquals(1, h.getClientAvailability(c, client(true, 10)));
		assertEquals(2, h.getClientAvailability(c, client(true, 11)));
		assertEquals(0, h.getClientAvailability(c, client(true, 9)));
		pm.removePackage("com.google.android.gms");
		assertEquals(0, h.getClientAvailability(c, client(true, 5)));
		assertThrows(NullPointerException.class, () -> h.getClientAvailability(null, client(true, 5)));
	}

	@Test
	public void kind13ListsEntries()
	{
		// The Object cast picks the kind-13 constructor. toString then prints the simple class
		// name of "x", followed by each entry as name=value in the order added, so add(1, "a")
		// shows as a=1.
		TaggedHolder h = new TaggedHolder((Object)"x");
		h.add(1, "a");
		h.add(2, "b");
		assertEquals("String{a=1, b=2}", h.toString());
	}

	@Test
	public void acceptCompletesWithServiceAnswer()
	{
		j8.y_2 request = new j8.y_2();
		TaskCompletionSource s = new TaskCompletionSource();
		// The zzp lambda calls back with the request it receives, so accept forwards the request
		// and completes `s` with whatever the service answers.
		new TaggedHolder(null, request, 3).accept(new zzp((callback, r) -> callback.onResult(r)), s);
		assertSame(request, s.getTask().getResult());
	}

	@Test
	public void richResumeReadsAccountAnswer() throws Exception
	{
		Binder b = new Binder();
		// A local zze attached to the binder echoes the options back from zzd, so the bundle given
		// to the holder becomes the service's answer.
		b.attachInterface(new zze() {
			public IBinder asBinder() { return b; }
			public Bundle zzd(String account, Bundle options) { return options; }
		}, zze.DESCRIPTOR);
		Bundle answer = new Bundle();
		answer.putBoolean("booleanResult", true);
		// booleanResult true gives null. With false, the Error string is thrown as qb.u_2. A null
		// answer throws IOException instead.
		assertNull(new TaggedHolder("a", answer, 4).richResume(b));
		answer.putBoolean("booleanResult", false);
		answer.putString("Error", "BadAuthentication");
		assertEquals("BadAuthentication", assertThrows(qb.u_2.class, () -> new TaggedHolder("a", answer, 4).richResume(b)).getMessage());
		assertEquals("Service unavailable.", assertThrows(IOException.class, () -> new TaggedHolder("a", null, 4).richResume(b)).getMessage());
	}

	@Test
	public void binderDescriptorPicksMessenger() throws Exception
	{
		Binder b = new Binder();
		// Only the descriptor decides. IMessenger fills `first` with a Messenger, IMessengerCompat
		// fills `second` with an s7.g_2, and any other descriptor throws RemoteException.
		b.attachInterface(null, "android.os.IMessenger");
		assertTrue(new TaggedHolder(b).first instanceof Messenger);
		b.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
		assertTrue(new TaggedHolder(b).second instanceof s7.g_2);
		b.attachInterface(null, "other");
		assertThrows(RemoteException.class, () -> new TaggedHolder(b));
	}

	@Test
	public void thenResendsOnlyWhenMessengerNamed()
	{
		// Replies to each message with a copy through replyTo, so a resent request comes back with
		// its bundle unchanged.
		Messenger echo = new Messenger(new Handler(Looper.getMainLooper(), m -> {
			try { m.replyTo.send(Message.obtain(m)); } catch(RemoteException e) { throw new AssertionError(e); }
			return true;
		}));
		Bundle request = new Bundle(), named = new Bundle();
		request.putString("k", "v");
		named.putString("google.messenger", "m");
		TaggedHolder h = new TaggedHolder(new s7.b_2(echo), request, 6);
		// The task's bundle holds a google.messenger entry, so `then` resends the request; idling
		// the main looper delivers the echo, whose bundle carries k=v.
		Task next = (Task)h.then(done(named));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("v", ((Bundle)next.getResult()).getString("k"));
		Task plain = done(new Bundle());
		// Without that entry, `then` hands back the very same task.
		assertSame(plain, h.then(plain));
	}

	@Test
	public void onCompleteRemovesPending()
	{
		t9.d_2 pending = new t9.d_2();
		TaskCompletionSource s = new TaskCompletionSource();
		pending.e.add(s);
		// onComplete removes its own completion source from pending.e, leaving the list empty.
		new TaggedHolder(pending, s, 7).onComplete(s.getTask());
		assertTrue(pending.e.isEmpty());
	}

	@Test
	public void zzaReadsChildMap()
	{
		r8.k1_2 cache = new r8.k1_2();
		cache.d.put("app", Map.of("k", "v"));
		// zza looks up the child map stored under the holder's name; a missing key or a missing
		// name both give null.
		assertEquals("v", new TaggedHolder("app", cache, 8).zza("k"));
		assertNull(new TaggedHolder("app", cache, 8).zza("x"));
		assertNull(new TaggedHolder("other", cache, 8).zza("k"));
	}

	@Test
	public void kind14GetsStringByName()
	{
		Context c = RuntimeEnvironment.getApplication();
		// Kind 14 looks strings up by resource name at run time; an unknown name gives null.
		TaggedHolder h = new TaggedHolder(c, 14);
		assertEquals(c.getString(R.string.common_google_play_services_unknown_issue), h.getString("common_google_play_services_unknown_issue"));
		assertNull(h.getString("missing"));
	}
}

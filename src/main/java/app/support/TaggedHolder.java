/*
 * Holds two untyped slots, first and second, and an int kind, and implements many unrelated
 * callback and factory interfaces. Each method casts the slots to the types it expects. A
 * constructor sets kind and fills the slots, so a method works only on an instance built for it:
 * getClientAvailability needs a SparseIntArray in first, while getBackendFactory needs a Context
 * in first. Some methods also write back into the slots as caches, such as the backend name map
 * stored in second or the version results added to the SparseIntArray. Within this class, kind is
 * read back only by toString.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import ba.w_2;
import ba.x_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.q_2;
import com.ososs.travelest.R;

import j7.g_2;

import j8.y_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import k.q0_2;

import l8.b0_2;

import la.a1_2;

import p0.h_2;

import r0.q1_2;
import r0.s1_2;
import r0.v_2;

import r5.l_2;

import r8.d2_2;
import r8.f1_2;
import r8.g0_2;
import r8.k1_2;
import r8.n2_2;
import r8.p1_2;
import r8.s2_2;
import r8.u0_2;
import r8.v0_2;
import r8.v3_2;
import r8.z3_2;

import s7.p_2;

/**
 * Multi-purpose holder of two values whose behaviour depends on {@link #kind}.
 */
public final class TaggedHolder implements z6.b_2, g_2, Continuation, u_2, zzo, z9.b_2, d2_2, v_2, OnCompleteListener
{
	/**
	 * Tag chosen by the constructor. Only toString reads it here, where 13 means first holds the
	 * entry list written by add.
	 */
	public int kind;
	/**
	 * Meaning depends on the constructor used. A method's cast fails with ClassCastException when
	 * the slot holds another non-null type.
	 */
	public Object first, second;
	
	/**
	 * Kind 15 layout: first is an empty SparseIntArray, the cache that getClientAvailability reads
	 * and fills; second is t7.e_2.d.
	 */
	public TaggedHolder()
	{
		t7.e_2 availability = t7.e_2.d;
		kind = 15;
		first = new SparseIntArray();
		second = availability;
	}
	
	/**
	 * Builds an entry through l_2.m from source, "=" and String.valueOf(value), so a null value
	 * still produces text. It appends the entry to the list in first, which toString joins for
	 * kind 13.
	 */
	public final void add(Object value, String source)
	{
		String entry = l_2.m(source, "=", String.valueOf(value));
		((List)first).add(entry);
	}
	
	/**
	 * Uses second as the request and sends it to the zzs service behind client. The service gets
	 * source wrapped in an i8.b_2 as its result proxy.
	 */
	@Override
	public final void accept(Object client, Object source)
	{
		final y_2 request = (y_2)second;
		f_2 service = (zzp)client;
		TaskCompletionSource src = (TaskCompletionSource)source;
		i8.b_2 resultProxy = new i8.b_2(src);
		
		zzs fidoService = (zzs)service.getService();
		fidoService.zzc(resultProxy, request);
	}
	
	/**
	 * Needs a key size in first and a w_2 variant in second. Kind 26 starts with first null and
	 * second w_2.d, so the size must be stored before this call or it throws.
	 */
	public final x_2 buildParameters()
		throws GeneralSecurityException
	{
		Integer keySize;
		if((keySize = (Integer)first) == null)
		{
			throw new GeneralSecurityException("Key size is not set");
		}
		else if((w_2)second == null)
		{
			throw new GeneralSecurityException("Variant is not set");
		}
		else
		{
			return new x_2(keySize, (w_2)second);
		}
	}
	
	/**
	 * Calls zzd on the binder's interface, passing first as a String and second as a Bundle. A
	 * null reply is logged and raised as IOException. A reply whose booleanResult is true gives
	 * null, and any other reply throws qb.u_2 with its Error text.
	 */
	@Override
	public final Object richResume(IBinder binder)
		throws RemoteException
	, IOException
	, qb.u_2
	{
		Bundle arguments = zze.zzb(binder).zzd((String)first, (Bundle)second);
		
		if(arguments != null)
		{
			final String errorMessage;
			// Read before the flag check but used only when booleanResult is false or absent,
			// since getBoolean defaults to false. The text may be null if the reply has no Error
			// entry.
			errorMessage = arguments.getString("Error");
			if(arguments.getBoolean("booleanResult")) return null;
			
			throw new qb.u_2(errorMessage, 1);
		}
		else
		{
			Object[] args = new Object[0];
			j7.d_2.c.f("Service call returned null.", args);
			throw new IOException("Service unavailable.");
		}
	}
	
	/**
	 * Same checks as buildParameters, but for the fa.b_2 variant that kind 27 starts with in
	 * second (fa.b_2.d).
	 */
	public final fa.c_2 buildKeyParameters()
		throws GeneralSecurityException
	{
		Integer keySize;
		if((keySize = (Integer)first) == null)
		{
			throw new GeneralSecurityException("Key size is not set");
		}
		
		if((fa.b_2)second == null)
		{
			throw new GeneralSecurityException("Variant is not set");
		}
		else
		{
			return new fa.c_2(keySize, (fa.b_2)second);
		}
	}
	
	/**
	 * Turns priority into a factory class name through a map cached in second. On the first call
	 * the map is built from the metadata of the TransportBackendDiscovery service of the Context
	 * in first. The named class is then created reflectively; an unknown name and the caught
	 * reflection errors are logged and give null.
	 */
	public final CctBackendFactory getBackendFactory(String priority)
	{
		Bundle metadata;
		Context context;
		PackageManager manager;
		ServiceInfo discoveryService;
		String failure;
		// Lazily map backend names to factory class names from the discovery service's metadata.
		if(((Map<?, ?>)second) == null)
		{
			context = (Context)first;
			metadata = null;
			try
			{
				manager = context.getPackageManager();
				if(manager == null)
				{
					failure = "Context has no PackageManager.";
					
					Log.w("BackendRegistry", failure);
				}
				else
				{
					// Without GET_META_DATA, metaData is not filled in.
					discoveryService = manager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
					if(discoveryService != null)
					{
						metadata = discoveryService.metaData;
					}
					else
					{
						failure = "TransportBackendDiscovery has no service info.";
						
						Log.w("BackendRegistry", failure);
					}
				}
			}
			catch(PackageManager.NameNotFoundException ex)
			{
				Log.w("BackendRegistry", "Application info not found.");
			}
			
			// Each failure above leaves metadata null. The cache then becomes an empty map, so
			// later calls skip the lookup and return null for every priority.
			if(metadata == null)
			{
				Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
				
				second = Collections.emptyMap();
			}
			else
			{
				HashMap<String, String> namedBackends = new HashMap<>();
				
				// Only String values under "backend:"-prefixed keys count. For example, key
				// "backend:a.B" with value " x, ,y" maps x and y to a.B, and the blank piece is
				// skipped. A name listed under two keys keeps whichever key is iterated last.
				for(String key : metadata.keySet())
				{
					Object value = metadata.get(key);
					if((value instanceof String) && key.startsWith("backend:"))
					{
						for(String priorityName : ((String)value).split(",", -1))
						{
							priorityName = priorityName.trim();
							if(!priorityName.isEmpty())
							{
								// substring(8) drops the eight-character "backend:" prefix,
								// leaving the class name.
								namedBackends.put(priorityName, key.substring(8));
							}
						}
					}
				}
				
				second = namedBackends;
			}
		}
		
		String factoryName = (String)((Map<?, ?>)second).get(priority);
		if(factoryName == null) return null;
		
		Exception cause;
		try
		{
			// The class needs a no-argument constructor reachable through reflection.
			return Class.forName(factoryName).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
		}
		catch(ClassNotFoundException ex)
		{
			failure = String.format("Class %s is not found.", factoryName);
			cause = ex;
		}
		catch(IllegalAccessException | InstantiationException e)
		{
			failure = String.format("Could not instantiate %s.", factoryName);
			// Only this branch logs and returns on its own; the other two catch branches share the
			// log call after the try.
			Log.w("BackendRegistry", failure, e);
			
			return null;
		}
		catch(NoSuchMethodException | InvocationTargetException ex)
		{
			failure = String.format("Could not instantiate %s", factoryName);
			cause = ex;
		}
		
		// Shared exit for the missing-class and constructor failures, logging the stored cause
		// before returning null.
		Log.w("BackendRegistry", failure, cause);
		return null;
	}
	
	/**
	 * Looks up a string resource by name in the package held in second, using the Resources in
	 * first (kind 14 layout). getIdentifier returns 0 when no such resource exists, which gives
	 * null here.
	 */
	public final String getString(String localeLanguage)
	{
		Resources resources = (Resources)this.first;
		int localeLanguageId = resources.getIdentifier(localeLanguage, "string", (String)this.second);
		
		if(localeLanguageId == 0)
		{
			return null;
		}
		else
		{
			return ((Resources)this.first).getString(localeLanguageId);
		}
	}
	
	/**
	 * Applies window insets to a bottom sheet view. first is the q0_2 callback holding the
	 * BottomSheetBehavior and a keyboard flag; the n1.c_2 in second gives base left, right and
	 * bottom values (fields a, c, d). Insets are added to those bases, not to the current padding,
	 * so repeated calls don't stack.
	 */
	@Override
	public final s1_2 onApplyWindowInsets(View view, s1_2 windowInsetsCompat)
	{
		q0_2 callback = (q0_2) this.first;
		n1.c_2 initialPadding = (n1.c_2) this.second;
		int initialPaddingLeft = initialPadding.a;
		int initialPaddingRight = initialPadding.c;
		int initialPaddingBottom = initialPadding.d;
		q1_2 windowInsets = windowInsetsCompat.a;
		
		j0.b_2 systemBars = windowInsets.f(7);
		j0.b_2 keyboard = windowInsets.f(32);
		BottomSheetBehavior behavior = callback.b;
		behavior.w = systemBars.b;
		boolean isLayoutRtl = b0_2.C(view);
		int paddingBottom = view.getPaddingBottom();
		int paddingLeft = view.getPaddingLeft();
		int paddingRight = view.getPaddingRight();
		// Flags o, p and q on the behavior choose whether bottom, left and right padding are
		// recomputed; otherwise the view's current value stays. For example, base left 16 plus
		// system-bar inset a of 24 in LTR with p set gives 40.
		if(behavior.o)
		{
			behavior.v = windowInsetsCompat.a();
			paddingBottom = behavior.v + initialPaddingBottom;
		}
		if(behavior.p)
		{
			// In RTL the base left and right values swap sides, while the inset added stays the
			// physical left or right one.
			paddingLeft = (isLayoutRtl ? initialPaddingRight : initialPaddingLeft) + systemBars.a;
		}
		if(behavior.q)
		{
			paddingRight = (!isLayoutRtl ? initialPaddingRight : initialPaddingLeft) + systemBars.c;
		}
		boolean marginsChanged = false;
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// Margins are set to the raw inset, not added to a base. setLayoutParams runs at most once
		// per call, and only when a margin actually changed.
		if(behavior.s && params.leftMargin != systemBars.a)
		{
			params.leftMargin = systemBars.a;
			marginsChanged = true;
		}
		if(behavior.t && params.rightMargin != systemBars.c)
		{
			params.rightMargin = systemBars.c;
			marginsChanged = true;
		}
		if(behavior.u && params.topMargin != systemBars.b)
		{
			params.topMargin = systemBars.b;
			view.setLayoutParams(params);
		}
		else if(marginsChanged) view.setLayoutParams(params);
		// Top padding keeps the view's current value.
		view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
		boolean trackKeyboard = callback.a;
		if(trackKeyboard)
		{
			// With keyboard tracking on, the keyboard inset's d value goes into behavior.m before
			// I() runs.
			behavior.m = keyboard.d;
		}
		// I() is called only when bottom-inset or keyboard tracking is on.
		if(behavior.o || trackKeyboard) behavior.I();
		// Returns the same insets object it received.
		return windowInsetsCompat;
	}
	
	/**
	 * Builds a new y6.f_2 from the Context and y6.d_2 produced by the pe.a_2 providers in first
	 * and second. Both providers are queried on every call; nothing is cached here.
	 */
	@Override
	public final Object get()
	{
		android.content.Context context = (Context)((pe.a_2)this.first).get();
		return new y6.f_2(context, (y6.d_2)((pe.a_2)this.second).get());
	}
	
	/**
	 * Forwards the event to the zzde in first. A RemoteException is not rethrown: it is logged
	 * through the service in second, or dropped silently when that service's a is null.
	 */
	public final void logEventToService(String originName, String eventName, Bundle params, long timestamp)
	{
		try
		{
			((zzde) this.first).zzf(originName, eventName, params, timestamp);
		}
		catch(RemoteException e)
		{
			p1_2 service = ((AppMeasurementDynamiteService)this.second).a;
			if(service != null)
			{
				v0_2 logger = service.A;
				p1_2.j(logger);
				logger.A.b(e, "Event interceptor threw exception");
			}
		}
	}
	
	/**
	 * Creates key data with the n.d_2 in first. key goes through the manager's p, r and l steps,
	 * and the resulting proto is serialized. That serialization, the type URL from e() and the
	 * material type from i() are then set on an a1_2 builder and built.
	 */
	public final a1_2 newKeyData(m_2 key)
		throws GeneralSecurityException
	{
		try
		{
			h_2 manager = ((n.d_2)this.first).h();
			c0_2 keyProto = manager.p(key);
			
			// Validate the key format, then create the key from it.
			manager.r(keyProto);
			c0_2 proto = manager.l(keyProto);
			a0_2 output = a1_2.G();
			String keyTypeUrl = ((n.d_2)this.first).e();
			
			output.e();
			a1_2.z(output.b, keyTypeUrl);
			
			byte[] serialization;
			com.google.crypto.tink.shaded.protobuf.l_2 holder;
			
			try
			{
				// The buffer is sized exactly from b(null), and the stream's c - d must reach 0
				// after writing. Any bytes left unwritten mean the size and the write disagreed,
				// which is raised as IllegalStateException.
				int size = proto.b(null);
				
				serialization = new byte[size];
				q_2 stream = new q_2(serialization, size);
				proto.g(stream);
				if(stream.c - stream.d != 0) throw new IllegalStateException("Did not write as much data as expected.");
				holder = new com.google.crypto.tink.shaded.protobuf.l_2(serialization);
			}
			catch(IOException e)
			{
				// Writing into an in-memory array can still report IOException through the stream
				// API; it is wrapped unchecked with text from c("ByteString").
				throw new RuntimeException(proto.c("ByteString"), e);
			}
			
			output.e();
			a1_2.A(output.b, holder);
			
			KeyMaterialType outputType = ((n.d_2) this.first).i();
			
			output.e();
			a1_2.B(output.b, outputType);
			
			return output.b();
		}
		catch(InvalidProtocolBufferException ex)
		{
			// A proto parse failure surfaces as GeneralSecurityException so callers handle one
			// checked type.
			throw new GeneralSecurityException("Unexpected proto", ex);
		}
	}
	
	/**
	 * Returns 0 at once for clients that don't need Google Play services. Otherwise it answers
	 * from the SparseIntArray cache in first, keyed by minimum APK version, where -1 means no
	 * entry. A miss is filled either from a larger cached version whose result is 0 or from the
	 * t7.f_2 in second.
	 */
	public final int getClientAvailability(Context context, com.google.android.gms.common.api.g_2 client)
	{
		q4.a_2.k(context);
		q4.a_2.k(client);
		if(!client.requiresGooglePlayServices()) return 0;
		
		int minApkVersion = client.getMinApkVersion();
		int cachedResult = ((SparseIntArray)first).get(minApkVersion, -1);
		int knownResult = -1;
		
		// For example, with cache {200: 0} and minimum 150, the scan finds 200 > 150 with result
		// 0, so 150 is cached as 0 without calling c.
		if(cachedResult == -1)
		{
			int i;
			// A newer required version that is already known to be available means this one is too.
			for(i = 0; i < ((SparseIntArray)first).size(); i++)
			{
				int version = ((SparseIntArray)first).keyAt(i);
				if(version > minApkVersion && ((SparseIntArray)first).get(version) == 0)
				{
					knownResult = 0;
					break;
				}
			}
			
			// Only a result of 0 is inferred from a larger version; other cached codes are
			// ignored. Whatever c returns is cached, so the same version never calls c twice.
			if(knownResult == -1)
			{
				cachedResult = ((t7.f_2)second).c(context, minApkVersion);
			}
			else cachedResult = knownResult;
			((SparseIntArray)first).put(minApkVersion, cachedResult);
		}
		
		return cachedResult;
	}
	
	/**
	 * Handles a failed trigger registration for the z3_2 in first, using the s2_2 in second.
	 * Outcome 1 re-queues the trigger with the delay reset to 1. Outcome 2 re-queues it with a
	 * doubling delay. Outcome 3 drops it. With the g0_2.Z0 flag off, every failure is outcome 2.
	 */
	@Override
	public final void onRegisterFailure(Throwable e)
	{
		s2_2 listener = (s2_2)this.second;
		listener.s();
		listener.A = false;
		
		// 1: retriable, 2: postponed, 3: dropped
		int outcome = 2;
		p1_2 app = listener.a;
		boolean lateTriggerEnabled = app.y.G(null, g0_2.Z0);
		if(lateTriggerEnabled)
		{
			String errorMessage = e.getMessage();
			listener.F = false;
			// A null message skips classification and leaves outcome 2. F was cleared just before,
			// so it ends true only for a retriable error whose message contains Background.
			if(errorMessage != null)
			{
				if((e instanceof IllegalStateException) ||
					errorMessage.contains("garbage collected") ||
					e.getClass().getSimpleName().equals("ServiceUnavailableException"))
				{
					if(errorMessage.contains("Background"))
					{
						listener.F = true;
					}
					outcome = 1;
				}
				else
				{
					// A SecurityException is dropped unless its message ends with
					// READ_DEVICE_CONFIG; that case, like any other unclassified error, stays
					// postponed.
					if((e instanceof SecurityException) && !errorMessage.endsWith("READ_DEVICE_CONFIG"))
					{
						outcome = 3;
					}
				}
			}
		}
		
		// Subtracting 1 sends outcome 1 to case 0 and outcome 2 to case 1. Outcome 3 matches no
		// case and falls through to the drop path after the switch.
		switch(outcome - 1)
		{
			case 1:
				listener.R().add((z3_2) this.first);
				int delayInSeconds = listener.B;
				int maximumPostpones = ((Integer)g0_2.v0.a(null)).intValue();
				// Once the delay exceeds the g0_2.v0 limit, it resets to 1 and the trigger stays
				// queued with no retry scheduled here.
				if(delayInSeconds > maximumPostpones)
				{
					listener.B = 1;
					v0_2 logger = app.A;
					p1_2.j(logger);
					
					u0_2 appId = v0_2.B(app.o().z());
					u0_2 error = v0_2.B(e.toString());
					logger.A.c("registerTriggerAsync failed. May try later. App ID, throwable", appId, error);
					return;
				}
				else
				{
					v0_2 logger = app.A;
					p1_2.j(logger);
					
					u0_2 appId = v0_2.B(app.o().z());
					u0_2 delaySeconds = v0_2.B(String.valueOf(listener.B));
					u0_2 error = v0_2.B(e.toString());
					logger.A.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delaySeconds, error);
					int delay = listener.B;
					if(listener.C == null)
					{
						// The n2_2 in C is created on the first postpone and reused afterwards.
						listener.C = new n2_2(listener, app, 1);
					}
					// B is in seconds, hence the factor 1000. B then doubles, giving 1, 2, 4, 8
					// seconds on successive postpones until it passes the limit.
					listener.C.c(delay * 1000L);
					int current = listener.B;
					listener.B = current + current;
					return;
				}
			case 0:
			{
				v0_2 logger = app.A;
				p1_2.j(logger);
				Object appId = v0_2.B(app.o().z());
				Object payloadError = v0_2.B(e.toString());
				logger.A.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, payloadError);
				
				listener.B = 1;
				listener.R().add((z3_2) this.first);
				return;
			}
		}
		
		v0_2 logger = app.A;
		p1_2.j(logger);
		
		u0_2 packageName = v0_2.B(app.o().z());
		u0_2 throwable = v0_2.B(e.toString());
		logger.f.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", packageName, throwable);
		// The drop path records the trigger's source and timestamp, resets the delay and calls
		// G(), the same steps onSuccess takes.
		updateUriSources();
		listener.B = 1;
		listener.G();
	}
	
	/**
	 * Puts the trigger's c to b pair into the SparseArray from storage.z(), then flattens all
	 * entries into parallel uriSources and uriTimestamps arrays. Index i in both arrays is the
	 * same entry, in ascending key order. The resulting Bundle is passed to storage.G.Z.
	 */
	public final void updateUriSources()
	{
		p1_2 app = ((s2_2)this.second).a;
		f1_2 storage = app.z;
		p1_2.f(storage);
		SparseArray<Long> triggerUriTimestamps = storage.z();
		// A repeated source key overwrites the earlier timestamp, so each source appears once in
		// the arrays.
		triggerUriTimestamps.put(((z3_2) this.first).c, ((z3_2) this.first).b);
		
		int[] uriSources = new int[triggerUriTimestamps.size()];
		long[] uriTimestamps = new long[triggerUriTimestamps.size()];
		
		for(int i = 0; i < triggerUriTimestamps.size(); i++)
		{
			uriSources[i] = triggerUriTimestamps.keyAt(i);
			uriTimestamps[i] = triggerUriTimestamps.valueAt(i);
		}
		
		Bundle data = new Bundle();
		data.putIntArray("uriSources", uriSources);
		data.putLongArray("uriTimestamps", uriTimestamps);
		storage.G.Z(data);
	}
	
	/**
	 * When the task finishes, successfully or not, removes the TaskCompletionSource in second from
	 * the collection e of the t9.d_2 in first. It holds that holder's lock f while doing so.
	 */
	@Override
	public final void onComplete(Task task)
	{
		t9.d_2 holder = (t9.d_2)this.first;
		TaskCompletionSource tcs = (TaskCompletionSource)this.second;
		synchronized (holder.f)
		{
			holder.e.remove(tcs);
		}
	}
	
	/**
	 * Success counterpart of onRegisterFailure: records the URI through updateUriSources, clears
	 * A, resets the delay B to 1, logs and calls G().
	 */
	@Override
	public final void onSuccess(Object result)
	{
		s2_2 trigger = (s2_2) this.second;
		trigger.s();
		updateUriSources();
		trigger.A = false;
		trigger.B = 1;
		v0_2 logger = trigger.a.A;
		p1_2.j(logger);
		logger.E.b(((z3_2) first).a, "Successfully registered trigger URI");
		trigger.G();
	}
	
	/**
	 * Continuation over a task. If the task succeeded with a Bundle holding google.messenger, it
	 * returns the task from rpc.a(bundle) chained through onSuccessTask. In all other cases,
	 * including failure or a null result, the original task is returned.
	 */
	@Override
	public final Object then(Task task)
	{
		s7.b_2 rpc = (s7.b_2) this.first;
		Bundle bundle = (Bundle) this.second;
		// getClass() throws NullPointerException early if first is null.
		rpc.getClass();
		if(task.isSuccessful())
		{
			Bundle responseBundle = (Bundle) task.getResult();
			if((responseBundle != null) && responseBundle.containsKey("google.messenger"))
			{
				return rpc.a(bundle).onSuccessTask(p_2.a, s7.c_2.b);
			}
		}
		return task;
	}
	
	/**
	 * For kind 13, prints the simple class name of second and then the entries from add,
	 * comma-separated in braces; for example, entries x and y give Foo{x, y}. Other kinds use
	 * Object's default.
	 */
	@Override
	public final String toString()
	{
		switch(kind)
		{
			case 13:
				StringBuilder sb = new StringBuilder(100);
				sb.append(this.second.getClass().getSimpleName());
				sb.append('{');
				int size = ((List)this.first).size();
				for(int i = 0; i < size; i++) {
					sb.append((String)((List)this.first).get(i));
					if (i < size - 1) {
						sb.append(", ");
					}
				}
				sb.append('}');
				return sb.toString();
			default:
				return super.toString();
		}
	}
	
	/**
	 * Returns the value for key from the inner map that k1_2's map d holds under first. A missing
	 * inner map or key gives null.
	 */
	@Override
	public final String zza(String key)
	{
		Map<String, String> childCache = ((k1_2)this.second).d.get(this.first);
		if((childCache != null) && childCache.containsKey(key))
		{
			return childCache.get(key);
		}
		return null;
	}
	
	/**
	 * Lays out the slots per kind: 6 gets an empty string and list; 7 a HashMap in second; 8 first
	 * FALSE. Kinds 26 and 27 get an unset key size with a default variant, and 28 a loaded
	 * AndroidKeyStore in second. Any other kind leaves both slots null.
	 */
	public TaggedHolder(int kind)
		throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		this.kind = kind;
		switch(kind)
		{
			case 6:
				first = "";
				second = new ArrayList<>();
				return;
			case 7:
				second = new HashMap<>();
				return;
			case 8:
				first = Boolean.FALSE;
				return;
			case 26:
				first = null;
				second = w_2.d;
				return;
			case 27:
				first = null;
				second = fa.b_2.d;
				return;
			case 28:
			{
				first = null;
				second = null;
				try
				{
					KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
					second = keyStore;
					// load(null) readies the AndroidKeyStore, which takes no stream or password.
					// Any failure is rethrown unchecked as IllegalStateException.
					keyStore.load(null);
					return;
				}
				catch(GeneralSecurityException | IOException e)
				{
					throw new IllegalStateException(e);
				}
			}
			default:
				return;
		}
	}
	
	/**
	 * Kind 14 stores the Resources and the package name that owns
	 * R.string.common_google_play_services_unknown_issue, the pair getString uses for name
	 * lookups. Any other kind keeps the context in first.
	 */
	public TaggedHolder(Context context, int kind)
	{
		this.kind = kind;
		
		if(kind != 14)
		{
			this.second = null;
			this.first = context;
		}
		else
		{
			q4.a_2.k(context);
			
			Resources resources = context.getResources();
			this.first = resources;
			this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
		}
	}
	
	/**
	 * Picks a slot by the binder's interface descriptor. IMessenger goes into first as a
	 * Messenger, and the compat interface into second as an s7.g_2, so exactly one slot is set.
	 * Any other descriptor is logged and rejected with RemoteException.
	 */
	public TaggedHolder(IBinder target)
		throws RemoteException
	{
		kind = 10;
		
		String descriptor = target.getInterfaceDescriptor();
		if(Objects.equals(descriptor, "android.os.IMessenger"))
		{
			this.first = new Messenger(target);
			this.second = null;
		}
		else if(Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat"))
		{
			this.second = new s7.g_2(target);
			this.first = null;
		}
		else
		{
			Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
			throw new RemoteException();
		}
	}
	
	public TaggedHolder(c9.e_2 firstValue, c9.e_2 secondValue)
	{
		kind = 21;
		// The getClass() calls reject null arguments with NullPointerException before anything is
		// stored.
		firstValue.getClass();
		secondValue.getClass();
		if(!(0.0f <= 0f))
		{
			throw new IllegalArgumentException();
		}
		first = firstValue;
		second = secondValue;
	}
	
	/**
	 * Kind 13 for use with add and toString: second is the object described, and first starts as
	 * an empty entry list.
	 */
	public TaggedHolder(Object obj)
	{
		kind = 13;
		q4.a_2.k(obj);
		second = obj;
		first = new ArrayList<>();
	}
	
	public TaggedHolder(Object target, Object cache, int tag)
	{
		kind = tag;
		
		first = target;
		second = cache;
	}
	
	/**
	 * Takes cache first but stores target in first, the same layout as the three-argument form;
	 * marker is not used.
	 */
	public TaggedHolder(Object cache, Object target, int tag, int marker)
	{
		kind = tag;
		
		first = target;
		second = cache;
	}
	
	/**
	 * FALSE is overwritten at once, so first ends up as desiredFeatures.a.
	 */
	public TaggedHolder(l7.d_2 desiredFeatures)
	{
		kind = 8;
		first = Boolean.FALSE;
		
		desiredFeatures.getClass();
		first = desiredFeatures.a;
		second = desiredFeatures.b;
	}
	
	/**
	 * Rejects a class missing from the manager's m() list, with Void.class accepted in any case.
	 */
	public TaggedHolder(n.d_2 manager, Class cls)
	{
		kind = 25;
		if(!manager.m().contains(cls) && !Void.class.equals(cls))
		{
			throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", manager.toString(), cls.getName()));
		}
		else
		{
			first = manager;
			second = cls;
		}
	}
	
	/**
	 * Argument unused; same as kind 26, with no key size and variant w_2.d.
	 */
	public TaggedHolder(l_2 passed)
		throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		this(26);
	}
	
	/**
	 * Kind 19 with the stream in second and first left null.
	 */
	public TaggedHolder(v3_2 stream)
	{
		kind = 19;
		this.second = stream;
	}
	
	/**
	 * Argument unused; same as kind 27, with no key size and variant fa.b_2.d.
	 */
	public TaggedHolder(a_2 passed)
		throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		this(27);
	}
}

/*
 * Turns the call events reported by PhoneCallReceiver into in-app broadcasts sent through
 * LocalBroadcastManager on the application context. An incoming call that starts ringing sends
 * "PauseGame". An answered incoming call that ends, or a missed call, sends "ResumeGame". Outgoing
 * calls are only logged.
 */
package se.meldavan.jadbuzz.Receiver;

import android.support.v4.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;

import se.meldavan.jadbuzz.JadbuzzApplication;


public class JadbuzzCallReceiver extends PhoneCallReceiver
{

	@Override
	protected void onIncomingCallStarted(Context ctx, String number, Date start){
		Log.d("Jadbuzz", String.format("onIncomingCallStarted(%s, %s)", number, start.toString()));
		Intent intent = new Intent("PauseGame");
		// Pause fires at ringing, because the base class reports nothing when a ringing call is
		// picked up.
		LocalBroadcastManager.getInstance(JadbuzzApplication.getContext()).sendBroadcast(intent);
	}

	@Override
	protected void onOutgoingCallStarted(Context ctx, String number, Date start){
		Log.d("Jadbuzz", String.format("onOutgoingCallStarted(%s, %s)", number, start.toString()));
	}

	@Override
	protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end){
		Log.d("Jadbuzz", String.format("onIncomingCallEnded(%s, %s, %s)", number, start.toString(), end.toString()));
		Intent intent = new Intent("ResumeGame");
		LocalBroadcastManager.getInstance(JadbuzzApplication.getContext()).sendBroadcast(intent);
	}

	@Override
	protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end){
		Log.d("Jadbuzz", String.format("onOutgoingCallEnded(%s, %s, %s)", number, start.toString(), end.toString()));
	}

	@Override
	protected void onMissedCall(Context ctx, String number, Date start){
		Log.d("Jadbuzz", String.format("onMissedCall(%s, %s)", number, start.toString()));
		// The ringing already paused the game, and a ring with no pickup produces only this event,
		// so resuming must happen here.
		Intent intent = new Intent("ResumeGame");
		LocalBroadcastManager.getInstance(JadbuzzApplication.getContext()).sendBroadcast(intent);
	}
}

package se.meldavan.jadbuzz.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Rebuilds call start, end and miss events from phone state broadcasts, which only report RINGING,
 * OFFHOOK or IDLE.
 */
public abstract class PhoneCallReceiver extends BroadcastReceiver
{

	//The receiver will be recreated whenever android feels like it.  We need a static variable to remember data between instantiations

	private static int lastCallState = TelephonyManager.CALL_STATE_IDLE;
	private static boolean callActive;
	private static Date callDate;
	private static String phoneNumber;

	@Override
	public void onReceive(Context context, Intent intent){

		//We listen to two intents.  The new outgoing call only tells us of an outgoing call.  We use it to get the number.
		if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")){
			// Kept static because the later OFFHOOK broadcast carries no number, so
			// onOutgoingCallStarted reports this one.
			phoneNumber = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
		}
		else{
			String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
			String number = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
			// An unrecognised state string leaves 0, the value of CALL_STATE_IDLE, so it is
			// handled as idle.
			int state = 0;
			if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)){
				state = TelephonyManager.CALL_STATE_IDLE;
			}
			else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
				state = TelephonyManager.CALL_STATE_OFFHOOK;
			}
			else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)){
				state = TelephonyManager.CALL_STATE_RINGING;
			}

			onCallStateChanged(context, state, number);
		}
	}

	//Derived classes should override these to respond to specific events of interest
	protected void onIncomingCallStarted(Context ctx, String number, Date start){}
	protected void onOutgoingCallStarted(Context ctx, String number, Date start){}
	protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end){}
	protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end){}
	protected void onMissedCall(Context ctx, String number, Date start){}

	//Deals with actual events
	public void onCallStateChanged(Context context, int state, String number){
		if (lastCallState == state){
			//No change, debounce extras
			return;
		}
		switch (state){
			case TelephonyManager.CALL_STATE_RINGING:
				// Marks the call as incoming. The IDLE branch uses this flag to tell incoming ends
				// from outgoing ends.
				callActive = true;
				callDate = new Date();
				phoneNumber = number;
				onIncomingCallStarted(context, number, callDate);
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				//Transition of ringing->offhook are pickups of incoming calls.  Nothing done on them
				if (lastCallState != TelephonyManager.CALL_STATE_RINGING){
					// OFFHOOK without ringing first means the call was dialled out.
					callActive = false;
					callDate = new Date();
					onOutgoingCallStarted(context, phoneNumber, callDate);
				}
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				//Went to idle-  this is the end of a call.  What type depends on previous state(s)
				if (lastCallState == TelephonyManager.CALL_STATE_RINGING){
					//Ring but no pickup-  a miss
					onMissedCall(context, phoneNumber, callDate);
				}
				else if (callActive){
					// For example, RINGING then OFFHOOK then IDLE ends here, because callActive
					// was set on ringing.
					onIncomingCallEnded(context, phoneNumber, callDate, new Date());
				}
				else{
					onOutgoingCallEnded(context, phoneNumber, callDate, new Date());
				}
				break;
		}
		// Updated only after the switch, so every branch above compares against the previous
		// state.
		lastCallState = state;
	}
}

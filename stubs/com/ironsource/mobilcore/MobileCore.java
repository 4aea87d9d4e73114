// Stand-in for the MobileCore ad SDK, which no registry serves: it logs what it would show, under
// the tag "MobileCore", and with no offers to show here its offer wall closes at once.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { ALL_UNITS }

	private static final String TAG = "MobileCore";

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
		Log.i(TAG, "init " + devHash + " " + adUnits);
	}

	public static void showStickee(Activity activity) {
		Log.i(TAG, "stickee");
	}

	public static void showOfferWall(Activity activity, CallbackResponse callback) {
		showOfferWall(activity, callback, false);
	}

	public static void showOfferWall(Activity activity, final CallbackResponse callback, boolean force) {
		Log.i(TAG, "offer wall");
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(() -> callback.onConfirmation(CallbackResponse.TYPE.CLOSED));
		}
	}
}

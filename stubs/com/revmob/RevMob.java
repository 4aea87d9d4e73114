// Stand-in for the RevMob ad SDK, which no registry serves: it logs the popup under the tag "RevMob".
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {
	private static final RevMob INSTANCE = new RevMob();

	public static RevMob start(Activity activity) {
		return INSTANCE;
	}

	public void showPopup(Activity activity) {
		Log.i("RevMob", "popup");
	}
}

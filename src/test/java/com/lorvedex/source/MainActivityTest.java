package com.lorvedex.source;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obsalia.solvesimulator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** Starts the screens as the launcher and Robolectric do, and reads what the ads did. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.LoadedInterstitial.class)
public class MainActivityTest {
	/** Stands for an interstitial that the ad server has answered, which can't be had here. */
	@Implements(InterstitialAd.class)
	public static class LoadedInterstitial {
		static boolean loaded;
		static int shown;

		@Implementation
		protected boolean isLoaded() {
			return loaded;
		}

		@Implementation
		protected void show() {
			shown++;
		}
	}

	static int logs(String tag, String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			n += item.msg.startsWith(text) ? 1 : 0;
		}
		return n;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsScreenAndAds() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		String texts = "";
		for (int id : new int[] { R.id.hesap, R.id.day, R.id.game, R.id.exit }) {
			texts += ((Button) a.findViewById(id)).getText() + " ";
		}
		assertEquals("Start Offers Games Exit ", texts);
		assertTrue(((AdView) a.findViewById(R.id.adView)).isLoading());
		assertEquals(1, logs("Appnext", "bubble"));
		assertEquals(1, logs("MobileCore", "init"));
		assertEquals(1, logs("MobileCore", "stickee"));
		assertEquals(1, logs("MobileCore", "offer wall"));
		assertTrue(a.interstitialAd.isLoading());
		LoadedInterstitial.loaded = true;
		LoadedInterstitial.shown = 0;
		a.interstitialAd.getAdListener().onAdLoaded();
		assertEquals(1, LoadedInterstitial.shown);
	}
}

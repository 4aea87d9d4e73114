package com.lorvedex.source;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obsalia.solvesimulator.R;
import org.junit.Before;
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
	/**
	 * Stands for an interstitial that the ad server has answered, which can't be had here. As in the
	 * SDK, a new request drops the loaded ad.
	 */
	@Implements(InterstitialAd.class)
	public static class LoadedInterstitial {
		/**
		 * Shared by every shadowed InterstitialAd; tests set loaded to true to pose as an answered
		 * request.
		 */
		static boolean loaded;
		static int shown, requests;

		@Implementation
		protected void loadAd(AdRequest request) {
			// Each request clears loaded, so after an ad is shown and reloaded, isLoaded answers
			// false until a test sets loaded again.
			loaded = false;
			requests++;
		}

		@Implementation
		protected boolean isLoaded() {
			return loaded;
		}

		@Implementation
		protected void show() {
			shown++;
		}
	}

	/**
	 * Counts the messages logged under tag that begin with text. A prefix is matched because init
	 * appends its hash and ad units after "init".
	 */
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

	@Before
	public void noAdLoaded() {
		LoadedInterstitial.loaded = false;
		LoadedInterstitial.shown = LoadedInterstitial.requests = 0;
	}

	/**
	 * Every MobileCore showing is expected to log init, stickee and offer wall the same number of
	 * times.
	 */
	static void assertMobileCoreShown(int times) {
		assertEquals(times, logs("MobileCore", "init"));
		assertEquals(times, logs("MobileCore", "stickee"));
		assertEquals(times, logs("MobileCore", "offer wall"));
	}

	/**
	 * Expects exactly one load request. loaded is set before onAdLoaded fires so that isLoaded
	 * answers true inside the listener, which must then show the ad once.
	 */
	static void assertInterstitialShownOnceLoaded(InterstitialAd ad) {
		assertEquals(1, LoadedInterstitial.requests);
		LoadedInterstitial.loaded = true;
		ad.getAdListener().onAdLoaded();
		assertEquals(1, LoadedInterstitial.shown);
	}

	static intro openIntro() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		a.findViewById(R.id.hesap).performClick();
		assertFalse(a.isFinishing());
		// Clears MainActivity's launch logs and its load request, so callers see only what intro
		// does.
		ShadowLog.reset();
		LoadedInterstitial.requests = 0;
		// Builds intro from the intent MainActivity started, so intro gets whatever that intent
		// carries.
		return Robolectric.buildActivity(intro.class, shadowOf(a).getNextStartedActivity()).setup().get();
	}

	@Test
	public void launchShowsScreenAndAds() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		String texts = "";
		for (int id : new int[] { R.id.hesap, R.id.day, R.id.game, R.id.exit }) {
			texts += ((Button) a.findViewById(id)).getText() + " ";
		}
		// Each label is followed by a space, hence the trailing space.
		assertEquals("Start Offers Games Exit ", texts);
		assertTrue(((AdView) a.findViewById(R.id.adView)).isLoading());
		assertEquals(1, logs("Appnext", "bubble"));
		assertMobileCoreShown(1);
		assertInterstitialShownOnceLoaded(a.interstitialAd);
	}

	@Test
	public void dayAndGameShowMobileCoreAgainAndExitFinishes() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		a.findViewById(R.id.day).performClick();
		a.findViewById(R.id.game).performClick();
		assertMobileCoreShown(3);
		assertFalse(a.isFinishing());
		a.findViewById(R.id.exit).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void backOnMainFinishesOnceOfferWallConfirms() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		a.onBackPressed();
		// One offer wall comes from launch and one from the back press.
		assertEquals(2, logs("MobileCore", "offer wall"));
		assertFalse(a.isFinishing());
		// The CLOSED confirmation is posted to the main looper, so finishing waits until it runs.
		idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void hesapOpensIntroWithItsAds() {
		intro b = openIntro();
		assertEquals(1, logs("RevMob", "popup"));
		assertTrue(((AdView) b.findViewById(R.id.adView)).isLoading());
		assertMobileCoreShown(1);
		assertInterstitialShownOnceLoaded(b.interstitialAd);
	}

	@Test
	public void backOnIntroShowsLoadedInterstitialElseFinishes() {
		intro b = openIntro();
		LoadedInterstitial.loaded = true;
		b.onBackPressed();
		idle();
		assertEquals(1, LoadedInterstitial.shown);
		// One request comes from intro's start (the count was cleared before it) and one from the
		// reload after showing.
		assertEquals(2, LoadedInterstitial.requests);
		assertFalse(b.isFinishing());
		// loadAd cleared loaded, so this press finds no ad and falls to finishing.
		b.onBackPressed();
		assertFalse(b.isFinishing());
		// Finishing follows the posted offer-wall confirmation, so it only shows after idling.
		idle();
		assertTrue(b.isFinishing());
	}
}

/*
 * Builds the intro-layout start screen: it loads a banner and an interstitial that shows itself as
 * soon as it loads, starts MobileCore, and shows its sticky unit and offer wall right away.
 * Buttons then open the intro activity, show the offer wall again, or close the screen. The
 * mActivity field lets the anonymous listeners pass the activity to MobileCore.
 */
package com.lorvedex.source;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.obsalia.solvesimulator.R;

public class MainActivity extends ActionBarActivity {
	private WebView browser;
	InterstitialAd interstitialAd;
	/**
	 * The same hash goes to every MobileCore.init call in this class, including the ones made on
	 * button taps.
	 */
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";

	private Activity mActivity;
	Appnext appn;
	@Override
	@SuppressLint({ "NewApi" })
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Anonymous listeners below use this field, since a plain this inside them would be the
		// listener.
		mActivity = this;

		setContentView(R.layout.intro);
		
		appn = new Appnext(this);
		appn.setAppID("YOUR_APPNEXT_APP_ID");
		appn.showBubble();
		
		

		final AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		
		MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.ALL_UNITS);

		MobileCore.showStickee(mActivity);
		MobileCore.showOfferWall(mActivity, null, true);
		

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		// The listener is attached after loadAd, and onAdLoaded still checks isLoaded before
		// showing, so show is never called on an ad that is not ready.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});

		Button giris = (Button) findViewById(R.id.hesap);
		giris.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Opens the intro activity on top of this one, which stays in the back stack.
				Intent myIntent = new Intent(MainActivity.this,
						intro.class);
				startActivity(myIntent);
			}
		});

		
		Button day = (Button) findViewById(R.id.day);
		day.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Each tap repeats init before showing the sticky unit and the offer wall, so the
				// offer wall appears on every tap.
				MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG,
						MobileCore.AD_UNITS.ALL_UNITS);
				MobileCore.showStickee(mActivity);
				MobileCore.showOfferWall(mActivity, null, true);
			}
		});

		Button game = (Button) findViewById(R.id.game);
		game.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG,
						MobileCore.AD_UNITS.ALL_UNITS);
				MobileCore.showStickee(mActivity);
				MobileCore.showOfferWall(mActivity, null, true);
				
			}
		});

		
		Button cik = (Button) findViewById(R.id.exit);
		cik.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
		// This looks up the same R.id.game button as above, so this listener replaces the earlier
		// one and only this one runs on a tap.
		Button gameAgain = (Button) findViewById(R.id.game);
		gameAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				MobileCore.init(mActivity, DEV_HASH, MobileCore.LOG_TYPE.DEBUG,
						MobileCore.AD_UNITS.ALL_UNITS);
				MobileCore.showStickee(mActivity);
				MobileCore.showOfferWall(mActivity, null, true);
				
			}
		});
	}

	/**
	 * Back does not close the screen directly. The activity finishes only after the offer wall
	 * reports confirmation, whatever TYPE it passes.
	 */
	@Override
	public void onBackPressed() {

		MobileCore.showOfferWall(this, new CallbackResponse() {
			@Override
			public void onConfirmation(CallbackResponse.TYPE type) {
				MainActivity.this.finish();
			}
		});

	}
}

package com.lorvedex.source;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.obsalia.solvesimulator.R;
import com.revmob.RevMob;

/**
 * Screen opened from MainActivity. It uses R.layout.activity_main and shows a RevMob popup, a
 * banner, MobileCore units and an interstitial.
 */
public class intro extends ActionBarActivity {
	private WebView browser;
	InterstitialAd interstitialAd;
	private Activity mActivity;
	private RevMob revmob;
	
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	@Override
	@SuppressLint({ "NewApi" })
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mActivity = this;
		
		setContentView(R.layout.activity_main);
		
		// RevMob.start returns the instance that showPopup is then called on.
		revmob = RevMob.start(this);
		revmob.showPopup(this);
		
		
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

        interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                        }
                }
        });

	


	}


	@Override
	public void onBackPressed() {

		// After the offer wall confirms, an ad that is already loaded is shown and the activity
		// stays open, so a later back press goes through the offer wall again. Otherwise the
		// activity finishes. A new interstitial request is made after that check, as it replaces
		// the loaded ad.
		MobileCore.showOfferWall(this, new CallbackResponse() {
			@Override
			public void onConfirmation(CallbackResponse.TYPE type) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					intro.this.finish();

				}

				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}
		});

	}

}

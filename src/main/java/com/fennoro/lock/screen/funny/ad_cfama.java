/*
 * Runs the app's launch activity and a static ad manager around it. onCreate records the activity,
 * then Init_ADS sets the shared application context, starts Flurry analytics and five interstitial
 * networks, and Init_Banners builds a Google banner and a Facebook banner in one ads container;
 * the order matters because each later step reads appActivity and appCon. The two banners fall
 * back to each other through their load callbacks. Interstitials share the static flags
 * interstitial_ready and interstitial_showing, which network callbacks and show_next_Int update,
 * and show_next_Int rotates through the networks by name using nextIntAd. Small helpers store and
 * read strings in app-private files.
 */
package com.fennoro.lock.screen.funny;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ad_cfama extends Activity
{
	/**
	 * Shared by all networks: interstitial_ready is set by any load callback and recomputed by
	 * check_any_interstitial; interstitial_showing blocks another show until a close or dismiss
	 * callback clears it; CB_interstitial_showing tracks only Chartboost at location "Start".
	 */
	public static boolean interstitial_ready, interstitial_showing, CB_interstitial_showing;
	/**
	 * Application context set by Init_ADS; the banner builders, check_any_interstitial's callers
	 * and the file helpers all read it, so Init_ADS must run first.
	 */
	public static Context appCon;
	/**
	 * Set in onCreate before Init_ADS, which hands it to the AdMob, Facebook, Chartboost and
	 * StartApp constructors; the banner code also uses it to find the ads container.
	 */
	public static Activity appActivity;
	public static com.google.android.gms.ads.AdView mAdView;	
	public static com.startapp.android.publish.nativead.StartAppNativeAd startAppNativeAd;
	public static com.startapp.android.publish.StartAppAd startAppAd;
	public static com.facebook.ads.InterstitialAd fb_int;
	public static  com.facebook.ads.AdView FB_adView;
	public static InterstitialAd adMob_int;
	private static boolean counter_playing;
	private static AlertDialog int_warning;
	public static NativeAdDetails nativeAd;	
	/**
	 * Name of the interstitial network to try next; when empty, show_next_Int starts at
	 * "facebook".
	 */
	public static String nextIntAd = "";

	/**
	 * Only callbacks for the "Start" location change state: caching marks an interstitial ready,
	 * display sets the Chartboost flag, and a click or close clears both showing flags so the next
	 * show can run.
	 */
	public static ChartboostDelegate delegate = new ChartboostDelegate() {
	    @Override
	    public void didFailToLoadInterstitial(String location,CBError.CBImpressionError error) { if (location.equals("Start")) { Log.e("Chartboost","Chartboost -> FailedToLoad" ); } } @Override
		public void didCacheInterstitial(String location) {
	    	if (location.equals("Start")) { interstitial_ready = true; Log.e("Chartboost","Chartboost -> interstitial_ready" );}

		} @Override public void didDisplayInterstitial(String location) {
			if (location.equals("Start")) {	CB_interstitial_showing = true;	} }       
	    @Override public void didClickInterstitial(String location) { if (location.equals("Start")) { interstitial_showing = false; CB_interstitial_showing = false;  } }
	    @Override  public void didCloseInterstitial(String location) {
			super.didCloseInterstitial(location);
			if (location.equals("Start")) {	interstitial_showing = false; CB_interstitial_showing = false;    Log.e("Chartboost","Chartboost -> interstitial Closed" );}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must come before Init_ADS and Init_Banners, which both read appActivity.
		appActivity = this;
		Init_ADS(this);
		Init_Banners();
		// The native ad listener is an instance field, so its impressions are reported against
		// this activity.
		startAppNativeAd = new com.startapp.android.publish.nativead.StartAppNativeAd(this);
		startAppNativeAd.loadAd(nativeAdListener);
	}

    /**
     * Creates the Google smart banner without loading it; the Facebook banner is requested first,
     * and its onError is what sends the Google request.
     */
    public static void Init_Banners( )
    {        	  
		// Destroys any earlier banner so a repeated call builds a fresh one.
		if ( mAdView != null ) 
    	{ 
    		mAdView.destroy();
    		mAdView = null;      		 
    	}  	    
  
		mAdView = new com.google.android.gms.ads.AdView(appCon);
		mAdView.setAdUnitId(appCon.getResources().getString(R.string.IDBANNER));
		mAdView.setAdSize(AdSize.SMART_BANNER);			      
		mAdView.setAdListener(new AdListener( ) {  
			public void onAdLeftApplication()
			{			}
			// A filled Google banner takes the slot and hides the Facebook banner if one exists.
			public void onAdLoaded()
			{ 
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE); 
				if (ad_cfama.FB_adView != null) { FB_adView.setVisibility(View.GONE); }
			}
			// On failure the Google banner is hidden and a Facebook reload is scheduled, so the
			// two networks keep alternating until one fills.
			public void onAdFailedToLoad(int errorCode)
			{  
				super.onAdFailedToLoad(errorCode);  	   			
				mAdView.setVisibility(View.GONE);
				osvezi_FbBanner();
			} });
    	
		LinearLayout layout = appActivity.findViewById(R.id.ads);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);		 	 
		layout.addView(mAdView, lp); 
		    		
		prikazi_FB_BAnner();
		    
    }
    /**
     * Rebuilds the Facebook banner in the same container as the Google one, 90 high on tablets and
     * 50 otherwise, and starts its load at once.
     */
    public static void prikazi_FB_BAnner()
    {
    	if ( FB_adView != null ) 
    	{ 
    		FB_adView.destroy();
    		FB_adView = null;  
    	}    		
    	
    	LinearLayout adViewContainer = appActivity.findViewById(R.id.ads);	
    	RelativeLayout.LayoutParams adViewParams =
        
        new RelativeLayout.LayoutParams(
            		RelativeLayout.LayoutParams.MATCH_PARENT,
		            RelativeLayout.LayoutParams.WRAP_CONTENT);
            		 
        // Create the Facebook Ad View, taller on tablets
        		boolean isTablet = appCon.getResources().getBoolean(R.bool.is_tablet);
        		FB_adView = new com.facebook.ads.AdView(appCon, appCon.getResources().getString(R.string.BANNER_FB), isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		
	    // Add the ad view to the ad container
	    adViewContainer.addView(FB_adView, adViewParams);
	    FB_adView.setAdListener(new com.facebook.ads.AdListener() {
	        @Override
	        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
	            // Ad error callback
	        	FB_adView.setVisibility(View.GONE);
	        	// Falls back to the Google banner built in Init_Banners, so that must have run;
	        	// this is the only place the Google banner gets a request.
	        	mAdView.loadAd(new AdRequest.Builder().build());
	        }
	        @Override
	        public void onAdLoaded(com.facebook.ads.Ad ad) {
	        	Log.e("prikazi_FB_BAnner", "onError");
	        	// A Facebook fill wins the slot and hides the Google banner.
	        	FB_adView.setVisibility(View.VISIBLE);
	        	mAdView.setVisibility(View.GONE);
	            // Ad loaded callback
	        }
	        @Override
	        public void onAdClicked(com.facebook.ads.Ad ad) {
	            // Ad clicked callback
	        }
	    });
	    FB_adView.loadAd();
	    
    }
    /**
     * Handler() binds to the calling thread's looper and reloads the current FB_adView 30000 ms
     * later; its listener then repeats the fallback chain.
     */
    public static void osvezi_FbBanner()
	{  	
    	Handler handlerMB = new Handler();
    	handlerMB.postDelayed(new Runnable() {
    		public void run() {
    			Log.e("facebook banner","60 sec refresh" );
    			FB_adView.loadAd();
    		} }, 30000);  	    
	}
    
    /**
     * Sets appCon from the given context, then starts each network and requests its first
     * interstitial; the StartApp interstitial is only created here and is loaded later by
     * check_any_interstitial or show_next_Int.
     */
    public static void Init_ADS(Context context)
    {
    	
    	appCon = context.getApplicationContext();	      
    	
    	/* flurry analitics */
        counter_playing = false;
                
		FlurryAgent.init(appCon, appCon.getResources().getString(R.string.Analytics));
		MobileCore.init(appCon, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL);
		
		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
			@Override
			public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, AdUnitEventListener.EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... adUnitTriggers) {
			 
			  // Ready and dismissed interstitial events update the shared flags; a not-ready event
			  // is only logged.
			  if(adUnit == MobileCore.AD_UNITS.INTERSTITIAL && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY)
			  {    interstitial_ready = true; Log.e("MobileCore","-> interstitial_ready" ); }
			  if(adUnit == MobileCore.AD_UNITS.INTERSTITIAL && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED)
			  {    interstitial_showing = false; Log.e("MobileCore","-> AD_UNIT_DISMISSED" ); }
			  if(adUnit == MobileCore.AD_UNITS.INTERSTITIAL && eventType == AdUnitEventListener.EVENT_TYPE.AD_UNIT_NOT_READY)
			  {    Log.e("MobileCore","-> AD_UNIT_NOT_READY" ); }
			  
			}});
		

		MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,	MobileCore.AD_UNIT_TRIGGER.MAIN_MENU );
		
	
		adMob_int = new InterstitialAd(appActivity);
		adMob_int.setAdUnitId(appCon.getResources().getString(R.string.InterstitialNumber));
		   
		adMob_int.setAdListener(new AdListener() {   @Override   public void onAdLoaded() {   super.onAdLoaded(); 
		interstitial_ready = true; 

			Log.e("admob","AdMobInt_START -> interstitial_ready" ); }

		        @Override   public void onAdFailedToLoad(int errorCode) { 
			super.onAdFailedToLoad(errorCode);  
			Log.e("admob","AdMobInt_START -> FailedToLoad"+errorCode );   } 
		        // Clearing interstitial_showing and then requesting a new ad keeps an AdMob
		        // interstitial queued for its next turn.
		        @Override public void onAdClosed() { interstitial_showing = false; 
			Log.e("admob","AdMobInt_START -> Closed" );  adMob_int.loadAd(new AdRequest.Builder().build()); } 
		        @Override public void onAdLeftApplication() {
			Log.e("admob","AdMobInt_START -> Clicked" ); }
		    });				
	  	    
		adMob_int.loadAd(new AdRequest.Builder().build());  
		
		
		fb_int = new com.facebook.ads.InterstitialAd(appActivity, appCon.getResources().getString(R.string.IDINTERSTITIAL_FB));
        
	    fb_int.setAdListener(new com.facebook.ads.InterstitialAdListener() {
	        @Override
	        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) { 
	        	Log.e("facebook","-> interstitial AdError" ); }
	        @Override
	        public void onAdLoaded(com.facebook.ads.Ad ad) {
	             // Ad loaded callback
	        	interstitial_ready = true;
	        	Log.e("facebook","-> interstitial_ready" );   }
	        @Override public void onAdClicked(com.facebook.ads.Ad ad) { }
	        // Dismissal only clears the shared showing flag; a new Facebook ad is requested later
	        // by check_any_interstitial or show_next_Int.
	        @Override public void onInterstitialDismissed(com.facebook.ads.Ad ad) {  interstitial_showing = false; Log.e("facebook","-> interstitial Dismissed" ); } 
	        @Override public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
	        	}
	        });
	    
	    // Load the interstitial
	    fb_int.loadAd();
	    
	    
		Chartboost.startWithAppId(appActivity,	appCon.getResources().getString(R.string.appId),	appCon.getResources().getString(R.string.appSignature));
		Chartboost.setDelegate(delegate);
		// The Chartboost lifecycle hooks are called here with appActivity, then "Start" is cached
		// so didCacheInterstitial can mark it ready.
		Chartboost.onCreate(appActivity);
		Chartboost.onStart(appActivity); 
		Chartboost.cacheInterstitial("Start");				        
        
        
		StartAppSDK.init(appActivity, appCon.getResources().getString(R.string.StartApp_DEVELOPER_ID), appCon.getResources().getString(R.string.StartApp_APP_ID), false);
		startAppAd = new StartAppAd(appActivity);  

    }
    /**
     * A non-empty prvi replaces nextIntAd, an empty one keeps it. Each branch advances nextIntAd
     * before checking its network, and a network without a ready ad is skipped by recursing with
     * an empty argument. The cycle runs facebook, admob, mobilecore, startapp, then "inhouse",
     * which restarts at facebook; chartboost is reached only when a caller passes it. Example:
     * nextIntAd "admob", AdMob not loaded, MobileCore ready: an AdMob reload is requested, the
     * call recurses, and MobileCore shows with nextIntAd left at "startapp".
     */
    public static void show_next_Int (String prvi)
	{
		Log.e("nextIntAd_ulaz:",nextIntAd);

    	// Concatenating with "" turns a null argument into the text "null", which matches no
    	// network and so leads to the restart at facebook.
    	String skl = "" + prvi;
		if (!skl.equals("")) {
			nextIntAd = skl;		}
		skl = "" + nextIntAd;
		if (skl.equalsIgnoreCase("")) {
			nextIntAd = "facebook";		}
		 // Nothing happens while any interstitial is marked showing.
		 if ( interstitial_showing == false ) {
			 // Refreshes interstitial_ready from each network's own state and requests loads where
			 // none is ready, so the flag is current before choosing.
			 check_any_interstitial();
			 if ( interstitial_ready == true )
			 {			  
				 // rotate through the networks: chartboost, facebook, admob, mobilecore, startapp
				Log.e("nextIntAd:",nextIntAd);
				if (nextIntAd.equalsIgnoreCase("chartboost")) { 	nextIntAd = "facebook";
				    if ( Chartboost.hasInterstitial("Start") ) {	
				    	// Setting interstitial_showing before showing stops a repeated or nested
				    	// call from opening a second ad.
				    	Log.e("Chartboost","interstitial_showing" );	interstitial_showing = true; Chartboost.showInterstitial("Start"); 
				    } else {
				    	show_next_Int ("");
				    }
				} else if (nextIntAd.equalsIgnoreCase("facebook")) {	nextIntAd = "admob";			    
				if ( fb_int.isAdLoaded() ) {  
					
					 Log.e("facebook","interstitial_showing" );
					 
					 interstitial_showing = true ; 
					
					 // The Facebook show is posted to the main looper so it runs on the UI thread
					 // wherever this method is called; the flag is already set, so calls in the
					 // meantime do nothing.
					 new Handler(Looper.getMainLooper()).post(new Runnable() {
					     @Override
					     public void run() {
					         // This is the main/UI thread
					         Log.d("UI thread", "I am the UI thread"); 
							 fb_int.show();
					     }
					 });	
					   
				} else {  
					   // Requests a fresh Facebook ad for a later turn, then moves on to the next
					   // network.
					   fb_int.loadAd();
					   show_next_Int ("");
				}
				} else if (nextIntAd.equalsIgnoreCase("admob")) {	nextIntAd = "mobilecore";
						if (adMob_int.isLoaded()) {
					    	Log.e("admob","interstitial_showing");
					    	 interstitial_showing = true;
					    	 adMob_int.show();					    	 
					     } else {       
					    	 adMob_int.loadAd(new AdRequest.Builder().build());							 
							 show_next_Int ("");
						} 												
				} else if (nextIntAd.equalsIgnoreCase("mobilecore")) {	nextIntAd = "startapp";
					 if ( MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU) ) {	
						 Log.e("mobilecore","interstitial_showing" );	interstitial_showing = true; MobileCore.showInterstitial(appActivity,  MobileCore.AD_UNIT_TRIGGER.MAIN_MENU, null); 
					 } else {
					  
			           show_next_Int ("");
					  
						} 															 
				} else if (nextIntAd.equalsIgnoreCase("startapp")) {	nextIntAd = "inhouse";
					
					if (startAppAd.isReady()) { 
						
						Log.e("startapp","interstitial_showing" ); interstitial_showing = true; 
			
						  new Handler(Looper.getMainLooper()).post(new Runnable() {
								     @Override        public void run() {
								         // This is the main/UI thread
								         Log.d("startapp UI thread", "I am the UI thread"); 	
	
											
								        	 // This listener clears interstitial_showing on hide,
								        	 // since StartApp has no listener of its own set in
								        	 // Init_ADS.
								        	 startAppAd.showAd(new AdDisplayListener(){
								 					@Override	public void adHidden(Ad ad) { 	interstitial_showing = false;		  	} 
								 					@Override	public void adClicked(Ad ad) {							  	}
								 					@Override 	public void adDisplayed(Ad ad) {							 	}
								 					@Override public void adNotDisplayed(Ad ad) {							 	} });	
								 					
									     }
									 });	 
							  
						 
								// A new StartApp ad is requested right after posting the show, for
								// its next turn.
								startAppAd.loadAd();
								
								
		    } else {  

		    		startAppAd.loadAd(); 
		          
		    show_next_Int ("");
		    
				} 															 
		} else {	show_next_Int ("facebook");	  }
	}
	}
    }

	private void interstitial_warning()
    {
	   
    }	
	/**
	 * Sets interstitial_ready when at least one network reports a loaded ad and asks each other
	 * network to load, except Chartboost, which is only cached in Init_ADS; it needs Init_ADS to
	 * have built adMob_int, fb_int and startAppAd.
	 */
	public static void check_any_interstitial( ) 
	{   
	     interstitial_ready = false;
		 if ( Chartboost.hasInterstitial("Start") ) {	interstitial_ready = true; }		  	        
	     if (adMob_int.isLoaded()) { interstitial_ready = true;  } else {  adMob_int.loadAd(new AdRequest.Builder().build());  }
	     if ( fb_int.isAdLoaded() ) {  interstitial_ready = true;  } else {  fb_int.loadAd();  }
	     if ( MobileCore.isReady(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.MAIN_MENU) ) {	 interstitial_ready = true;	} else { MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,	MobileCore.AD_UNIT_TRIGGER.MAIN_MENU );	}
		 	     
		 if (startAppAd.isReady()) { interstitial_ready = true; }  else {  startAppAd.loadAd();  }
	} 
    /**
     * Keeps the first received native ad in the static nativeAd and reports an impression for it
     * at once; an empty list leaves nativeAd as it was, and a failure changes nothing.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(com.startapp.android.publish.Ad ad) {
        	
        	ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
        	if (nativeAdsList.size() > 0) {
        	    nativeAd = nativeAdsList.get(0);
        	}	 
            if (nativeAd != null) {
            nativeAd.sendImpression(ad_cfama.this);
            }
            
        }
    	
        @Override
        public void onFailedToReceiveAd(com.startapp.android.publish.Ad ad) {
            // NOTE - in case of failure to receive Native Ad, 
            // you can use other ad units of yours as a back fill.
        }
    };
    
    
    /**
     * MODE_PRIVATE replaces any earlier content of the file; the string is encoded with the
     * platform default charset, and errors are printed and swallowed.
     */
    public static void write(String content, String fileName){
	     try (FileOutputStream fos = appCon.openFileOutput(fileName, Context.MODE_PRIVATE)) {
	         fos.write(content.getBytes());
	     } catch (FileNotFoundException e) {
	         e.printStackTrace();
	     } catch (IOException e) {  
	         e.printStackTrace();
	     }
	}  
   
    
    /**
     * Returns "" when the file is missing or an IOException occurs; otherwise it sizes one buffer
     * from available() and decodes it with the default charset.
     */
    public static String read(String fileName)
	{   
		String content = "";
	    try (FileInputStream fis = appCon.openFileInput( fileName )) {
	        byte[] input = new byte[fis.available()];
	        while (fis.read(input) > 0) {}
	        content += new String(input);	        
	    } catch (FileNotFoundException e) {
	        e.printStackTrace();
	    } catch (IOException e) {  
	        e.printStackTrace();
	    }
		return content;  
	}
    
}

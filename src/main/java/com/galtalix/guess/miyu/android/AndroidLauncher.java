/*
 * Android activity that hosts the libGDX game and implements both of the game's platform
 * callbacks. onCreate makes the window full-screen and places the game view in a RelativeLayout.
 * It then starts a bottom floating banner ad and an interstitial ad from the ad SDK. Game requests
 * arrive through handleMessage, which stores the text in msg and passes the code to a Handler, and
 * through showOrLoadInterstitial, which shows the interstitial on the UI thread. onDestroy
 * releases the ad SDK.
 */
package com.galtalix.guess.miyu.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.galtalix.guess.miyu.ActionResolver;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.IActivityRequestHandler;
import com.qhad.ads.sdk.adcore.Qhad;
import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhFloatbannerAd;
import com.qhad.ads.sdk.interfaces.IQhInterstitialAd;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler,ActionResolver{
	/**
	 * Text for the next help request, written by handleMessage and read later by getHelp; a newer
	 * call made before the handler runs replaces it.
	 */
	String msg;
	private IQhFloatbannerAd floatbannerad360 = null;
	private IQhInterstitialAd interstitialAd360 = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The title bar can only be removed before content is set, so a failure here is logged and
		// does not stop startup.
		try {
			//去掉标题栏
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch(Exception x) {
			log("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", x);
		}
		//去掉信息栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing FLAG_FORCE_NOT_FULLSCREEN keeps that flag from overriding the full-screen flag
        // just set.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		//初始化游戏页面
		GuessMiyuPeople runGame = new GuessMiyuPeople(this,this);
        // The activity is passed to the game as both callback interfaces. initializeForView
        // returns the game view instead of setting it as the content, so it can be added to the
        // layout.
        View gameView = initializeForView(runGame, config);
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        layout.addView(gameView);
        
        //广告透出相关内容
        floatbannerad360 = Qhad.showFloatbannerAd(this, "YOUR_BANNER_AD_ID", false,
        		Qhad.FLOAT_BANNER_SIZE.SIZE_MATCH_PARENT, Qhad.FLOAT_LOCATION.BOTTOM);
        // Kept in a field so showOrLoadInterstitial can show it later; its event callbacks below
        // do nothing.
        interstitialAd360 = Qhad.showInterstitial(this, "YOUR_INTERSTITIAL_AD_ID", false);
        interstitialAd360.setAdEventListener(new IQhAdEventListener(){
			@Override
			public void onAdviewGotAdSucceed() {
				
			}
			@Override
			public void onAdviewGotAdFail() {
				
			}
			@Override
			public void onAdviewRendered() {
				
			}
			@Override
			public void onAdviewIntoLandpage() {
				
			}
			@Override
			public void onAdviewDismissedLandpage() {
				
			}
			@Override
			public void onAdviewClicked() {
				
			}
			@Override
			public void onAdviewClosed() {
				
			}
			@Override
			public void onAdviewDestroyed() {
				
			}
        });
        
	}
	
	//异步处理句柄
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only code 0 is acted on, by opening the help share chooser; any other code is
			// ignored.
			switch (msg.what) {
			case 0:
				getHelp();
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Builds a plain-text send intent with a help subject and msg as the body, then shows a system
	 * chooser titled with the activity's title.
	 */
	public void getHelp() {
		Intent intent = new Intent(Intent.ACTION_SEND);  
	    intent.setType("text/plain");  
	    intent.putExtra(Intent.EXTRA_SUBJECT, "求助");  
	    intent.putExtra(Intent.EXTRA_TEXT, msg);   
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(Intent.createChooser(intent, getTitle()));
	}
	
	/**
	 * Does nothing, so pressing back does not finish the activity.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * 尝试加载全屏广告，并进行展示
	 */
	@Override
	public void showOrLoadInterstitial() {
        try {  
            // Ad views must be used on the UI thread, so the call is posted there; exceptions
            // thrown while posting are ignored.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                	interstitialAd360.showAds(AndroidLauncher.this);
                }  
            });  
          } catch (Exception e) {  
            
          }
	}
	
	//异步处理句柄
	@Override
	public void handleMessage(int what, String msg) {
	        // The text is stored before the message is sent, so getHelp reads it when the handler
	        // runs on its looper's thread.
	        this.msg = msg;
	        handler.sendEmptyMessage(what);
	}
	
	@Override
	protected void onDestroy() {
		// After the base class has shut down, the ad SDK's resources tied to this activity are
		// released.
		super.onDestroy();
		// 退出时释放资源
		Qhad.activityDestroy(this);
	}
}

/*
 * Wraps the Google Mobile Ads SDK for a Cocos2d-x JavaScript game, managing one interstitial, one
 * rewarded video and one banner. The static methods all read the static instance field, so
 * getInstance must have run first, and init must run before the interstitial and rewarded helpers.
 * Ad objects are created, and show requests handled, on the Android UI thread via
 * AppActivity.instance. Interstitial and rewarded events reach JavaScript by evaluating a global
 * function call on the GL thread, while banner events are only logged. A show request made while
 * no ad is loaded sets a pending flag that the next load callback acts on, and closing an
 * interstitial or video requests the next one.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Acts as its own rewarded-video listener: createVedio registers instance, so the SDK delivers
 * rewarded events to the overrides at the end of this class.
 */
public class AdSDK implements RewardedVideoAdListener {
    /**
     * Context from the first getInstance call; init uses it for MobileAds.initialize and
     * createBanner uses it to convert dp to pixels.
     */
    private Context context = null;
    /**
     * Null until createBanner builds the view; createBanner, showBanner and hideBanner use that
     * null to tell whether a banner exists.
     */
    public AdView mAdView;
    /**
     * Application ID and ad unit IDs handed to the SDK by init and by the create and load methods.
     */
    private String appID = "";
    private String bannerAdUnit = "";
    private String vedioAdUnit = "";
    private String InterstitialAdUnit = "";

    // 是否需要加载视频的标识
    public boolean needShowVideoAd = false;
    /**
     * Pending-show flag for the interstitial: set by showInterstitialAd when nothing is loaded,
     * and cleared in onAdLoaded right after the ad is shown.
     */
    public boolean needShowInterstAd = false;

    /**
     * Created by the first getInstance call; later calls return the same object and ignore their
     * context argument.
     */
    private static AdSDK instance = null;

    public static AdSDK getInstance(Context context) {
        if (instance == null) {
            instance = new AdSDK(context);
        }
        return instance;
    }

    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;


    /**
     * Stores the context only; no SDK work happens until init.
     */
    public AdSDK(Context context) {
        this.context = context;
    }

    /**
     * Initializes the SDK with appID first, then queues creation of the rewarded video and the
     * interstitial on the UI thread, so both exist only once those queued tasks have run; the
     * banner is not created here.
     */
    public void init() {
        Log.e("cocos", "--AdSDK--INIT--");

        MobileAds.initialize(context, appID);
        createVedio();
        createInterstitialAd();
    }


    /**
     * Builds a new InterstitialAd with the application context, sets its unit ID and starts
     * loading, all inside a UI-thread task. Calling it again replaces the previous ad object and
     * its listener.
     */
    public static void createInterstitialAd() {
        Log.e("cocos", "admob createInterstitialAd: ");
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.mInterstitialAd = new InterstitialAd(AppActivity.instance.getApplicationContext());
                instance.mInterstitialAd.setAdUnitId(instance.InterstitialAdUnit);

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("")
                        .build();
                instance.mInterstitialAd.loadAd(adRequest);
                instance.mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        if (instance.mInterstitialAd.isLoaded() && instance.needShowInterstAd) {
                            instance.mInterstitialAd.show(); //直接显示
                            instance.needShowInterstAd = false;
                        }


                        // evalString is posted to the GL thread, where the Cocos JS engine runs;
                        // the JS side receives only the event name, with no arguments.
                        AppActivity.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onAdLoaded()");
                            }
                        });
                    }

                    // Starts another load at once and then reports the failure to JS; the
                    // errorCode is not passed on.
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        loadInterstitialAd();
                        AppActivity.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onAdFailedToLoad()");
                            }
                        });
                    }

                    public void onAdOpened() {
                        AppActivity.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onAdOpened()");
                            }
                        });
                    }

                    public void onAdClosed() {
                        // 关了之后重新加载
                        loadInterstitialAd();

                        AppActivity.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onAdClosed()");
                            }
                        });
                    }

                    public void onAdLeftApplication() {
                        AppActivity.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onAdLeftApplication()");
                            }
                        });
                    }

                    public void onAdClicked() {
                        AppActivity.instance.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onAdClicked()");
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Reuses the existing ad object for a new request; does nothing until createInterstitialAd's
     * UI task has set mInterstitialAd.
     */
    public static void loadInterstitialAd() {
        if (instance.mInterstitialAd == null) return;
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        instance.mInterstitialAd.loadAd(adRequest);

    }


    /**
     * Shows a loaded ad; otherwise requests one and marks it pending so onAdLoaded shows it once
     * ready. Expects init to have created the interstitial.
     */
    public static void showInterstitialAd() {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (instance.mInterstitialAd.isLoaded()) {
                    instance.mInterstitialAd.show();
                } else {
                    loadInterstitialAd();
                    instance.needShowInterstAd = true;
                }
            }
        });

    }

    /**
     * Takes the SDK's shared rewarded-video object for AppActivity, registers this class as its
     * listener and starts the first load, all on the UI thread.
     */
    public static void createVedio() {
        Log.e("cocos", "admob createVedio: ");
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                instance.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(AppActivity.instance);
                instance.mRewardedVideoAd.setRewardedVideoAdListener(instance);

                instance.mRewardedVideoAd.loadAd(instance.vedioAdUnit,
                        new AdRequest.Builder().build());

            }
        });

    }

    /**
     * Requests another video with the same unit ID; a no-op until createVedio's UI task has run.
     * Called when a show request finds nothing loaded and after a video closes.
     */
    public static void loadVedio() {
        if (instance.mRewardedVideoAd == null) {
            return;
        }

        instance.mRewardedVideoAd.loadAd(instance.vedioAdUnit,
                new AdRequest.Builder().build());
    }

    /**
     * Same pattern as showInterstitialAd: show if loaded, otherwise load and set needShowVideoAd
     * so onRewardedVideoAdLoaded shows it.
     */
    public static void showVedio() {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("cocos", "showVedio 001");
                if (instance.mRewardedVideoAd.isLoaded()) {
                    Log.e("cocos", "showVedio 002 " + instance.needShowVideoAd);
                    instance.mRewardedVideoAd.show();
                } else {
                    Log.e("cocos", "showVedio 003 " + instance.needShowVideoAd);
                    loadVedio();
                    instance.needShowVideoAd = true;
                }
            }
        });

    }

    public static void createBanner() {
        Log.e("cocos", "admob createBanner: ");
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A second call does not add another view; it reloads and reshows the existing
                // banner.
                if (instance.mAdView != null) {
                    showBanner();
                    return;
                }
                instance.mAdView = new AdView(AppActivity.instance.getApplicationContext());

                float topMargin = 28;
                float bannerWidth = 320;
                // Converts the 28dp top margin and the 320dp width to pixels; at density 2.0 they
                // become 56 and 640.
                topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMargin, instance.context.getResources().getDisplayMetrics());
                bannerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bannerWidth, instance.context.getResources().getDisplayMetrics());

                //广告是水平居中而非居中
                WindowManager wm = (WindowManager) AppActivity.instance.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int width = outMetrics.widthPixels;

                // The 320 by 50 size is in dp, matching the 320dp bannerWidth used for centring.
                instance.mAdView.setAdSize(new AdSize(320, 50));

                instance.mAdView.setAdUnitId(instance.bannerAdUnit);

                AdRequest adRequest = new AdRequest.Builder().addTestDevice("").addTestDevice("").build();
                instance.mAdView.loadAd(adRequest);


                FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
                ViewGroup.MarginLayoutParams mMarginParam = new ViewGroup.MarginLayoutParams(lParam);
                // Left margin that centres the banner: on a 1080px-wide screen at density 3.0,
                // bannerWidth is 960 and the margin is (1080 - 960) / 2 = 60. On a screen narrower
                // than 320dp the margin is negative.
                mMarginParam.setMargins((int) (width - bannerWidth) / 2, (int) topMargin, 0, 0);
                AppActivity.instance.addContentView(instance.mAdView, mMarginParam);
                // Transparent until the first ad arrives; onAdLoaded then switches the background
                // to black.
                instance.mAdView.setBackgroundColor(AppActivity.instance.getResources().getColor(android.R.color.transparent));
                // After attaching, the view gets FrameLayout params that wrap content with bottom,
                // horizontally centred gravity.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                instance.mAdView.setLayoutParams(lp);

                // Banner events are logged only; none reach the JS side.
                instance.mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("cocos", "admob onAdLoaded: ");
                        super.onAdLoaded();
                        AppActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                instance.mAdView.setBackgroundColor(Color.BLACK);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("cocos", "admob onAdFailedToLoad: " + errorCode);
                    }

                    @Override
                    public void onAdOpened() {
                        Log.e("cocos", "admob onAdOpened: ");
                    }

                    @Override
                    public void onAdClosed() {
                        Log.e("cocos", "admob onAdClosed: ");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.e("cocos", "admob onAdLeftApplication: ");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.e("cocos", "admob onAdClicked: ");
                    }
                });
            }
        });
    }

    public static void showBanner() {
        // Does nothing before createBanner has built the view.
        if (instance.mAdView == null) {
            return;
        }

        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requests a fresh ad each time the banner is shown, then makes it visible.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("").addTestDevice("").build();
                instance.mAdView.loadAd(adRequest);
                AppActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("cocos", "admob showBanner:  002");
                        instance.mAdView.setVisibility(View.VISIBLE);
                    }
                });

            }
        });


    }

    public static void hideBanner() {
        Log.e("cocos", "admob hideBanner: ");
        if (instance.mAdView == null) {
            return;
        }

        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("cocos", "admob hideBanner:  001");
                // GONE removes the banner from layout but keeps the view, so showBanner can bring
                // it back.
                instance.mAdView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The RewardItem's type and amount are not forwarded; JS only learns that a reward was earned.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewarded()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoAdLeftApplication()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next video so a later showVedio may find one already loaded.
        loadVedio();
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoAdClosed()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The errorCode is not passed to JS.
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoAdFailedToLoad()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("cocos", "showVedio 004 " + instance.needShowVideoAd + "  " + mRewardedVideoAd.isLoaded());
        // Shows a video requested through showVedio while nothing was loaded, then clears the
        // request.
        if (mRewardedVideoAd.isLoaded() && needShowVideoAd) {
            mRewardedVideoAd.show(); //直接显示
            instance.needShowVideoAd = false;
        }
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoAdLoaded()");
            }
        });
    }

    @Override
    public void onRewardedVideoAdOpened() {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoAdOpened()");
            }
        });
    }

    @Override
    public void onRewardedVideoStarted() {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoStarted()");
            }
        });
    }

    @Override
    public void onRewardedVideoCompleted() {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("onRewardedVideoCompleted()");
            }
        });
    }


}

/*
 * Drives the activity's reactions to station picks, consent forms, config fetches and native-ad
 * loads, writing results straight into the activity's fields. A station pick replaces any current
 * player, saves the station as JSON, restarts playback and the notification service, and may then
 * show an interstitial after a counted number of picks. A config result in mode 1 sets up the ad
 * manager and banner and reads the ad counters. It then starts a second fetch whose callback is
 * another instance of this class, which parses the station list and fills the options menu. Native
 * ads that load later are interleaved into that list.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.R;
import ixtetra.radio.fm.Services.RadioNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * One object serves several listener roles. mode selects the branch taken in onResult(String, boolean).
 */
public final class MainActivityCallback implements StringResultListener, ConsentFormLoadListener, ConfigCallback, NativeAdsListener {
    public final Main activity;
    /**
     * Read only by onResult(String, boolean): 1 selects ad setup and every other value selects
     * station-list parsing.
     */
    public final int mode;

    public MainActivityCallback(Main activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // unnamed.StringResultListener
    public void onResult(String str) {
        Main activity = this.activity;
        // The name is stored on the activity before recording starts with the same string.
        activity.currentStationName = str;
        activity.startRecording(str);
    }

    public void onStationSelected(StationsModel model) {
        Main activity = this.activity;
        PlayerEngine playbackSession = activity.player;
        // An existing player is released and cleared, and the service is stopped, before the new
        // station replaces it.
        if (playbackSession != null) {
            playbackSession.release();
            activity.player = null;
            activity.stopService(activity.serviceIntent);
        }
        // The station is saved under key "model" as Gson JSON, and the same JSON is sent to the
        // notification service as an extra.
        activity.prefs.putString("model", new Gson().toJson(model));
        activity.stationModel = model;
        activity.titleText.setText(model.getName());
        activity.playStream(model.getUrl());
        // This stop runs whether or not a player existed, so the notification service is always
        // restarted with a fresh intent for the new station.
        activity.stopService(activity.serviceIntent);
        activity.serviceIntent = new Intent(activity, RadioNotification.class);
        activity.serviceIntent.putExtra("model", new Gson().toJson(model));
        activity.startService(activity.serviceIntent);
        // Needs the radio_click_enable flag and a positive adTriggerCount; the -1 default read in
        // mode 1 disables this. With a count of 3, picks one and two raise adShownCount to 1 and
        // 2, and the third reaches 3. If no interstitial is ready then, the counter stays at or
        // above the trigger, so each following pick checks again.
        if (activity.prefs.preferences.getBoolean("radio_click_enable", false) && activity.adTriggerCount > 0) {
            int shown = activity.adShownCount + 1;
            activity.adShownCount = shown;
            if (shown >= activity.adTriggerCount) {
                AdManager adManager = activity.adManager;
                if (adManager.interstitialReady) {
                    activity.adShownCount = 0;
                    // Network 0 uses the AdMob interstitial and 1 the Facebook one. In either case
                    // interstitialReady is cleared once the holder exists, even if no ad was
                    // shown, and showInterstitialAd runs afterwards for both.
                    int network = adManager.network;
                    if (network == 0) {
                        AdmobAds adMobInterstitialHolder = adManager.admob;
                        if (adMobInterstitialHolder != null) {
                            InterstitialAd interstitialAd = AdmobAds.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(adMobInterstitialHolder.context);
                            }
                            adManager.interstitialReady = false;
                        }
                    } else if (network == 1 && adManager.facebook != null) {
                        com.facebook.ads.InterstitialAd facebookInterstitial = FacebookAds.interstitialAd;
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            FacebookAds.interstitialAd.show();
                        }
                        adManager.interstitialReady = false;
                    }
                    activity.showInterstitialAd();
                }
            }
        }
    }

    @Override // unnamed.ConsentFormLoadListener
    public void showConsentForm(ConsentFormLoader consentForm) {
        Main activity = this.activity;
        ConsentState adMobHolder = activity.consentState;
        boolean initialized;
        // initialized is read under the holder's lock. Consent status is read from storage only
        // after initialization and counts as 0 before it.
        synchronized (adMobHolder.lock) {
            initialized = adMobHolder.initialized;
        }
        // Only status 2 leads to the form; any other status returns without calling
        // continueStartup.
        if ((initialized ? adMobHolder.storage.preferences.getInt("consent_status", 0) : 0) == 2) {
            ConsentCallback consentCallback = new ConsentCallback(activity);
            Handler handler = MainThread.handler;
            // Off the main thread this throws, so continueStartup is not reached.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            } else if (!consentForm.showing.compareAndSet(false, true)) {
                new ConsentError(3, true != consentForm.privacyOptionsLoading ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").report();
            } else {
                // Lifecycle callbacks are registered with the application and kept on the form,
                // and the activity is recorded, all before the dialog is built.
                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(consentForm, activity);
                consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                consentForm.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                // A full-screen, transparent, non-cancelable dialog hosts the form's own view.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The dismiss listener is stored before show. After showing, the dialog is
                    // kept on the form and the presented event is sent to its view; this path
                    // returns without continueStartup.
                    consentForm.dismissListener.set(consentCallback);
                    dialog.show();
                    consentForm.dialog = dialog;
                    consentForm.formView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                new ConsentError(3, "Activity with null windows is passed in.").report();
            }
            // Reached after either reported error, so startup continues without the form.
            activity.continueStartup();
        }
    }

    @Override // unnamed.ConfigCallback
    public void onResult(String result, boolean success) {
        Main main = this.activity;
        switch (mode) {
            default:
                // The loading bar is hidden whether the fetch succeeded or not.
                main.loadingBar.setVisibility(View.GONE);
                if (success) {
                    main.searchQuery = result;
                    Handler handler = MainHandler.handler;
                    // Only text that, once spaces are removed, starts with [ and ends with ] is
                    // parsed, e.g. " [ {..} ] ". Any other successful result leaves the grid and
                    // the menu as they were.
                    if (main.searchQuery.replace(" ", "").startsWith("[") && main.searchQuery.replace(" ", "").endsWith("]")) {
                        // Stations and categories come from two separate parse calls on the same
                        // text.
                        main.stations = MainHandler.parseStations(main.searchQuery);
                        main.categories = MainHandler.parseStations(main.searchQuery);
                        main.refreshStationGrid();
                        // Ids 0 to 4 are fixed entries, and the first shows the station count,
                        // e.g. "ALL(120 Stations)".
                        Menu menu = main.optionsPopup.getMenu();
                        menu.clear();
                        menu.add(0, 0, 0, "ALL(" + main.stations.size() + " Stations)");
                        menu.add(0, 1, 0, "-Sort(A-Z)");
                        menu.add(0, 2, 0, "-Sort(Z-A)");
                        menu.add(0, 3, 0, "-Has logo");
                        menu.add(0, 4, 0, "-Records");
                        // A third parse collects the distinct category names through a HashSet.
                        // They are sorted with IndexedComparator(16), so two categories get ids 5
                        // and 6 in sorted order.
                        List parsed = MainHandler.parseStations(main.searchQuery);
                        HashSet hashSet = new HashSet();
                        Iterator it = parsed.iterator();
                        while (it.hasNext()) {
                            hashSet.add(((StationsModel) it.next()).getCategory());
                        }
                        ArrayList arrayList = new ArrayList(hashSet);
                        Collections.sort(arrayList, new IndexedComparator(16));
                        Iterator categoryIterator = arrayList.iterator();
                        // Category entries follow the five fixed menu items
                        int itemId = 5;
                        while (categoryIterator.hasNext()) {
                            String str = (String) categoryIterator.next();
                            menu.add(0, itemId, 0, str);
                            itemId++;
                        }
                        main.optionsPopup.setOnMenuItemClickListener(new MenuItemListener(main, 1));
                        return;
                    }
                    return;
                }
                // On failure a message is shown and a ContextTask carrying "No Network connection"
                // is posted to the main handler.
                main.messageText.setVisibility(View.VISIBLE);
                main.messageText.setText(R.string.oops_please_check_your_network_connection_and_try_again);
                MainHandler.handler.post(new ContextTask(main, 26, "No Network connection"));
                return;
            case 1:
                // The new AdManager replaces any earlier one on the activity.
                AdManager adManager = new AdManager(main);
                main.adManager = adManager;
                LinearLayout topLayout = main.topAdContainer;
                LinearLayout bannerLayout = main.adContainer;
                // Position 1 puts the banner in the top container and 2 in adContainer; any other
                // value adds no banner.
                int position = adManager.bannerPosition;
                if (position == 1 || position == 2) {
                    int network = adManager.network;
                    if (network == 0) {
                        AdmobAds adMobInterstitialHolder = adManager.admob;
                        if (adMobInterstitialHolder != null) {
                            if (position == 1) {
                                bannerLayout = topLayout;
                            }
                            String unitId = adMobInterstitialHolder.bannerUnitId;
                            // An empty unit id adds no banner and leaves the container's
                            // visibility unchanged.
                            if (!unitId.equals("")) {
                                bannerLayout.setVisibility(View.VISIBLE);
                                AdView adView = new AdView(adMobInterstitialHolder.context);
                                adView.setAdSize(AdSize.BANNER);
                                adView.setAdUnitId(unitId);
                                bannerLayout.addView(adView);
                                adView.loadAd(new AdRequest.Builder().build());
                            }
                        }
                    } else if (network == 1) {
                        FacebookAds nativeInterstitialHolder = adManager.facebook;
                        if (nativeInterstitialHolder != null) {
                            if (position == 1) {
                                bannerLayout = topLayout;
                            }
                            String placementId = nativeInterstitialHolder.bannerPlacementId;
                            if (!placementId.equals("")) {
                                bannerLayout.setVisibility(View.VISIBLE);
                                // The Facebook banner is 50 units high and obeys the same empty-id
                                // rule.
                                com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(nativeInterstitialHolder.context, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                                bannerLayout.addView(facebookAdView);
                                facebookAdView.loadAd();
                            }
                        }
                    }
                }
                // Both default to -1. A non-positive counter disables click interstitials in
                // onStationSelected, and "max" sets how many native-ad passes onNativeAdsLoaded
                // makes; -1 makes none.
                main.adTriggerCount = main.prefs.preferences.getInt("counter", -1);
                main.nativeAdCount = main.prefs.preferences.getInt("max", -1);
                main.showInterstitialAd();
                RemoteRequest remoteConfigLoader = new RemoteRequest(2);
                // Mode 5 is not case 1, so if this result arrives in onResult it takes the
                // default branch.
                remoteConfigLoader.callback = new MainActivityCallback(main, 5);
                // This call's result string is passed as the argument of the next fetch.
                remoteConfigLoader.fetch(result);
                return;
        }
    }

    @Override // unnamed.NativeAdsListener
    public void onNativeAdsLoaded(Object obj, boolean z) {
        Main main = this.activity;
        if (obj instanceof List) {
            List list = (List) obj;
            Handler handler = MainHandler.handler;
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            // Nulls are dropped into a copy, then the caller's list is cleared.
            while (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    arrayList.add(next);
                }
            }
            list.clear();
            if (arrayList.size() > 0) {
                // The first slot is index 5, or the last index if there are fewer than 7 stations.
                // With 4 stations it is 3: the ad goes in at 3, the next slot becomes 24, and
                // later passes add nothing.
                int min = Math.min(main.stations.size() - 1, 5);
                int inserted = 0;
                // Interleave native ads into the station list, alternating gaps of 21 and 23
                for (int index = 0; index <= main.nativeAdCount; index++) {
                    Object ad = arrayList.get(index % arrayList.size());
                    StationsModel stationsModel = new StationsModel();
                    stationsModel.setName("AD");
                    // An ad of any other type is still named "AD" but gets no ad type.
                    if (ad instanceof NativeAd) {
                        stationsModel.setAdType("fb");
                        stationsModel.setFbNativeAd((NativeAd) ad);
                    } else if (ad instanceof com.google.android.gms.ads.nativead.NativeAd) {
                        stationsModel.setAdType("google");
                        stationsModel.setAdNativeAd((com.google.android.gms.ads.nativead.NativeAd) ad);
                    }
                    // Any Throwable during a check or insertion is swallowed and the loop moves on
                    // to the next pass.
                    try {
                        List stations = main.stations;
                        // The slot must exist and must not already hold an item named "ad" in any
                        // case, so running this again over the same list adds none at that slot.
                        if (stations != null && stations.size() > min && main.stations.get(min) != null && !((StationsModel) main.stations.get(min)).getName().equalsIgnoreCase("ad")) {
                            main.stations.add(min, stationsModel);
                            inserted++;
                            min += inserted % 2 == 0 ? 23 : 21;
                        }
                    } catch (Throwable th) {
                    }
                }
            }
            // With no adapter nothing is refreshed; otherwise the whole list is redrawn, even when
            // no ad was inserted.
            if (main.recyclerView.getAdapter() == null) {
                return;
            }
            main.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}

/*
 * Runs the radio app's main screen: it builds the layout, wires each control, shows the station
 * grid and plays a chosen stream through a PlayerEngine. onCreate first calls setupPushMessaging,
 * which also runs super.onCreate, then binds every required view, picks up the player, recorder
 * and recording flag that RadioNotification holds in static fields, and ends with initUI. initUI
 * starts the remote configuration fetch, the optional update dialog and the consent information
 * update, and attaches MainControlListener modes 0 to 9 to the controls. playStream swaps the
 * engine's playlist for a single item, starts it and writes the engine back to RadioNotification
 * so the service and later activity instances share it. Recording goes through RadioNotification,
 * and a RECORD_AUDIO request made with code 100 is retried from onRequestPermissionsResult once it
 * is granted.
 */
package ixtetra.radio.fm.ui.Activities;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.R;
import ixtetra.radio.fm.Services.RadioNotification;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

import unnamed.AdManager;
import unnamed.AdmobAds;
import unnamed.AdmobInterstitialCallback;
import unnamed.AdmobNativeListener;
import unnamed.AdmobNativeLoadedListener;
import unnamed.AudioSettings;
import unnamed.BaseActivity;
import unnamed.CachedProvider;
import unnamed.CallbackRunnable;
import unnamed.Callbacks;
import unnamed.ClickAction;
import unnamed.ClipBuilder;
import unnamed.ClipSettings;
import unnamed.ConsentError;
import unnamed.ConsentFormFactory;
import unnamed.ConsentFormLoader;
import unnamed.ConsentFormSource;
import unnamed.ConsentModule;
import unnamed.ConsentParams;
import unnamed.ConsentSettings;
import unnamed.ConsentState;
import unnamed.ConsentUpdateListener;
import unnamed.ConsentUpdateTask;
import unnamed.ContinuationEntry;
import unnamed.DelegateProvider;
import unnamed.DrawableLoader;
import unnamed.DrmBuilder;
import unnamed.DrmSettings;
import unnamed.FacebookAds;
import unnamed.FacebookInterstitialListener;
import unnamed.FacebookNativeListener;
import unnamed.FirebaseSetup;
import unnamed.FormComponent;
import unnamed.FormConfig;
import unnamed.FormLoaderFactory;
import unnamed.FormViewFactory;
import unnamed.GridSpanLookup;
import unnamed.ImmutableArrayList;
import unnamed.InstanceFactory;
import unnamed.InterstitialCallback;
import unnamed.ListenerEntry;
import unnamed.ListenerRegistry;
import unnamed.LiveSettingsBuilder;
import unnamed.MainBinding;
import unnamed.MainActivityCallback;
import unnamed.MainControlListener;
import unnamed.MainHandler;
import unnamed.MainThreadExecutor;
import unnamed.MediaEntry;
import unnamed.MediaInfo;
import unnamed.MediaTimeline;
import unnamed.MediaUtil;
import unnamed.MessageHandler;
import unnamed.MediaPeriodKey;
import unnamed.PeriodInfo;
import unnamed.PermissionRequester;
import unnamed.PermissionResultCallback;
import unnamed.PermissionResultRunnable;
import unnamed.PermissionUtils;
import unnamed.PermissionsCompat23;
import unnamed.PlaybackProperties;
import unnamed.PlaybackInfo;
import unnamed.PlaybackLoop;
import unnamed.PlayerBuilder;
import unnamed.PlayerEngine;
import unnamed.PlayerEventListener;
import unnamed.MultiTimeline;
import unnamed.MultiTaskHandler;
import unnamed.PooledMessage;
import unnamed.PrefsHelper;
import unnamed.ProviderFactory;
import unnamed.RemoteRequest;
import unnamed.RequestCodeValidator;
import unnamed.SdkVersions;
import unnamed.SearchWatcher;
import unnamed.SeekPositionException;
import unnamed.ShuffleIndices;
import unnamed.SourceHolder;
import unnamed.SourceInfo;
import unnamed.SourceListUpdate;
import unnamed.StationsAdapter;
import unnamed.StreamSource;
import unnamed.StringHelper;
import unnamed.TaskExecutors;
import unnamed.TaskImpl;
import unnamed.TokenContinuation;
import unnamed.TrackGroupList;
import unnamed.TrackSelection;
import unnamed.Utils;
import unnamed.VolumeChangeListener;
import unnamed.WindowInfo;

/**
 * The fields below are public so that the listener, callback and adapter helpers built with this
 * activity can read and change them; the view fields are all filled by initUI from viewHolder.
 */
public class Main extends BaseActivity {
    /**
     * The stations refreshStationGrid shows; when it is empty the grid is hidden rather than given
     * an adapter.
     */
    public List stations = new ArrayList();
    /**
     * Handed to the stations adapter as favoritesLocked each time the grid is rebuilt.
     */
    public boolean showNativeAds;
    public AdManager adManager;
    public List categories = new ArrayList();
    public String searchQuery = "";
    public LinearLayout topAdContainer;
    public LinearLayout adContainer;
    /**
     * Kept by startRecording so the same station name can be used again when recording is retried
     * after the permission result.
     */
    public String currentStationName = "";
    /**
     * Doubles as a SharedPreferences key: refreshStationGrid reads the saved scroll position under
     * this name and hands it to the adapter as selectedPrefKey, so "all" stores its position under
     * the key "all".
     */
    public String category = "all";
    /**
     * Drawable for each grid cell's background; refreshStationGrid picks the text colour from it.
     */
    public int rowBackground = R.drawable.btn_black_big;
    /**
     * Column count for the GridLayoutManager, also passed to the adapter as its view type.
     */
    public int spanCount = 4;
    public int adTriggerCount = 0;
    public int adShownCount = 0;
    /**
     * Native ads are requested in refreshStationGrid only when this is above zero.
     */
    public int nativeAdCount = 0;
    public FastScrollRecyclerView recyclerView;
    /**
     * Static, so the value is one slot shared by every instance of this activity rather than one
     * per screen.
     */
    public static ImageView playPauseButton;
    public ImageView categoryButton;
    public ImageView searchButton;
    public ImageView favouriteButton;
    public ImageView clockButton;
    public ImageView recordButton;
    public ImageView themeButton;
    public ImageView optionsButton;
    public ImageView closeButton;
    /**
     * Taken from RadioNotification.player in onCreate; playStream replaces it with a new engine
     * and stores that back into RadioNotification.
     */
    public PlayerEngine player;
    public SeekBar volumeSeekBar;
    public ProgressBar loadingBar;
    /**
     * Static and mirrored with RadioNotification.recorder: onCreate copies it in, and
     * stopRecording clears both after releasing it.
     */
    public static MediaRecorder recorder;
    /**
     * Gives access to the app's SharedPreferences through its preferences field; the update dialog
     * path builds its own second instance of this helper.
     */
    public PrefsHelper prefs;
    public PrefsHelper favoritesPrefs;
    public EditText searchEdit;
    public RelativeLayout searchLayout;
    public LinearLayout optionsLayout;
    public LinearLayout recordLayout;
    public LinearLayout modeLayout;
    public LinearLayout themeLayout;
    public RelativeLayout titleLayout;
    public AudioManager audioManager;
    public TextView titleText;
    public TextView messageText;
    public InputMethodManager inputMethodManager;
    public PopupMenu optionsPopup;
    public StationsModel stationModel;
    /**
     * Points at RadioNotification; startRecording replaces it with a new intent carrying the
     * station extras each time recording starts.
     */
    public Intent serviceIntent;
    /**
     * Filled from the consent module's cached provider in initUI, before the consent update task
     * is queued.
     */
    public ConsentState consentState;
    /**
     * Static and mirrored with RadioNotification.recording; set when recording starts and cleared
     * only inside stopRecording's release branch.
     */
    public static boolean isRecording;
    /**
     * Set once every required view has been found; initUI reads its fields, so it must be assigned
     * before initUI runs.
     */
    public MainBinding viewHolder;

    /**
     * Builds the view binding by hand: each required view is looked up in turn, and the first one
     * that is absent ends the chain and raises an exception that names it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Must run first, because it is where super.onCreate is called; nothing else in the
        // activity may be touched before that.
        setupPushMessaging(bundle);
        // Inflated with no parent, so the root's own layout parameters come only from the layout
        // file; it becomes the content view further down.
        View inflate = getLayoutInflater().inflate(R.layout.main, null, false);
        // i always holds the id of the lookup in progress, so the exception at the end can name
        // the missing view; if img_close were absent, i would be R.id.img_close at that point.
        int i = R.id.ad_view_container;
        LinearLayout linearLayout = (LinearLayout) Utils.findChildViewById(inflate, R.id.ad_view_container);
        if (linearLayout != null) {
            i = R.id.btn_play_pause;

            ImageView imageView = (ImageView) Utils.findChildViewById(inflate, R.id.btn_play_pause);
            if (imageView != null) {
                i = R.id.edt_search;

                EditText editText = (EditText) Utils.findChildViewById(inflate, R.id.edt_search);
                if (editText != null) {
                    i = R.id.img_back;

                    ImageView imageView2 = (ImageView) Utils.findChildViewById(inflate, R.id.img_back);
                    if (imageView2 != null) {
                        i = R.id.img_category;
                        ImageView imageView3 =

                                (ImageView) Utils.findChildViewById(inflate, R.id.img_category);
                        if (imageView3 != null) {
                            i = R.id.img_clock;
                            ImageView imageView4 =

                                    (ImageView) Utils.findChildViewById(inflate, R.id.img_clock);
                            if (imageView4 != null) {
                                i = R.id.img_close;
                                ImageView imageView5 =

                                        (ImageView) Utils.findChildViewById(inflate, R.id.img_close);
                                if (imageView5 != null) {
                                    i = R.id.img_favourite;
                                    ImageView imageView6 =

                                            (ImageView) Utils.findChildViewById(inflate, R.id.img_favourite);
                                    if (imageView6 != null) {
                                        i = R.id.img_mode;
                                        ImageView imageView7 =

                                                (ImageView) Utils.findChildViewById(inflate, R.id.img_mode);
                                        if (imageView7 != null) {
                                            i = R.id.img_options;
                                            ImageView imageView8 =

                                                    (ImageView) Utils.findChildViewById(inflate, R.id.img_options);
                                            if (imageView8 != null) {
                                                i = R.id.img_record;
                                                ImageView imageView9 =

                                                        (ImageView) Utils.findChildViewById(inflate, R.id.img_record);
                                                if (imageView9 != null) {
                                                    i = R.id.img_search;
                                                    ImageView imageView10 =

                                                            (ImageView) Utils.findChildViewById(inflate, R.id.img_search);
                                                    if (imageView10 != null) {
                                                        i = R.id.img_theme;
                                                        ImageView imageView11 =

                                                                (ImageView) Utils.findChildViewById(inflate, R.id.img_theme);
                                                        if (imageView11 != null) {
                                                            i = R.id.img_volume;
                                                            ImageView imageView12 =

                                                                    (ImageView) Utils.findChildViewById(inflate, R.id.img_volume);
                                                            if (imageView12 != null) {
                                                                i = R.id.layout_ad_hint;
                                                                LinearLayout linearLayout2 =

                                                                        (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_ad_hint);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.layout_bottom;

                                                                    LinearLayout linearLayout3 = (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_bottom);
                                                                    if (linearLayout3 != null) {
                                                                        i = R.id.layout_header;
                                                                        LinearLayout linearLayout4 =

                                                                                (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_header);
                                                                        if (linearLayout4 != null) {
                                                                            i = R.id.layout_left;
                                                                            RelativeLayout relativeLayout =

                                                                                    (RelativeLayout) Utils.findChildViewById(inflate, R.id.layout_left);
                                                                            if (relativeLayout != null) {
                                                                                i = R.id.layout_mode;
                                                                                LinearLayout linearLayout5 =

                                                                                        (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_mode);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.layout_options;
                                                                                    LinearLayout linearLayout6 = (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_options);
                                                                                    if (linearLayout6 != null) {
                                                                                        i = R.id.layout_record;
                                                                                        LinearLayout linearLayout7 =

                                                                                                (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_record);
                                                                                        if (linearLayout7 != null) {
                                                                                            i = R.id.layout_right;
                                                                                            LinearLayout linearLayout8 =

                                                                                                    (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_right);
                                                                                            if (linearLayout8 != null) {
                                                                                                i = R.id.layout_search;
                                                                                                RelativeLayout relativeLayout2 =

                                                                                                        (RelativeLayout) Utils.findChildViewById(inflate, R.id.layout_search);
                                                                                                if (relativeLayout2 != null) {
                                                                                                    i = R.id.layout_theme;
                                                                                                    LinearLayout linearLayout9 =

                                                                                                            (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_theme);
                                                                                                    if (linearLayout9 != null) {
                                                                                                        i = R.id.layout_title;
                                                                                                        RelativeLayout relativeLayout3 =

                                                                                                                (RelativeLayout) Utils.findChildViewById(inflate, R.id.layout_title);
                                                                                                        if (relativeLayout3 != null) {
                                                                                                            i = R.id.layout_volume;
                                                                                                            LinearLayout linearLayout10 =

                                                                                                                    (LinearLayout) Utils.findChildViewById(inflate, R.id.layout_volume);
                                                                                                            if (linearLayout10 != null) {
                                                                                                                i = R.id.prg_loading;
                                                                                                                ProgressBar progressBar =

                                                                                                                        (ProgressBar) Utils.findChildViewById(inflate, R.id.prg_loading);
                                                                                                                if (progressBar != null) {
                                                                                                                    i = R.id.recycler_view;
                                                                                                                    FastScrollRecyclerView fastScrollRecyclerView =

                                                                                                                            (FastScrollRecyclerView) Utils.findChildViewById(inflate, R.id.recycler_view);
                                                                                                                    if (fastScrollRecyclerView != null) {
                                                                                                                        i = R.id.sb_volume;
                                                                                                                        SeekBar seekBar =

                                                                                                                                (SeekBar) Utils.findChildViewById(inflate, R.id.sb_volume);
                                                                                                                        if (seekBar != null) {
                                                                                                                            i = R.id.top_ad_view_container;

                                                                                                                            LinearLayout linearLayout11 = (LinearLayout) Utils.findChildViewById(inflate, R.id.top_ad_view_container);
                                                                                                                            if (linearLayout11 != null) {
                                                                                                                                i = R.id.txt_5;
                                                                                                                                TextView textView =
                                                                                                                                        (TextView) Utils.findChildViewById(inflate, R.id.txt_5);
                                                                                                                                if (textView != null) {
                                                                                                                                    i = R.id.txt_message;
                                                                                                                                    TextView textView2 =

                                                                                                                                            (TextView) Utils.findChildViewById(inflate, R.id.txt_message);
                                                                                                                                    if (textView2 != null) {
                                                                                                                                        i = R.id.txt_title;
                                                                                                                                        TextView textView3 =

                                                                                                                                                (TextView) Utils.findChildViewById(inflate, R.id.txt_title);
                                                                                                                                        if (textView3 != null) {
                                                                                                                                            // The root of the main layout is cast to
                                                                                                                                            // LinearLayout, so that layout's root element must
                                                                                                                                            // be a LinearLayout or this cast throws
                                                                                                                                            // ClassCastException.
                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) inflate;
                                                                                                                                            MainBinding binding = new MainBinding();
                                                                                                                                            binding.adViewContainer = linearLayout;
                                                                                                                                            binding.btnPlayPause = imageView;
                                                                                                                                            binding.edtSearch = editText;
                                                                                                                                            binding.imgCategory = imageView3;
                                                                                                                                            binding.imgClock = imageView4;
                                                                                                                                            binding.imgClose = imageView5;
                                                                                                                                            binding.imgFavourite = imageView6;
                                                                                                                                            binding.imgOptions = imageView8;
                                                                                                                                            binding.imgRecord = imageView9;
                                                                                                                                            binding.imgSearch = imageView10;
                                                                                                                                            binding.imgTheme = imageView11;
                                                                                                                                            binding.layoutMode = linearLayout5;
                                                                                                                                            binding.layoutOptions = linearLayout6;
                                                                                                                                            binding.layoutRecord = linearLayout7;
                                                                                                                                            binding.layoutSearch = relativeLayout2;
                                                                                                                                            binding.layoutTheme = linearLayout9;
                                                                                                                                            binding.layoutTitle = relativeLayout3;
                                                                                                                                            binding.prgLoading = progressBar;
                                                                                                                                            binding.recyclerView = fastScrollRecyclerView;
                                                                                                                                            binding.sbVolume = seekBar;
                                                                                                                                            binding.topAdViewContainer = linearLayout11;
                                                                                                                                            binding.txtMessage = textView2;
                                                                                                                                            binding.txtTitle = textView3;
                                                                                                                                            viewHolder = binding;
                                                                                                                                            // setContentView comes after every lookup has
                                                                                                                                            // succeeded, so a layout missing a view never
                                                                                                                                            // reaches the screen.
                                                                                                                                            setContentView(linearLayout12);
                                                                                                                                            adManager = new AdManager(this);
                                                                                                                                            prefs = new PrefsHelper(this);
                                                                                                                                            favoritesPrefs = new PrefsHelper(this, 0);
                                                                                                                                            // These three reads pick up whatever the
                                                                                                                                            // RadioNotification statics hold at this moment, so
                                                                                                                                            // a recreated activity shows the playback and
                                                                                                                                            // recording already under way in the service.
                                                                                                                                            isRecording = RadioNotification.recording;
                                                                                                                                            player = RadioNotification.player;
                                                                                                                                            recorder = RadioNotification.recorder;
                                                                                                                                            // The station model is restored from the "model"
                                                                                                                                            // preference; when that key is absent the string
                                                                                                                                            // "{}" is parsed instead.
                                                                                                                                            stationModel = MainHandler.parseStation(prefs.preferences.getString("model", "{}"));
                                                                                                                                            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                                                                                                                                            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                                                                                                            // initUI runs last because it reads viewHolder,
                                                                                                                                            // prefs, audioManager, player, stationModel and
                                                                                                                                            // isRecording, all set above.
                                                                                                                                            initUI();
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // in i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Copies the bound views into fields, restores the control states from preferences and static
     * state, attaches the listeners, and starts three background operations: the configuration
     * fetch, the update dialog check and the consent update.
     */
    private void initUI() {
        topAdContainer = (LinearLayout) viewHolder.topAdViewContainer;
        adContainer = (LinearLayout) viewHolder.adViewContainer;
        recyclerView = (FastScrollRecyclerView) viewHolder.recyclerView;
        categoryButton = (ImageView) viewHolder.imgCategory;
        searchButton = (ImageView) viewHolder.imgSearch;
        favouriteButton = (ImageView) viewHolder.imgFavourite;
        clockButton = (ImageView) viewHolder.imgClock;
        playPauseButton = (ImageView) viewHolder.btnPlayPause;
        recordLayout = (LinearLayout) viewHolder.layoutRecord;
        modeLayout = (LinearLayout) viewHolder.layoutMode;
        themeLayout = (LinearLayout) viewHolder.layoutTheme;
        optionsLayout = (LinearLayout) viewHolder.layoutOptions;
        recordButton = (ImageView) viewHolder.imgRecord;
        themeButton = (ImageView) viewHolder.imgTheme;
        optionsButton = (ImageView) viewHolder.imgOptions;
        volumeSeekBar = (SeekBar) viewHolder.sbVolume;
        loadingBar = (ProgressBar) viewHolder.prgLoading;
        searchLayout = (RelativeLayout) viewHolder.layoutSearch;
        titleLayout = (RelativeLayout) viewHolder.layoutTitle;
        titleText = (TextView) viewHolder.txtTitle;
        searchEdit = (EditText) viewHolder.edtSearch;
        closeButton = (ImageView) viewHolder.imgClose;
        messageText = (TextView) viewHolder.txtMessage;
        // The popup menu is anchored to the category button, so it opens next to that control.
        optionsPopup = new PopupMenu(this, categoryButton);
        serviceIntent = new Intent(this, RadioNotification.class);
        // The seek bar starts at the music stream's current volume.
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The clock icon reflects the "timer_is_on" preference, showing the yellow variant while
        // it is true and the plain one otherwise.
        clockButton.setImageResource(prefs.preferences.getBoolean("timer_is_on", false) ? R.drawable.ic_clock_yellow : R.drawable.ic_clock);
        // The loading indicator is visible and the message text hidden from the start, while the
        // configuration fetch below is still in flight.
        loadingBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
        // Fetches the remote configuration and hands the result to the callback
        PrefsHelper mainPrefs = prefs;
        // MainActivityCallback mode 1 is the receiver of the fetched result; MultiTaskHandler mode
        // 6 sits in front of it and is given the preferences helper as well.
        MainActivityCallback configCallback = new MainActivityCallback(this, 1);
        RemoteRequest request = new RemoteRequest(2);
        request.callback = new MultiTaskHandler(mainPrefs, 6, configCallback);
        // The address comes from the "radio.config.url" system property when that is set, and
        // otherwise from the fixed default written here.
        request.fetch(System.getProperty("radio.config.url", "https://config.example/12569.js"));
        TextView textView = titleText;
        // A marquee only scrolls when the view is single-line, scrolls horizontally and is
        // selected; a repeat limit of -1 makes it repeat without end.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setHorizontallyScrolling(true);
        textView.setMarqueeRepeatLimit(-1);
        textView.setFocusable(true);
        textView.setSelected(true);
        textView.setSingleLine(true);
        // Each control gets the same listener class with its own mode number, 0 through 9, which
        // decides the action taken on click; changing a number changes what that control does.
        categoryButton.setOnClickListener(new MainControlListener(this, 0));
        searchButton.setOnClickListener(new MainControlListener(this, 1));
        closeButton.setOnClickListener(new MainControlListener(this, 2));
        playPauseButton.setOnClickListener(new MainControlListener(this, 3));
        favouriteButton.setOnClickListener(new MainControlListener(this, 4));
        recordLayout.setOnClickListener(new MainControlListener(this, 5));
        clockButton.setOnClickListener(new MainControlListener(this, 6));
        modeLayout.setOnClickListener(new MainControlListener(this, 7));
        themeLayout.setOnClickListener(new MainControlListener(this, 8));
        optionsLayout.setOnClickListener(new MainControlListener(this, 9));
        // Moving the seek bar is handled by VolumeChangeListener, and each edit of the search text
        // by SearchWatcher.
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
        searchEdit.addTextChangedListener(new SearchWatcher(this));
        try {
            // Inside this block the local prefs is the raw SharedPreferences of a new helper and
            // hides the prefs field; the helper itself, mPrefs, goes to the dialog's button
            // action.
            PrefsHelper mPrefs = new PrefsHelper(this);
            SharedPreferences prefs = mPrefs.preferences;
            // The dialog is built only when the "version_name" preference is non-empty; an empty
            // or absent value skips it entirely.
            if (!prefs.getString("version_name", "").equals("")) {
                Dialog dialog = new Dialog(this);
                // It must be requested before setContentView on the dialog.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View inflate = getLayoutInflater().inflate(R.layout.update, null);
                Button button = inflate.findViewById(R.id.ok);
                TextView textView2 = inflate.findViewById(R.id.message);
                TextView textView3 = inflate.findViewById(R.id.title);
                textView2.setText(prefs.getString("update_message", ""));
                dialog.setContentView(inflate);
                // getPackageInfo can throw NameNotFoundException, which the catch below absorbs,
                // so the dialog is then never shown.
                String str = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // The dialog is shown on any mismatch between the stored name and the installed
                // versionName, in either direction: stored "2.0" against installed "1.9" shows it,
                // and so does the reverse.
                if (!prefs.getString("version_name", "").equals(str)) {
                    dialog.show();
                }
                // A true "force_update" preference makes the dialog non-cancelable, so back
                // presses and outside taps no longer close it; with the key absent it stays
                // cancelable.
                dialog.setCancelable(!prefs.getBoolean("force_update", false));
                // The OK button runs ClickAction mode 2 with the same helper whose preferences
                // were read above.
                button.setOnClickListener(new ClickAction(this, 2, mPrefs));
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // The AdMob app id comes from the "admob_app_id" preference; an empty value leaves the
        // parameter's admobAppId as the ConsentParams constructor set it.
        String string = prefs.preferences.getString("admob_app_id", "");
        ConsentParams admobConfig = new ConsentParams();
        admobConfig.underAgeOfConsent = false;
        if (!string.equals("")) {
            admobConfig.admobAppId = string;
        }
        // A second ConsentParams is filled from the first field by field, and that copy is the one
        // passed to the update task.
        ConsentParams params = new ConsentParams();
        params.underAgeOfConsent = admobConfig.underAgeOfConsent;
        params.admobAppId = admobConfig.admobAppId;
        // The consent state is taken from the module's cached provider and kept in the
        // consentState field for later use.
        ConsentState consentState = (ConsentState) ((CachedProvider) ConsentModule.from(this).infoProvider).get();
        this.consentState = consentState;
        ConsentUpdateListener updateListener = new ConsentUpdateListener(this);
        Callbacks failureCallback = new Callbacks(22);
        // The updating flag is set under the state's own lock before the task is queued, so any
        // reader that takes the same lock sees the flag once the task has been submitted.
        synchronized (consentState.lock) {
            consentState.updating = true;
        }
        ConsentModule module = consentState.module;
        module.getClass();
        // The task carries ConsentUpdateListener for the outcome and Callbacks mode 22 for
        // failures, and runs on the module's executor rather than on this thread.
        ConsentUpdateTask updateTask = new ConsentUpdateTask(module, this, params, updateListener, failureCallback, 4, false);
        ((Executor) module.executorSource).execute(updateTask);
        // The title shows the name of the station model restored in onCreate.
        titleText.setText(stationModel.getName());
        // The button shows pause when the shared engine is playing or only waiting to play, for
        // example while buffering with playWhenReady true; with no engine, the layout's own icon
        // stays.
        if (player != null) {
            playPauseButton.setImageResource((player.isPlaying() || player.getPlayWhenReady()) ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        // A recording carried over from the service turns the record button red straight away.
        if (isRecording) {
            recordButton.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.ic_record_red, null));
        }
    }

    /**
     * Requests an interstitial through whichever network AdManager.network selects, 0 for the
     * AdmobAds object and 1 for the FacebookAds object; the result reaches InterstitialCallback,
     * which wraps Callbacks mode 24.
     */
    public final void showInterstitialAd() {
        // Nothing happens unless the "radio_click_enable" preference is true and the ad manager
        // exists and is not disabled.
        if (prefs.preferences.getBoolean("radio_click_enable", false)) {
            AdManager adManager2 = adManager;
            if (adManager2 != null && !adManager2.disabled) {
                Callbacks wrapper = new Callbacks(24);
                int i = adManager2.network;
                if (i == 0) {
                    AdmobAds admobAds = adManager2.admob;
                    if (admobAds != null) {
                        InterstitialCallback adLoadCallback = new InterstitialCallback(adManager2, wrapper, 0);
                        String str = admobAds.interstitialId;
                        // With an interstitial id, a fresh request is loaded and the outcome
                        // arrives through AdmobInterstitialCallback; with an empty id, mode 2 of
                        // CallbackRunnable is posted to the callback instead of loading.
                        if (!str.equals("")) {
                            AdRequest build = new AdRequest.Builder().build();
                            AdmobInterstitialCallback loadCallback = new AdmobInterstitialCallback(adLoadCallback);
                            InterstitialAd.load(admobAds.context, str, build, loadCallback);
                            return;
                        }
                        // Posted to the handler rather than called directly, so the callback runs
                        // later, after this method has returned.
                        AdmobAds.handler.post(new CallbackRunnable(adLoadCallback, 2));
                        return;
                    }
                }
                // When network is 0 but the admob object is null, this check fails as well and the
                // method ends having done nothing.
                if (i == 1) {
                    FacebookAds facebookAds = adManager2.facebook;
                    if (facebookAds != null) {
                        InterstitialCallback adLoadCallback = new InterstitialCallback(adManager2, wrapper, 1);
                        // The callback is stored on the FacebookAds object, which the listener
                        // below is built from, before any load starts.
                        facebookAds.callback = adLoadCallback;
                        com.facebook.ads.InterstitialAd interstitialAd = FacebookAds.interstitialAd;
                        Handler handler = FacebookAds.handler;
                        CallbackRunnable runnable = null;
                        // Three outcomes: an ad already loaded posts mode 0 at once; a non-empty
                        // id starts a new load and returns without posting; an empty id posts mode
                        // 1.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            runnable = new CallbackRunnable(adLoadCallback, 0);
                        } else {
                            String str2 = facebookAds.interstitialId;
                            if (!str2.equals("")) {
                                com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(facebookAds.context, str2);
                                // The new ad is kept in the static field, so the next call finds
                                // it through isAdLoaded once its load has finished.
                                FacebookAds.interstitialAd = interstitialAd2;
                                interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(facebookAds)).build());
                                return;
                            }
                            runnable = new CallbackRunnable(adLoadCallback, 1);
                        }
                        handler.post(runnable);
                    }
                }
            }
        }
    }

    /**
     * Builds a one-item media list for url, puts it into a newly built PlayerEngine in place of
     * any previous playlist, masks the engine's playback state until its internal loop catches up,
     * then starts playback and hands the engine to RadioNotification.
     */
    public final void playStream(String url) {
        ClipBuilder clipBuilder = new ClipBuilder();
        DrmBuilder drmBuilder = new DrmBuilder();
        List list = Collections.emptyList();
        ImmutableArrayList emptyList = ImmutableArrayList.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        // The live offsets are unset, and the playback speeds use -Float.MAX_VALUE.
        liveBuilder.targetOffsetMs = MediaUtil.TIME_UNSET;
        liveBuilder.minOffsetMs = MediaUtil.TIME_UNSET;
        liveBuilder.maxOffsetMs = MediaUtil.TIME_UNSET;
        liveBuilder.minPlaybackSpeed = -Float.MAX_VALUE;
        liveBuilder.maxPlaybackSpeed = -Float.MAX_VALUE;
        String mimeType = null;
        if (url.toLowerCase().contains("m3u")) {
            mimeType = "application/x-mpegURL";
        }
        Uri uri = Uri.parse(url);
        PlaybackProperties properties = null;
        // The check requires that a DRM license URI is only ever set together with a scheme.
        Utils.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        // url must be non-null. toLowerCase above already throws on null.
        if (uri != null) {
            // DrmSettings are attached only when the DRM builder has a scheme; otherwise the
            // properties carry null for DRM.
            properties = new PlaybackProperties(uri, mimeType, drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null, list, null, emptyList, null);
        }
        // The list holds exactly one entry, with an empty id, the clip settings, the properties
        // built above, the built live settings and empty media info.
        List singletonList = Collections.singletonList(new MediaEntry("", new ClipSettings(clipBuilder), properties, liveBuilder.build(), MediaInfo.EMPTY));
        PlayerBuilder builder = new PlayerBuilder(this);
        AudioSettings audioSettings = AudioSettings.DEFAULT;
        // The builder may be used once: each checkState fails if built is already true, and built
        // is set before the engine is constructed from it.
        Utils.checkState(!builder.built);
        builder.audioAttributes = audioSettings;
        builder.handleAudioFocus = true;
        Utils.checkState(!builder.built);
        builder.built = true;
        // Each call makes a new engine and stores it in player, so the rest of this method works
        // on that new engine, not on the one taken from RadioNotification.
        player = new PlayerEngine(builder);
        List list2 = singletonList;
        PlayerEngine engine = player;
        // verifyThread runs before the engine's source factory and playlist are used, and again
        // before the playlist is changed.
        engine.verifyThread();
        ArrayList sources = new ArrayList();
        // Each media entry is turned into a stream source by the engine's own source factory; here
        // that is exactly one source.
        for (int i = 0; i < list2.size(); i++) {
            MediaEntry entry = (MediaEntry) list2.get(i);
            sources.add(engine.sourceFactory.createMediaSource(entry));
        }
        engine.verifyThread();
        engine.currentWindowIndex();
        engine.currentPosition();
        // pendingAcks is raised once for the set-sources message sent further down.
        engine.pendingAcks++;
        // Drop the previous playlist and its shuffle indices
        List holders = engine.sourceHolders;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Holders are removed from the end to the start, so the indices still to be removed do
            // not shift.
            for (int i2 = size - 1; i2 >= 0; i2--) {
                holders.remove(i2);
            }
            ShuffleIndices order = engine.shuffleOrder;
            // Rebuilds the shuffle order without the removed indices: values in [0, size) are
            // dropped, larger values drop by size, negative values stay, and i3 counts the drops
            // so far so each kept value lands at i4 - i3. With shuffled [2, 0, 3, 1] and size 2
            // the result is [0, 1].
            int[] iArr = order.shuffled;
            int[] iArr2 = new int[iArr.length - size];
            int i3 = 0;
            for (int i4 = 0; i4 < iArr.length; i4++) {
                int i5 = iArr[i4];
                if (i5 < 0 || i5 >= size) {
                    iArr2[i4 - i3] = i5 >= 0 ? i5 - size : i5;
                } else {
                    i3++;
                }
            }
            // The new order gets a Random seeded from the old one's nextLong, so its later
            // shuffles follow from the old generator.
            engine.shuffleOrder = new ShuffleIndices(iArr2, new Random(order.random.nextLong()));
        }
        ArrayList holderList = new ArrayList();
        for (int i6 = 0; i6 < sources.size(); i6++) {
            // Each source gets its own holder using the engine's lazyPreparation setting, and a
            // SourceInfo with the holder's uid and current timeline is placed at the same index in
            // sourceHolders.
            SourceHolder holder = new SourceHolder((StreamSource) sources.get(i6), engine.lazyPreparation);
            holderList.add(holder);
            holders.add(i6, new SourceInfo(holder.uid, holder.source.timeline));
        }
        // The new items are inserted into the shuffle order, one position per holder.
        engine.shuffleOrder = engine.shuffleOrder.cloneAndInsert(holderList.size());
        // The playlist timeline is built from the holders and the shuffle order just set; all
        // position work below is done against it.
        MultiTimeline playlist = new MultiTimeline(engine.sourceHolders, engine.shuffleOrder);
        if (!playlist.isEmpty() && -1 >= playlist.windowCount) {
            throw new SeekPositionException();
        }
        // The first window is taken in playlist order, not shuffle order, since false is passed.
        int firstWindowIndex = playlist.getFirstWindowIndex(false);
        PlaybackInfo oldState = engine.playbackInfo;
        Pair position;
        // An empty playlist gets masking index firstWindowIndex and masking position 0 and no
        // period position; the check after this block relies on position being null only in that
        // case.
        if (playlist.isEmpty()) {
            engine.maskingWindowIndex = firstWindowIndex;
            engine.maskingPositionMs = 0L;
            position = null;
        } else {
            int windowIndex;
            long positionMs;
            // A valid index starts at TIME_UNSET; any other index falls back to the first window
            // and its default position, turned from microseconds to milliseconds and back to
            // microseconds below.
            if (firstWindowIndex != -1 && firstWindowIndex < playlist.windowCount) {
                windowIndex = firstWindowIndex;
                positionMs = MediaUtil.TIME_UNSET;
            } else {
                windowIndex = playlist.getFirstWindowIndex(false);
                WindowInfo window = (WindowInfo) engine.window;
                playlist.getWindow(windowIndex, window, 0L);
                positionMs = MediaUtil.usToMs(window.defaultPositionUs);
            }
            long positionUs = MediaUtil.msToUs(positionMs);
            // Resolves the window and position into a pair of period uid and position in
            // microseconds within that period.
            position = playlist.getPeriodPositionUs((WindowInfo) engine.window, engine.period, windowIndex, positionUs);
        }
        Utils.checkArgument(playlist.isEmpty() || position != null);
        // Mask the playback state with the new timeline until the internal player catches up
        MediaTimeline oldTimeline = oldState.timeline;
        PlaybackInfo state = oldState.withTimeline(playlist);
        if (playlist.isEmpty()) {
            // With no items, every position field is the masking position in microseconds, and the
            // tracks, selection and metadata are emptied under the unset placeholder period.
            MediaPeriodKey placeholder = PlaybackInfo.UNSET_PERIOD;
            long maskingUs = MediaUtil.msToUs(engine.maskingPositionMs);
            state = state.withNewPosition(placeholder, maskingUs, maskingUs, maskingUs, 0L, TrackGroupList.EMPTY, engine.emptyTrackSelection, ImmutableArrayList.EMPTY).withLoadingPeriodId(placeholder);
            state.bufferedPositionUs = state.positionUs;
        } else {
            Object oldPeriodUid = state.periodId.periodUid;
            // Whether the period changes decides the branch below: the same period can keep its
            // tracks and buffer, while a new one starts from nothing.
            boolean uidChanged = !oldPeriodUid.equals(position.first);
            MediaPeriodKey newPeriodId;
            if (uidChanged) {
                newPeriodId = new MediaPeriodKey(position.first);
            } else {
                newPeriodId = state.periodId;
            }
            long newPositionUs = (Long) position.second;
            // The old content position is changed to microseconds and, when the old timeline had
            // items, made relative to its period by taking off the period's offset in its window:
            // 5000 ms with a 1,000,000 us offset gives 4,000,000 us.
            long oldPositionUs = MediaUtil.msToUs(engine.contentPosition());
            if (!oldTimeline.isEmpty()) {
                oldPositionUs -= oldTimeline.getPeriodByUid(oldPeriodUid, engine.period).positionInWindowUs;
            }
            // Three cases follow: the same period at the same position, the same period moved
            // forward, and anything else, meaning a new period or a move backwards.
            if (!uidChanged && newPositionUs >= oldPositionUs) {
                if (newPositionUs == oldPositionUs) {
                    int loadingIndex = playlist.getIndexOfPeriod(state.loadingPeriodId.periodUid);
                    sameWindow:
                    {
                        // When the loading period is still in the same window as the new period,
                        // the state is left unchanged; otherwise the loading period is reset to
                        // the new one with its buffer end at the period or ad duration.
                        if (loadingIndex != -1) {
                            PeriodInfo period = engine.period;
                            playlist.getPeriod(loadingIndex, period, false);
                            int loadingWindowIndex = period.windowIndex;
                            Object periodUid = newPeriodId.periodUid;
                            PeriodInfo newPeriod = engine.period;
                            playlist.getPeriodByUid(periodUid, newPeriod);
                            if (loadingWindowIndex == newPeriod.windowIndex) {
                                break sameWindow;
                            }
                        }
                        playlist.getPeriodByUid(newPeriodId.periodUid, engine.period);
                        long bufferedUs;
                        if (newPeriodId.isAd()) {
                            bufferedUs = engine.period.getAdDurationUs(newPeriodId.adGroupIndex, newPeriodId.adIndexInAdGroup);
                        } else {
                            bufferedUs = engine.period.durationUs;
                        }
                        // Total buffered duration is the period end minus the current position, so
                        // with a duration of 10,000,000 us and position 4,000,000 us it is
                        // 6,000,000 us.
                        state = state.withNewPosition(newPeriodId, state.positionUs, state.positionUs, state.requestedContentPositionUs, bufferedUs - state.positionUs, state.trackGroups, state.trackSelection, state.metadataList).withLoadingPeriodId(newPeriodId);
                        state.bufferedPositionUs = bufferedUs;
                    }
                } else {
                    Utils.checkState(!newPeriodId.isAd());
                    // The buffered duration shrinks by the size of the jump, floored at zero:
                    // 3,000,000 us buffered with a 1,000,000 us jump leaves 2,000,000 us, and a
                    // 5,000,000 us jump leaves 0.
                    long max = Math.max(0L, state.totalBufferedDurationUs - (newPositionUs - oldPositionUs));
                    long buffered = state.bufferedPositionUs;
                    // The buffered position is moved with the jump only when the loading period is
                    // the playing one; otherwise the old buffered position stays.
                    long bufferedPositionUs = state.loadingPeriodId.equals(state.periodId) ? newPositionUs + max : buffered;
                    state = state.withNewPosition(newPeriodId, newPositionUs, newPositionUs, newPositionUs, max, state.trackGroups, state.trackSelection, state.metadataList);
                    state.bufferedPositionUs = bufferedPositionUs;
                }
            } else {
                Utils.checkState(!newPeriodId.isAd());
                // A new period loses the old tracks, selection and metadata, since they belong to
                // the previous stream; the same period moving back keeps them.
                TrackGroupList groups = uidChanged ? TrackGroupList.EMPTY : state.trackGroups;
                TrackSelection selection = uidChanged ? engine.emptyTrackSelection : state.trackSelection;
                List metadata;
                if (uidChanged) {
                    metadata = ImmutableArrayList.EMPTY;
                } else {
                    metadata = state.metadataList;
                }
                // Here nothing is counted as buffered: the total buffered duration is 0 and the
                // buffered position equals the new position.
                state = state.withNewPosition(newPeriodId, newPositionUs, newPositionUs, newPositionUs, 0L, groups, selection, metadata).withLoadingPeriodId(newPeriodId);
                state.bufferedPositionUs = newPositionUs;
            }
        }
        int i8 = state.playbackState;
        // State 1 is never changed here; otherwise, when firstWindowIndex is not -1, the state
        // becomes 4 for an empty playlist or an index past its last window, and 2 for anything
        // else.
        if (firstWindowIndex != -1 && i8 != 1) {
            i8 = (playlist.isEmpty() || firstWindowIndex >= playlist.windowCount) ? 4 : 2;
        }
        PlaybackInfo newState = state.withState(i8);
        // The start position passed on is the unset marker converted to microseconds.
        long startPositionUs = MediaUtil.msToUs(MediaUtil.TIME_UNSET);
        ShuffleIndices order2 = engine.shuffleOrder;
        // The internal playback loop gets the holders, the shuffle order, the first window index
        // and the start position in one message; the masked state is published right after without
        // waiting for it.
        engine.internalPlayer.handler.obtainMessage(PlaybackLoop.MSG_SET_MEDIA_SOURCES, new SourceListUpdate(holderList, order2, firstWindowIndex, startPositionUs)).sendToTarget();
        // The flag argument is true only when the old timeline had items and the period uid
        // changed; the other numbers are passed on as they stand.
        engine.updatePlaybackInfo(newState, 0, 1, !(engine.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid) || engine.playbackInfo.timeline.isEmpty()), 4, engine.requestedContentPosition(newState));
        // playWhenReady is set before the listener is added, so eventListener does not see this
        // change.
        player.setPlayWhenReady(true);
        PlayerEventListener eventListener = new PlayerEventListener(this);
        PlayerEngine engine2 = this.player;
        engine2.getClass();
        ListenerRegistry registry = engine2.listeners;
        // The listener is added only while the registry is not released; on a released registry it
        // is silently dropped.
        if (!registry.released) {
            ListenerEntry listenerEntry = new ListenerEntry(eventListener);
            registry.entries.add(listenerEntry);
        }
        PlayerEngine engine3 = this.player;
        engine3.verifyThread();
        // The flag is set, and the message sent, only on the first change. Repeated calls send
        // nothing.
        if (!engine3.pauseAtEndOfItems) {
            engine3.pauseAtEndOfItems = true;
            MessageHandler messageHandler = engine3.internalPlayer.handler;
            messageHandler.getClass();
            PooledMessage message = MessageHandler.obtainPooledMessage();
            message.message = messageHandler.handler.obtainMessage(PlaybackLoop.MSG_SET_PAUSE_AT_END_OF_ITEMS, 1, 0);
            message.sendToTarget();
        }
        PlayerEngine engine4 = this.player;
        engine4.verifyThread();
        boolean playWhenReady = engine4.getPlayWhenReady();
        // The audio focus is updated with the current playWhenReady, and its returned state picks
        // the value passed on: 1 when playback is not wanted or the focus state is 1, and 2
        // otherwise.
        int focusState = engine4.audioFocus.update(2, playWhenReady);
        engine4.updatePlayWhenReady(focusState, (!playWhenReady || focusState == 1) ? 1 : 2, playWhenReady);
        PlaybackInfo currentState = engine4.playbackInfo;
        // Only an engine in state 1 is moved on. Its error is cleared, its state becomes 4 for an
        // empty timeline or 2 otherwise, and the prepare message is sent to the internal player.
        if (currentState.playbackState == 1) {
            PlaybackInfo cleared = currentState.withError(null);
            PlaybackInfo preparing = cleared.withState(cleared.timeline.isEmpty() ? 4 : 2);
            engine4.pendingAcks++;
            MessageHandler prepareHandler = engine4.internalPlayer.handler;
            prepareHandler.getClass();
            PooledMessage prepareMessage = MessageHandler.obtainPooledMessage();
            prepareMessage.message = prepareHandler.handler.obtainMessage(PlaybackLoop.MSG_PREPARE);
            prepareMessage.sendToTarget();
            engine4.updatePlaybackInfo(preparing, 1, 1, false, 5, MediaUtil.TIME_UNSET);
        }
        // The pause icon is set right away, before the engine reports any state change.
        playPauseButton.setImageDrawable(DrawableLoader.getDrawable(getResources(), R.drawable.ic_pause, null));
        // Storing the engine in the service's static field is what lets a later onCreate pick up
        // this player.
        RadioNotification.player = this.player;
    }

    /**
     * Rebuilds the station grid from scratch on each call, with a new layout manager and adapter,
     * restores the saved scroll position for the current category, and then requests native ads
     * when nativeAdCount is above zero.
     */
    public final void refreshStationGrid() {
        // With an empty list only the recycler is hidden; the message text keeps whatever
        // visibility it had.
        if (stations.size() > 0) {
            messageText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // GridSpanLookup receives the same stations list as the adapter, so both see the same
            // items.
            GridSpanLookup spanCallback = new GridSpanLookup(this, stations);
            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
            layoutManager.setSpanSizeLookup(spanCallback);
            // The saved scroll position is read under the current category name, defaulting to 0.
            int scrollPosition = prefs.preferences.getInt(category, 0);
            StationsAdapter adapter = new StationsAdapter(this);
            MainActivityCallback stationCallback = new MainActivityCallback(this, 2);
            adapter.stations = stations;
            adapter.helper = stationCallback;
            adapter.selectedPrefKey = category;
            adapter.backgroundStyle = rowBackground;
            // White text goes on btn_black_big and black text on anything else.
            adapter.textColor = rowBackground == R.drawable.btn_black_big ? Color.WHITE : Color.BLACK;
            adapter.viewType = spanCount;
            adapter.favoritesLocked = showNativeAds;
            // The adapter gets its own favourites helper, built from the adapter's activity with
            // the same arguments as favoritesPrefs.
            adapter.favoritesPrefs = new PrefsHelper(adapter.activity, 0);
            recyclerView.setLayoutManager(layoutManager);
            // The scroll is restored only when the saved position is above zero and less than the
            // list size: a saved 12 with 10 stations does not scroll.
            if (scrollPosition > 0 && stations.size() > scrollPosition) {
                recyclerView.scrollToPosition(scrollPosition);
            }
            // The layout manager and scroll request are set before the adapter, so the requested
            // position is applied when the adapter's items are laid out.
            recyclerView.setAdapter(adapter);
            if (nativeAdCount > 0) {
                AdManager adManager2 = adManager;
                MainActivityCallback adCallback = new MainActivityCallback(this, 4);
                // nativeCount from the ad manager, not nativeAdCount, decides how many ads are
                // requested; MainActivityCallback mode 4 receives them.
                int i = adManager2.nativeCount;
                int i2 = adManager2.network;
                if (i2 == 0) {
                    AdmobAds admobAds = adManager2.admob;
                    if (admobAds != null) {
                        // For network 0, ads already in the cache go to the callback at once with
                        // true; otherwise, with a non-empty id, one AdLoader requests nativeCount
                        // ads; a zero count or empty id does nothing.
                        if (i > 0) {
                            ArrayList arrayList = admobAds.nativeAds;
                            if (arrayList.size() > 0) {
                                adCallback.onNativeAdsLoaded(arrayList, true);
                                return;
                            }
                            String str = admobAds.nativeId;
                            if (!str.equals("")) {
                                new AdLoader.Builder(admobAds.context, str).withAdListener(new AdmobNativeListener(admobAds, i, adCallback)).forNativeAd(new AdmobNativeLoadedListener(admobAds, i, adCallback)).build().loadAds(new AdRequest.Builder().build(), i);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                if (i2 == 1) {
                    FacebookAds facebookAds = adManager2.facebook;
                    if (facebookAds != null) {
                        String str2 = facebookAds.nativeId;
                        // For network 1, both a non-empty id and a count above zero are needed;
                        // cached ads are handed over at once, otherwise one NativeAd is loaded per
                        // count, so a count of 3 starts three separate loads.
                        if (!str2.equals("") && i > 0) {
                            ArrayList arrayList2 = facebookAds.nativeAds;
                            if (arrayList2.size() > 0) {
                                adCallback.onNativeAdsLoaded(arrayList2, true);
                                return;
                            }
                            for (int i3 = 0; i3 < i; i3++) {
                                NativeAd nativeAd = new NativeAd(facebookAds.context, str2);
                                // Each NativeAd gets its own listener, carrying the total count,
                                // the callback and that ad.
                                FacebookNativeListener innerCallback = new FacebookNativeListener(facebookAds, i, adCallback, nativeAd);
                                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(innerCallback).build());
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Loads the consent form and passes it to MainActivityCallback mode 3. It must run on the main thread.
     */
    public final void requestConsentForm() {
        // Mode 3 of MainActivityCallback gets the loaded form and Callbacks mode 23 any failure.
        MainActivityCallback formCallback = new MainActivityCallback(this, 3);
        Callbacks failureCallback = new Callbacks(23);
        ConsentFormSource formSource = (ConsentFormSource) ((CachedProvider) ConsentModule.from(this).formSourceProvider).get();
        formSource.getClass();
        // The main-thread check comes after the form source has been fetched, so that fetch itself
        // also runs on the calling thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormConfig formConfig = (FormConfig) formSource.formConfig.get();
        // Without a form configuration, no loader is built and the failure callback gets the error.
        if (formConfig == null) {
            failureCallback.onConsentFailure(new ConsentError(3, "No available form can be built.").toFormError());
        } else {
            // The loader's dependencies are wired as a provider graph: a cached context provider,
            // a config factory holding the form configuration, a form factory, a view factory and
            // the loader provider.
            FormComponent component = (FormComponent) formSource.componentProvider.get();
            component.getClass();
            ConsentModule module = component.module;
            InstanceFactory contextFactory = (InstanceFactory) module.contextFactory;
            CachedProvider cached = CachedProvider.of(new ProviderFactory(contextFactory, 28));
            InstanceFactory configFactory = new InstanceFactory(formConfig, 8);
            DelegateProvider delegate = new DelegateProvider();
            InstanceFactory contextFactory2 = (InstanceFactory) module.contextFactory;
            CachedProvider executor = (CachedProvider) module.executorSource;
            // The form factory is given the delegate while it has no target yet; the delegate is
            // pointed at the loader provider further down.
            ConsentFormFactory formFactory = new ConsentFormFactory(contextFactory2, cached, (CachedProvider) module.storeProvider, (ConsentSettings) module.settings, delegate, executor);
            FormViewFactory viewFactory = new FormViewFactory(cached, formFactory);
            CachedProvider loaderProvider = CachedProvider.of(new FormLoaderFactory(contextFactory2, (CachedProvider) module.mainSource, cached, executor, configFactory, viewFactory));
            // A delegate may be set only once; a second assignment throws IllegalStateException.
            if (delegate.delegate != null) {
                throw new IllegalStateException();
            }
            // The loader is created when the delegate is first read on the next line, and its load
            // reports to the form callback or the failure callback.
            delegate.delegate = loaderProvider;
            ((ConsentFormLoader) delegate.get()).load(formCallback, failureCallback);
        }
    }

    /**
     * Called when the consent form could not be shown. Nothing of the start waits for consent: the
     * config, the station list and the ads are already under way, so the app simply goes on.
     */
    public final void continueStartup() {
    }

    /**
     * Calls super.onCreate and so must run exactly once, at the start of onCreate; it then asks
     * for notification permission where needed and hooks into Firebase Messaging's topics task.
     */
    public final void setupPushMessaging(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33 and up, notification permission is asked for only when checkPermission reports
        // anything other than granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.request(this, new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
        // The default Firebase setup is initialized before the messaging instance is fetched from
        // it.
        FirebaseSetup.initialize(this);
        FirebaseMessaging firebaseMessaging;
        // The messaging instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseSetup.getDefault());
        }
        firebaseMessaging.getClass();
        // TokenContinuation is queued on the topics-subscriber task to run on the main-thread
        // executor, with resultTask receiving its result; flush is called right after adding so
        // the queue is processed.
        TokenContinuation task = new TokenContinuation();
        TaskImpl tokenTask = firebaseMessaging.topicsSubscriberTask;
        tokenTask.getClass();
        MainThreadExecutor executor = TaskExecutors.mainThread;
        TaskImpl resultTask = new TaskImpl();
        ContinuationEntry continuationEntry = new ContinuationEntry(executor, task, resultTask);
        tokenTask.listenerQueue.add(continuationEntry);
        tokenTask.flush();
    }

    /**
     * Opens url with an ACTION_VIEW intent; any exception, such as no app able to handle the URI,
     * is swallowed, so the call gives no sign of failure.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * With RECORD_AUDIO granted, the service is stopped and started anew with the station name
     * and the model as JSON, and the record background turns red. Without it, the permission is
     * requested with code 100.
     */
    public final void startRecording(String name) {
        if (PermissionUtils.checkPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            currentStationName = name;
            stopService(serviceIntent);
            Intent intent = new Intent(this, RadioNotification.class);
            serviceIntent = intent;
            intent.putExtra("name", name);
            serviceIntent.putExtra("model", new Gson().toJson(stationModel));
            startService(serviceIntent);
            recordButton.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.ic_record_red, null));
            isRecording = true;
        } else {
            // The request list holds only RECORD_AUDIO, so the loop below never adds to hashSet:
            // size stays 0, strArr2 stays strArr and neither early branch runs.
            String[] strArr = {"android.permission.RECORD_AUDIO"};
            HashSet hashSet = new HashSet();
            for (int i = 0; i < 1; i++) {
                // An empty or null entry would raise IllegalArgumentException naming the whole
                // array.
                if (TextUtils.isEmpty(strArr[i])) {
                    throw new IllegalArgumentException(StringHelper.concat(new StringBuilder("Permission request for permissions "), Arrays.toString(strArr), " must not contain null or empty values"));
                }
                // POST_NOTIFICATIONS entries are marked for removal below API 33, where that
                // permission does not exist.
                if (!SdkVersions.isAtLeastTiramisu() && TextUtils.equals(strArr[i], "android.permission.POST_NOTIFICATIONS")) {
                    hashSet.add(Integer.valueOf(i));
                }
            }
            int size = hashSet.size();
            String[] strArr2 = strArr;
            if (size > 0) {
                strArr2 = new String[1 - size];
            }
            if (size > 0) {
                // If the single entry were removed, there would be nothing left to request and the
                // method returns.
                if (size == 1) {
                    return;
                }
                int i2 = 0;
                for (int i3 = 0; i3 < 1; i3++) {
                    if (!hashSet.contains(Integer.valueOf(i3))) {
                        strArr2[i2] = strArr[i3];
                        i2++;
                    }
                }
            }
            // On API 23 and up the unfiltered array is requested with code 100, and the answer
            // arrives in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (this instanceof RequestCodeValidator) {
                }
                PermissionsCompat23.requestPermissions(this, strArr, 100);
            } else if (this instanceof PermissionResultCallback) {
                new Handler(Looper.getMainLooper()).post(new PermissionResultRunnable(strArr2, this, 100, 0));
            }
        }
    }

    /**
     * Returns the record button to white, then stops and releases the recorder and clears both
     * this activity's and RadioNotification's copies of the recorder and flag; any throwable
     * anywhere in the method is swallowed.
     */
    public final void stopRecording() {
        try {
            recordButton.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.ic_record_white, null));
            // The recorder is stopped only when it exists and recording is flagged. stop comes
            // before release, as MediaRecorder requires; a stop that fails right after the start
            // still releases the recorder.
            if (recorder != null && isRecording) {
                try {
                    recorder.stop();
                } catch (RuntimeException nothingRecorded) {
                }
                recorder.release();
                // Clearing the service's statics as well keeps a later onCreate from picking up a
                // recorder that has already been released.
                isRecording = false;
                RadioNotification.recording = false;
                recorder = null;
                RadioNotification.recorder = null;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Called by the system with the outcome of a permission request; only code 100, the
     * RECORD_AUDIO request from startRecording, is handled here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, which the system can deliver when the request is interrupted, is
        // ignored, and only the first result is checked.
        if (requestCode == 100 && grantResults.length > 0) {
            int result = grantResults[0];
            // Only retry once the permission has been granted
            if (result == PackageManager.PERMISSION_GRANTED) {
                // startRecording is called with the currentStationName field as it stands; with
                // the permission now granted it takes its recording path.
                startRecording(currentStationName);
            }
        }
    }
}

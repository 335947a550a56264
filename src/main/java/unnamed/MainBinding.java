/*
 * Every view is held as a plain Object, so no widget type is checked here, and each field stays
 * null until something assigns it.
 */
package unnamed;

/**
 * The main screen's views that Main keeps, as looked up from R.layout.main.
 */
public final class MainBinding {
    public Object adViewContainer;
    public Object btnPlayPause;
    public Object edtSearch;
    public Object imgCategory;
    public Object imgClock;
    public Object imgClose;
    public Object imgFavourite;
    public Object imgOptions;
    public Object imgRecord;
    public Object imgSearch;
    public Object imgTheme;
    public Object layoutMode;
    public Object layoutOptions;
    public Object layoutRecord;
    public Object layoutSearch;
    public Object layoutTheme;
    public Object layoutTitle;
    public Object prgLoading;
    public Object recyclerView;
    public Object sbVolume;
    public Object topAdViewContainer;
    public Object txtMessage;
    public Object txtTitle;
}

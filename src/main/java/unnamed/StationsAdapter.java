/*
 * Binds a list of StationsModel items, some of which carry Google or Facebook native ads, to
 * RecyclerView rows. getItemViewType returns a layout resource id chosen from the item's ad type
 * and the viewType mode; onCreateViewHolder inflates that id directly, and onBindViewHolder fills
 * the row by the same id. Station rows get a highlight when their position matches an int saved in
 * preferences, and their clicks go to listener objects that hold this adapter and the model.
 * toggleFavorite reads the saved favorites string under "list" and shows an add or remove dialog.
 * stations and favoritesPrefs are not set by the constructor and must be assigned before the
 * adapter is used.
 */
package unnamed;

import ixtetra.google.android.ads.nativetemplates.TemplateView;
import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.R;
import ixtetra.radio.fm.ui.Widgets.ImageViewSquare;
import ixtetra.radio.fm.ui.Widgets.RelativeLayoutSquare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Read only by toggleFavorite, for the "list" key holding the saved favorites.
   */
  public PrefsHelper favoritesPrefs;
  public MainActivityCallback helper;
  /**
   * Raw list of StationsModel; getItemCount throws a NullPointerException if it is still null when
   * the RecyclerView asks for the count.
   */
  public List stations;
  /**
   * Preferences key whose int value is the position of the highlighted row; when the key is
   * missing, -1 is read and no row matches.
   */
  public String selectedPrefKey;
  public final PrefsHelper prefsHelper;
  public final Activity activity;
  /**
   * As an ARGB int, -1 is 0xFFFFFFFF, opaque white, applied to every TextView found by
   * applyTextColor.
   */
  public int textColor;
  public int backgroundStyle;
  // 4 shows the grid rows, 1 the list rows
  public int viewType;
  /**
   * When true, toggleFavorite offers no add dialog for an unsaved station, though removing a saved
   * one is still offered.
   */
  public boolean favoritesLocked;

  public StationsAdapter(Activity activity) {
    this.selectedPrefKey = "all";
    this.textColor = -1;
    this.viewType = 4;
    this.favoritesLocked = false;
    this.prefsHelper = new PrefsHelper((Context) activity);
    this.activity = activity;
  }

  @Override
  public final int getItemCount() {
    return this.stations.size();
  }

  @Override
  public final int getItemViewType(int position) {
    StationsModel s = (StationsModel) this.stations.get(position);
    if (s.getAdType() != null && s.getAdType().equalsIgnoreCase("google")) {
      return R.layout.template;
    } else if (s.getAdType() != null && s.getAdType().equalsIgnoreCase("fb")) {
      return R.layout.fb_template;
    } else if (this.viewType == 1) {
      return R.layout.view_radio_row_list;
    } else {
      return this.viewType == 4 ? R.layout.view_radio_row : R.layout.view_radio_row;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    RecyclerView.ViewHolder holder = viewHolder;
    int position1 = position;
    final StationViewHolder viewHolder1 = (StationViewHolder) holder;
    int type = this.getItemViewType(position1);
    PrefsHelper prefsHelper = this.prefsHelper;
    Activity context = this.activity;
    View view;
    if (type == R.layout.view_radio_row) {
      StationsModel data = (StationsModel) this.stations.get(position1);
      view = viewHolder1.rowView;
      TextView name = (TextView) view.findViewById(R.id.txt_name);
      view = viewHolder1.rowView;
      ImageViewSquare logo = (ImageViewSquare) view.findViewById(R.id.img_logo);
      view = viewHolder1.rowView;
      final RelativeLayoutSquare parent = (RelativeLayoutSquare) view.findViewById(R.id.parent);
      name.setText(data.getName());
      this.applyTextColor((ViewGroup) parent);
      if (data.getLogo() != null && !data.getLogo().equals("")) {
        Picasso.get().load(data.getLogo()).into(logo);
      } else {
        // A recycled row drops the logo of the station it showed before.
        Picasso.get().load((String) null).into(logo);
      }

      // The style background is set first on every bind, so a recycled row that was highlighted
      // before loses the green background unless this position is the selected one.
      parent.setBackground(MainHandler.rowBackground((Context) context, this.backgroundStyle));
      // highlight the station that is currently selected
      if (position1 == prefsHelper.preferences.getInt(this.selectedPrefKey, -1)) {
        parent.setBackground(DrawableLoader.getDrawable(context.getResources(), R.drawable.btn_green, (Resources.Theme) null));
      }

      // Position, mode flag 1, the adapter and the model go to the listeners, so a later click
      // acts on the station bound here.
      parent.setOnClickListener(new StationClickListener(position1, 1, this, data));
      parent.setOnLongClickListener(new StationLongClickListener(position1, 1, this, data));
    } else if (this.getItemViewType(position1) == R.layout.view_radio_row_list) {
      StationsModel data = (StationsModel) this.stations.get(position1);
      view = viewHolder1.rowView;
      TextView name = (TextView) view.findViewById(R.id.txt_name);
      view = viewHolder1.rowView;
      TextView two_chars = (TextView) view.findViewById(R.id.txt_logo);
      view = viewHolder1.rowView;
      TextView category = (TextView) view.findViewById(R.id.txt_category);
      view = viewHolder1.rowView;
      ImageView logo = (ImageView) view.findViewById(R.id.img_logo);
      view = viewHolder1.rowView;
      RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.layout_row);
      name.setText(data.getName());
      two_chars.setText(data.get2Chars());
      category.setText(data.getCategory());
      if (data.getLogo() != null && !data.getLogo().equals("")) {
        Picasso.get().load(data.getLogo()).into(logo);
      } else {
        // A recycled row drops the logo of the station it showed before.
        Picasso.get().load((String) null).into(logo);
      }

      this.applyTextColor((ViewGroup) parent);
      // As in the grid branch, the plain background resets any earlier highlight before the
      // selected-position check.
      parent.setBackground(MainHandler.rowBackground((Context) context, this.backgroundStyle));
      if (position1 == prefsHelper.preferences.getInt(this.selectedPrefKey, -1)) {
        parent.setBackground(DrawableLoader.getDrawable(context.getResources(), R.drawable.btn_green, (Resources.Theme) null));
      }

      parent.setOnClickListener(new StationClickListener(position1, 0, this, data));
      parent.setOnLongClickListener(new StationLongClickListener(position1, 0, this, data));
    } else if (this.getItemViewType(position1) == R.layout.template) {
      // Google native ad row: the layout holds both a grid and a list template, and exactly one is
      // shown. Both visibilities are set every time because a recycled holder may have been bound
      // in the other mode.
      StationsModel nativeModel = (StationsModel) this.stations.get(position1);
      view = viewHolder1.rowView;
      LinearLayout contentView = (LinearLayout) view.findViewById(R.id.parent);
      contentView.setBackground(MainHandler.rowBackground((Context) context, this.backgroundStyle));
      view = viewHolder1.rowView;
      TemplateView template = (TemplateView) view.findViewById(R.id.template);
      view = viewHolder1.rowView;
      TemplateView template_list = (TemplateView) view.findViewById(R.id.template_list);
      if (this.viewType == 4) {
        template_list.setVisibility(View.GONE);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeModel.getAdNativeAd());
      } else {
        template_list.setVisibility(View.VISIBLE);
        template.setVisibility(View.GONE);
        template_list.setNativeAd(nativeModel.getAdNativeAd());
      }

      // Recolors the TextViews under the row's parent layout after the ad is placed.
      this.applyTextColor((ViewGroup) contentView);
    } else if (this.getItemViewType(position1) == R.layout.fb_template) {
      StationsModel nativeModel = (StationsModel) this.stations.get(position1);
      view = viewHolder1.rowView;
      LinearLayout contentView = (LinearLayout) view.findViewById(R.id.parent);
      contentView.setBackground(MainHandler.rowBackground((Context) context, this.backgroundStyle));
      com.facebook.ads.NativeAd nativeAd = nativeModel.getFbNativeAd();
      int layoutMode = this.viewType;
      // Releases the views this ad was registered with on an earlier bind before it is registered
      // again below.
      nativeAd.unregisterView();
      view = viewHolder1.rowView;
      NativeAdLayout adView = (NativeAdLayout) view.findViewById(R.id.native_layout);
      LayoutInflater inf = LayoutInflater.from((Context) context);
      // Mode 4 inflates the grid ad layout and any other mode the list one; attachToRoot is false
      // and addView attaches it on the next line.
      View contentView1 = (LinearLayout) inf.inflate(layoutMode == 4 ? R.layout.fb_native_view : R.layout.fb_native_view_list, adView, false);
      adView.addView(contentView1);
      LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
      AdOptionsView adOptionsView = new AdOptionsView((Context) context, nativeAd, adView);
      // Clearing the container first keeps only one AdOptionsView when the row is bound again.
      adChoicesContainer.removeAllViews();
      adChoicesContainer.addView(adOptionsView, 0);
      MediaView nativeAdIcon = contentView1.findViewById(R.id.native_ad_icon);
      TextView nativeAdTitle = contentView1.findViewById(R.id.native_ad_title);
      MediaView nativeAdMedia = contentView1.findViewById(R.id.native_ad_media);
      TextView nativeAdSocialContext = contentView1.findViewById(R.id.native_ad_social_context);
      TextView nativeAdBody = contentView1.findViewById(R.id.native_ad_body);
      TextView sponsoredLabel = contentView1.findViewById(R.id.native_ad_sponsored_label);
      Button nativeAdCallToAction = contentView1.findViewById(R.id.native_ad_call_to_action);
      nativeAdTitle.setText(nativeAd.getAdvertiserName());
      nativeAdBody.setText(nativeAd.getAdBodyText());
      nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
      // The call-to-action button is hidden when the ad has none.
      nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.GONE);
      nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
      sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
      // Tapping the whole ad layout, the title or the call-to-action button counts as an ad click.
      List<View> clickableViews = new ArrayList<>();
      clickableViews.add(adView);
      clickableViews.add(nativeAdTitle);
      clickableViews.add(nativeAdCallToAction);
      // Registers the inflated content with its media and icon views so the SDK renders them and
      // tracks interaction on the listed views.
      nativeAd.registerViewForInteraction(contentView1, nativeAdMedia, nativeAdIcon, clickableViews);
      this.applyTextColor((ViewGroup) contentView);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType here is the layout id from getItemViewType; attachToRoot is false because the
    // RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    final StationViewHolder viewHolder = new StationViewHolder(v);
    // onBindViewHolder looks up every child view through rowView.
    viewHolder.rowView = v;
    return viewHolder;
  }

  /**
   * Walks the tree depth-first: nested groups are recursed into, TextViews (Buttons included, as
   * they extend TextView) get textColor, and other views are left alone.
   */
  public final void applyTextColor(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); ++i) {
      View view = group.getChildAt(i);
      if (view instanceof ViewGroup) {
        this.applyTextColor((ViewGroup) view);
      } else if (view instanceof TextView) {
        ((TextView) view).setTextColor(this.textColor);
      }
    }

  }

  /**
   * Stations whose URL starts with "http" can be added to or removed from favorites; any other
   * entry only gets a removal dialog whose OK button runs UpdateClickListener with a
   * NativeAdLoader.
   */
  public final void toggleFavorite(final StationsModel obj, final int position) {
    if (obj.getUrl().startsWith("http")) {
      final Activity context = this.activity;
      // A missing "list" key parses as "[]", an empty list.
      List save = MainHandler.parseStations(this.favoritesPrefs.preferences.getString("list", "[]"));
      Iterator iterator = save.iterator();

      Object element;
      // look for a saved favorite with the same name
      do {
        if (!iterator.hasNext()) {
          if (!this.favoritesLocked) {
            // The parsed list and the model go to the callback, so a confirmed add works on the
            // same list that was just searched.
            FavoriteDialogs.showFavoriteDialog(context, true, obj.getName(), new ActionCallback(this, save, obj, 5));
          }

          return;
        }

        element = iterator.next();
      } while (!((StationsModel) element).getName().equalsIgnoreCase(obj.getName()));

      // The removal callback gets the position, the parsed list and the model.
      FavoriteDialogs.showFavoriteDialog(context, false, obj.getName(), new RemoveFavoriteCallback(this, position, save, obj));
    } else {
      String name = obj.getName();
      NativeAdLoader loader = new NativeAdLoader(this, position, obj);
      Dialog dialog = new Dialog(this.activity);
      Activity context = this.activity;
      // A null root is fine because the dialog takes the view through setContentView below.
      View dialogView = context.getLayoutInflater().inflate(R.layout.set_favorites, (ViewGroup) null);
      TextView message = (TextView) dialogView.findViewById(R.id.message);
      // Requesting no title must come before setContentView, which the platform enforces.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      ((TextView) dialogView.findViewById(R.id.title)).setText(R.string.remove_record_title);
      // The string resource is formatted with the station name.
      message.setText(context.getString(R.string.remove_record, name));
      View okButton = (Button) dialogView.findViewById(R.id.ok);
      dialog.setContentView(dialogView);
      // The loader and the dialog both go to the click listener, with 0 as its mode argument.
      okButton.setOnClickListener(new UpdateClickListener(loader, 0, dialog));
      dialog.show();
    }

  }
}

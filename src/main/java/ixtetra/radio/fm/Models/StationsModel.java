/*
 * Holds one row of the station list: a name, category, logo and URL, plus an ad type and slots for
 * a Facebook or a Google native ad. Besides plain getters and setters, it has helpers that return
 * the first one or two characters of the name.
 */
package ixtetra.radio.fm.Models;

import com.google.android.gms.ads.nativead.NativeAd;

public class StationsModel {
    private String name, category, logo, url, adType;
    private com.facebook.ads.NativeAd fbNativeAd;
    private NativeAd adNativeAd;
    /**
     * The no-argument form leaves every string empty rather than null, while both ad slots stay
     * null until set.
     */
    public StationsModel() {this.name = ""; this.category = ""; this.logo = ""; this.url = ""; this.adType = "";}
    public StationsModel(String name, String category, String logo, String url) {this.adType = ""; this.category = category; this.logo = logo; this.name = name; this.url = url;}
    /**
     * Needs more than two characters: "Rock" gives "Ro", while "FM" gives "".
     */
    public String get2Chars() {return (this.getName() != null && !this.getName().equals("") && this.getName().length() > 2) ? this.getName().substring(0, 2) : "";}
    public NativeAd getAdNativeAd() {return this.adNativeAd;}
    public String getAdType() {return this.adType;}
    public String getCategory() {return this.category;}
    public com.facebook.ads.NativeAd getFbNativeAd() {return this.fbNativeAd;}
    /**
     * Needs more than one character, so a one-letter name such as "A" gives "".
     */
    public String getFirstChar() {return (this.getName() != null && !this.getName().equals("") && this.getName().length() > 1) ? this.getName().substring(0, 1) : "";}
    public String getLogo() {return this.logo;}
    public String getName() {return this.name;}
    public String getUrl() {return this.url;}
    public void setAdNativeAd(NativeAd ad) {this.adNativeAd = ad;}
    public void setAdType(String adType) {this.adType = adType;}
    public void setCategory(String category) {this.category = category;}
    public void setFbNativeAd(com.facebook.ads.NativeAd ad) {this.fbNativeAd = ad;}
    public void setLogo(String logo) {this.logo = logo;}
    public void setName(String name) {this.name = name;}
    public void setUrl(String url) {this.url = url;}
}

/*
 * A plain mutable holder that the caller fills before an update starts.
 */
package unnamed;

/**
 * What a consent-info update tells the consent server: whether the user is under the age of
 * consent, and the app's AdMob id (null for none).
 */
public final class ConsentParams {
    public boolean underAgeOfConsent;
    public String admobAppId;
}

/*
 * Stands in for an internal part of the ads SDK: the environment one request graph is made for
 * (what ForService reads from it). Environment is the same thing as the other graph files read it.
 */
package unnamed;

public class RequestEnvironment {
    public AppInfo appInfo;
    public DeviceInfo deviceInfo;
    public String slotName;

    public final RequestOptions requestOptions() {
        return null;
    }
}

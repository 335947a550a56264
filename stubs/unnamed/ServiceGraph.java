/*
 * Stands in for an internal part of the ads SDK: the request graph that ServiceComponent makes for
 * one environment. It is RequestComponentImpl.ForService.
 */
package unnamed;

public final class ServiceGraph extends RequestComponentImpl.ForService {
    public ServiceGraph(AppComponent appComponent, ServiceComponent serviceComponent,
            Environment environment, Platform platform) {
        super(appComponent, serviceComponent, environment, platform);
    }
}

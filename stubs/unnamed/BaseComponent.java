/*
 * Stands in for an internal part of the ads SDK: the base class of its service and screen graphs:
 * each getter here is one that some graph overrides.
 */
package unnamed;

public class BaseComponent {
    public Object getRenderer() {
        return null;
    }

    public AdWebView getWebView() {
        return null;
    }

    public Config getConfig() {
        return null;
    }

    public RendererStore getRendererStore() {
        return null;
    }

    public PlayerSession createPlayer() {
        return null;
    }

    public TimelineFactory getTimelineFactory() {
        return null;
    }

    public PresenterFactory createPresenterFactory() {
        return null;
    }
}

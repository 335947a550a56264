/*
 * An immutable snapshot of one candidate track for selection by language. It keeps the renderer
 * index, the group and index that locate the track's format, the selection parameters, the support
 * flags and the preferred language string given by the caller.
 */
package unnamed;

/**
 * A track as a track selector sees it when choosing by language: its group and index, the support
 * flags and the language asked for.
 */
public final class LanguageTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final String preferredLanguage;

    public LanguageTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters parameters,
            int support, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.preferredLanguage = preferredLanguage;
    }
}

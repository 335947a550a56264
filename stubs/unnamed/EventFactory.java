/*
 * Stands in for an internal part of the ads SDK: the provider MapProvider under another graph
 * file's name.
 */
package unnamed;

public final class EventFactory extends MapProvider {
    public EventFactory(Object input1, int mode) {
        super(input1, mode);
    }
}

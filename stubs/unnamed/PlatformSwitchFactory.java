/*
 * Stands in for an internal part of the ads SDK: the provider ActionFactory under another graph
 * file's name.
 */
package unnamed;

public final class PlatformSwitchFactory extends ActionFactory {
    public PlatformSwitchFactory(Object input1, int mode) {
        super(input1, mode);
    }
}

/*
 * A stateless class whose DEFAULT is the one shared instance.
 */
package unnamed;

/**
 * A media item's request metadata; DEFAULT carries none. MediaEntry keeps none.
 */
public final class ItemDefaults {
    public static final ItemDefaults DEFAULT = new ItemDefaults();
}

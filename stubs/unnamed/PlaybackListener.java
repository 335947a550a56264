/*
 * Stands in for an internal part of the ads SDK: a type its dependency graphs name (as a cast, a
 * field or a parameter); nothing of it is used.
 */
package unnamed;

public final class PlaybackListener {
}

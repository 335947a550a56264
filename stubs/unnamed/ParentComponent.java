/*
 * Stands in for an internal part of the ads SDK: the app-wide parent as ScreenComponent reaches it
 * through AppComponent.
 */
package unnamed;

public final class ParentComponent {
}

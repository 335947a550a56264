/*
 * Callback for sources being added, given a SourceEntry, or removed, given a SourceRef.
 */
package unnamed;

public interface SourceListener {
   void onSourceAdded(SourceEntry source);

   void onSourceRemoved(SourceRef source);
}

/*
 * Stands in for an internal part of the ads SDK: ListProviders under the name one graph file uses.
 */
package unnamed;

import java.util.List;

public class SetProvider extends ListProviders {
    public static int SIZE_HINT;

    public SetProvider(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }
}

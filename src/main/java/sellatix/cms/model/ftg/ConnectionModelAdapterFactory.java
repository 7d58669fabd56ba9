/*
 * Copies the given connection list without wrapping its entries, so a caller may change the result
 * without touching the source list.
 */
package sellatix.cms.model.ftg;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection models of a versionless node answer the current connection interfaces as they
 * are, so they are handed out unwrapped.
 */
public class ConnectionModelAdapterFactory {

    private ConnectionModelAdapterFactory() {
    }

    /**
     * @return a new list of the connections of the list, in its order
     */
    public static List createAdapters(List olds, OldNodeModelDelegateAdapter node) {
        return new ArrayList(olds);
    }
}

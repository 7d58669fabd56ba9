/*
 * Prepares lists for calls into old models by replacing each DelegatingModel with the object it
 * wraps.
 */
package sellatix.cms.model.ftg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for the lists that cross between adapters and old models.
 */
public class DelegatingModelHelper {

    private DelegatingModelHelper() {
    }

    /**
     * @return a new list in which each adapter is replaced by the old model it presents
     */
    public static List getUnwrappedModels(List models) {
        List ret = new ArrayList(models.size());
        for (Iterator it = models.iterator(); it.hasNext();) {
            Object m = it.next();
            // Entries that are not adapters, including null, are copied through unchanged, and the
            // input list is not modified.
            ret.add(m instanceof DelegatingModel ? ((DelegatingModel) m).getOldIModel() : m);
        }
        return ret;
    }
}

/*
 * Sorts element models through ElementModel.compareTo; the first argument must be an ElementModel.
 */
package sellatix.cms.ui;

import sellatix.cms.model.ElementModel;

public class ElementComparator extends EntityComparator {

    @Override
    public int compare(Object o1, Object o2) {
        return ((ElementModel)o1).compareTo(o2);
    }
}

package sellatix.cms.route;

import sellatix.util.ILabel;

/**
 * The labels (channels or time slots) still free at one end of a link.
 */
public interface ILabelSet {

    /**
     * One label for each of count circuit members, in order; members for which no label is left
     * get null.
     */
    public ILabel[] getLabels(int count);

    /** How many labels are free. */
    public int size();
}

package sellatix.util.gui;

import sellatix.cms.fv.IFvSideModel;

/**
 * A view of the functional view windows, which shows one side of a node.
 */
public interface IFunctionalView {
    /** The side shown, or null when the view is not limited to one side. */
    public IFvSideModel getSide();
}

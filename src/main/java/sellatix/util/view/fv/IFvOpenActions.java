package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;

/**
 * What a functional view opens from its graphics: the view of a card, or the functional view of
 * the node linked to a side.
 */
public interface IFvOpenActions {

    /** Tells the actions the view manager they act for. */
    public void addViewManager(IViewManagerDelegate manager);

    /** Opens the view of the card at the given place (shelf, slot, ...). */
    public void openCard(int[] slotId);

    /** Opens the functional view of the node linked to the given side of the source node. */
    public void openNodeFV(IFvNodeModel sourceNode, IFvSideModel side, IViewManagerDelegate newViewManager);
}

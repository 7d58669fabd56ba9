package sellatix.util.view.fv;

import java.util.ArrayList;

/**
 * A graphic of a functional view that draws some of the node's internal links, told when they
 * change.
 */
public interface IViewLinksManager {

    /**
     * Draws the links of the list it is concerned with that it does not draw yet.
     *
     * @param links all the internal links of the node
     * @param action what changed (see ViewModelUpdateType)
     * @return the links it added, or an empty list
     */
    public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> links, Integer action);
}

package sellatix.util.view.fv;

import java.util.ArrayList;

/**
 * A graphic of the functional view that draws internal links and redraws them when they change.
 */
public interface IViewLinksManager {

    /**
     * Brings the given links up to date after the update of the given kind
     * (ViewModelUpdateType); gives the links it changed.
     */
    public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> links, Integer updateType);
}

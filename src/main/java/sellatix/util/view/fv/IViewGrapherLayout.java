package sellatix.util.view.fv;

import ilog.views.graphlayout.IlvGraphLayout;

/**
 * Places the graphics of a functional view and routes the links between them.
 */
public interface IViewGrapherLayout {

    /** The layout that routes the links. */
    public IlvGraphLayout getLinkLayout();
}

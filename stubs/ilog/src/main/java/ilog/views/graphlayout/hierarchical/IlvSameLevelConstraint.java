// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvGraphic;

/** Asks the hierarchical layout to put two nodes on the same level. */
public class IlvSameLevelConstraint {
    final IlvGraphic first;
    final IlvGraphic second;

    public IlvSameLevelConstraint(IlvGraphic first, IlvGraphic second) {
        this.first = first;
        this.second = second;
    }
}

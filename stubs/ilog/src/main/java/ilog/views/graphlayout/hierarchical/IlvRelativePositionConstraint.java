// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvGraphic;

/**
 * Asks the hierarchical layout to put, within a level, the first node before the second. Of two
 * constraints that contradict each other, the one of higher priority wins.
 */
public class IlvRelativePositionConstraint {
    final IlvGraphic first;
    final IlvGraphic second;
    final float priority;

    public IlvRelativePositionConstraint(IlvGraphic first, IlvGraphic second, float priority) {
        this.first = first;
        this.second = second;
        this.priority = priority;
    }
}

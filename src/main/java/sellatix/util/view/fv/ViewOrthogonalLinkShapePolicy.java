package sellatix.util.view.fv;

import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;

/**
 * The policy that gives the links of a functional view orthogonal shapes: horizontal and vertical
 * segments only, from the facing side of one node to the facing side of the other.
 */
public class ViewOrthogonalLinkShapePolicy extends IlvOrthogonalLinkShapePolicy {
}

/*
 * Adds nothing to ViewGrapher; it only makes the abstract grapher constructible from its
 * parameters.
 */
package sellatix.util.view.fv;

import sellatix.util.view.fv.helper.SvgParams;

/**
 * A grapher that holds graphics and draws links between them with no side or card of its own: the
 * root grapher of a functional view, holding its sides.
 */
public class ViewGeneralGrapher extends ViewGrapher {

    public ViewGeneralGrapher(SvgParams params) {
        super(params);
    }
}

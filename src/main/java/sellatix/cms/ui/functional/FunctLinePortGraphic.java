/*
 * Line port graphic that adds to FunctPortGraphic a way to hang a new LinkBalloon on a pin's
 * composite.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.ViewPin;
import sellatix.util.view.fv.helper.SvgParams;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;

public class FunctLinePortGraphic extends FunctPortGraphic {

    public FunctLinePortGraphic(SvgParams paramBag) {
        super(paramBag);
    }

    /**
     * Replaces powerBalloon, puts it in child slot 1 of the pin composite, marks the pin bottom
     * and not left, and attaches it using the BottomRight and Center locations.
     */
    private void placeBalloons(ViewPin pin) {
        powerBalloon = new LinkBalloon("", LinkBalloon.PATCH_BASE_COLOR,
                       20);

        pin.pinCompo.setChildren(1, this.powerBalloon);
        pin.left = false;
        pin.bottom = true;
        pin.pinCompo.setConstraints(1, new IlvAttachmentConstraint(IlvAttachmentLocation.BottomRight,
                                                                   IlvAttachmentLocation.Center));
    }
}

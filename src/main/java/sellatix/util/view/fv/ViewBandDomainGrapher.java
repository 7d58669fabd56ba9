/*
 * Adds two things to the domain grapher: a parity, given by the subclass, and a way to paint the
 * alarm balloon that the domain found in its drawing. The balloon field is only set once the
 * drawing has been read, so setAlarmColor does nothing before that.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphic.IlvGraphicSet;

import sellatix.cms.ui.functional.helper.DefaultAlarms;
import sellatix.util.view.fv.helper.SvgParams;

import java.awt.Color;

/**
 * A band domain (a patch panel) of a functional view: a domain, drawn inside the domain of a side,
 * that groups the band cards of the MPO ports of a card and the cards linked to them; an odd and
 * an even panel are told apart by their even value.
 */
public abstract class ViewBandDomainGrapher extends ViewDomainGrapher {

    /** @param params the parameters, a SvgParams */
    protected ViewBandDomainGrapher(ISvgParams params) {
        // The cast means any ISvgParams that is not a SvgParams throws a ClassCastException here.
        super((SvgParams) params);
    }

    /** 0 for the odd panel, any other value for the even one. */
    public abstract int getEven();

    /**
     * Paints the alarm balloon of the panel in the alarm colour; it is shown unless the colour is
     * the neutral one of no alarm.
     */
    public void setAlarmColor(Color color) {
        if (balloon == null) {
            return;
        }
        if (balloon instanceof IlvGraphicSet) {
            // A grouped balloon has each of its direct members coloured; members of nested groups
            // are not visited.
            for (IlvGraphicEnumeration e = ((IlvGraphicSet) balloon).getObjects(); e.hasMoreElements();) {
                e.nextElement().setBackground(color);
            }
        } else {
            balloon.setBackground(color);
        }
        // Example: a red alarm colour shows the balloon, while PROVISIONED_COLOR hides it; the
        // balloon is coloured either way.
        makeBalloonVisible(balloon, !DefaultAlarms.PROVISIONED_COLOR.equals(color));
        balloon.reDraw();
    }
}

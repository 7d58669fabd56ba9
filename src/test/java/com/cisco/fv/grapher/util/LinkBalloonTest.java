package com.cisco.fv.grapher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.IlvCompositeLink;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvLinkAttachmentLocation;

import org.junit.Test;

public class LinkBalloonTest {

    @Test
    public void followsItsLinkEndAndShowsTheSpanLossText() {
        IlvCompositeLink link = new IlvCompositeLink(new IlvRectangle(new IlvRect(0, 0, 10, 10)),
                new IlvRectangle(new IlvRect(200, 0, 10, 10)), false);
        LinkBalloon balloon = new LinkBalloon("power", LinkBalloon.BASE_COLOR, 10);
        link.setChildren(0, balloon);
        link.setConstraints(0, new IlvAttachmentConstraint(IlvAttachmentLocation.BottomCenter, IlvLinkAttachmentLocation.ToLink));
        balloon.setLinkLabel("-12.5 dB");

        IlvRect box = link.boundingBox(null);
        IlvRect b = balloon.boundingBox(null);
        assertEquals(165, b.getCenterX(), 4);
        assertTrue(b.getMaxY() <= 6);
        assertTrue(box.contains(b));
        balloon.resetLinkLabel();
        assertEquals("power", balloon.getLinkLabel());
    }

    @Test
    public void aZoomConditionNeverShowsABalloonTheUserHid() {
        LinkBalloon balloon = new LinkBalloon("", LinkBalloon.PATCH_BASE_COLOR, 20);
        balloon.showIt(false);
        balloon.conditionedShowIt(true);
        assertFalse(balloon.isVisible());

        balloon.showIt(true);
        balloon.conditionedShowIt(false);
        assertFalse(balloon.isVisible());
        balloon.conditionedShowIt(true);
        assertTrue(balloon.isVisible());
    }
}

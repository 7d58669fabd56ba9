package sellatix.util.view.fv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.junit.Test;

import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.helper.SvgParams;

public class ViewCompositeGraphicTest {

    /** A port of the card drawn by the part of the card's drawing given in the params. */
    private static class Port extends ViewPortGraphic {
        Port(SvgParams params) {
            super(params);
        }

        public String getGraphKey() {
            return getPortId();
        }

        public HashMap<String, IViewGraph> getGraphChildren() {
            return null;
        }

        public int compareTo(Object o) {
            return 0;
        }
    }

    private static IFvPortModel portModel(final int index) {
        return (IFvPortModel) Proxy.newProxyInstance(IFvPortModel.class.getClassLoader(),
                new Class<?>[] { IFvPortModel.class }, (proxy, method, args) -> {
                    // Every method but getIndex answers null. A proxy returning null for a
                    // primitive result throws NullPointerException, so the port may call no other
                    // primitive getter on this model.
                    return method.getName().equals("getIndex") ? index : null;
                });
    }

    /** A card whose drawing holds the port's part, found by the port's index and mirrored in place. */
    @Test
    public void holdsPortsAndMirrorsInPlace() {
        IlvRectangle frame = new IlvRectangle(new IlvRect(0, 0, 100, 40));
        IlvRectangle portPart = new IlvRectangle(new IlvRect(10, 10, 10, 10));
        // The name decodes as a card port, but the card finds the port by the model's index, 7,
        // not by the 1 in the name.
        portPart.setName("CARD_PORT-GEN-1-TX");
        ViewGraphicSet drawing = new ViewGraphicSet();
        drawing.addObject(frame, false);
        drawing.addObject(portPart, false);
        SvgParams cardParams = new SvgParams();
        cardParams.key = "CARD";
        ViewCompositeGraphic card = new ViewCompositeGraphic(cardParams, drawing) {
        };
        SvgParams portParams = new SvgParams();
        // This part of the card's drawing is what draws the port, so the port moves with the card.
        portParams.svgValue = portPart;
        portParams.owner = card;
        portParams.portModel = portModel(7);
        Port port = new Port(portParams);
        card.addGraphNode(port, false, IViewGraph.Layers.Port);

        assertSame(port, card.getPortGraph(7));
        assertSame(card, port.getGraphParent());

        // The card mirrors about its own box. The part at x 10..20 goes to 100 - 20 = 80 with its
        // width unchanged, and the frame spanning the full width stays at 0.
        card.graphicScale(-1, 1);
        // the frame keeps its place; the port's part, moved once with the drawing, is mirrored
        assertEquals(new IlvRect(0, 0, 100, 40), card.boundingBox(null));
        assertEquals(new IlvRect(80, 10, 10, 10), port.boundingBox(null));
    }
}

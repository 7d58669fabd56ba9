package ilog.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ilog.views.graphic.IlvRectangle;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.hierarchical.IlvRelativePositionConstraint;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class IlvManagerViewTest {

    private static IlvRectangle box(IlvGrapher g, float x, float y) {
        IlvRectangle r = new IlvRectangle(new IlvRect(x, y, 20, 20));
        r.setBackground(Color.red);
        g.addNode(r, false);
        return r;
    }

    @Test
    public void paintsTheObjectsThroughTheZoomedTransformerAndHitsThem() {
        IlvGrapher grapher = new IlvGrapher();
        IlvRectangle a = box(grapher, 0, 0);
        IlvRectangle b = box(grapher, 100, 0);
        IlvLinkImage link = new IlvLinkImage(a, b, true);
        link.setForeground(Color.blue);
        grapher.addLink(link, false);
        IlvManagerView view = new IlvManagerView();
        view.setBackground(Color.white);
        view.setSize(300, 100);
        view.setManager(grapher);
        view.zoom(new IlvPoint(0, 0), 2, 2, false);

        BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
        view.paint(image.getGraphics());
        // b spans 200..240 in the view, the link runs at y 20 from x 40 to 200
        assertEquals(Color.red.getRGB(), image.getRGB(220, 20));
        assertEquals(Color.blue.getRGB(), image.getRGB(120, 20));
        assertEquals(Color.white.getRGB(), image.getRGB(120, 60));
        assertSame(b, grapher.getObject(new IlvPoint(220, 30), view));
        assertSame(link, grapher.getObject(new IlvPoint(120, 21), view));

        IlvPoint p = new IlvPoint(220, 30);
        view.getTransformer().inverse(p);
        assertEquals(new IlvPoint(110, 15), p);
    }

    @Test
    public void layoutPlacesLinkedNodesInLevelsAndKeepsTheAskedOrder() throws Exception {
        IlvGrapher grapher = new IlvGrapher();
        IlvRectangle a = box(grapher, 0, 0);
        IlvRectangle b = box(grapher, 0, 0);
        IlvRectangle c = box(grapher, 0, 0);
        grapher.addLink(new IlvLinkImage(a, b, true), false);
        grapher.addLink(new IlvLinkImage(a, c, true), false);
        // a cycle back to a must not push the levels on
        grapher.addLink(new IlvLinkImage(c, a, true), false);
        IlvHierarchicalLayout layout = new IlvHierarchicalLayout();
        layout.setFlowDirection(IlvHierarchicalLayout.RIGHT);
        layout.addConstraint(new IlvRelativePositionConstraint(c, b, 1));
        layout.attach(grapher);
        layout.performLayout(true, false, false);

        assertEquals(b.boundingBox().x, c.boundingBox().x, 0);
        assertTrue(a.boundingBox().x + 20 < b.boundingBox().x);
        assertTrue(c.boundingBox().y + 20 < b.boundingBox().y);
    }
}

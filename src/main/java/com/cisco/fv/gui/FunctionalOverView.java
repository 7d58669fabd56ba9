/*
 * Overview panel for the given component that keeps its aspect ratio and refits its transform to
 * the content whenever the manager's content settles. Rectangles present at construction are
 * removed first. A second fit is queued on the Swing event thread, so it runs after the current
 * event finishes.
 */
package com.cisco.fv.gui;

import sellatix.util.view.fv.ViewOverView;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.graphic.IlvRectangle;

import java.awt.Component;

import javax.swing.SwingUtilities;

public class FunctionalOverView extends ViewOverView {

    public FunctionalOverView(Component comp) {
        super(comp);
        setKeepingAspectRatio(true);
        getManager().addManagerContentChangedListener(new ManagerContentChangedListener() {
            public void contentsChanged(ManagerContentChangedEvent e) {
                // Adjusting events are skipped, so the refit happens only once a batch of changes
                // ends.
                if (!e.isAdjusting()) {
                    fitTransformerToContent();
                    removeObjects(false);
                    repaint();
                }
            }
        });
        initfitTransformerToContent();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fitTransformerToContent();
                repaint();
            }
        });

    }

    /**
     * Removes each IlvRectangle from every layer without a redraw, then repaints once.
     */
    public void initfitTransformerToContent() {
        int layerCount = getManager().getLayersCount();
        IlvGraphic ovObj = null;
        for (int i = 0; i < layerCount; i++) {
            IlvGraphicEnumeration ovObjEnum = getManager().getObjects(i);
            while (ovObjEnum.hasMoreElements()) {
                ovObj = ovObjEnum.nextElement();
                if (ovObj instanceof IlvRectangle) {
                    getManager().removeObject(ovObj, false);
                }
            }
        }
        repaint();
    }
    
    /**
     * Left empty, so the call from the content listener does nothing here.
     */
    protected void removeObjects(boolean permanently) {
    }

}

package sellatix.cms.ui.shelf;

import sellatix.cms.idl.EtherMedia.eTransponderMode;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.CubicCurve2D;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The G1000CardView extends the CardView object to handle a G1000 card. The primary
 * enhancement to this object is the ability to draw the transponding curves.
 * 
 */
public class G1000CardView extends CardView {
    private static final SDebug db = new SDebug("G1000CardView");

    /**
     * An observer for detecting TransponderTable changes on the G1K cards.
     */
    protected Observer transponderChangeObserver;

    /**
     * A collection of the current TRANSPONDERS
     */
    protected Collection transponderPairings;

    /**
     * A map of the ports indexed by their index.
     */

    protected Map portIndexToPort;
    // a transponderchangenotifier to catch transponder pairing changes.
    protected HdGeModuleModel.TransponderChangeNotifier tco = null;

    /**
     * The standard constructor method.
     */
    public G1000CardView(ModuleModel theModuleModel) {
        super(theModuleModel);
        // add a transponder change notifier to listen for changes
        // in pairings.
        if (theModuleModel instanceof HdGeModuleModel) {
            // Only HdGeModuleModel cards get an observer and a set of pairings. For other models
            // transponderPairings stays null and no curves are drawn.
            transponderChangeObserver = new TransponderChangeObserver();

            tco = ((HdGeModuleModel) theModuleModel).getTransponderChangeNotifier();

            tco.addObserver(transponderChangeObserver);
            // default: get the transponderPairings without duplicates
            transponderPairings = tco.getCurrentTransponderPairingsWithoutDuplicates();
        }
    }

    /**
     * The overridden method to do the standard setAlarmColor and repaint the graphics.
     */
    protected void setAlarmColor(int severity) {
        // first do the normal default
        this.setBackground(severityColor[severity]);

        // and repaint
        repaint();
    }

    /**
     * Overridden to paint the card and the transponder curves.
     */
    public void paint(Graphics g) {
        super.paint(g);

        if (is327) {
            drawTransponderCurves327((Graphics2D) g);
        } else {
            drawTransponderCurves454((Graphics2D) g);
        }
    }

    /**
     * The dispose method to unregister the observers.
     */
    public void dispose() {
        // The observer is removed from the notifier here so the notifier no longer holds this view
        // after disposal.
        if (transponderChangeObserver != null && tco != null) {
            tco.deleteObserver(transponderChangeObserver);

            transponderPairings = null;

            transponderChangeObserver = null;
        }

        super.dispose();
    }

    /**
     * An private observer object to catch transponder table changes.
     */
    private class TransponderChangeObserver implements Observer {
        /**
         * arg must be the new Collection of pairings. Clearing the field before replacing it means
         * a paint that runs in between draws no curves rather than stale ones.
         */
        public void update(Observable tco, Object arg) {
            // set pairings to null
            transponderPairings = null;

            // Redraw the graphics
            repaint();

            // get the new transponder pairings
            transponderPairings = (Collection) arg;

            // redraw the graphics
            repaint();

        } // end update method

    } // inner class to observer Transponder Table changes.

    // Overwride the addPorts call to add a map
    // of the ifIndex to the port.
    protected void addPorts(boolean isVert) {
        // The map is created lazily because the superclass may call addPorts during construction,
        // before field initialisers would run.
        if (this.portIndexToPort == null) {
            this.portIndexToPort = new HashMap();
        }

        GridBagConstraints c = new GridBagConstraints();
        Insets insets = null;
        Integer portIndex;
        if (!this.is327) {
            insets = new Insets(2, 32, 2, 22);
        } else {
            insets = new Insets(32, 2, 24, 2);
        }

        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1;
        c.weighty = 1;
        c.insets = insets;

        PortModel model;
        for (int i = 0; i < numPorts; i++) {

            if (portModels.get(i) instanceof PortModel) {
                model = (PortModel) portModels.get(i);
                // Ports are placed one after another from grid position 1, going down for vertical
                // layouts and across otherwise. Entries that are not PortModel leave their slot in
                // ports unset.
                ports[i] = new GenericPortGraphic(this, model, model.getPort(), model.isSpecial(), new Dimension(30, 30));

                if (isVert) {
                    c.gridy = i + 1;
                } else {
                    c.gridx = i + 1;
                }

                portIndex = new Integer(model.getIndex());
                // The map is keyed by the model's interface index, which is how the transponder
                // pairings refer to ports.
                this.portIndexToPort.put(portIndex, ports[i]);
                this.add(ports[i], c);
            }
        }
        this.repaint();
    }

    // draw an arrow at the given point pointing the given direction
    public static void drawArrow(Graphics2D g, Rectangle r, boolean up, boolean down, boolean is327, Color color) {
        Color savedColor = g.getColor();
        g.setColor(color);

        if (up) {
            int centerX = (int) r.getCenterX();
            int centerY = (int) r.getCenterY();

            if (!is327) {
                // On the 454 layout the arrows sit to the right of the port, with the up arrow
                // above centre and the down arrow below it. On the 327 layout both arrows sit
                // above the port and are offset left or right of centre.
                int pointA = centerX + ((int) r.getWidth() / 2 + 2);
                int pointB = centerY - (((int) r.getHeight()) / 6);
                // The arrow tip is clamped to 3 pixels inside the clip width. If that would put it
                // left of the tail, it falls back to half a port width to the right.
                int pointC = Math.min(pointA + ((int) r.getWidth()) / 2, (int) g.getClipBounds().getWidth() - 3);

                if (pointC < pointA) {
                    pointC = pointA + (int) r.getWidth() / 2;
                }

                int pointD = pointB;
                int pointE = pointC - ((int) r.getWidth()) / 6;
                int pointF = pointD - ((int) r.getHeight()) / 8;
                int pointG = pointE;
                int pointH = pointD + ((int) r.getHeight()) / 8;

                g.drawLine(pointA, pointB, pointE, pointD);
                g.drawPolyline(new int[] { pointC, pointE, pointG, pointC }, new int[] { pointD, pointF, pointH, pointD },
                        4);

            } else {
                int pointA = centerX - ((int) r.getWidth()) / 6;
                int pointB = centerY - (((int) r.getHeight()) / 2 + 2);
                int pointC = pointA;
                int pointD = pointB - ((int) r.getHeight()) / 2;
                int pointE = pointC - (int) (r.getWidth() / 9);
                int pointF = pointB - (int) (r.getHeight() / 5);
                int pointG = pointC + (int) (r.getWidth() / 9);
                int pointH = pointF;

                g.drawLine(pointA, pointF, pointC, pointD);
                g.drawPolyline(new int[] { pointE, pointA, pointG, pointE }, new int[] { pointF, pointB, pointH, pointF },
                        4);

            }

        }

        if (down) {
            int centerX = (int) r.getCenterX();
            int centerY = (int) r.getCenterY();

            if (!is327) {
                int pointA = centerX + ((int) r.getWidth() / 2 + 2);
                int pointB = centerY + (((int) r.getHeight()) / 6);
                int pointC = Math.min(pointA + ((int) r.getWidth()) / 2, (int) g.getClipBounds().getWidth() - 3);

                if (pointC < pointA) {
                    pointC = pointA + (int) r.getWidth() / 2;
                }

                int pointD = pointB;
                int pointE = pointA + ((int) r.getWidth()) / 6;
                int pointF = pointD - ((int) r.getHeight()) / 8;
                int pointG = pointE;
                int pointH = pointD + ((int) r.getHeight()) / 8;

                g.drawLine(pointE, pointB, pointC, pointD);
                g.drawPolyline(new int[] { pointA, pointE, pointG, pointA }, new int[] { pointD, pointF, pointH, pointD },
                        4);

            } else {
                int pointA = centerX + ((int) r.getWidth()) / 6;
                int pointB = centerY - (((int) r.getHeight()) / 2 + 2);
                int pointC = pointA;
                int pointD = pointB - ((int) r.getHeight()) / 2;
                int pointE = pointC - (int) r.getWidth() / 9;
                int pointF = pointD + (int) r.getHeight() / 5;
                int pointG = pointC + (int) r.getWidth() / 9;
                int pointH = pointF;

                g.drawLine(pointA, pointB, pointC, pointF);
                g.drawPolyline(new int[] { pointC, pointE, pointG, pointC }, new int[] { pointD, pointF, pointH, pointD },
                        4);

            }
        }

        // The caller's colour is restored so that drawing arrows doesn't change later painting.
        g.setColor(savedColor);
    } // end of drawArrow

    /**
     * The method to draw the posible transponder curves. For non-bidirectional ports
     * that are transpondered to another port, we draw one curve with 2 arrows to
     * indicate bidirctional transponding. For ports that are one-way, we draw one curve
     * with 1 arrow. For one port to same port transponding (one-port-bidi) we draw one
     * arrow curve starting and stopping at the same port.
     */
    private void drawTransponderCurves454(Graphics2D g) {
        // if there are no pairings return
        if ((this.transponderPairings == null) || (g == null)) {
            return;
        }

        Iterator i = this.transponderPairings.iterator();
        HdGeModuleModel.sGmacLineAdminInfo_4_01_Key pair;

        Rectangle start;
        Rectangle end;
        double startx, starty;
        double endx, endy;
        int smallPortIndex, largePortIndex;

        //for non adjacent ports the curve will start from the left side only.
        //The X catage is divided by this constant to move the control points.
        //The reason the to x vluse are different is becuase they need the
        //correct ports dimentions to move the control points

        double xCatage[] = { 2.25, 2.25, 1, 1 };
        int diffSlot = 0;

        RenderingHints rh = g.getRenderingHints();
        // This changes the hints map returned by getRenderingHints. It isn't applied to g with
        // setRenderingHints, so whether antialiasing takes effect depends on that map.
        rh.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // for transpondered ports this is the only pair i.e. transponding curve.
        while (i.hasNext()) {
            pair = (HdGeModuleModel.sGmacLineAdminInfo_4_01_Key) i.next();

            // Ports with no transponding set are skipped.
            if (pair.getValue().mode == eTransponderMode.TRANSPONDER_NONE) {
                continue;
            }

            // The curve always runs from the lower-indexed port to the higher one, so the arrow
            // logic below has to check which end pair.ifIndex is.
            smallPortIndex = Math.min(pair.getIndex(), pair.getValue().transpondingInterface);
            largePortIndex = Math.max(pair.getIndex(), pair.getValue().transpondingInterface);

            // start and end of the curve. use the correct cooridnates of the port bounds
            start = ((GenericPortGraphic) this.portIndexToPort.get(new Integer(smallPortIndex))).getBounds();
            // Every interface in a pairing must be in portIndexToPort. A missing index throws
            // NullPointerException here.
            end = ((GenericPortGraphic) this.portIndexToPort.get(new Integer(largePortIndex))).getBounds();

            diffSlot = Math.abs(pair.getIndex() - pair.getValue().transpondingInterface);

            //create the curve for the pair and then adjust it according to transponder type.
            if (pair.getValue().mode != eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL) {

                // Both ends share the left edge of the start port, so the curve bows out to the
                // left between the two port centres.
                startx = start.getCenterX() - start.getWidth() / 2;
                starty = start.getCenterY();
                endx = startx;
                endy = end.getCenterY();

                CubicCurve2D.Double curve = new CubicCurve2D.Double(startx, starty, startx - start.getWidth() / xCatage[diffSlot],
                        starty + ((endy - starty) / 100), endx - end.getWidth() / xCatage[diffSlot], endy
                                - ((endy - starty) / 100), endx, endy);

                // draw the arrows depending on the type.
                if (pair.getValue().mode == eTransponderMode.TRANSPONDER_TWO_PORT_BIDIRECTIONAL) {
                    drawArrow(g, start, true, true, false, Color.black);
                    drawArrow(g, end, true, true, false, Color.black);
                }

                else if (pair.getValue().mode == eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY) {
                    // the small port (which ever one is small) will have the down arrow
                    if (pair.ifIndex == smallPortIndex) {
                        drawArrow(g, start, false, true, false, Color.black);
                        drawArrow(g, end, true, false, false, Color.black);
                    } else {
                        drawArrow(g, end, false, true, false, Color.black);
                        drawArrow(g, start, true, false, false, Color.black);
                    }
                }

                else if (pair.getValue().mode == eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY) {
                    // the small port (which ever one is small) will have the down arrow
                    if (pair.ifIndex == smallPortIndex) {
                        drawArrow(g, start, true, false, false, Color.black);
                        drawArrow(g, end, false, true, false, Color.black);
                    } else {
                        drawArrow(g, end, true, false, false, Color.black);
                        drawArrow(g, start, false, true, false, Color.black);
                    }
                }

                // now draw the curve
                g.draw(curve);
            } else if (pair.getValue().mode == eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL) // one port bi-dir
            {

                // For a single port, the curve loops on the left from just inside the top of the
                // port to just inside its bottom.
                startx = (start.getCenterX() - ((start.getWidth() / 2.0) - 1));
                starty = (start.getCenterY() - (start.getHeight() / 2.0)) + 3;

                endx = startx;
                endy = (end.getCenterY() + (end.getHeight() / 2.0)) - 2;

                CubicCurve2D.Double curve = new CubicCurve2D.Double(startx, starty, startx - start.getWidth() / xCatage[diffSlot],
                        starty + ((endy - starty) / 100), endx - end.getWidth() / xCatage[diffSlot], endy
                                - ((endy - starty) / 100), endx, endy);

                // for a one port bi-dirrectional curve draw both arrows at the starting point
                // and draw the curve to the end point.
                drawArrow(g, start, true, true, false, Color.black);
                g.draw(curve);
            }

        } // end while

        rh.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

    }

    private void drawTransponderCurves327(Graphics2D g) {
        if ((this.transponderPairings == null) || (g == null)) {
            return;
        }

        Iterator i = this.transponderPairings.iterator();
        HdGeModuleModel.sGmacLineAdminInfo_4_01_Key pair;

        Rectangle start;
        Rectangle end;
        double startx, starty;
        double endx, endy;
        int smallPortIndex, largePortIndex;

        RenderingHints rh = g.getRenderingHints();
        rh.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // for transpondered ports this is the only pair i.e. transponding curve.
        while (i.hasNext()) {
            pair = (HdGeModuleModel.sGmacLineAdminInfo_4_01_Key) i.next();

            if (pair.getValue().mode == eTransponderMode.TRANSPONDER_NONE) {
                continue;
            }

            smallPortIndex = Math.min(pair.getIndex(), pair.getValue().transpondingInterface);
            largePortIndex = Math.max(pair.getIndex(), pair.getValue().transpondingInterface);

            // start of the curve. use the correct cooridnates of the port bounds
            start = ((GenericPortGraphic) this.portIndexToPort.get(new Integer(smallPortIndex))).getBounds();

            // end of the curve. use the correct cooridnates of the port bounds
            end = ((GenericPortGraphic) this.portIndexToPort.get(new Integer(largePortIndex))).getBounds();

            //create the curve for the pair and then adjust it according to transponder type.
            if (pair.getValue().mode != eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL) {
                // On the 327 layout, ports are laid out horizontally. The curve starts and ends at
                // the bottom centres of the two ports and dips one port height below them.
                startx = start.getCenterX();
                starty = start.getCenterY() + (start.getHeight() / 2.0);
                endx = end.getCenterX();
                endy = starty;

                // the value to set the second point of the cubic curve.
                double controlx, controly;

                // the value to set the third point of the cubic curve
                double controlx2, controly2;

                controlx = startx + start.getWidth() / 12;
                controly = starty + start.getHeight();
                controlx2 = endx - end.getWidth() / 12;
                controly2 = endy + end.getHeight();

                CubicCurve2D.Double curve = new CubicCurve2D.Double(startx, starty, controlx, controly, controlx2,
                        controly2, endx, endy);

                // draw the arrows depending on the type.
                if (pair.getValue().mode == eTransponderMode.TRANSPONDER_TWO_PORT_BIDIRECTIONAL) {
                    drawArrow(g, start, true, true, true, Color.black);
                    drawArrow(g, end, true, true, true, Color.black);
                }

                else if (pair.getValue().mode == eTransponderMode.TRANSPONDER_TWO_PORT_RX_ONLY) {
                    // As in the 454 drawing, the arrow direction depends on which port owns the
                    // pairing.
                    if (pair.ifIndex == smallPortIndex) {
                        drawArrow(g, start, false, true, true, Color.black);
                        drawArrow(g, end, true, false, true, Color.black);
                    } else {
                        drawArrow(g, end, false, true, true, Color.black);
                        drawArrow(g, start, true, false, true, Color.black);
                    }
                }

                else if (pair.getValue().mode == eTransponderMode.TRANSPONDER_TWO_PORT_TX_ONLY) {
                    if (pair.ifIndex == smallPortIndex) {
                        drawArrow(g, start, true, false, true, Color.black);
                        drawArrow(g, end, false, true, true, Color.black);
                    } else {
                        drawArrow(g, end, true, false, true, Color.black);
                        drawArrow(g, start, false, true, true, Color.black);
                    }
                }

                // now draw the curve
                g.draw(curve);
            } else if (pair.getValue().mode == eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL) {
                // For a single port, the curve runs just inside the port's bottom edge, from left
                // to right, and sags below it.
                startx = start.getCenterX() - ((start.getWidth() / 2.0) - 2);
                starty = start.getCenterY() + ((start.getHeight() / 2.0));
                endx = end.getCenterX() + ((end.getWidth() / 2.0) - 2);
                endy = starty;

                // the value to set the second point of the cubic curve.
                double controlx, controly;

                // the value to set the third point of the cubic curve
                double controlx2, controly2;

                controlx = startx + start.getWidth() / 12;
                controly = starty + start.getHeight();
                controlx2 = endx - end.getWidth() / 12;
                controly2 = endy + end.getHeight();

                CubicCurve2D.Double curve = new CubicCurve2D.Double(startx, starty, controlx, controly, controlx2,
                        controly2, endx, endy);

                // for a one port bi-dirrectional curve draw both arrows at the starting point
                // and draw the curve to the end point.
                drawArrow(g, start, true, true, true, Color.black);

                g.draw(curve);
            }

        } // end while

        rh.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

    }
}

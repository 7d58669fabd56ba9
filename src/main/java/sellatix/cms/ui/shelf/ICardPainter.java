/*
 * Supplies the geometry a card graphic lays out and paints with: card size and main rectangle,
 * port sizes, opticon offsets and spacings in normal, mini and small variants, connector
 * positions, and the card's own painting. HdGeCard places its ports with getOpticonXSpacing,
 * getOpticonYSpacing, getOpticonYOffset and getMiniMultiPortOticonXOffset.
 */
package sellatix.cms.ui.shelf;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

public interface ICardPainter {
    public void updateWidth();
    public int getOpticonXOffset();
    public int getOpticonYOffset();
    public int getMultiPortOpticonXOffset();
    public int getOpticonXSpacing();
    public int getOpticonYSpacing();
    public int getMiniMultiPortOticonXOffset();
    public int getCardWidth();
    public int getCardHeight();
    public Rectangle getMainRectangle();
    public int getPortWidth();
    public int getPortHeight();
    public int getMiniPortWidth();
    public int getMiniPortHeight();
    public int getMiniOpticonXSpacing();
    public int getMiniOpticonYSpacing();
    public int getMiniOpticonYOffset();
    public int getSmallMiniPortWidth();
    public int getSmallMiniPortHeight();
    public int getSmallMiniOpticonYSpacing();
    public int getSmallMiniOpticonYOffset();
    public int getPortX(int portIndex,int portNo);
    public int getPortY(int portIndex,int portNo);
    public int getSmallPortWidth();
    public int getSmallPortHeight();
    /**
     * HdGePortGraphic adds these connector values to its own x and y to place its two 2 by 2
     * connector squares.
     */
    public int getPortConn1X();
    public int getPortConn2X();
    public int getPortConn1Y();
    public int getPortConn2Y();
    public int getSmallPortConn1Y();
    public int getSmallPortConn2Y();
    public int getSmallPortConn1X();
    public int getSmallPortConn2X();
    public int getSmallerPortConn1Y();
    public int getSmallerPortConn2Y();
    public int getPortLoopbackDist();
    public void paintIcon(Component c, Graphics g, int x,int y);
}

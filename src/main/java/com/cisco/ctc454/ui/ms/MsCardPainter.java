/*
 * Computes a card's main rectangle from its card graphic's slot count and the card height.
 * paintIcon paints from that rectangle and reads the color, state and label from the card graphic
 * each time it paints. Subclasses reuse the painter with other heights through the protected
 * constructor. The port and optic methods only satisfy the painter interface and all report 0.
 */
package com.cisco.ctc454.ui.ms;

import sellatix.cms.ui.ms.MsCardGraphic;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Paints a card of a com.cisco.ctc454 shelf in the multishelf view, where a slot is 12 pixels wide: the card
 * body in its colour, the pull tabs, a state light below the top tab and the name written
 * upwards. Cards are this small, so no ports are drawn and the port metrics are all 0.
 */
public class MsCardPainter implements ICardPainter {
	/**
	 * Width of one slot; the main rectangle is a multiple of it.
	 */
	public static final int CARD_WIDTH = 12;
	/** The shelf card (30 by 275) scaled to 12 pixels wide. */
	public static final int CARD_HEIGHT = 110;

	private static final int TAB_HEIGHT = 6;
	private static final int LIGHT_SIZE = 6;

	private final CardGraphic cg;
	/**
	 * Card height, used for the rectangle, the bottom tab and the name position.
	 */
	private final int height;
	/**
	 * Rebuilt by updateWidth and always placed at the origin, so painting ignores x and y.
	 */
	private Rectangle mainRectangle;

	public MsCardPainter(MsCardGraphic cg) {
		this(cg, CARD_HEIGHT);
	}

	/** A painter of cards of the given height, for the shelves drawn like this one. */
	protected MsCardPainter(CardGraphic cg, int height) {
		this.cg = cg;
		this.height = height;
		// Builds the rectangle at once, so getMainRectangle never returns null after construction.
		updateWidth();
	}

	public void updateWidth() {
		// Example: a card in 2 slots gets a 24 by 110 rectangle; call this again whenever the slot
		// count changes.
		mainRectangle = new Rectangle(0, 0, cg.getSlotsOccupied() * CARD_WIDTH, height);
	}

	public int getCardWidth() { return CARD_WIDTH; }
	public int getCardHeight() { return height; }
	public Rectangle getMainRectangle() { return mainRectangle; }

	public int getOpticonXOffset() { return 0; }
	public int getOpticonYOffset() { return 0; }
	public int getMultiPortOpticonXOffset() { return 0; }
	public int getOpticonXSpacing() { return 0; }
	public int getOpticonYSpacing() { return 0; }
	public int getMiniMultiPortOticonXOffset() { return 0; }
	public int getPortWidth() { return 0; }
	public int getPortHeight() { return 0; }
	public int getMiniPortWidth() { return 0; }
	public int getMiniPortHeight() { return 0; }
	public int getMiniOpticonXSpacing() { return 0; }
	public int getMiniOpticonYSpacing() { return 0; }
	public int getMiniOpticonYOffset() { return 0; }
	public int getSmallMiniPortWidth() { return 0; }
	public int getSmallMiniPortHeight() { return 0; }
	public int getSmallMiniOpticonYSpacing() { return 0; }
	public int getSmallMiniOpticonYOffset() { return 0; }
	public int getPortX(int portIndex, int portNo) { return 0; }
	public int getPortY(int portIndex, int portNo) { return 0; }
	public int getSmallPortWidth() { return 0; }
	public int getSmallPortHeight() { return 0; }
	public int getPortConn1X() { return 0; }
	public int getPortConn2X() { return 0; }
	public int getPortConn1Y() { return 0; }
	public int getPortConn2Y() { return 0; }
	public int getSmallPortConn1Y() { return 0; }
	public int getSmallPortConn2Y() { return 0; }
	public int getSmallPortConn1X() { return 0; }
	public int getSmallPortConn2X() { return 0; }
	public int getSmallerPortConn1Y() { return 0; }
	public int getSmallerPortConn2Y() { return 0; }
	public int getPortLoopbackDist() { return 0; }

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2 = (Graphics2D) g;
		// Saved so that the 2 and 1 pixel strokes set below don't carry over into later painting.
		Stroke origStroke = g2.getStroke();
		g2.setColor(cg.getCurrentColor());
		g2.fill(mainRectangle);
		g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(2.0f));
		g2.draw(mainRectangle);
		g2.setStroke(new BasicStroke(1.0f));

		// pull tabs at top and bottom
		g2.setColor(Color.gray);
		g2.drawRect(2, 2, CARD_WIDTH - 4, TAB_HEIGHT);
		// With height 110 the bottom tab spans y 101 to 107, 3 pixels above the lower outline.
		g2.drawRect(2, height - TAB_HEIGHT - 3, CARD_WIDTH - 4, TAB_HEIGHT);

		// state light: yellow on standby, green when active, red when failed
		Color[] lights = { null, null, Color.white, Color.red, Color.yellow, Color.green, null };
		int state = cg.getState();
		// A state outside the table, or one mapped to null, draws no light; state 5, for example,
		// fills green.
		if (state >= 0 && state < lights.length && lights[state] != null) {
			g2.setColor(lights[state]);
			// The light is 6 pixels square at x 3, y 11, just under the top tab.
			g2.fillRect((CARD_WIDTH - LIGHT_SIZE) / 2, TAB_HEIGHT + 5, LIGHT_SIZE, LIGHT_SIZE);
		}

		// the name, upwards from above the bottom tab
		Font origFont = g2.getFont();
		g2.setFont(origFont.deriveFont(Font.BOLD, 8f));
		g2.setColor(Color.black);
		g2.rotate(-Math.PI / 2);
		// After the quarter turn, the point (-(h-12), 9) maps to (9, h-12), so at height 110 the
		// text starts at 9, 98 and runs upward.
		g2.drawString(cg.getEqLabel(), -(height - TAB_HEIGHT - 6), CARD_WIDTH - 3);
		// Turning back restores the transform before the font and stroke are restored.
		g2.rotate(Math.PI / 2);
		g2.setFont(origFont);
		g2.setStroke(origStroke);
	}
}

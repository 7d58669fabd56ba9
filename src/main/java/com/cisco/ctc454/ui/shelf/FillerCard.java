/*
 * Draws a filler card, a blank card shown with its extractors and the fixed label "FILL". Its
 * state is always reported as "Present" and its alarm status and profile as empty strings. Its
 * size and text position come from ratios applied to a 30-pixel card width.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class FillerCard extends CardGraphic {
	private static final float CARD_H_TO_CARD_W_RATIO = 11f / 1.2f;
	private static final float PORT_W_TO_CARD_W_RATIO = 5f / 12f;
	private static final float OPTICON_Y_OFFSET_TO_CARD_H_RATIO = 0.3181818f;
	private static final float OPTICON_Y_SPACING_TO_CARD_H_RATIO = 0.11363637f;
	private static final int WIDTH_OF_TEXT=4;
	private static final String CARD_LABEL="FILL";
	
	public static final int CARD_WIDTH = 30;
	/**
	 * 11 / 1.2 times 30 is 275, so the card is 275 pixels tall.
	 */
	public static final int CARD_HEIGHT = Math.round(CARD_H_TO_CARD_W_RATIO * CARD_WIDTH);
	private static final float NAME_X_OFFSET_TO_CARD_W_RATIO = 1f / 12f;
	private static final float NAME_Y_OFFSET_TO_CARD_H_RATIO = 0.19545455f;
	private static final int NAME_X_OFFSET = Math.round(CARD_WIDTH * NAME_X_OFFSET_TO_CARD_W_RATIO) - 1;
	/**
	 * Rounds 275 times the ratio, 53.75, up to 54.
	 */
	private static final int NAME_Y_OFFSET = Math.round(CARD_HEIGHT * NAME_Y_OFFSET_TO_CARD_H_RATIO);
	

	public FillerCard(ModuleModel model, AbstractShelfLayout layout, SDebug db) {
		super(model,layout,db);
	
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(currentColor);
		// Assumes that the inherited painter is a CardPainter; with any other painter the cast
		// throws ClassCastException.
		CardPainter cardPainter = (CardPainter) this.cardPainter;
        g2.fill(cardPainter.getMainRectangle());
        g2.setColor(Color.gray);
        g2.draw(cardPainter.topExtractorRectangle);
        g2.draw(cardPainter.bottomExtractorRectangle);
		g2.setColor(Color.black);
        g2.draw(cardPainter.topExtractorMain);
        g2.draw(cardPainter.topExtractorSmall);
        g2.draw(cardPainter.topExtractorLine);
        g2.draw(cardPainter.bottomExtractorMain);
        g2.draw(cardPainter.bottomExtractorSmall);
        g2.draw(cardPainter.bottomExtractorLine);
	 	FontMetrics f = c.getFontMetrics(g.getFont());
		int ascent = f.getAscent();
		// nameY is the text baseline, 54 pixels below y. The x offset centres the label by integer
		// division, for example a label 20 pixels wide starts at x + 5.
		int nameY = y + NAME_Y_OFFSET;
		// label centered horizontally on the card
		g2.drawString(CARD_LABEL,
				x + (CARD_WIDTH-f.stringWidth(CARD_LABEL))/2  ,
				nameY);	
	}

	public String getEqLabel() {
		return CARD_LABEL;
	}
	
	/**
	 * Fixed values, so a filler never shows model state or alarms.
	 */
	protected String getStateString() {
		return "Present";
	}
	
	protected String getAlarmStatusString() {
		return "";
	}

	protected String getAlarmProfileString() {
		return "";
	}

}

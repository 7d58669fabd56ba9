/*
 * Draws an empty EFCA position in the multishelf view as one light grey box with a two-unit black
 * border. The box is one FMEC wide, and the class also reports that width as its card width.
 */
package com.cisco.ctc455.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Empty EFCA slot of the multishelf view, drawn as a grey box one FMEC wide that fills the FMEC
 * height.
 */
public class MsEFCASlot extends MsFmecBlankCard {
	/**
	 * Built once at the origin. paintIcon ignores x and y, so where the box lands depends only on
	 * the transform already set on the graphics.
	 */
	private final Rectangle fmecRectangle = new Rectangle(0, 0, FMEC_WIDTH, FMEC_HEIGHT);

	public MsEFCASlot(EntityModel entityModel, AbstractShelfLayout shelfLayout) {
		super(entityModel, shelfLayout);
	}

	/**
	 * Draws only the grey box at the origin, without the blank FMEC's painting.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(Color.gray.brighter());
		g2.fill(fmecRectangle);
		g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(2));
		g2.draw(fmecRectangle);
	}

	protected int getCardWidth() {
		return FMEC_WIDTH;
	}
}

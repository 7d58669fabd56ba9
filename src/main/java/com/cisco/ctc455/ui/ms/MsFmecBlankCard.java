/*
 * Draws a blank FMEC as a filled, black-outlined rectangle. Its width grows with the number of
 * slots the card spans, and its height is fixed. The size lives in mainRectangle and slotDim,
 * which updateLocalDim rebuilds whenever setSlotsOccupied runs. paintIcon, getDimension and
 * getCardWidth read those fields, so they return or use null until a slot count has been applied.
 * The tooltip is the equipment label, which the label constructors write into the model.
 */
package com.cisco.ctc455.ui.ms;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.ui.ms.MsCardGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;

public class MsFmecBlankCard extends MsCardGraphic {
	public static final int FMEC_WIDTH = 17;
	// nearly half the card height
	public static final int FMEC_HEIGHT = MsCardPainter.CARD_HEIGHT * 16 / 45;

	// small width, used for E-FMEC
	public static final int FMEC_SM_WIDTH = 8;
	public static final int FMEC_SM_HEIGHT = FMEC_HEIGHT / 2;
	public static final int FMEC_TAB_MARGIN = 2;

	public static final Dimension SINGLE_SLOT_DIM = new Dimension(FMEC_WIDTH,
			FMEC_HEIGHT);
	protected Rectangle mainRectangle;
	protected Dimension slotDim;

	public MsFmecBlankCard(IEntityModel cardM, AbstractShelfLayout atcc,
			SDebug db) {
		super(cardM, atcc, db);

	}

	public MsFmecBlankCard(IEntityModel cardM, AbstractShelfLayout atcc) {
		// With no label given, the model's equipment label becomes "FMEC-BLANK".
		this(cardM, atcc, new SDebug(AbstractShelfLayout.db, "MsFmecBLankCard:" + cardM.getSlot()),
				"FMEC-BLANK");

	}

	public MsFmecBlankCard(IEntityModel cardM, AbstractShelfLayout atcc,
			SDebug db, String label) {
		this(cardM, atcc, db);
		cardM.setEqLabel(label);
	}

	protected int getCardHeight() {
		return FMEC_HEIGHT;
	}

	protected int getCardWidth() {
		return slotDim.width;
	}

	@Override
	public Dimension getDimension() {
		return slotDim;
	}

	@Override
	protected void setSlotsOccupied(int slotsOccupied) {
		super.setSlotsOccupied(slotsOccupied);
		// Keeps the painted rectangle and the reported dimension in step with the new count.
		updateLocalDim();
	}

	@Override
	protected void initSlotsOccupied() {
		// Builds the size only on the first call; later count changes go through setSlotsOccupied.
		if (mainRectangle == null) {
			updateLocalDim();
		}
	}

	private void updateLocalDim() {
		// For example, two occupied slots give a 34 by FMEC_HEIGHT rectangle at the origin of g.
		mainRectangle = new Rectangle(0, 0, FMEC_WIDTH * slotsOccupied, FMEC_HEIGHT);
		slotDim = new Dimension(FMEC_WIDTH * slotsOccupied, FMEC_HEIGHT);
	}

	/*
	 * Paint the card's icon.
	 */
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2 = (Graphics2D) g;

		AffineTransform at = g2.getTransform();

		g2.setColor(currentColor);
		g2.fill(mainRectangle);

		g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(2.0f));
		g2.draw(mainRectangle);

		// Puts back the transform read on entry.
		g2.setTransform(at);
	}

	@Override
	public String getTooltipText(MouseEvent e) {
		return getEqLabel();
	}

}

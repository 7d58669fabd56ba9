/*
 * Builds the multishelf view of a shelf: 17 slot panels, each one card wide, and a shelf label as
 * wide as all of them, tinted with the shelf color. createLabels and createSlotsPanel override the
 * parent layout's steps. idLbl exists only after createLabels, so refreshShelfColor must allow for
 * it being null.
 */
package com.cisco.ctc454.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.ms.AbstractMsShelfLayout;
import sellatix.cms.ui.ms.BayViewPanel;
import sellatix.cms.ui.ms.MsCardPanel;
import sellatix.cms.ui.ms.ShelfTransferHandler;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.gui.IconImpl;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;

/**
 * Shelf Layout of a com.cisco.ctc454 shelf in the multishelf view: one row of card slots above the shelf's
 * name.
 */
public class MsShelfLayout extends AbstractMsShelfLayout {
	public static final int SHELF_SLOT_COUNT = 17;
	/** 0.33333334 times 12 rounds to a 4 point font. */
	private static final Font TEXT_FONT = new Font("Arial", Font.PLAIN,
			Math.round(0.33333334F * MsCardPainter.CARD_WIDTH));
	/**
	 * Font of the shelf name label.
	 */
	private static final Font labelFont = new Font("Arial", Font.PLAIN, 10);

	/**
	 * Null until createLabels runs.
	 */
	private JLabel idLbl;

	public MsShelfLayout(IShelfViewModel chassis, AbstractViewController atcc,
			BayViewPanel parent) {
		super(chassis, atcc, parent);
	}

	@Override
	protected void refreshShelfColor() {
		super.refreshShelfColor();
		// The color can be refreshed before the labels exist, so a missing label is skipped.
		if (idLbl != null) {
			idLbl.setBackground(currShelfColor);
		}
	}

	@Override
	protected Font getTextFont() {
		return TEXT_FONT;
	}

	@Override
	protected void createLabels() {
		// Runs only once; later calls keep the existing panel.
		if (labelsPanel == null) {
			labelsPanel = getInnerLabelPanel(new GridLayout(1, SHELF_SLOT_COUNT, 0, 0),
					chassis.getTDMTerminology());
			labels = new JLabel[SHELF_SLOT_COUNT];
			for (int slot = 0; slot < labels.length; slot++) {
				// Slot labels start empty.
				labels[slot] = new JLabel("");
			}
			// The shelf's name is as wide as all its slots together.
			Dimension dim = new Dimension(SHELF_SLOT_COUNT * MsCardPainter.CARD_WIDTH, 10);
			idLbl = new JLabel("Shelf " + chassis.getShelfId());
			idLbl.setFont(labelFont);
			// Example: 17 slots of 12 pixels give a label 204 by 10.
			idLbl.setPreferredSize(dim);
			idLbl.setMinimumSize(dim);
			idLbl.setHorizontalAlignment(SwingConstants.CENTER);
			labelsPanel.add(idLbl);
			refreshShelfColor();
		}
	}

	@Override
	protected void createSlotsPanel() {
		// No gaps, so slot panels sit side by side at 12 pixel steps.
		slotsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		Dimension dim = new Dimension(MsCardPainter.CARD_WIDTH, MsCardPainter.CARD_HEIGHT);
		// One transfer handler serves every slot, so cards can be dragged between them.
		TransferHandler th = new ShelfTransferHandler(chassis
				.getNodeModelDelegate().getChassisModelsInstance(), bvp.getRVP()
				.getMVP());
		for (int i = 0; i < SHELF_SLOT_COUNT; ++i) {
			// Each slot panel is 12 by 110; the cards array must hold at least 17 entries.
			cards[i] = new MsCardPanel(new IconImpl(dim), this);
			cards[i].addMouseListener(mouseListener);
			cards[i].addMouseMotionListener(mouseListener);
			cards[i].setTransferHandler(th);
			slotsPanel.add(cards[i]);
		}
		// The shelf itself also receives mouse events and drops, not only its slots.
		addMouseListener(mouseListener);
		addMouseMotionListener(mouseListener);
		setTransferHandler(th);
	}

	@Override
	protected CardGraphic createCard(EntityModel moduleM) {
		// Card graphics come from the multishelf card factory for this layout.
		return MsCardFactory.createMsCard(moduleM, this);
	}

	@Override
	public int getShelfSlotCount() {
		return SHELF_SLOT_COUNT;
	}
}

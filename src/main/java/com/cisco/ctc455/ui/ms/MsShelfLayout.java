/*
 * Lays out the MS shelf view as three grid-bag rows: twelve FMEC slot panels on top, seventeen
 * card slot panels beneath, and a label strip with the shelf ID at the bottom. The shared cards
 * array holds the card slots at indices 0 to 16 and the FMEC slots at 17 to 28, so
 * getShelfSlotCount reports 29. createSlotsPanel must run before addPanels because it builds
 * fmecSlotsPanel. createLabels must run before refreshShelfColor because it assigns idLbl. Card
 * graphics for models come from MsCardFactory.
 */
package com.cisco.ctc455.ui.ms;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;

/**
 * Shelf Layout specific for MS 15454 Shelf Layout to control the layout of the
 * Shelf tab, with a row of FMEC slots above the card slots
 *
 */
public class MsShelfLayout extends AbstractMsShelfLayout {
	public static final int SHELF_SLOT_COUNT = 17;
	public static final int FMEC_SHELF_SLOT_COUNT = 12;
	private static final float FONT_TO_CARD_W_RATIO = 0.33333334F;
	/**
	 * Rounds 0.33333334 * 12 to a 4-point font.
	 */
	private static final Font TEXT_FONT = new Font("Arial", Font.PLAIN,
			Math.round(FONT_TO_CARD_W_RATIO * 12));
	private static final Font labelFont = new Font("Arial", Font.PLAIN, 10);

	private JPanel fmecSlotsPanel;
	private JLabel idLbl;

	public MsShelfLayout(IShelfViewModel chassis, AbstractViewController atcc,
			BayViewPanel parent) {
		super(chassis, atcc, parent);
	}

	@Override
	protected void refreshShelfColor() {
		// depending on shelfState fill background
		setShelfColor(getState());
		labelsPanel.setBackground(currShelfColor);
		// Needs idLbl, which createLabels assigns before making its own call here.
		idLbl.setBackground(currShelfColor);

	}

	@Override
	protected Font getTextFont() {
		return TEXT_FONT;
	}

	@Override
	protected void createLabels() {
		if (labelsPanel == null) {
			// labels indicating slot number or rsuSlot
			labelsPanel = getInnerLabelPanel(new GridLayout(1,
					MsShelfLayout.SHELF_SLOT_COUNT, 0, 0),
					chassis.getTDMTerminology());

			// Seventeen slots at 12 pixels each, giving a 204 by 10 label.
			Dimension dim = new Dimension(
					(MsShelfLayout.SHELF_SLOT_COUNT * 12),
					10);

			// One empty label per card and FMEC slot, 29 in all.
			labels = new JLabel[SHELF_SLOT_COUNT + FMEC_SHELF_SLOT_COUNT];
			// need 12 more bays for large FMECs
			for (int slot = 0; slot < labels.length; slot++) {
				labels[slot] = new JLabel("");
			}
			// create ID label for shelf
			idLbl = new JLabel("Shelf " + chassis.getShelfId());
			idLbl.setFont(labelFont);
			idLbl.setPreferredSize(dim);
			idLbl.setMinimumSize(dim);
			idLbl.setHorizontalAlignment(SwingConstants.CENTER);
			labelsPanel.add(idLbl);
			refreshShelfColor();

		}
	}

	/**
	 * Row of FMEC slots
	 */
	private void createFmecSlotsPanel(TransferHandler th) {
		GridBagLayout capGbl = new GridBagLayout();
		fmecSlotsPanel = new JPanel(capGbl);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.gridwidth = 1;

		// Fills cards 17 to 28, one grid column each, every panel sized as a single-slot FMEC.
		for (int i = SHELF_SLOT_COUNT; i < (FMEC_SHELF_SLOT_COUNT + SHELF_SLOT_COUNT); i++) {
			IconImpl ci = new IconImpl(MsFmecBlankCard.SINGLE_SLOT_DIM);
			cards[i] = new MsCardPanel(ci, this);
			cards[i].addMouseMotionListener(mouseListener);
			cards[i].setTransferHandler(th);
			capGbl.setConstraints(cards[i], gbc);
			fmecSlotsPanel.add(cards[i]);
			gbc.gridx++;
		}
	}

	/**
	 * Second row for the cards
	 */
	@Override
	protected void createSlotsPanel() {
		slotsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// Each card slot panel is 12 pixels wide and a full card height.
		Dimension dim = new Dimension(12, MsCardPainter.CARD_HEIGHT);
		// One transfer handler serves the shelf, its card slots and its FMEC slots, so every drag
		// and drop goes through the same chassis and view models.
		TransferHandler th = new ShelfTransferHandler(chassis
				.getNodeModelDelegate().getChassisModelsInstance(), bvp.getRVP()
				.getMVP());
		for (int i = 0; i < SHELF_SLOT_COUNT; ++i) {
			IconImpl ci = new IconImpl(dim);

			cards[i] = new MsCardPanel(ci, this);
			cards[i].addMouseListener(mouseListener);
			cards[i].addMouseMotionListener(mouseListener);
			cards[i].setTransferHandler(th);
			slotsPanel.add(cards[i]);
		}
		// Builds the FMEC row only after the card loop, passing it the same handler.
		createFmecSlotsPanel(th);
		addMouseListener(mouseListener);
		addMouseMotionListener(mouseListener);

		setTransferHandler(th);
	}

	@Override
	protected CardGraphic createCard(EntityModel moduleM) {
		return MsCardFactory.createMsCard(moduleM, this);
	}

	@Override
	public int getShelfSlotCount() {
		return SHELF_SLOT_COUNT + FMEC_SHELF_SLOT_COUNT;
	}

	@Override
	protected void addLabels() {
		// add cards.SlotLabel and more
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		((GridBagLayout) getLayout()).setConstraints(labelsPanel, gbc);
		add(labelsPanel);
	}

	@Override
	protected void addPanels() {
		// add cards and more
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		((GridBagLayout) getLayout()).setConstraints(slotsPanel, gbc);
		add(slotsPanel);
		addFmecPanels();
	}

	private void addFmecPanels() {
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;// place above SlotsPanel

		((GridBagLayout) getLayout()).setConstraints(fmecSlotsPanel, gbc);
		add(fmecSlotsPanel);

	}

}

/*
 * Builds the shelf view as a grid of six card slots with a row of slot-number labels under it. The
 * superclass supplies the cards array, the shared mouse listener, the GridBagLayout and the calls
 * that order these steps. createSlotsPanel fills cards before createLabels sizes its grid from
 * cards.length. addPanels puts the slots in grid row 0 and addLabels puts the labels in row 1
 * beneath them, and removeLabels takes that row away again.
 */
package com.cisco.ctc310ma.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardPanel;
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

/**
 * Layout of the shelf view with six card slots.
 */
public class ShelfLayout extends AbstractShelfLayout {

    private final static int SHELF_SLOT_COUNT = 6;
    private final static float FONT_TO_CARD_W_RATIO = 0.23529412f; 
    /**
     * The size comes from the 60-pixel card width: 0.23529412 × 60 ≈ 14.12, which Math.round turns
     * into a 14-point font.
     */
    private final static Font TEXT_FONT = new Font("Arial", Font.PLAIN, Math.round(FONT_TO_CARD_W_RATIO * 60)); 
    private static final Font labelFont = new Font("Arial", Font.PLAIN, 10);

    public ShelfLayout(IChassisModel model,
                       ShelfViewController controller) {
        super(model, controller);
    }

    public int getShelfSlotCount() { return SHELF_SLOT_COUNT; }

    protected Font getTextFont() {
      return TEXT_FONT;
    }

    protected void createLabels() {
        if (labelsPanel == null) {
            // The labels are built only on the first call, and later calls keep the same panel,
            // with one grid column for each card.
            labelsPanel = new JPanel(new GridLayout(1, cards.length, 0, 0));
            Dimension d = new Dimension(60, 12);
			labels = new JLabel[SHELF_SLOT_COUNT]; 
            for (int i=0; i < cards.length; ++i) {
                // Slot numbers start at 1, so the card at index 0 is labelled "1".
                JLabel economyLabel = new JLabel((i+1)+"");
                economyLabel.setFont(labelFont);
                // The labels use the 60-pixel card width, so each number sits centred under its
                // own slot.
                economyLabel.setPreferredSize(d);
                economyLabel.setMinimumSize(d);
                economyLabel.setHorizontalAlignment(SwingConstants.CENTER);
				labels[i] = economyLabel;
                labelsPanel.add(labels[i]);
            }
        }
    }

    protected void createSlotsPanel() {
        // Left-aligned flow with no gaps puts the cards edge to edge, in array order.
        slotsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // should use cards array created in super class
        Dimension cardPanelDim = new Dimension(60, CardPainter.CARD_HEIGHT);
        for (int i=0; i < cards.length; ++i) {
            IconImpl icon = new IconImpl(cardPanelDim);
            cards[i] = new CardPanel(icon, this);
            cards[i].addMouseListener(mouseListener);
            slotsPanel.add(cards[i]);
        }
    }

	protected void addLabels() {
    	// The cast needs the container's layout to be a GridBagLayout, or it throws
    	// ClassCastException.
    	GridBagConstraints lConstraints = new GridBagConstraints();
    	lConstraints.gridx = 0;
    	lConstraints.gridy = 1;
    	((GridBagLayout) getLayout()).setConstraints(labelsPanel, lConstraints);
    	add(labelsPanel);
	}

	protected void removeLabels() {
    	remove(labelsPanel);
	}

    protected void addPanels() {
    	GridBagConstraints sConstraints = new GridBagConstraints();
    	sConstraints.gridx = 0;
    	sConstraints.gridy = 0;
        ((GridBagLayout) getLayout()).setConstraints(slotsPanel, sConstraints);
    	add(slotsPanel);
	}

}

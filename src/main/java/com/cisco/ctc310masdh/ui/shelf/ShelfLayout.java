/*
 * Lays out a six-slot shelf view as a row of card panels with a row of numbered labels beneath it.
 * createSlotsPanel builds one CardPanel per slot, all sharing the inherited mouse listener.
 * createLabels builds labels of the same 60-pixel width, so each number sits under its slot.
 * addPanels and addLabels place the two rows at rows 0 and 1 of the container's GridBagLayout, and
 * removeLabels takes the label row out again.
 */
package com.cisco.ctc310masdh.ui.shelf;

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

public class ShelfLayout extends AbstractShelfLayout {

    private static final int SHELF_SLOT_COUNT = 6;

    /**
     * Scales text to a 60-pixel card width: 60 * 0.23529412 is about 14.12, which rounds to a
     * 14-point font.
     */
    private static final float FONT_TO_CARD_W_RATIO = 0.23529412f;

    private static final Font TEXT_FONT =
        new Font("Arial", Font.PLAIN,
                 Math.round(60 * FONT_TO_CARD_W_RATIO));

    private static final Font labelFont = new Font("Arial", Font.PLAIN, 10);

    public ShelfLayout(IChassisModel shelfModel, ShelfViewController ctrl ) {
        super(shelfModel, ctrl);
    }

    public int getShelfSlotCount() {
        return SHELF_SLOT_COUNT;
    }

    protected Font getTextFont() {
        return TEXT_FONT;
    }

    protected void createLabels() {

        // The panel is built only once, and later calls keep the existing panel and labels.
        if ( labelsPanel == null ) {
            labelsPanel = new JPanel(
                new GridLayout(1, cards.length, 0, 0 ) );
            JLabel label;
            Dimension d = new Dimension(60, 12);

            labels = new JLabel[6];
            for (int i = 0; i < cards.length; i++ ) {
                // Slots are numbered from 1, so index 0 shows "1".
                label = new JLabel("" + (i + 1));
                label.setFont( labelFont);
                label.setPreferredSize(d);
                label.setMinimumSize(d);
                label.setHorizontalAlignment( SwingConstants.CENTER );
                labels[i] = label;
                labelsPanel.add(label);
            }
        }
    }

    protected void createSlotsPanel() {
        slotsPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

        Dimension d = new Dimension( 60,
            CardPainter.CARD_HEIGHT);

        for (int i = 0; i < cards.length; i++ ) {
            IconImpl iconImpl = new IconImpl(d);
            cards[i] = new CardPanel(iconImpl , this);
            cards[i].addMouseListener(mouseListener);
            slotsPanel.add(cards[i]);
        }
    }

    protected void addLabels() {

        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 1;

        // The cast assumes the container already uses GridBagLayout, and it throws
        // ClassCastException otherwise.
        GridBagLayout gbl = (GridBagLayout) getLayout();
        gbl.setConstraints(labelsPanel, c);
        add(labelsPanel);
    }

    protected void removeLabels() {
        remove(labelsPanel);
    }

    protected void addPanels() {

        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;

        GridBagLayout gbl = (GridBagLayout) getLayout();
        gbl.setConstraints(slotsPanel, c);
        add(slotsPanel);
    }
}

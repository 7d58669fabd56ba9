/*
 * Builds the Swing parts of a 17-slot shelf view: a row of numbered slot labels and a row of card
 * panels, each holding an icon. createLabels builds the label row only once, while
 * createSlotsPanel replaces slotsPanel each time it is called. addPanels and addLabels place the
 * two rows into this container's GridBagLayout, cards in grid row 0 and labels directly beneath in
 * row 1. removeLabels takes the label row out again, and addLabels can put it back.
 */
package com.cisco.ctc454.ui.shelf;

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

  private final static int SHELF_SLOT_COUNT = 17;
  private final static float FONT_TO_CARD_W_RATIO = 1.0F / 3F;
  /**
   * Math.round(10F) is 10, so this font has the same size as labelFont.
   */
  private final static Font TEXT_FONT =
    new Font("Arial", Font.PLAIN, Math.round(10F));
  private final static Font labelFont = new Font("Arial", Font.PLAIN, 10);

  public ShelfLayout(IChassisModel model, ShelfViewController shelfViewController) {
    super(model, shelfViewController);
  }

  public int getShelfSlotCount() {
    return SHELF_SLOT_COUNT;
  }

  protected Font getTextFont() {
    return TEXT_FONT;
  }

  /**
   * The null check makes repeated calls keep the first labels panel and label array rather than
   * rebuilding them.
   */
  protected void createLabels() {
    if (labelsPanel == null) {
      // One row of 17 equal columns with no gaps gives every label the same width.
      labelsPanel = new JPanel(new GridLayout(1, SHELF_SLOT_COUNT, 0, 0));
      Dimension labelDimension = new Dimension(30, 12);
      labels = new JLabel[SHELF_SLOT_COUNT];
      for (int i = 0; i < labels.length; i++) {
        // Labels are 1-based: index 0 shows "1" and index 16 shows "17".
        JLabel label = new JLabel("" + (i + 1));
        label.setFont(labelFont);
        // The 30-pixel width is the same as the card icon width in createSlotsPanel, so each label
        // is as wide as one card.
        label.setPreferredSize(labelDimension);
        label.setMinimumSize(labelDimension);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        labels[i] = label;
        labelsPanel.add(label);
      }
    }
  }

  /**
   * Fills every element of the existing cards array, so that array must already be allocated; its
   * length is not checked against SHELF_SLOT_COUNT here.
   */
  protected void createSlotsPanel() {
    slotsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    // Math.round(275F) is 275, so each card icon is 30 by 275.
    Dimension dimension = new Dimension(30, Math.round(275F));
    for (int i = 0; i < cards.length; i++) {
      IconImpl icon = new IconImpl(dimension);
      cards[i] = new CardPanel(icon, this);
      // All cards share the one mouseListener.
      cards[i].addMouseListener(mouseListener);
      slotsPanel.add(cards[i]);
    }
  }

  protected void addLabels() {
    // first add the labels on last row
    GridBagConstraints labelConstraints = new GridBagConstraints();
    labelConstraints.gridx = 0;
    labelConstraints.gridy = 1;
    // The cast needs this container to use a GridBagLayout already; any other layout throws
    // ClassCastException.
    GridBagLayout mainLayout = (GridBagLayout) getLayout();
    mainLayout.setConstraints(labelsPanel, labelConstraints);
    add(labelsPanel);
  }

  protected void removeLabels() {
    remove(labelsPanel);
  }

  protected void addPanels() {
    // then add the cards panels above labels
    GridBagConstraints panelConstraints = new GridBagConstraints();
    panelConstraints.gridx = 0;
    panelConstraints.gridy = 0;
    GridBagLayout mainLayout = (GridBagLayout) getLayout();
    mainLayout.setConstraints(slotsPanel, panelConstraints);
    add(slotsPanel);
  }

}

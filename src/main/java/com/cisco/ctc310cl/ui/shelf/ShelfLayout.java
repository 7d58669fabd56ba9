/*
 * Draws a two-slot shelf as a single row: a slots panel with one CardPanel per slot, a label "1"
 * to its left and a label "2" to its right. createSlotsPanel fills the inherited cards array and
 * slotsPanel, and createLabels fills labels, labelsPanel and rightLabelsPanel. addLabels and
 * addPanels then place these three panels in columns 0, 2 and 1 of this component's grid. Both add
 * methods cast getLayout() to GridBagLayout, so this component must be using that layout when they
 * run.
 */
package com.cisco.ctc310cl.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.ui.ShelfViewController;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardPanel;
import sellatix.util.gui.IconImpl;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A panel which shows a cartoon version of the shelf. It has card panels for
 * the slots and labels for the slot numbers on either side.
 */
public class ShelfLayout extends AbstractShelfLayout
{
  /**
   * Fixes the size of the labels array and the number of CardPanels that createSlotsPanel builds.
   */
  static final int SHELF_SLOT_COUNT = 2;
  static final Font TEXT_FONT = new Font("Arial", Font.PLAIN, 10);
  /**
   * Grid column and row for each slot index: slot 0 goes to (0,0) and slot 1 to (1,0), so the
   * cards sit side by side in one row.
   */
  static int[] slot2x = { 0, 1 };
  static int[] slot2y = { 0, 0 };

  /**
   * Each ShelfLayout has its own right-hand panel; createLabels builds it along with the labels.
   */
  protected JPanel rightLabelsPanel; // Holds the slot labels shown
                                                // right of the slots

  public ShelfLayout(IChassisModel shelf, ShelfViewController ctrl)
  {
    super(shelf, ctrl);
  }

  public int getShelfSlotCount()
  {
    return SHELF_SLOT_COUNT;
  }

  protected Font getTextFont()
  {
    return TEXT_FONT;
  }

  protected void createLabels()
  {
    // The null check builds the labels only once, so later calls keep the existing panels and
    // labels instead of making duplicates.
    if (labelsPanel == null)
    {
      labelsPanel = new JPanel(new GridLayout(1, 1, 0, 0));
      rightLabelsPanel = new JPanel(new GridLayout(1, 1, 0, 0));

      // Sets both preferred and minimum size, so each label keeps a 10 by 12 area when space is
      // tight.
      Dimension dim = new Dimension(10, 12);
      labels = new JLabel[SHELF_SLOT_COUNT];

      // Walks cards.length rather than SHELF_SLOT_COUNT, so cards must already be allocated with
      // no more than two entries, or labels[i] overruns its array.
      for (int i = 0; i < cards.length; i++)
      {
        JLabel lbl = new JLabel();
        lbl.setFont(TEXT_FONT);
        lbl.setPreferredSize(dim);
        lbl.setMinimumSize(dim);
        lbl.setHorizontalAlignment(SwingConstants.CENTER);
        // Both branches give the label its one-based slot number. Index 0 gets "1" and goes into
        // the left panel; every later index, here only 1 with text "2", goes into the right panel.
        if (i == 0)
        {
          lbl.setText("" + (i + 1)); // $NON-NLS-1$
          labels[i] = lbl;
          labelsPanel.add(lbl);
        }
        else
        {
          lbl.setText("" + (i + 1)); // $NON-NLS-1$
          labels[i] = lbl;
          rightLabelsPanel.add(lbl);
        }
        
      }
    }
  }

  protected void createFanPanel()
  {
    // Do nothing
  }

  protected void createSlotsPanel()
  {
    GridBagLayout gb = new GridBagLayout();
    slotsPanel = new JPanel(gb);

    // Only a minimum size is set, 600 by 80, so the GridBag parent cannot squeeze the card row
    // below that.
    Dimension dim = new Dimension(600, 80);
    slotsPanel.setMinimumSize(dim);
    // Each pass makes a CardPanel whose icon is sized by CardPainter.getSlotDim for the one-based
    // slot (i + 1), places it by slot2x and slot2y, and wires in the shared mouseListener so
    // clicks on any card reach this layout.
    for (int i = 0; i < SHELF_SLOT_COUNT; i++)
    {
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = slot2x[i];
      c.gridy = slot2y[i];

      IconImpl slot = new IconImpl(CardPainter.getSlotDim(i + 1));
      cards[i] = new CardPanel(slot, this);
      cards[i].setFont(TEXT_FONT);
      cards[i].addMouseListener(mouseListener);
      gb.setConstraints(cards[i], c);
      slotsPanel.add(cards[i]);
    }
  }

  /**
   * Puts the left labels in column 0 and the right labels in column 2, leaving column 1 for
   * slotsPanel from addPanels; VERTICAL fill stretches the labels to the height of the card row.
   */
  protected void addLabels()
  {
    GridBagConstraints c_labels = new GridBagConstraints();
    c_labels.fill = GridBagConstraints.VERTICAL;
    c_labels.gridx = 0;
    c_labels.gridy = 0;
    ((GridBagLayout) getLayout()).setConstraints(labelsPanel, c_labels);
    this.add(labelsPanel);
    
    c_labels = new GridBagConstraints();
    c_labels.fill = GridBagConstraints.VERTICAL;
    c_labels.gridx = 2;
    c_labels.gridy = 0;
    ((GridBagLayout) getLayout()).setConstraints(rightLabelsPanel, c_labels);
    this.add(rightLabelsPanel);
    
  }

  /**
   * Removes both label panels, undoing addLabels.
   */
  protected void removeLabels()
  {
    this.remove(labelsPanel);
    this.remove(rightLabelsPanel);
  }

  protected void addPanels()
  {
    GridBagConstraints c_slot = new GridBagConstraints();
    // Column 1 sits between the two label columns that addLabels uses.
    c_slot.gridx = 1;
    c_slot.gridy = 0;
    
    ((GridBagLayout) getLayout()).setConstraints(slotsPanel, c_slot);
    this.add(slotsPanel);
  }

  /**
   * Passes the slot number straight to CardPainter.getSlotDim, as createSlotsPanel does with its
   * one-based index.
   */
  protected Dimension getSlotDim(int slot)
  {
    return CardPainter.getSlotDim(slot);
  }
  
  public void destroy()
  {
    super.destroy();
  }
}

/*
 * Draws a shelf as two rows of card slots with numbered labels: a main row of 17 slots and an FMEC
 * row of 12 slots. Both rows share the inherited labels and cards arrays, indexed 0..28, with FMEC
 * entries starting at index 17. createLabels and createSlotsPanel build the main row and then the
 * FMEC row. addLabels and addPanels then place the panels those methods built into this panel's
 * GridBagLayout: FMEC slots at gridy 0, FMEC labels at 1, main slots at 2 and main labels at 3.
 * destroy empties the FMEC slot panel before the inherited teardown runs.
 */
package com.cisco.ctc455.ui.shelf;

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

public class ShelfLayout extends AbstractShelfLayout { 
   /**
    * Also the index of the first FMEC slot, so FMEC slots run from index 17 to 28.
    */
   public static final int SHELF_SLOT_COUNT = 17;
   public static final int FMEC_SHELF_SLOT_COUNT = 12;
   private static final Font TEXT_FONT = new Font("Arial", Font.PLAIN, 8);
   private static final Font labelFont = new Font("Arial", Font.PLAIN, 10);

   private JPanel fmecLabelsPanel;
   private JPanel fmecSlotsPanel;
   

   public ShelfLayout(IChassisModel chassisModel, ShelfViewController shelfViewController) {
      super(chassisModel, shelfViewController);
   }

   /**
    * Gives 17 + 12 = 29, which sizes the labels array and bounds the FMEC loops.
    */
   public int getShelfSlotCount() {
      return SHELF_SLOT_COUNT + FMEC_SHELF_SLOT_COUNT;
   }
   
   protected Font getTextFont() {
      return TEXT_FONT;
   }

   protected int getFirstRowSlotCount() {
      return SHELF_SLOT_COUNT;
   }
   
   
   protected void createLabels() {
      if (this.labelsPanel == null) {
         // The null check makes repeated calls keep the existing labels; the array holds all 29
         // entries so createFmecLabels can fill indexes 17..28.
         this.labelsPanel = new JPanel(new GridLayout(1, getFirstRowSlotCount(), 0, 0));
         Dimension labelDim = new Dimension(26, 12);
         this.labels = new JLabel[getShelfSlotCount()];
         for (int i = 0; i < getFirstRowSlotCount(); i++) {
            // Label text is one-based: index 0 shows "1" and index 16 shows "17".
            JLabel label = new JLabel("" + (i + 1));
            label.setFont(labelFont);
            label.setPreferredSize(labelDim);
            label.setMinimumSize(labelDim);
            label.setHorizontalAlignment(JLabel.CENTER);
            this.labels[i] = label;
            labelsPanel.add(label);
         }

         // Runs only inside the outer null guard, and createFmecLabels has its own guard as well.
         createFmecLabels();
      }
   }

   protected void createSlotsPanel() {
      slotsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      // Each main slot is 26 pixels wide, matching the 26-pixel labels above, and 220 pixels tall.
      Dimension slotDim = new Dimension(26, Math.round(220));

      for (int i = 0; i < getFirstRowSlotCount(); i++) {
         IconImpl icon = new IconImpl(slotDim);
         // Only main-row cards get mouseListener registered here; the FMEC cards built in
         // createFmecSlotsPanel are created without it.
         cards[i] = new CardPanel(icon, this);
         cards[i].addMouseListener(mouseListener);
         slotsPanel.add(cards[i]);
      }

      createFmecSlotsPanel();
   }

   protected void addLabels() {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      // Row 3 puts the main labels directly under the main slots at row 2, while the FMEC slots
      // and labels take rows 0 and 1 above them.
      gridBagConstraints.gridy = 3;
      ((GridBagLayout) getLayout()).setConstraints(labelsPanel, gridBagConstraints);   
      add(labelsPanel);

      addFmecLabels();
   } 

   protected void removeLabels() {
      remove(labelsPanel);
   }  
   
   
   protected Font getTextFont(int slot) {
      return TEXT_FONT;
   }   
   
   protected void addPanels() {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 2;  
      ((GridBagLayout) getLayout()).setConstraints(slotsPanel, gridBagConstraints);   
      add(slotsPanel);

      addFmecPanels();      
   }   
   

      
   private void createFmecLabels() {
      if (this.fmecLabelsPanel == null) {
         this.fmecLabelsPanel = new JPanel(new GridLayout(1, FMEC_SHELF_SLOT_COUNT, 0, 0));
         // FMEC labels are 37 pixels wide, against 26 for the main row.
         Dimension labelDim = new Dimension(37, 12);
         // Starting at index 17 gives labels "18" through "29" and stores them after the main-row
         // labels.
         for (int i = SHELF_SLOT_COUNT; i < getShelfSlotCount(); i++) {
            JLabel label = new JLabel("" + (i + 1));
            label.setFont(labelFont);
            label.setPreferredSize(labelDim);
            label.setMinimumSize(labelDim);
            label.setHorizontalAlignment(JLabel.CENTER);
            this.labels[i] = label;
            this.fmecLabelsPanel.add(label);
         }
      }
   }   
   
   private void createFmecSlotsPanel() {
      GridBagLayout gb = new GridBagLayout();
      this.fmecSlotsPanel = new JPanel(gb);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridy = 0;
      constraints.gridx = 0;
      constraints.gridwidth = 1;
      
      // Each FMEC card takes its own column in row 0, with gridx running from 0 to 11.
      for (int i = SHELF_SLOT_COUNT; i < getShelfSlotCount(); i++) {
         IconImpl icon = new IconImpl(FmecBlankCard.SINGLE_SLOT_DIM);
         cards[i] = new CardPanel(icon, this);
         gb.setConstraints(cards[i], constraints);
         fmecSlotsPanel.add(cards[i]);
         constraints.gridx++;
      }     
   } 
     
   private void addFmecLabels() {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;  
      ((GridBagLayout) getLayout()).setConstraints(fmecLabelsPanel, gridBagConstraints);   
      add(fmecLabelsPanel);      
   }
   
   private void addFmecPanels() {
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 0;  
      ((GridBagLayout) getLayout()).setConstraints(fmecSlotsPanel, gridBagConstraints2);   
      add(fmecSlotsPanel);
   }  
   
   
   public void destroy() {
      // The null check lets destroy run before createSlotsPanel has built the FMEC panel, or run
      // twice.
      if (fmecSlotsPanel != null) {
         fmecSlotsPanel.removeAll();
         fmecSlotsPanel = null;
      }
      super.destroy();
   }
}

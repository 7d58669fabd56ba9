/*
 * Builds the shelf picture for a fourteen-slot chassis: a row of card panels with a row of slot
 * numbers beneath it. createSlotsPanel fills the inherited cards array with CardPanels, each given
 * a 34 by 264 icon and the shared mouseListener, and lines them up in a FlowLayout with no gaps.
 * createLabels makes one centred label per card, numbered from 1, in a single-row grid. addPanels
 * places the slots in grid row 0 and addLabels places the labels in row 1 of the container's
 * GridBagLayout, so each number sits under its slot. Both create methods read cards.length, so
 * that array must exist before either of them runs.
 */
package com.cisco.ctc600.ui.shelf;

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

public class ShelfLayout extends AbstractShelfLayout
{	
	private static final int SHELF_SLOT_COUNT = 14;
	private static final Font textFont = new Font("Arial", Font.PLAIN, 8);
	private static final Font labelFont = new Font("Arial", Font.PLAIN, 10);
	
	public ShelfLayout(IChassisModel chassisModel,
			ShelfViewController shelfViewController)
	{
		super(chassisModel, shelfViewController);
	}

	public int getShelfSlotCount()
	{
		return SHELF_SLOT_COUNT;
	}

	protected Font getTextFont()
	{
		return textFont;
	}

	protected void createLabels()
	{
		// The labels are built only once; later calls keep the existing panel and labels.
		if(labelsPanel == null)
		{
	        // The grid has one row and one column per card. The 34-pixel label width below matches
	        // the card icon width, so each number lines up with its slot.
	        labelsPanel = new JPanel(new GridLayout(1, cards.length, 0, 0));
	        Dimension labelSize = new Dimension(34, 12);
	        labels = new JLabel[getShelfSlotCount()];
	        for(int i=0;i<cards.length;i++)
			{
				// Slot numbers are 1-based: index 0 shows "1" and index 13 shows "14".
				JLabel label = new JLabel("" + (i+1));
	        	label.setFont(labelFont);
	        	label.setPreferredSize(labelSize);
	        	label.setMinimumSize(labelSize);
	        	label.setHorizontalAlignment(SwingConstants.CENTER);
	        	labels[i] = label;
	        	labelsPanel.add(label);
			}
		} 
	}

	protected void createSlotsPanel()
	{ 
		slotsPanel = new JPanel(new FlowLayout(0, 0, 0));
		for(int i=0;i<cards.length;i++)
		{   
            IconImpl icon = null;
            icon = new IconImpl(new Dimension(34, 264));
            cards[i] = new CardPanel(icon, this);
            cards[i].addMouseListener(mouseListener);
            slotsPanel.add(cards[i]);
		}
	}
	
	protected void createFanPanel()
	{
	}

	protected void setFanPanelSize(int insetHeight)
    {
    }
	
	/**
	 * The type argument is ignored, so every type gets the same 8-point text font.
	 */
	protected Font getTextFont(int type)
	{
		return textFont;
	}
	
	protected void addLabels()
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 1;
		((GridBagLayout) getLayout()).setConstraints(labelsPanel, c);
		add(labelsPanel);
	}
	
	protected void removeLabels()
	{
		remove(labelsPanel);
	}

	protected void addPanels()
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		((GridBagLayout) getLayout()).setConstraints(slotsPanel, c);
		add(slotsPanel);
	} 
}

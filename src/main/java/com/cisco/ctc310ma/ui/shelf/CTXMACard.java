/*
 * Draws a card graphic with two labelled RJ45 connectors and a column of pluggable slots, and
 * routes tooltip lookups to whichever slot is under the mouse. The constructor finds the card's
 * slot descendants and builds one PpmSlot for each, placed by getPpmBounds. paintIcon later draws
 * those slots and numbers them using the same bounds, so both must agree on the index. All
 * positions come from constants in CardPainter.
 */
package com.cisco.ctc310ma.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.ui.ppm.PpmSlot;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.List;

public class CTXMACard extends CardGraphic {
	
	/**
	 * Filled by createChildren during construction, so index i holds the slot built from the i-th
	 * descendant slot model.
	 */
	private PpmSlot[] ppmSlots = null;

	public CTXMACard(EntityModel mod, AbstractShelfLayout parent)
	{
		super(mod, parent, new SDebug(AbstractShelfLayout.db, "CTXCard"));
		createChildren();
	}
	
	private void createChildren()
	{
		// pluggable slots (eq type 149) below this card
		List slots = entityM.getDescendantsOfEqType(149);
		// The array is sized to the number of descendant slots. With none, the array is empty and
		// no slots are drawn or hit-tested.
		ppmSlots = new PpmSlot[slots.size()];
		for (int i = 0; i < slots.size(); i++)
		{
			PluggableSlotModel pm = (PluggableSlotModel)slots.get(i);
		
			ppmSlots[i] = new PpmSlot(pm, parent, db, getPpmBounds(i));			
		}
	}

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        super.paintIcon(c, g, x, y);

        Graphics2D g2 = (Graphics2D)g;

        g2.setFont(g2.getFont().deriveFont(Font.BOLD));

        g2.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        Font font = g2.getFont();
        
        Color orgC = g2.getColor();
        g2.setColor(Color.black);

        int dx = CardPainter.OPTICON_X_OFFSET;
        int dy = CardPainter.OPTICON_Y_OFFSET;

		CardPainter.paintRJ45(g2, "CRAFT", dx, dy);
		
        // The LAN connector sits at the same x, one PORT_WIDTH plus RJ45_Y_SPACING below the CRAFT
        // one.
        dy += CardPainter.PORT_WIDTH + CardPainter.RJ45_Y_SPACING;
		CardPainter.paintRJ45(g2, "LAN", dx, dy);
        
        if (ppmSlots != null)
        {
			for (int i = 0; i < ppmSlots.length; i++)
			{
				if (ppmSlots[i] != null)
				{
					ppmSlots[i].draw(g2);
					Rectangle bounds = getPpmBounds(i);
					// The number label starts at the slot's horizontal centre, 8 pixels below its
					// bottom edge. Slot index 0 is labelled 1.
					float left = (float)(bounds.getX() + bounds.getWidth() / 2);
					float top = (float)(bounds.getY() + bounds.getHeight() + 8);
					drawLabel(g2, String.valueOf(i+1), left, top);
				}
			}
        }        
        
        // Restores the caller's drawing colour after the black text and slots.
        g2.setColor(orgC);
    }
    
    protected Rectangle getPpmBounds(int i)
	{
		int left = CardPainter.OPTICON_X_OFFSET;
		// Slots stack downward from CONTROLLER_OPTICON_Y_OFFSET: slot 0 starts there, slot 1
		// starts PORT_HEIGHT plus CONTROLLER_OPTICON_Y_SPACING lower, and so on.
		int top = CardPainter.CONTROLLER_OPTICON_Y_OFFSET + 
					i * (CardPainter.PORT_HEIGHT + CardPainter.CONTROLLER_OPTICON_Y_SPACING);
		return new Rectangle(left, top, CardPainter.PORT_WIDTH, CardPainter.PORT_HEIGHT);
    }

	public String getTooltipText(MouseEvent me)
	{
		try
		{
			// The first slot containing the mouse point supplies the text, and if none does the
			// superclass answers. Any exception is logged and yields null.
			for (int i = 0; i < ppmSlots.length; i++)
			{
				if (ppmSlots[i].contains(me.getPoint()))
				{
					return ppmSlots[i].getTooltipText(me);
				}
			}
		}
		catch (Exception e)
		{
			db.println("exception in getTooltipText: " + e);
			if (db.on())
			{
				SDebug.printStackTrace(e);
			}
			return null;
		}
		return super.getTooltipText(me);
	}

    private void drawLabel(Graphics2D g2, String s, float x, float y)
    {
        Font saved = g2.getFont();
        // Draws at 7 points, then restores the previous font so later text is unaffected.
        g2.setFont(saved.deriveFont(7f));
        g2.drawString(s, x, y);
        g2.setFont(saved);        
    }

}

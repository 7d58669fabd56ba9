/*
 * Draws a demultiplexer card whose optics ports are laid out as small squares in groups of eight,
 * then paints one connector per port on top of the base card icon.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;

public class Dmx32Card extends AbstractMuxDmxCard
{
	public Dmx32Card( EntityModel model, AbstractShelfLayout myShelfLayout, SDebug db)
	{
		super(model, myShelfLayout, db, true);
	}

	protected void addPortGraphics( EntityModel model )
	{
		if( model instanceof ModuleModel )
		{
			ModuleModel module = (ModuleModel) model;

			List portModels = module.getChildren();
			numPorts = portModels.size();
			portGraphics = new OpticsPortGraphic[numPorts];

			int len = 2;
			int wid = 2;
			int height = 20;
			// Each square is a quarter of the card width minus 4; for example, a 44-pixel card
			// gives squares of 10.
			int width = (cardPainter.getCardWidth() - 4) / 4; //card width minus insets
			for (int i = 0; i < numPorts ; i++)
			{
				// Each group of eight ports forms two sub-rows of four, and groups are 20 pixels
				// apart. With width 10, port 13 is group 1, column 5, so x = 2 + 10 = 12 and y =
				// offset + 20 + 10.
				int currentRow = i / 8;
				int currentColumn = i % 8;
				portGraphics[i] = new OpticsPortGraphic( this,
																								 len + (width) * ( currentColumn % 4 ),
																								 cardPainter.getMiniOpticonYOffset() + height * currentRow + width * ( currentColumn / 4 ),
																								 width,
																								 width,
																								 (OpticsPortModel) portModels.get(i));
			}
		}
	}

	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		Graphics2D g2d = (Graphics2D)g;
		super.paintIcon(c,g2d,x,y);

		//draw each connector
		if( portGraphics != null )
		{
			for( int i = 0; i < portGraphics.length; i++ )
			{
				// The last connector flag is passed as true only when the card has 11 or more
				// ports.
				if( numPorts < 11 )
				{
					if( portGraphics[i] != null )
					{
						portGraphics[i].drawOnlyOneConnector( g2d, false, false);
					}
				}
				else
				{
					if( portGraphics[i] != null )
					{
						portGraphics[i].drawOnlyOneConnector( g2d, false, true);
					}
				}
			}
		}
	}
}

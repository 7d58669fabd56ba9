/*
 * Draws a demultiplexer card with ports placed in groups of eight, each group two sub-rows of four
 * squares, and groups 15 pixels apart; it then paints a connector for each port over the base
 * icon.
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

public class Dmx40Card extends AbstractMuxDmxCard
{
	public Dmx40Card( EntityModel model, AbstractShelfLayout myShelfLayout, SDebug db)
	{
		super(model, myShelfLayout, db, true);
	}

	protected void addPortGraphics( EntityModel model )
	{
		int len = 2;
		int wid = 2;
		int height = 15;
		int x,y;

		if( model instanceof ModuleModel )
		{
			ModuleModel module = (ModuleModel) model;
			List portModels = module.getChildren();

			numPorts = portModels.size();
			portGraphics = new OpticsPortGraphic[numPorts];

			// The square side is a quarter of the card width minus 4; a 64-pixel card gives 15.
			int length = (cardPainter.getCardWidth() - 4) / 4; //card width minus insets
			for (int i = 0; i < numPorts ; i++)
			{
				// For example, with side 15, port 9 is group 1, column 1, giving x = 2 + 15 = 17
				// and y = offset + 15 + 0.
				int currentRow = i / 8;
				int currentColumn = i % 8;
				x = len + length * ( currentColumn % 4 );
				y = cardPainter.getMiniOpticonYOffset() + height * currentRow + length * ( currentColumn / 4 );
				portGraphics[i] = new OpticsPortGraphic( this,  x, y,
																								 length,
																								 length,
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
				// Connectors are drawn with the last flag true only when there are 11 or more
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

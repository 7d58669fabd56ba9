/*
 * Draws a card in the shelf view with one port graphic per child entity of the module, and routes
 * tooltips and alarm colours to those graphics. The constructor builds the port graphics in child
 * order. update relies on that order, matching each child port to the port graphic with the same
 * index, so the two must stay aligned. dispose releases each port before the card itself, and
 * paintIcon draws the ports over the card body.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

public class FcmrCard extends CardGraphic
{

	protected FcmrPortGraphic[] portGraphics = null;
	private static final int LINE_RATE_ONLY = 0;
	private static final int DISTANCE_EXTENSION = 1;

	public FcmrCard( EntityModel entity, AbstractShelfLayout layout )
	{
		super( entity, layout, new SDebug(AbstractShelfLayout.db, "FC_MR:" + entity.getSlot()), true );
    
		if ( entity instanceof ModuleModel )
		{
			List children = entity.getChildren();
			portGraphics = new FcmrPortGraphic[ children.size() ];
			
			for ( int i = 0; i < children.size(); i++ )
			{
				// Port i sits at multi-port offset + xSpacing*i and opticon Y offset + ySpacing*i.
				// For example, port 2 is two spacings from port 0 on both axes.
				portGraphics[i] = new FcmrPortGraphic( this, cardPainter.getMultiPortOpticonXOffset() + cardPainter.getOpticonXSpacing() * i, 
						cardPainter.getOpticonYOffset() + cardPainter.getOpticonYSpacing() * i, 
						(PortModel)children.get(i) );
			}
		}
		// Applies the alarm status already stored, so ports show the right colour before the first
		// alarm notification arrives.
		if ( alarmStore != null )
			update( alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus() );
	}
     
	/**
	* @see sellatix.cms.ui.shelf.CardGraphic#getTooltipText(java.awt.event.MouseEvent)
	*/
	public String getTooltipText( MouseEvent e )
	{
		try
		{
			// The first port whose rectangle contains the mouse point supplies the text. Otherwise
			// the card's own tooltip is used, and any exception is logged and gives an empty
			// string.
			for ( int i = 0; i < portGraphics.length; i++ )
			{
				if ( portGraphics[i].contains( e.getPoint() ) )
					return ( portGraphics[i].getTooltipText() );
			}
			return super.getTooltipText( e );
		}
		catch ( Exception ex )
		{
			db.printStackTrace(ex);
		}
		return "";
	} 

	protected String getModeLabel()
	{
		String modeLabel = "";
		// The label is the attribute key in parentheses; for example, key "X" becomes "(X)".
		Attribute attr = ElementDefaults.getAttributeForCardOperMode( (ModuleModel)entityM, "FcmrCardMode" );
		return("(" + attr.getKey() + ")");

	}
	
	public void update( Observable o, Object arg )
	{
		super.update(o, arg);
		// Only AlarmStatus arguments recolour the ports; all other updates are left to the
		// superclass.
		if ( arg instanceof AlarmStatus )
		{
			List children = entityM.getChildren();
			for ( int i = 0; i < portGraphics.length; i++ )
			{
				PortModel portM = (PortModel)children.get(i);
				IAlarmStatus as = alarmStore.getEntityAlarmStatus( portM );
				// A port with no alarm status of its own keeps its previous colour.
				if ( as == null )
					continue;
				if ( db.on() )
				{
					int slotNo = entityM.getSlot();
					db.println( "SlotNo=" + slotNo +  ", PortNo=" + portM.getPort()
						    + ", portEqType=" + portM.getEqType()
						    + ", AlarmStatus=" + as 
						    + ", highest=" + as.getHighestSeverity() );
				}
				// setAlarmState repaints only when the severity changes and the port's admin state
				// is 0.
				portGraphics[i].setAlarmState( as.getHighestSeverity() );
			}
		}
	}

	/**
	 * @see sellatix.cms.ui.shelf.CardGraphic#dispose()
	 */
	public void dispose()
	{
		for ( int i = 0; i < portGraphics.length; i++ )
		{
			portGraphics[i].dispose();
			portGraphics[i] = null;
		}
		portGraphics = null;
		super.dispose();
	}

	public void paintIcon( Component c, Graphics g1, int x, int y )
	{
		Graphics2D g = (Graphics2D)g1;
		// Ports are drawn after the card body so they appear on top of it.
		super.paintIcon( c, g1, x, y );
		
		for ( int i = 0; i < portGraphics.length; i++ )
		{
			portGraphics[i].draw( g );
		}
	}
}

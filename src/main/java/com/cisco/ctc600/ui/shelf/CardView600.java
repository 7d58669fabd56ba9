package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;

/*
	Display for every optical paddle board. Extends CardView to 
	add the display of ports and optical paddle board image.
*/

public class CardView600 extends CardView
{
	
	// connector layout limits
	private static final int MAX_CONNECTORS=4;
	private static final int MAX_PORTS_PER_CONNECTOR=4;


	// constants for optical card dimension
	protected static final int PORT_WIDTH = 40;
	protected static final int PORT_HEIGHT = 20;
	
	protected static final int CARD_WIDTH = 45;
	protected static final int CARD_HEIGHT = 220;
	
	// constants for drawing the optical paddle board
	protected static final int TOP_SERIAL_OFFSET = 0;
	protected static final int SERIAL_WIDTH = 7;
	protected static final int SERIAL_HEIGHT = 20 ;
	protected static final int BOTTOM_SERIAL_OFFSET = 196;
	
	protected static final int TOP_EXTRACTOR_OFFSET = 10;
	protected static final int BOTTOM_EXTRACTOR_OFFSET = 168;
	protected static final int EXTRACTOR_WIDTH = 11;
	protected static final int EXTRACTOR_HEIGHT = 52 ;
	
	protected static final int LED_WIDTH = 5;
	protected static final int LED_HEIGHT = 6;
	protected static final int STATUS_LED_X_OFFSET = 15;
	protected static final int STATUS_LED_Y_OFFSET = 21;
	
	protected int eqType=95;
	
	/**
	 * Create a new <code>CardView600</code>.
	 * @param entMod Model of this card.
	 */
	public CardView600( EntityModel entMod)
	{
		super(entMod);
		eqType=entMod.getEqType();
		setLayout(null);
		// Sets the initial alarm color from the current card alarm state, without waiting for the
		// first notification.
		update(cardAlarmStore.getAlarmStatusObservable(), cardAlarmStore.getAlarmStatus());
	}

	/**
	 * Add the port graphics to the CardView600.
	 * @param physIntfc true if physical interfaces are being added.
	 */
	protected void addPorts( boolean physIntfc)
	{
		/*
			The ports are spread over at most MAX_CONNECTORS connectors;
			any ports left over after an even split go onto the last connector.
		*/
		CompoundBorder border = BorderFactory.createCompoundBorder( BorderFactory.createRaisedBevelBorder(),  // Outside Connector
														BorderFactory.createLoweredBevelBorder());  // Inside Connector
		// Starts at one connector per port and is capped at MAX_CONNECTORS below, so there are
		// never more than four connector panels.
		int conectors = portModels.size();
		int portNumActual = portModels.size();

		//set maximum number of connectors
		if( MAX_CONNECTORS < portModels.size())
			conectors = MAX_CONNECTORS;
		// Integer division; any remainder is placed on the last connector further down. With 10
		// ports, for example, there are 4 connectors of 2 ports each, and the remaining 2 go on
		// connector 4. An empty portModels makes conectors 0 and this division throws
		// ArithmeticException.
		int portNum = portNumActual/conectors;

		// newly added connector
		JPanel[] outerPanel = new JPanel[conectors]; 
		for( int i=0; i< conectors; i++)
		{
			outerPanel[i] = new JPanel( new GridLayout( 1, 0));
			outerPanel[i].setBorder( border);
			// in case only one port per connector compress a little the connector
			if( portNum == 1)  
				outerPanel[i].setBounds(14, 61 + i*27, PORT_WIDTH-24, PORT_HEIGHT);
			// otherwise display in full size
			else
				outerPanel[i].setBounds( 2, 61 + i*27, PORT_WIDTH, PORT_HEIGHT);
			add(outerPanel[i]);
		}

		//add ports
		GenericPortGraphic panel = null;
		EntityModel portM = null;
		int connIndex = 0;
		int portIndex = 0; 
		for( int k=0; k < conectors; k++)
		{
			for( int n=0; n < portNum; n++)
			{
				// connIndex counts ports consumed across all connectors, not a connector index.
				// After this loop it equals portIndex.
				portM = (EntityModel)portModels.get(connIndex++);
				// Only the evenly split ports are stored in ports[]. The leftover ports added
				// below are not, so updatePortAlarms sees them only through ports[i] being null.
				ports[portIndex] = panel = new GenericPortGraphic( this, portM, portM.getPort());
				portIndex++;
				outerPanel[k].add( panel);
			}
		}

		//add the rest of ports on the last connector
		int rest = portNumActual - portIndex;
		for( int m=0; m<rest; m++)
		{
			portM = (EntityModel)portModels.get(portIndex + m);
			outerPanel[conectors-1].add( panel = new GenericPortGraphic( this, portM, portM.getPort()));
		}
		
		repaint();
	} 
			                  
	/**
	 * Paints this card view, then draws the paddle board image on top.
	 *
	 * @param g Graphics context.
	 */
	public void paintComponent( Graphics g)
	{ 	
		super.paintComponent(g);
		paintIcon(g);
	}
	
	/**
	 * Returns eqt state. Returns null if model is not a PluggableModel.
	 */
	protected eEqState getState()
	{
		if( model instanceof PluggableModel)
			return((PluggableModel)model).getState();
		else
			return null;
	}

	protected IServiceState getServiceState() 
	{
		try {
			// Returns null and logs the error if the model is not an MfgEntityModel, or if the
			// call throws. getServiceColor then shows the disabled color.
			return ((MfgEntityModel) model).getServiceSt();
		} catch (Exception ex) {
			SDebug.printStackTrace(ex);
		}
		return null;
	}
	
	/***
		paintIcon
		
		Draws the paddle board physical representation of equipment. Called from paintComponent.
		
		Paints serial number, extractors, if is present then status led and service led, number of connectors,
		conection type.
	    @param g - graphic to paint upon. 
	
	*/
	public void paintIcon( Graphics g)
	{
		Graphics2D g2=( Graphics2D) g;
		// Models that are not pluggable get no paddle-board drawing at all. The state is read
		// again below, so it must stay non-null between the two calls.
		if (getState() == null)
			return;
		int stateVal=getState().value();

		//save stroke
		Stroke oldStroke=g2.getStroke();
		//set text font to bold
		g2.setFont( g2.getFont().deriveFont( java.awt.Font.BOLD));
		//enable anti-aliasing
		g2.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		RenderingHints.VALUE_ANTIALIAS_ON));
		Font f=g2.getFont();		
		g2.setStroke(new BasicStroke( 1.0f));
		
		//draw extractors
		g2.setColor(Color.gray);					
		
		// Extractors and serial labels are left out for equipment type 146. That type also places
		// its status LED higher, as set in getStatusLedYOffset.
		if( eqType != 146)
		{
			g2.fill( new Rectangle( 0, 0, EXTRACTOR_WIDTH, EXTRACTOR_HEIGHT));
			g2.fill( new Rectangle( 0, BOTTOM_EXTRACTOR_OFFSET, EXTRACTOR_WIDTH, EXTRACTOR_HEIGHT));
			
			g2.setColor(Color.black);
			g2.draw( new Rectangle( 0, 0, EXTRACTOR_WIDTH, EXTRACTOR_HEIGHT));
			g2.draw( new Rectangle( 0, BOTTOM_EXTRACTOR_OFFSET, EXTRACTOR_WIDTH, EXTRACTOR_HEIGHT));
			g2.setColor(Color.lightGray);
						
			//draw serial numbers
			g2.draw(new Rectangle( 3,TOP_SERIAL_OFFSET+3, SERIAL_WIDTH, SERIAL_HEIGHT));	
			g2.draw(new Rectangle( 3,BOTTOM_SERIAL_OFFSET, SERIAL_WIDTH, SERIAL_HEIGHT));	
		}
		g2.setColor(Color.black);
		
		//draw board type
		String eqLabel = model.getEqLabel();
		if( eqLabel.startsWith("OC"))
		{
			g2.setFont(f.deriveFont(9.f));
			// Drops the leading "OC" and any "_DWDM" suffix. For example, "OC48_DWDM" is shown as
			// "48".
			String displStr=eqLabel.substring(2,eqLabel.length());
			if( displStr.endsWith("_DWDM"))
				displStr=displStr.substring(0,displStr.length()-5);
			// The board type is drawn 10 pixels above the LED anchor point.
			g2.drawString(displStr, getLedXOffset(), getLedYOffset()-10);
			
		}

		// draw alarm status		 
		g2.setFont(f.deriveFont(8.f));
		g2.setColor(getStatusColor(stateVal));
		g2.fillOval(getLedXOffset(),getStatusLedYOffset(),LED_WIDTH, LED_HEIGHT);
		g2.setColor(Color.black);
		g2.drawString("O", getLedXOffset(), getStatusLedYOffset() + LED_HEIGHT);
		g2.drawString("STA", getLedXOffset() + LED_WIDTH + 3, getStatusLedYOffset() + LED_HEIGHT);

		//draw service status	 
		g2.setColor(getServiceColor(getServiceState()));
		g2.fillOval(getLedXOffset(),getServiceLedYOffset(),LED_WIDTH, LED_HEIGHT);
		g2.setColor(Color.black);
		g2.drawString("O", getLedXOffset(), getServiceLedYOffset() + LED_HEIGHT);
		g2.drawString("SRV", getLedXOffset() + LED_WIDTH + 3, getServiceLedYOffset() + LED_HEIGHT);
		
		if( eqType != 146)
		{
			//draw connector boundaries		
			g2.setColor(Color.darkGray);		
			float[] dash = {1.5f};	
			g2.setStroke (new BasicStroke ( 1.0f, BasicStroke.CAP_BUTT , BasicStroke.JOIN_MITER, 3.0f, dash, 0.0f));
			// The four dashed boxes are 27 pixels apart and are always drawn, whatever the number
			// of connector panels actually added.
			g2.draw( new Rectangle( 0, 59, CARD_WIDTH, PORT_HEIGHT+3));
			g2.draw( new Rectangle( 0, 59+27, CARD_WIDTH, PORT_HEIGHT+3));
			g2.draw( new Rectangle( 0, 59+2*27, CARD_WIDTH, PORT_HEIGHT+3));
			g2.draw( new Rectangle( 0, 59+3*27, CARD_WIDTH, PORT_HEIGHT+3));			
		}
		
		//restore Stroke
		g2.setStroke(oldStroke);
	}
	
	public void update(Observable o, Object arg)
	{
		// Ignores updates until the node model is initialized, which includes the call made from
		// the constructor.
		if( (model == null) || ( !(model.getNodeModel().isInited())))
			return;

		if( arg instanceof AlarmStatus)
		{
			setAlarmColor(((AlarmStatus)arg).getHighestSeverity());
			// Only these equipment types poll per-port alarms, because their port alarms do not
			// reach the card's own status.
			if( eqType == 87 ||
				eqType == 86 ||
				eqType == 251 ||
				eqType == 150)
				updatePortAlarms();
		}
		else if(arg instanceof Integer) 
		{
			// Any Integer notification triggers a re-read of the whole card status; the Integer's
			// value itself is not used.
			AlarmStatus alarmStatus = (AlarmStatus)cardAlarmStore.getAlarmStatus();
			setAlarmColor(alarmStatus.getHighestSeverity());
		}
	}

	/**
	 * Current in 2xOC-4 Optical cards we need to handle
	 * the alrms of the optical ports too, which are not 
	 * propagating back to the parent card, so we need to make
	 * pulling of the alrms
	 */
	 protected void updatePortAlarms()
	 {
	 	// Relies on numPorts not exceeding the length of either portModels or ports.
	 	for(int i=0;i<numPorts; i++)
	 	{
	 		PortModel pm= (PortModel)portModels.get(i);
	 		IAlarmStatus alarms=cardAlarmStore.getEntityAlarmStatus(pm);
	 		if( alarms != null && ports[i] != null)
	 		{
	 			ports[i].setAlarmState(alarms.getHighestSeverity());
	 		}
	 	}
	 }

	// All the following parameters and methods are supposed to be changed depending on the card
	
	/**
	 * Gets card size.
	 * @return card size.
	 */
	protected Dimension getCardSize()
	{
		return new Dimension( CARD_WIDTH, CARD_HEIGHT);
	}
	
	/**
	 * Gets preferred size. Used by containers -- bounds calculation.
	 */
	public Dimension getPreferredSize()
	{		
		return getCardSize();		
	}
	
	protected int getLedXOffset()
	{
		return STATUS_LED_X_OFFSET;
	}
	
	protected int getLedYOffset()
	{
		return STATUS_LED_Y_OFFSET;
	}
	
	protected int getStatusLedYOffset()
	{
		int yOffset=15;
		if( eqType == 146)
			yOffset = 7;
		return yOffset;
	}
	
	protected int getServiceLedYOffset()
	{
		int yOffset = 23;
		// Both branches give 23, so the service LED position is the same for every type.
		if( eqType == 146)
			yOffset = 23;	
		return yOffset;
	}
	
	/**
	 * Returns color for optical paddle board status led given an equipment state value.
	 * Red for state value 3, gray otherwise.
     * @param status Equipment state value.
     * @return Color for given state.
	 */
	protected Color getStatusColor( int status)
	{
		switch( status)
		{
			case 3:
	            				return Color.red;
            
			default: return Color.gray;  	
		}
	}
	
	protected Color getServiceColor( IServiceState state)
	{
		if (state == null)
			return ElementDefaults.OOS_DSBLD_COLOR.darker();

		int snmpState = state.getPSTValue();
		//won't draw service led unless is a fully provisioned entity
		eEqState eqState = getState();
		// A card that is absent, deleted or still loading shows a dimmed service LED, whatever its
		// service state.
		if  ( eqState == eEqState.NOT_PRESENT || 
			  eqState == eEqState.DELETED ||
			  eqState == eEqState.LOADING)
			return ElementDefaults.OOS_DSBLD_COLOR.darker();
			
		switch( snmpState)
		{																									
			// Only primary state value 0 is in service; every other value shows the major alarm
			// color.
			case 0:
					return ElementDefaults.IS_COLOR;
			default: 
					return ElementDefaults.MAJOR_ALARM_COLOR;
		}
	}
	
	
}

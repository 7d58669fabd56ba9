package sellatix.cms.ui.shelf;

import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.CubicCurve2D;
import java.util.Observable;
import java.util.Observer;

/**
 * Represents the graphical and state information for a 
 * port on an FC_MR card.
 *
 * Port color depends on the port admin state and alarm severity.
 */
public class FcmrPortGraphic
  extends Rectangle
  implements Observer
{
  //////////////////////////////////////////////////////////////////
  //
  //  Constants
  //
  //////////////////////////////////////////////////////////////////

  /**
   * Debug object for tracing.
   */
  protected final static SDebug db = new SDebug(  AbstractShelfLayout.db, "FcmrPortGraphic");

  //////////////////////////////////////////////////////////////////
  //
  //  Variables
  //
  //////////////////////////////////////////////////////////////////

  /**
   * Port number associated with this object.
   */
  public int portNo;
  /**
   * Slot number associated with this object.
   */
  public int slotNo;

  /**
   * Model representing a port on the node.
   */
   private PortModel portModel;

  
  /**
   * Model representing the interface on the node.
   */
  private InterfaceModel ifModel;
  
  /**
   * Module that contains this port object.
   */
  private CardGraphic parent;

  /**
   * Current port status as displayed in the port tool tip. 
   */
  private String statusString = "";

  /**
   * Current alarm profile as displayed in the port tool tip.
   */
  private String alarmProfileString = "";

  /** 
   * Current port color displayed in the port GUI element.
   */
  private Color currentColor = Color.gray;
  
  
  protected EntityCellRenderer myPortRenderer = new EntityCellRenderer();
  /** 
   * Current port alarm severity level.
   */
  private int currentSeverity = 0;

  /**
   * Current port administrative state.
   */
  private int currentAdminState = -1;

  /**
   * Current port service state type.
   */
  private int currentServiceStateType = -1;
  
  private int connector1XOffset;
  private int connector2XOffset;
  private int connector1YOffset;
  private int connector2YOffset;
  private Rectangle connector1;
  private Rectangle connector2;
  private int distance;
  
  private TDMTerminology terms;
  //////////////////////////////////////////////////////////////////
  //
  //  Methods
  //
  //////////////////////////////////////////////////////////////////

  /**
   * Constructor.
   *
   * @param card  module graphic that represents the card that contains this port.
   * @param x     left edge of port symbol.
   * @param y     top edge of port symbol.
   * @param port  model representing the port on the node.
   */
  public FcmrPortGraphic( final CardGraphic card, int x, int y, 
		       PortModel port )
  {
    // Size 1x1 is a placeholder until resize() applies the painter's port size below.
    super( x, y, 1, 1 );

    port.getNodeModelDelegate().getPlatform();
    terms = port.getNodeModel().getTDMTerminology();
    ICardPainter painter = card.getCardPainter();
    resize( painter.getPortWidth(), painter.getPortHeight() );
    
    connector1XOffset = x + painter.getPortConn1X();
    connector2XOffset = x + painter.getPortConn2X();

    connector1YOffset = y + painter.getPortConn1Y();
    connector2YOffset = y + painter.getPortConn2Y();

    connector1 = new Rectangle( connector1XOffset, connector1YOffset, 2, 2 );
    connector2 = new Rectangle( connector2XOffset, connector2YOffset, 2, 2 );

    distance = painter.getPortLoopbackDist();
    
    parent = card;
    portModel = port;
    slotNo = portModel.getSlot();
    portNo = portModel.getPort();
    // The interface lookup, observer registration and first state read run on a background thread.
    // Until it finishes, ifModel is null and the port shows gray with an empty status.
    new Thread("FcmrPort Init:" + slotNo + ":" + portNo )
    {
       public void run()
       {
          setIfModel( (InterfaceModel )portModel.getInterfaceModel() );
          registerWithModel();
          updateCurrentState();
       }
    }.start();

  } // constructor


private void setIfModel( InterfaceModel ifModelParam )
{
		// Reads the field db.on directly, where the rest of the class calls db.on().
		if ( db.on )
			db.println("ifModel being set is: " + ifModelParam);
		this.ifModel = ifModelParam;
}
  
/////////////////////////////////////////////////////////////////
/**
 * Handles updates from the port and interface models.
 */
/////////////////////////////////////////////////////////////////
  public void update( Observable o, Object arg )
  {
    if ( arg instanceof Integer )
    {
       // Only CHANGED updates trigger a state refresh; other arguments are ignored.
       if ( ((Integer)arg).equals( ModelUpdateType.CHANGED ) )
       {
          if ( db.on() ) db.println("Got state changed message ");
          updateCurrentState();
       }
    }
  } // method update

  /////////////////////////////////////////////////////////////////
  /**
   * Generates port description string for first part of tooltip.
   * @return  port description string.
   *          
   */
  /////////////////////////////////////////////////////////////////
  protected String getPortDescription()
  {
    StringBuffer buf = new StringBuffer( "Port " );
    buf.append( myPortRenderer.getPortString( portModel, false ) );
    buf.append( ", " );
    return buf.toString();
  } // method getPortDescription

  /////////////////////////////////////////////////////////////////
  /**
   * Creates the string that is displayed when the user 
   * hovers the mouse over the port.
   *
   * @return the port tool tip text.
   */
  /////////////////////////////////////////////////////////////////
  public String getTooltipText()
  {
    StringBuffer buf = new StringBuffer();
    buf.append( getPortDescription() );
    try
    {
        buf.append( statusString ); 
        buf.append(", Alarm Profile: ");
        buf.append(alarmProfileString);
    }
    catch ( Exception e )
    {
        if ( db.on() )
        {
            db.println("Failed trying to generate tooltip string: " + e.getMessage());
            db.printStackTrace(e);
        }
        buf = new StringBuffer("");
    }
    return buf.toString();
  } // method getTooltipText

  /////////////////////////////////////////////////////////////////
  /**
   * Deregisters this port object from ifModel and portModel 
   * observable signals.
   */
  /////////////////////////////////////////////////////////////////
  public void dispose()
  {
    if ( ifModel != null )
    {
       if ( db.on() ) db.println( "Deleting observer " + ifModel + " Slot " + slotNo );
       ifModel.deleteObserver( this );
    }
    portModel.deleteObserver( this );
  } // method dispose

  /////////////////////////////////////////////////////////////////
  /**
   * Port objects are equal only to themselves.
   */
  /////////////////////////////////////////////////////////////////
  public boolean equals( Object obj )
  {
    if ( obj instanceof FcmrPortGraphic )
    {
      return obj == this;
    }
    return super.equals( obj );
  } // method equals

  //////////////////////////////////////////////////////////////////
  /**
   * Called when there is a status change in one of the port
   * alarms. If the severity is different than the last time it
   * was called, stores it and, while the port is enabled, paints
   * the port in the new color.
   */
  //////////////////////////////////////////////////////////////////
  protected void setAlarmState( int severity )
  {
    if ( db.on() ) db.println( "set alrm st=" + severity );
    if ( currentSeverity != severity )
    {
      currentSeverity = severity;
      // The color changes only while the admin state is 0; otherwise the new severity is stored
      // and used at the next admin state change.
      if ( currentAdminState == 0 )
      {
	 currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity( currentAdminState, severity );
	 parent.repaint();
      }
    }
  } // method setAlarmState

  /////////////////////////////////////////////////////////////////
  /**
   * Updates the current state of the object. Includes admin state,
   * service state, and alarm profile name.
   */
  /////////////////////////////////////////////////////////////////
  private void updateCurrentState()
  {
    try 
    {
      alarmProfileString = portModel.getAlarmProfileName();
    }
    catch ( Exception ex )
    {
      alarmProfileString = "(Error Retrieving)";
    }
    // Both stay -1 when the interface is missing or the lookup fails, and -1 then counts as a
    // change like any other value.
    int adminState = -1; 
    int serviceStateType = -1;
    try
    {
      if ( ifModel != null )
      {
	adminState = ifModel.getAdminState();
	serviceStateType = ifModel.getServiceSt().getType();
      }
    }
    catch ( NoSuchInterface ex )
    {
      db.println("Caught exception in updateCurrentState");
      db.printStackTrace(ex);
    }

    if ( serviceStateType != currentServiceStateType )
    {
      currentServiceStateType = serviceStateType;
      statusString = terms.getTermForServiceState(currentServiceStateType);
    }
      
    if ( adminState != currentAdminState )
    {
      currentAdminState = adminState;
      currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity( currentAdminState, currentSeverity );
    }
    // Repaints on every call, even when nothing changed.
    parent.repaint();

  } // method updateCurrentState

  /////////////////////////////////////////////////////////////////
  /**
   * Gets the current color of this port. The color of the port
   * depends on the port state and alarm state.
   *
   * @return the current port color, depending on port and alarm state.
   */
  /////////////////////////////////////////////////////////////////
  protected Color getCurrentColor()
  {
    return currentColor;
  } // method getCurrentColor
  
  /////////////////////////////////////////////////////////////////
  /**
   * Registers this object as an observer of the interface model
   * and the port model.
   */
  /////////////////////////////////////////////////////////////////
  private void registerWithModel()
  {

    if ( ifModel != null )
    {
       if ( db.on() ) db.println( "registering with " + ifModel );
       ifModel.addObserver( this );
    }

    if ( db.on() ) db.println( "registering with " + portModel );
    portModel.addObserver( this );

   } // method registerWithModel

  public void draw( Graphics2D g2 )
    { 
      g2.setColor( getCurrentColor() );
	
      g2.fill(this);
      g2.setColor( Color.black ); 
      g2.draw( this );
      g2.fill( connector1 );
      g2.fill( connector2 );

      double conn1X = (double)connector1XOffset;
      double conn1Y = (double)connector1YOffset;
      double conn2X = (double)connector2XOffset;
      double conn2Y = (double)connector2YOffset;

      // Min and max let the control points lie just inside the vertical span, 1% of the gap in
      // from each end; e.g. y values 10 and 30 give 10.2 and 29.8.
      double smallestY = Math.min( conn1Y, conn2Y );
      double biggestY = Math.max( conn1Y, conn2Y );
      double smallestX = Math.min( conn1X, conn2X );
      double biggestX = Math.max( conn1X, conn2X );

      CubicCurve2D.Double cc = null;

      // A facility loopback bows left of the connectors, with a gray arrow; a terminal loopback
      // bows right in black. The bow is the port width / 2.25, so a width of 18 gives 8.
      if ( isFacilityLoopback() )
      {
	 cc = new CubicCurve2D.Double( conn1X, conn1Y, 
				       conn1X - 	getWidth() / 2.25, smallestY + Math.abs( conn1Y - conn2Y ) / 100.0, 
				       conn2X - 	getWidth() / 2.25, biggestY - Math.abs( conn1Y - conn2Y ) / 100.0, 
				       conn2X, conn2Y );
	 G1000CardView.drawArrow( g2, this, true, true, false, Color.gray );
	 Color oldColor = g2.getColor();
	 g2.setColor( Color.gray );
	 g2.draw( cc );
	 g2.setColor( oldColor );
      }
      else if ( isTerminalLoopback() )
      {
	 cc = new CubicCurve2D.Double( conn1X, conn1Y, 
				       conn1X + 	getWidth() / 2.25, smallestY + Math.abs( conn1Y - conn2Y ) / 100.0, 
				       conn2X +	getWidth() / 2.25, biggestY - Math.abs( conn1Y - conn2Y ) / 100.0, 
				       conn2X, conn2Y );
	 Color oldColor = g2.getColor();
	 g2.setColor( Color.black );
	 g2.draw( cc );
	 g2.setColor( oldColor );
      }
    }

    /**
     * True only when the interface is an FcmrLineModel whose port loopback value equals
     * loopbackType. Lookup errors count as no loopback and are traced only when debugging is on.
     */
    public boolean isLoopback( int loopbackType )
    {
       boolean returnVal = false;
       Exception ex = null;

       if ( ifModel instanceof FcmrLineModel )
       {
	  FcmrLineModel fcLineM = (FcmrLineModel)ifModel;
	  try
	  {
	     returnVal = fcLineM.getFcLineAdminInfo().portLoopback.value() == loopbackType;
	  }
	  catch ( NoSuchInterface nsi )
	  {
	     ex = nsi;
	  }
	  catch ( WrongInterfaceType wit )
	  {
	     ex = wit;
	  }
	  finally
	  {
	     if ( ex != null )
	     {
		if ( db.on() ) db.printStackTrace( ex );
	     }
	  }
       }
       return returnVal;
    }
    
    public boolean isFacilityLoopback()
    {
       // Loopback value 2 is drawn as a facility loopback and value 1 as a terminal loopback.
       return isLoopback( 2 );
    }

    public boolean isTerminalLoopback()
    {
       return isLoopback( 1 );
    }
}

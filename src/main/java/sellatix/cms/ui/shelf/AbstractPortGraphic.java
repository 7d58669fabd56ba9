package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PortModel;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/** Base class for one "box" in the user interface on card view<br>
 * This usually corresponds to a port that can be connected to an interface<br>
 * Contains a single label that reports what port this instance represents<br>
 * The background color of the box carries information about the alarms or admin state of the port<br>
 */
public abstract class AbstractPortGraphic extends JPanel implements Observer 
{
    /** Severity currently cached or being displayed<br> */
    protected int currentSeverity = 0;
    
    /** current color displayed by this container<br>
     * we do it this way to be able to render non MAINTENANCE states<br>
     * otherwise we would have to have more containers (from performance point of view - bad)
     */
    protected Color currentColor = ElementDefaults.OOS_DSBLD_COLOR;
    
    /** copy of admin state<br> */
    protected int currentAdminState = 1;
    
    /** Card view parent where this graphic will be displayed<br> */
    protected CardView parent;
    
    /** model that is represented by the graphic<br> */
    protected EntityModel model;
    
    /** model included by container<br> */
    protected InterfaceModel ifModel = null;
    
    /** Text that reports the port number<br> */
    protected JLabel lbl1 = null;
    
    /** text string that reports the status of this graphic<br> */
    protected String statusString;
    
    /** port number that is represented by this graphic<br> */
    protected int portNo;
    
    /** slot number occupied by this graphic<br> */
    protected int slotNo;
    
    /** node containing this slot<br> */
    protected int nodeId;
    
    /** Indicates that this port is of a "special" type, for instance Dont Use On This System<br>
     * This defaults to false
     */
    protected boolean special = false;
    
    /** font used to display the tag in the box<br> */
    protected static final String fontName = "Arial";
    
    /** font used to display the tag in the box<br> */
    protected static final int fontSize = 10;
    
    /** cached system type of the node we belong to<br> */
    private ITdmProtocolType protocolType = null;
    
    /** Used to color the container given a severity, only while the admin state is in service<br>
     */
    private static final Color[] severityColor =
    {
        ElementDefaults.IS_COLOR, 
        ElementDefaults.MINOR_ALARM_COLOR,
        ElementDefaults.MAJOR_ALARM_COLOR, 
        ElementDefaults.CRITICAL_ALARM_COLOR
    };
    
    /** debug object<br> */
    private static final SDebug db = new SDebug(AbstractShelfLayout.db,  "PortGraphic");
    
    /** separator prefix placed before the group string<br>
     */
    protected String prefix;
    
    /** Instance of Platform Config Interface<br> */
    protected IPlatform pci;
    
    /** creates a new instance of a port graphical component
     * @param view parent view where this port is actually drawn
     * @param model instance of a model that is represented by this instance
     * @param portNo number corrsponding to the port tag (assumes port number starts at 1 and ends at N)
     */
    public AbstractPortGraphic(CardView view, EntityModel model, int portNo)
    {
        this(view, model, portNo, false);
    } // ctor

    /** @param view parent view wherw this port is actually drawn
     * @param model instance of a model that is represented by this instance
     * @param portNo number corrsponding to the port tag (assumes port number starts at 1 and ends at N)
     * @param special set to true if not to be used should be displayed <br>
     */
    public AbstractPortGraphic(CardView view, EntityModel model, int portNo, boolean special)
    {
        this.model = model;
        parent     = view;
        this.portNo  = portNo;     
        this.slotNo  = model.getSlot();
        this.special = special;
        pci = model.getNodeModelDelegate().getPlatform();
        // With an empty separator the prefix stays empty, so the group label carries no leading
        // separator or space.
        if (pci.getSeparator().length() > 0)
            this.prefix = pci.getSeparator() + " ";
        else
            this.prefix = "";
        
        // A failed lookup is only logged; construction goes on with nodeId left at 0 and the
        // protocol type possibly still null.
        try {
            nodeId = model.getNodeModelDelegate().getNodeId();
            getTdmProtocolType(); // Prefetch and cache this value
        } catch (AbstractCmsIOException cie) {
            db.println( "Failed to get nodeid or system type" );
            SDebug.printStackTrace(cie);
        }
        
        // Setup the gui stuff:
        setBackground( severityColor[currentSeverity] );
        addLabel( portNo,  model );
        
        // Store some frequently used info:
        if ( model instanceof PortModel ) {
            // ifModel is only set for PortModel instances; for any other EntityModel it stays
            // null.
            ifModel = (InterfaceModel)((PortModel)model).getInterfaceModel();
            this.slotNo  = model.getSlot();
        }

        // Make a nice highlighted border so the user knows the object is selectable
        setDeSelected();
    } // ctor
    
    /**
     * Lazily caches the protocol type, so the node model is queried only until a non-null value
     * comes back.
     */
    private ITdmProtocolType getTdmProtocolType() {
        if (protocolType == null)
            protocolType = model.getNodeModel().getTdmProtocolTypeObj();
        return protocolType;
    } // getTdmProtocolType
    
    /**
     * adds the port number label to the panel, and a second label with the group string when available
     * @param port index at which the label is to be displayed (tag)<br>
     * @param model model whose module equipment type decides whether a label is shown
     */
    protected void addLabel( int port, EntityModel model )
    {
        // For module equipment types 87, 86 and 251 no label is added at all and no layout is set,
        // so the box stays empty.
        int eqType = model.getModuleModel_2().getEqType();
        if (eqType != 87 && 
            eqType != 86   &&
            eqType != 251)
        {
        }
        else
        {
            return;
        }

        Font font   = new Font( fontName,   Font.BOLD, fontSize );
        // Single-digit ports are zero padded, so port 7 shows as "07" and port 12 as "12", keeping
        // tags two characters wide.
        if( port < 10 )
        {
            lbl1 = new JLabel( "0" + Integer.toString(port) );
        }
        else
        {
            lbl1 = new JLabel( Integer.toString(port) );
        }
        lbl1.setFont( font );

        lbl1.setHorizontalAlignment( SwingConstants.CENTER );
            

        // Now run this new label by the interface code to get it all foo'd up colorized and like
        lbl1 = AbstractShelfLayout.formatLabel(lbl1);
        // A special port has its label color brightened five times so it looks faded next to
        // usable ports.
        if (special) {
            Color tmpColor = lbl1.getForeground();
            for (int i = 0; i < 5; i++)
                tmpColor = tmpColor.brighter();
            lbl1.setForeground(tmpColor);
        }

        // Now find out what this works out to to be:
        // Handle the various system types:
        int eqt = model.getEqType();

        // A second label with the low-order group is only added for SONET nodes whose entity
        // equipment type is 34, excluding module types 218, 248 and 234.
        if (getTdmProtocolType().isSonet() && 
            eqt == 34 &&
            eqType != 218 &&
            eqType != 248 &&
            eqType != 234)
        {
            // The circuit size with the same capacity as the entity type gives the width used to
            // map this port to its low-order number.
            short sz = CircuitSize.getCircuitSizeWithSameCapacity( eqt, getTdmProtocolType().getEnum() ).size2widthOfLoCircuit();
            
            ILoNum ilon = model.getModuleModel_2().getLoNumForPort( port, sz );

            // When no low-order number maps to the port, only the port tag is shown in a single
            // cell.
            if( ilon != null )
            {
                JLabel lbl2 = new JLabel( prefix + ilon.groupString() );

                lbl2.setFont( font );
                lbl2.setHorizontalAlignment( SwingConstants.CENTER );
                // The platform decides whether the two labels stack in rows or sit side by side.
                this.setLayout( new GridLayout( pci.getRow(), pci.getColumn() ) );
                add( lbl1 );
                add( lbl2 );
            }
            else
            {
                this.setLayout( new GridLayout(1,1) );
                add(lbl1);
            }
        }
        else
        {
            this.setLayout( new GridLayout(1,1) );
            add( lbl1 );
        }
    } // addLabel
        
    /** register with the UCF as a local observer to this object to get local event update<br> */
    protected abstract void registerWithModel();
    
    /** drop model reference and remove listener of local change to UCF<br> */
    public abstract void dispose();
    
    /** update cached value<br>
     * @param model reporting an update<br>
     * @param arg argument reported by the model; the state is shown again when it reports a change<br>
     */
    public void update( Observable model, Object arg )
    {
        db.fine( "update port " + portNo );
        // Only a CHANGED notification triggers a redraw; a null or other argument is ignored. A
        // non-Integer argument throws ClassCastException.
        if( null!=arg && ((Integer)arg).equals(ModelUpdateType.CHANGED))
        {
            showState();
        }
    } // update
        
    /** force to recompute the show and update alarm and admin state<br> */
    protected abstract void showState();
    
    /** sets the alarm state
     * @param severity set to one of the predefined severity specifications in the model
     */
    public void setAlarmState( int severity )
    {
        // Severity 0 is not logged, which keeps the log free of cleared-alarm noise.
        if (severity > 0)
            db.fine( "setAlarmState " + severity + " for " + model );
        if (currentSeverity != severity)
        {
            currentSeverity = severity;
            // The color is only recomputed while in service (admin state 0); in any other state
            // the new severity is cached and shows once the state returns to 0.
            if (currentAdminState == 0)
            {
                setCurrentColor(getPortColorByAdminStateAndSeverity(currentAdminState, severity));
                repaint();
            }
        }
    } // setAlarmState

    /** returns the port color used for rendering a port<br> */
    public static Color getPortColorByAdminStateAndSeverity(int adminState, int severity)
    {
        Color newColor;
        switch (adminState) {
            case 0:
                // Severity must be 0 to 3, matching the four entries of severityColor; any other
                // value throws ArrayIndexOutOfBoundsException.
                newColor = severityColor[severity];
                if (db.on())
                    db.println("State = inService; Severity " + severity);
                break;
            case 2:
                newColor = ElementDefaults.OOS_MT_COLOR;
                if (db.on())
                    db.println("State = Maintenance");
                break;
            case 3:
                newColor = ElementDefaults.IS_AINS_COLOR;
                if (db.on())
                    db.println("State = Ains");
                break;
            default:
                newColor = ElementDefaults.OOS_DSBLD_COLOR;
                if (db.on())
                    db.println("State = outOfService");
                break;
        }
        return newColor;
    } // getPortColorByAdminStateAndSeverity
    
    /** overrides repaint<br>
     * Does what it usualy does, except before calling *JComponent*s super.repaint (nudge the gui to display)<br>
     * the background color is set to the current color used to repaint the panel<br>
     */
    @Override
    public void repaint()
    {
        // Applying the cached color on every repaint means callers only need to call
        // setCurrentColor and then repaint.
        setBackground(currentColor);
        super.repaint();
    } // repaint
    
    /** @return model wrapped by this instance<br> */
    public EntityModel getModel()
    {
        return model;
    } // getModel
    
    /** sets the border so that the edge surrounding the port looks chiseled
     * <br>
     */
    public void setSelected()
    {
        db.fine( "setSelected for port " + portNo );
        setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED ) );
        // invalidate marks the layout stale for the new border; it does not repaint by itself.
        invalidate();
    } // setSelected
    
    /** resets the border to default so that it looks embossed
     * <br>
     */
    public void setDeSelected()
    {
        db.fine( "setDeSelected for port " + portNo );
        setBorder( BorderFactory.createBevelBorder( BevelBorder.RAISED ) );
        invalidate();
    } // setDeSelected
    
    /** sets the current color being used to render the object<br>
     * @param color to be set<br>
     */
    protected void setCurrentColor(Color color)
    {
        db.fine( "setCurrentColor " + color + " for port " + portNo );
        currentColor = color;
    } // setCurrentColor
    
    /** caches the admin state reported to the object<br>
     * @param state admin state of the interface<br>
     */
    protected void setCurrentState( int state )
    {
        db.fine( "setCurrentState " + state + " for port " + portNo );
        currentAdminState = state;
    } // setCurrentState
} // class AbstractPortGraphic

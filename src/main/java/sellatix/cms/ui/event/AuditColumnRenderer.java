/*
 * Renders and sorts one column of an audit-trail table, with the column picked by the mode passed
 * to the constructor. A single reused JLabel is filled with text from the row's AuditTrail, always
 * on a white background with black text. The static factory gives each mode its title and width.
 * compareColumn orders rows by the same field the mode displays.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.AuditTrail;
import sellatix.cms.model.CtcTimeZone;
import sellatix.cms.model.Feature;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.StringTag;
import sellatix.util.ComparisonUtil;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

public class AuditColumnRenderer extends AbstractColumnRenderer 
{
    // table columns
    public static final int DATE       = 0;
    /**
     * The constants are both the renderer modes and the values that AuditPanel uses to choose and
     * hide columns.
     */
    public static final int SEQ_NUM    = 1;
    public static final int USER       = 2;
    public static final int SUCCESS    = 3;
    public static final int LEVEL      = 4;
    public static final int PARAMETERS = 5;

    /**
     * One label is reused for every cell this renderer paints, so it must be fully reset on each
     * call.
     */
    private JLabel label;
    private int mode;
	
    private static EmptyBorder emptyBorder = new EmptyBorder(0,2,0,2);

    /**
     * Reused for each date cell by resetting its time, so no new Date is created per row.
     */
    private Date date;
    private SimpleDateFormat formatter_us;
    private SimpleDateFormat formatter_euro;
 
    public AuditColumnRenderer(int mode, String name, int width, boolean sortable, int justification) {
	super(name, width, sortable, justification);
	this.mode = mode;
	label = new JLabel();
	label.setHorizontalAlignment(alignment);
	label.setOpaque(true);
	label.setForeground(Color.black);
	label.setFont(label.getFont().deriveFont(Font.PLAIN));
	label.setBorder(emptyBorder);
		
	date = new Date();
	formatter_us = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
	formatter_euro = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
    }
	
    /**
     * The value must be an AuditTrail. A null or a different type throws here. If str stays null
     * (a null user ID), the label keeps the text of the previously painted cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
						   boolean isSelected, boolean hasFocus,
						   int row, int column) {
	String str = null;
	Component comp = label;
		
        AuditTrail trail = (AuditTrail)value;
        switch (mode) {
	case DATE:
            // The timestamp is in seconds and Date needs milliseconds, so 1700 becomes 1700000.
            date.setTime(trail.getTimeStamp()*1000L);
            
            CtcTimeZone ctcTimeZone = ((NodeModelDelegate)trail.getNodeModel()).getCtcTimeZone();
            // Only the exact value "MM/DD/YY", which is also the default, selects month-first
            // format. Any other setting gives day-first.
            if ( Preferences.instance().getProperty("ctc","dateFormat", "MM/DD/YY").equals("MM/DD/YY") ) {
                formatter_us.setTimeZone(ctcTimeZone);
                str = formatter_us.format(date).toString();				
            } else {
                formatter_euro.setTimeZone(ctcTimeZone);
                str = formatter_euro.format(date).toString();
            }
            break;
		
	case SEQ_NUM:
            str = String.valueOf( trail.getSequenceNumber() );
            break;
				
	case USER:
            str = trail.getUserId(); 
            break;

	case SUCCESS:
            // The letter codes P, F and X are shown as they are. The numeric codes 0 and 1 are
            // shown as lowercase "f" and "p". Anything else shows "?".
            if ( trail.getSucceeded() == 'P' ) {
		str = "P";
            } else if ( trail.getSucceeded() == 'F' ) {
		str = "F";
            } else if ( trail.getSucceeded() == 'X' ) {
		str = "X";
            } else if ( trail.getSucceeded() == 0 ) {
		str = "f";
            } else if ( trail.getSucceeded() == 1 ) {
		str = "p";
            } else {
		str = "?";
            }
            break;
		
	case LEVEL:
            str = String.valueOf(trail.getLevel());
            break;
		
	case PARAMETERS:
            // Negative operation IDs are overwritten with 0 on the trail object itself, so the
            // model changes as a side effect of painting.
            if (trail.getOperationId() < 0) {
		trail.setOperationId((short)0);
            }
            str = "     " + getAuditString( 
                (NodeModelDelegate)trail.getNodeModel(),
                trail.getOperationId() ) + trail.getArguments();
            break;
		
	default:
            str = "???";
            break;
        }
                
        if (str != null) {
	    label.setText(str);
	}
		
	comp.setBackground( Color.white );
	comp.setForeground( Color.black );
		
	return comp;
    }
	
    /**
     * Looks up the opcode in the node's audit operation list, boxed as an Integer key, and returns
     * "first::second" from the tag. Nodes without Feature.IDL_220, or with no tag for the opcode,
     * give "Unknown Operation".
     */
    public String getAuditString(NodeModelDelegate node, short audit_opcode) {
	try {
	    if (node.provides(Feature.IDL_220)) {
		Integer oid = new Integer(audit_opcode);
		StringTag tag = (StringTag)node.getAuditOpList().get(oid);
		if (tag == null) {
		    if (db.on()) {
			db.println("Null tag returned for operation ID: " + audit_opcode);
		    }
		    return "Unknown Operation";
		} else {
		    return tag.getFirst() + "::" + tag.getSecond();
		}
	    } else  { 
		if (db.on()) {
		    db.println("Pre 2.2 node");
		}
		return "Unknown Operation";
	    }
	} catch (Exception e) {
	    if (db.on()) {
		db.println("Exception in getting Audit String");
		db.printStackTrace(e);
	    }
	}
        
	// Reached only when the lookup throws, for example a non-StringTag entry or a null node.
	return "Error in getting Operation";
    }

    /**
     * Modes without their own case keep width 20 and justification 0. Only PARAMETERS uses
     * justification 2 with its wide 800 width. Every column is sortable.
     */
    public static ColumnRenderer createAuditColumnRenderer(int mode) {
	String title = "";
       	int width = 20;
	int justification = 0;
        boolean sortable = true;
		
        switch (mode) {
	case DATE:
            title = "Date";
            width = 120;
            break;
	case SEQ_NUM:
            title = "Num";
            width = 34;
            break;
	case USER:
            title = "User";
            width = 40;
            break;
	case SUCCESS:
            title = "P/F/X";
            width = 34;
            break;
	case LEVEL:
            title = "Lvl";
            width = 34;
            break;		
	case PARAMETERS:
            title = "Operation";
            justification = 2;
            width = 800;
            break;
	default:
            title = "???";
            break;
        }
        return new AuditColumnRenderer(mode, title, width, sortable, justification);
    }
	
    /**
     * Ignores the column argument and compares by this renderer's mode. An unknown mode treats
     * every pair as equal, and a null user ID throws.
     */
    public int compareColumn(Object o1, Object o2, int column) {
	int result = 0;
	AuditTrail t1 = (AuditTrail)o1;
	AuditTrail t2 = (AuditTrail)o2;
	switch (mode) {
	case DATE:
            result = ComparisonUtil.compare(t1.getTimeStamp(), t2.getTimeStamp());
            break;
	case SEQ_NUM:
            result = ComparisonUtil.compare(t1.getSequenceNumber(), t2.getSequenceNumber());
            break;
	case USER:
            result = t1.getUserId().compareTo(t2.getUserId());
            break;
	case SUCCESS:
            result = ComparisonUtil.compare(t1.getSucceeded(), t2.getSucceeded());
            break;
	case LEVEL:
            result = ComparisonUtil.compare(t1.getLevel(), t2.getLevel());
            break;
	case PARAMETERS:
            result = ComparisonUtil.compare(t1.getOperationId(), t2.getOperationId());
            break;
	}
	return result;
    }
    
    /**
     * Declared last, but static initialization finishes before any instance method reads it.
     */
    private static final SDebug db = new SDebug("AuditColumnRenderer", false);
}

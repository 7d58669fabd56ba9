/*
 * Holds one audit-trail record read from a node and renders it as a single text line. toString
 * builds the line once and caches it in myString. The line is made from the sequence number, the
 * timestamp formatted per the user's date preference, the operation name from the node's audit
 * operation list, and the arguments, level, success flag and user id.
 */
package sellatix.cms.model;

import sellatix.util.Preferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AuditTrail 
{
    protected int sequenceNumber;
    protected int	timeStamp;
    protected short operationId;
    protected short level;
    protected char succeeded;
    protected String userId;
    protected String arguments;
    protected INodeModel node;
    /**
     * Rendered line; null until toString first builds it.
     */
    private String myString;
    
    public AuditTrail() 
    {
        myString = null;
        node = null;
        arguments = null;
        userId = null;
        
    }
    
    public AuditTrail( INodeModel node,             
                       int sequenceNumber,
                       int timeStamp,
                       short operationId, 
                       short level,
                       char succeeded,
                       String userId,
                       String arguments)
    {
        this.sequenceNumber = sequenceNumber;
        this.timeStamp = timeStamp;
        this.operationId = operationId;
        this.level = level;
        this.succeeded = succeeded;
        this.userId = userId;
        this.arguments = arguments;
        this.node = node;
        this.myString = null;
    }
    
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setSequenceNumber( int sequenceNumber )
    {
        this.sequenceNumber = sequenceNumber;
    }
    
    public int getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp( int timeStamp )
    {
        this.timeStamp = timeStamp;
    }
    
    public short getOperationId()
    {
        return operationId;
    }

    public void setOperationId( short operationId )
    {
        this.operationId = operationId;
    }
    
    public short getLevel()
    {
        return level;
    }

    public void setLevel( short level )
    {
        this.level = level;
    }
    
    public char getSucceeded()
    {
        return succeeded;
    }

    public void setSucceeded( char succeeded )
    {
        this.succeeded = succeeded;
    }
    
    public String getUserId()
    {
        return userId;
    }

    public void setUserId( String userId )
    {
        this.userId = userId;
    }
    
    public String getArguments()
    {
        return arguments;
    }

    public void setArguments( String arguments )
    {
        this.arguments = arguments;
    }
    
    public INodeModel getNodeModel()
    {
        return node;
    }

    public String toString()
    {
        if (myString == null)
        {
            try
            {
                SimpleDateFormat sdf;
                // A missing preference falls back to "MM/DD/YY" and gives month-first output; any
                // other stored value gives day-first output.
                String datePrefs = Preferences.instance().getProperty("ctc", "dateFormat", "MM/DD/YY");
                if (datePrefs.equals("MM/DD/YY"))
                    sdf = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
                else // If unknown datePrefs, assume DD/MM/YY
                    sdf = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
                myString = "";
 
                // timeStamp is in seconds and is multiplied by 1000L, so the product is a long of
                // milliseconds and cannot overflow int; for example, 86400 becomes 86400000. A
                // negative operationId prints "0" instead of a name, and the arguments follow the
                // operation text with no space between them.
                myString += (  String.valueOf(sequenceNumber) + " " +
                               sdf.format(new Date(timeStamp * 1000L)) + " " +
                               ((operationId < 0) ? "0" : this.getAuditString()) + this.arguments + " " +
                               String.valueOf(level) + " " +
                               String.valueOf(succeeded) + " " +
                               userId);
            }
            catch (Exception e) 
            { 
                // The failing call returns an empty string. If the failure came after myString was
                // set to "" above, later calls return that cached string instead of retrying. With
                // the no-argument constructor node is null, so a non-negative operationId ends
                // here.
                return "";
            }
        }    
        return myString;
    }

    private String getAuditString()
    {
        Integer id = new Integer(this.operationId);
        // The node must be a NodeModelDelegate, and the map is keyed by the boxed operation id; a
        // missing entry gives "Unknown Operation", and a found one prints as first::second.
        StringTag stringTag = (StringTag)((NodeModelDelegate) node).getAuditOpList().get(id);
        String str = "Unknown Operation";
        if (stringTag != null)
            str = stringTag.getFirst() + "::" + stringTag.getSecond();  
        return str;
    }
}

/*
 * Holds a node id and a unique id that together identify a server trail link, set only by the
 * constructor. It orders ids by node id and then by unique id, and it is equal to any
 * IServerTrailLinkId with the same pair.
 */
package sellatix.cms.model;

public class ServerTrailLinkId implements IServerTrailLinkId
{
    private int nodeId;
    private int uniqueId;
    
    
    public ServerTrailLinkId(int nodeId, int uniqueId)
    {
        this.nodeId = nodeId;
        this.uniqueId = uniqueId;
    }
    
    
    // IServerTrailLinkId implementation.-----------------------------------------------------------
    
    public int getNodeId()
    {
        return nodeId;
    }

    public int getUniqueId()
    {
        return uniqueId;
    }
    
    
    // Object implementation.-----------------------------------------------------------------------
    
    public int compareTo(Object object)
    {
        // The argument is cast without a check, so an object that is not an IServerTrailLinkId
        // throws ClassCastException. Node ids decide first: (4,1) against (3,99) returns 1. With
        // equal node ids, (3,9) against (3,12) falls through to the unique-id comparison and gives
        // a negative result.
        IServerTrailLinkId stid = (IServerTrailLinkId)object;
        if (nodeId < stid.getNodeId()) return -1;
        if (nodeId == stid.getNodeId())
        {
            Integer thisUniqueId = new Integer(uniqueId);
            Integer thatUniqueId = new Integer(stid.getUniqueId());
            return thisUniqueId.compareTo(thatUniqueId);
        }
        return 1;
    }
    
    /**
     * Two ids are equal when both node id and unique id match, across any IServerTrailLinkId
     * implementation. hashCode is derived from the same two ids.
     */
    public boolean equals(Object object)
    {
        boolean result  = false;
        
        if ((object != null) && (object instanceof IServerTrailLinkId))
        {
            IServerTrailLinkId stid = (IServerTrailLinkId)object;
            
            if (nodeId == stid.getNodeId() &&
                    uniqueId == stid.getUniqueId())
            {
                result = true;
            }
        }
        
        return result;
    }
    
    public int hashCode()
    {
        // For node 2 and unique id 5 this gives 31*2+5 = 67; equal pairs always give equal hashes,
        // as equals requires.
        return 31 * nodeId + uniqueId;
    }
}

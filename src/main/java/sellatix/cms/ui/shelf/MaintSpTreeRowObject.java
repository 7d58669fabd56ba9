package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Epos.sBridgeId;
import sellatix.cms.idl.Epos.sSpanningTreeInfo;
import sellatix.cms.model.SpanningTreeModel;

/*
 * Information about one Epos SpanningTree instance
 */
public class MaintSpTreeRowObject
{
  // Index of the base SpanningTreeModel object
  public int spTreeId;

  // Spanning tree info fetched from the base model
  public sSpanningTreeInfo info;

  /**
   * Each row is a snapshot of the model at build time; a change shows only after the rows are
   * rebuilt.
   */
  public MaintSpTreeRowObject( SpanningTreeModel spt )
  {
    spTreeId = spt.getIndex();
    info = spt.getSpanningTreeInfo();
  }

  // Return the bridge id formatted for display
  public String getPrintableBridgeId()
  {
    return getHexBridgeId( info.bridgeId );
  }

  public String getPrintableDesignatedRoot()
  {
    return getHexBridgeId( info.designatedRoot );
  }

  // Return the sBridgeId hexadecimal formatted for humans
  public String getHexBridgeId( sBridgeId id )
  {
    StringBuffer sbuf = new StringBuffer();
    byte [] oct = id.octets;
    for (int i=0; i< oct.length; i++)
    {
      // Separate the first two octets from the rest with one space
      if (i==2)
        sbuf.append(" ");

      // Each octet is shown as two hex digits
      int io = oct[i]&0xFF;
      if ( io < 16 )
        sbuf.append("0");
      sbuf.append( Integer.toHexString( io ));
    }
    return sbuf.toString();
  }

  // Compare the octets of B1 vs B2 and return
  public int bridgeIdCompare( sBridgeId b1, sBridgeId b2 )
  {
    int cmp = 0;
 
    for ( int i=0; i< b1.octets.length; i++ )
    {
      int x = b1.octets[i]&0xFF;
      int y = b2.octets[i]&0xFF;
     
      if ( x<y ) { cmp = -1; break; }
      if ( x>y ) { cmp = 1; break; }
    }
    return cmp;
  }

  // Dump in print form
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();
    sbuf.append("["+spTreeId+"]");
    sbuf.append(" bridgeID="+getHexBridgeId( info.bridgeId ));
    sbuf.append(" TPchg="+info.topologyChanges);
    sbuf.append(" cost="+info.rootCost);
    sbuf.append(" port="+info.rootPort);
    sbuf.append(" mxage="+info.maxAge);
    sbuf.append(" hello="+info.helloTime);
    sbuf.append(" hold="+info.holdTime);
    sbuf.append(" frw="+info.forwardDelay);
    return sbuf.toString();
  }

}

/*
 * Record for one node: a numeric node id, its sIpAddr, an area border router flag and an array of
 * sOspfAdv entries. The constructor stores both references without copying them.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfLSA implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public sellatix.cms.idl.Common.sIpAddr nodeIp = null;
  public boolean areaBorderRouter = false;
  public sellatix.cms.idl.OspfTopology.sOspfAdv advList[] = null;

  public sOspfLSA ()
  {
  } // ctor

  public sOspfLSA (int _nodeId, sellatix.cms.idl.Common.sIpAddr _nodeIp, boolean _areaBorderRouter, sellatix.cms.idl.OspfTopology.sOspfAdv[] _advList)
  {
    nodeId = _nodeId;
    nodeIp = _nodeIp;
    areaBorderRouter = _areaBorderRouter;
    advList = _advList;
  } // ctor

} // class sOspfLSA

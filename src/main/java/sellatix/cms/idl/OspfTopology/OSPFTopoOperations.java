/*
 * Declares the six calls an OSPF topology servant must implement; OSPFTopoPOA dispatches requests
 * to them, OSPFTopoPOATie forwards them to a delegate, and only getAdv may fail, with xNoSuchAdv.
 */
package sellatix.cms.idl.OspfTopology;

public interface OSPFTopoOperations 
{
  sellatix.cms.idl.OspfTopology.sOspfLSA localVlinks ();
  sellatix.cms.idl.OspfTopology.sOspfAreas areas ();
  sellatix.cms.idl.OspfTopology.sOspfAdv getAdv (sellatix.cms.idl.Common.sIpAddr routerId, int lsid) throws sellatix.cms.idl.OspfTopology.xNoSuchAdv;
  sellatix.cms.idl.OspfTopology.sOspfLSTopology topology ();
  sellatix.cms.idl.OspfTopology.sOspfLSTopology topology_2_3 ();
  sellatix.cms.idl.OspfTopology.sOspfLSTopology areaTopology (int areaId);
} // interface OSPFTopoOperations

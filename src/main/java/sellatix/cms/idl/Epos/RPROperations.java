/*
 * Declares the RPR read calls: station data for all stations or for one chosen by span, by index
 * or by S_Addr and S_Id, ring topology by side index, span state, and local station topology by
 * span.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/RPR:1.0
//

public interface RPROperations 
{
  sellatix.cms.idl.Epos.sRPRStationData[] getAllRPRStations ();
  /**
   * Only getRPRStationBySpan raises interface exceptions; the other lookups report failure as
   * xProvisionError.
   */
  sellatix.cms.idl.Epos.sRPRStationData getRPRStationBySpan (int idx) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Epos.sRPRTopoRing getRPRRingTopo (int side_index) throws sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.Epos.sRPRSpanStateInfo getRPRSpanStateInfo (int span_index) throws sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.Epos.sRPRStationData getRPRStationByIndex (int station_idx) throws sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.Epos.sRPRStationData getRPRStation (short S_Addr, short S_Id) throws sellatix.cms.idl.OnsError.xProvisionError;
  sellatix.cms.idl.Epos.sRPRTopoStation getRPRLocalStationTopo (int span_idx) throws sellatix.cms.idl.OnsError.xProvisionError;
}

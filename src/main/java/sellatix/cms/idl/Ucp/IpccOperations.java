/*
 * Declares the Ipcc operations, addressed by an int slot. create takes a full sIpcc and returns an
 * int, setAttributes applies an sIpccRw, get and getIpccs return sIpcc records, and delete removes
 * one.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/Ipcc:1.0
//

public interface IpccOperations 
{
  void setAttributes (int slotNumber, sellatix.cms.idl.Ucp.sIpccRw attr) throws sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.Ucp.xNoSuchIpcc;
  sellatix.cms.idl.Ucp.sIpcc get (int slot) throws sellatix.cms.idl.Ucp.xNoSuchIpcc;
  int create (sellatix.cms.idl.Ucp.sIpcc attr) throws sellatix.cms.idl.Ucp.xNoMoreIpccs, sellatix.cms.idl.Ucp.xObjDuplicate, sellatix.cms.idl.Ucp.xInvalidParams;
  sellatix.cms.idl.Ucp.sIpcc[] getIpccs ();
  /**
   * delete can fail with xIpccInUse as well as xNoSuchIpcc.
   */
  void delete (int slotNumber) throws sellatix.cms.idl.Ucp.xIpccInUse, sellatix.cms.idl.Ucp.xNoSuchIpcc;
}

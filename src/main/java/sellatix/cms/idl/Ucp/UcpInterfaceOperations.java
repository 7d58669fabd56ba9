/*
 * Declares the UcpInterface operations, keyed by an int npu. create takes a full sUcpInterface and
 * returns nothing, setAttributes applies an sUcpInterfaceRw, and get and getUcpInterfaces return
 * records.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/UcpInterface:1.0
//

public interface UcpInterfaceOperations 
{
  sellatix.cms.idl.Ucp.sUcpInterface get (int npu) throws sellatix.cms.idl.Ucp.xNoSuchUcpInterface;
  void create (sellatix.cms.idl.Ucp.sUcpInterface attr) throws sellatix.cms.idl.Ucp.xObjDuplicate, sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.Ucp.xNoMoreUcpInterfaces;
  void setAttributes (int npu, sellatix.cms.idl.Ucp.sUcpInterfaceRw attr) throws sellatix.cms.idl.Ucp.xInvalidParams, sellatix.cms.idl.Ucp.xNoSuchUcpInterface;
  sellatix.cms.idl.Ucp.sUcpInterface[] getUcpInterfaces ();
  /**
   * Unlike get and setAttributes, delete declares only xInterfaceInUse and not
   * xNoSuchUcpInterface.
   */
  void delete (int npu) throws sellatix.cms.idl.Ucp.xInterfaceInUse;
}

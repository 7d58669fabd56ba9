/*
 * Data carrier that pairs a protection-module index with a ProtectionGroup;
 * sProtGroupListElemHelper marshals its public fields in declaration order.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sProtGroupListElem:1.0
//

public final class sProtGroupListElem implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds an unsigned 32-bit wire value, so values above 2147483647 appear negative in Java.
   */
  public int protModuleIdx = (int)0;
  public sellatix.cms.idl.Equipment.ProtectionGroup protGroup = null;

  public sProtGroupListElem ()
  {
  }

  public sProtGroupListElem (int _protModuleIdx, sellatix.cms.idl.Equipment.ProtectionGroup _protGroup)
  {
    protModuleIdx = _protModuleIdx;
    protGroup = _protGroup;
  }

}

/*
 * Diagnostic record holding a slot and an sts number, each an unsigned short on the wire, plus
 * separate eXconDiagResult values for path A and path B, all marshalled in declaration order.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sXconDiagInfo:1.0
//

public final class sXconDiagInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short slot = (short)0;
  public short sts = (short)0;
  public sellatix.cms.idl.Equipment.eXconDiagResult pathAResult = null;
  public sellatix.cms.idl.Equipment.eXconDiagResult pathBResult = null;

  public sXconDiagInfo ()
  {
  }

  public sXconDiagInfo (short _slot, short _sts, sellatix.cms.idl.Equipment.eXconDiagResult _pathAResult, sellatix.cms.idl.Equipment.eXconDiagResult _pathBResult)
  {
    slot = _slot;
    sts = _sts;
    pathAResult = _pathAResult;
    pathBResult = _pathBResult;
  }

}

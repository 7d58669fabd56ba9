/*
 * Pairs a single pst value with a variable-length array of eSST values. sstList starts null and
 * must be set before encoding.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sServiceState:1.0
//

public final class sServiceState implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.ePST pst = null;
  public sellatix.cms.idl.Common.eSST sstList[] = null;

  public sServiceState ()
  {
  }

  public sServiceState (sellatix.cms.idl.Common.ePST _pst, sellatix.cms.idl.Common.eSST[] _sstList)
  {
    pst = _pst;
    sstList = _sstList;
  }

}

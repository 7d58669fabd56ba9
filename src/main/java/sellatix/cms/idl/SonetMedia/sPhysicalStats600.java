/*
 * Data holder with the same three sPmStat fields as sPhysicalStats, but a separate type with its
 * own repository ID. sPhysicalStats600Helper marshals lbc, opt and opr in that order.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sPhysicalStats600:1.0
//

public final class sPhysicalStats600 implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sPmStat lbc = null;
  public sellatix.cms.idl.Common.sPmStat opt = null;
  public sellatix.cms.idl.Common.sPmStat opr = null;

  public sPhysicalStats600 ()
  {
  }

  public sPhysicalStats600 (sellatix.cms.idl.Common.sPmStat _lbc, sellatix.cms.idl.Common.sPmStat _opt, sellatix.cms.idl.Common.sPmStat _opr)
  {
    lbc = _lbc;
    opt = _opt;
    opr = _opr;
  }

}

/*
 * Holds five sPmStat section statistics: es, ses, sefs, cv and bbe. These are the same first five
 * fields as sSectionStats, without uas or the three ratio fields. All start null, and the
 * constructor stores the given objects by reference.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sSectionStats600:1.0
//

public final class sSectionStats600 implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sPmStat es = null;
  public sellatix.cms.idl.Common.sPmStat ses = null;
  public sellatix.cms.idl.Common.sPmStat sefs = null;
  public sellatix.cms.idl.Common.sPmStat cv = null;
  public sellatix.cms.idl.Common.sPmStat bbe = null;

  public sSectionStats600 ()
  {
  }

  public sSectionStats600 (sellatix.cms.idl.Common.sPmStat _es, sellatix.cms.idl.Common.sPmStat _ses, sellatix.cms.idl.Common.sPmStat _sefs, sellatix.cms.idl.Common.sPmStat _cv, sellatix.cms.idl.Common.sPmStat _bbe)
  {
    es = _es;
    ses = _ses;
    sefs = _sefs;
    cv = _cv;
    bbe = _bbe;
  }

}

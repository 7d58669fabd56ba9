/*
 * Struct wrapping one array of sDwdmOTNPmStats. The array starts null, and the constructor stores
 * the caller's array itself.
 */
package sellatix.cms.idl.Dwdm;



public final class sOTNLinePmStats implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Dwdm.sDwdmOTNPmStats otnPm[] = null;

  public sOTNLinePmStats ()
  {
  } // ctor

  public sOTNLinePmStats (sellatix.cms.idl.Dwdm.sDwdmOTNPmStats[] _otnPm)
  {
    otnPm = _otnPm;
  } // ctor

} // class sOTNLinePmStats

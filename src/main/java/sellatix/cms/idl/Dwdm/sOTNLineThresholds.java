/*
 * Struct wrapping one array of sOTNThresholds entries. The array is null until assigned, and the
 * constructor keeps the caller's reference.
 */
package sellatix.cms.idl.Dwdm;



public final class sOTNLineThresholds implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Dwdm.sOTNThresholds otnTh[] = null;

  public sOTNLineThresholds ()
  {
  } // ctor

  public sOTNLineThresholds (sellatix.cms.idl.Dwdm.sOTNThresholds[] _otnTh)
  {
    otnTh = _otnTh;
  } // ctor

} // class sOTNLineThresholds

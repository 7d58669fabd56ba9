/*
 * Data record pairing an eObflStatus value with a signed 32-bit time stamp; sObflInfoHelper
 * encodes the two fields in this order.
 */
package sellatix.cms.idl.Equipment;

final public class sObflInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Equipment.eObflStatus status = null;
  public int timeStamp = (int)0;

  public sObflInfo ()
  {
  } // ctor

  public sObflInfo (sellatix.cms.idl.Equipment.eObflStatus _status, int _timeStamp)
  {
    status = _status;
    timeStamp = _timeStamp;
  } // ctor

} // class sObflInfo

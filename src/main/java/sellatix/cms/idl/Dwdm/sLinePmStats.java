/*
 * Struct holding one interface index, marshalled as an unsigned 32-bit tIndex.
 */
package sellatix.cms.idl.Dwdm;



public final class sLinePmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;

  public sLinePmStats ()
  {
  } // ctor

  public sLinePmStats (int _ifIndex)
  {
    ifIndex = _ifIndex;
  } // ctor

} // class sLinePmStats

/*
 * A structure with a single interface index, which is zero unless the constructor sets it.
 */
package sellatix.cms.idl.Dwdm;



public final class sCardPmStats implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;

  public sCardPmStats ()
  {
  } // ctor

  public sCardPmStats (int _ifIndex)
  {
    ifIndex = _ifIndex;
  } // ctor

} // class sCardPmStats

/*
 * Whole topology as an array of sOspfLSA records. The array is null by default and is stored by
 * reference when passed in.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfLSTopology implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.OspfTopology.sOspfLSA lsaList[] = null;

  public sOspfLSTopology ()
  {
  } // ctor

  public sOspfLSTopology (sellatix.cms.idl.OspfTopology.sOspfLSA[] _lsaList)
  {
    lsaList = _lsaList;
  } // ctor

} // class sOspfLSTopology

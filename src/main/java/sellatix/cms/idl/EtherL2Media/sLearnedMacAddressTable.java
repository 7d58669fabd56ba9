/*
 * Record pairing a returnId char with an array of Epos learned-address entries; its helper
 * marshals returnId first, then the list.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sLearnedMacAddressTable implements org.omg.CORBA.portable.IDLEntity
{
  public char returnId = (char)0;
  /**
   * Marshaled through sLearnedAddressListHelper, so this array uses that helper's sequence
   * encoding.
   */
  public sellatix.cms.idl.Epos.sLearnedAddress[] learnedMacList = null;

  public sLearnedMacAddressTable ()
  {
  } // ctor

  public sLearnedMacAddressTable (char _returnId, sellatix.cms.idl.Epos.sLearnedAddress[] _learnedMacList)
  {
    returnId = _returnId;
    learnedMacList = _learnedMacList;
  } // ctor

} // class sLearnedMacAddressTable

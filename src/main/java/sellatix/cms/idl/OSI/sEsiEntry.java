/*
 * Data holder for one entry: an eLinkType, an integer dccIndex and an array of sEscb. The
 * references start null and dccIndex starts at 0.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sEsiEntry:1.0
//

public final class sEsiEntry implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.OSI.eLinkType type = null;
  public int dccIndex = (int)0;
  public sellatix.cms.idl.OSI.sEscb escbList[] = null;

  public sEsiEntry ()
  {
  }

  public sEsiEntry (sellatix.cms.idl.OSI.eLinkType _type, int _dccIndex, sellatix.cms.idl.OSI.sEscb[] _escbList)
  {
    type = _type;
    dccIndex = _dccIndex;
    escbList = _escbList;
  }

}

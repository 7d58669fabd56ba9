/*
 * Plain holder for a link's index and its local and remote interface ids. All three are zero by
 * default and are sent as unsigned 32-bit values.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sDataLink:1.0
//

public final class sDataLink implements org.omg.CORBA.portable.IDLEntity
{
  public int index = (int)0;
  public int localIfId = (int)0;
  public int remoteIfId = (int)0;

  public sDataLink ()
  {
  }

  public sDataLink (int _index, int _localIfId, int _remoteIfId)
  {
    index = _index;
    localIfId = _localIfId;
    remoteIfId = _remoteIfId;
  }

}

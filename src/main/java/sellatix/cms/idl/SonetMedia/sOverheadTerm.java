/*
 * Plain data holder that pairs an sOverheadChannel with a port number. sOverheadTermHelper
 * marshals channel first and then port as an unsigned 32-bit value.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sOverheadTerm:1.0
//

public final class sOverheadTerm implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.sOverheadChannel channel = null;
  public int port = (int)0;

  public sOverheadTerm ()
  {
  }

  public sOverheadTerm (sellatix.cms.idl.SonetMedia.sOverheadChannel _channel, int _port)
  {
    channel = _channel;
    port = _port;
  }

}

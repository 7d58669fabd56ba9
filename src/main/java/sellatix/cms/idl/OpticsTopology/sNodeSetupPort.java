/*
 * Public-field struct for one port entry: an int index, a boolean flag, an eNodeSetupResult and an
 * eNodeSetupPortAttr. sNodeSetupPortHelper encodes the four fields in that order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sNodeSetupPort implements org.omg.CORBA.portable.IDLEntity
{
  public int port = (int)0;
  public boolean success = false;
  public sellatix.cms.idl.OpticsTopology.eNodeSetupResult result = null;
  public sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr attr = null;

  /**
   * port is 0, success false, and both enum references null until they are set.
   */
  public sNodeSetupPort ()
  {
  } // ctor

  public sNodeSetupPort (int _port, boolean _success, sellatix.cms.idl.OpticsTopology.eNodeSetupResult _result, sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr _attr)
  {
    port = _port;
    success = _success;
    result = _result;
    attr = _attr;
  } // ctor

} // class sNodeSetupPort

/*
 * Describes how one POS port uses SONET paths: the port number, a vcatMode flag, the number of
 * paths in use, the circuit type and a pool index. port, numOfPathsInUse and sonetPool travel as
 * unsigned 32-bit values held in Java ints.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sSonetPathsPosPortInfo:1.0
//

public final class sSonetPathsPosPortInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * port is an unsigned long on the wire. Values above 2147483647 show up negative in this int.
   */
  public int port = (int)0;
  public boolean vcatMode = false;
  public int numOfPathsInUse = (int)0;
  public sellatix.cms.idl.Circuits.eCircuitType cirType = null;
  public int sonetPool = (int)0;

  public sSonetPathsPosPortInfo ()
  {
  }

  public sSonetPathsPosPortInfo (int _port, boolean _vcatMode, int _numOfPathsInUse, sellatix.cms.idl.Circuits.eCircuitType _cirType, int _sonetPool)
  {
    port = _port;
    vcatMode = _vcatMode;
    numOfPathsInUse = _numOfPathsInUse;
    cirType = _cirType;
    sonetPool = _sonetPool;
  }

}

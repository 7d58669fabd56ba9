/*
 * Describes one chip's use of SONET paths for POS: whether the chip is available, the maximum and
 * in-use counts of paths and channels, the circuit type, and a pool index. Every count is an
 * unsigned 32-bit value held in a Java int.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sSonetPathsPosChipInfo:1.0
//

public final class sSonetPathsPosChipInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean chipAvailable = false;
  public int maxPaths = (int)0;
  public int numOfPathsInUse = (int)0;
  public int maxChannels = (int)0;
  public int numOfChansInUse = (int)0;
  public sellatix.cms.idl.Circuits.eCircuitType cirType = null;
  /**
   * This field is marked on the wire as an alias of the SonetMedia tPoolIndex type. In Java it is
   * still a plain int carried as an unsigned long.
   */
  public int sonetPool = (int)0;

  public sSonetPathsPosChipInfo ()
  {
  }

  public sSonetPathsPosChipInfo (boolean _chipAvailable, int _maxPaths, int _numOfPathsInUse, int _maxChannels, int _numOfChansInUse, sellatix.cms.idl.Circuits.eCircuitType _cirType, int _sonetPool)
  {
    chipAvailable = _chipAvailable;
    maxPaths = _maxPaths;
    numOfPathsInUse = _numOfPathsInUse;
    maxChannels = _maxChannels;
    numOfChansInUse = _numOfChansInUse;
    cirType = _cirType;
    sonetPool = _sonetPool;
  }

}

/*
 * Holds a passive unit's location as three shorts, rack number, position in rack and slot number,
 * all 0 after the no-argument constructor; sPassiveUnitPositionHelper encodes them in that order.
 */
package sellatix.cms.idl.Equipment;

public final class sPassiveUnitPosition implements org.omg.CORBA.portable.IDLEntity
{
  public short rackNumber = (short)0;
  public short positionInRack = (short)0;
  public short slotNumber = (short)0;

  public sPassiveUnitPosition ()
  {
  } // ctor

  /**
   * Stores the three arguments as given, with no range checks.
   */
  public sPassiveUnitPosition (short _rackNumber, short _positionInRack, short _slotNumber)
  {
    rackNumber = _rackNumber;
    positionInRack = _positionInRack;
    slotNumber = _slotNumber;
  } // ctor

} // class sPassiveUnitPosition

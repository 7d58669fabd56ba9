/*
 * Rack number and position within the rack, both unsigned 16-bit values on the wire, held in Java
 * shorts.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sShelfPosition:1.0
//

public final class sShelfPosition implements org.omg.CORBA.portable.IDLEntity
{
  public short rackNumber = (short)0;
  public short positionInRack = (short)0;

  public sShelfPosition ()
  {
  }

  public sShelfPosition (short _rackNumber, short _positionInRack)
  {
    rackNumber = _rackNumber;
    positionInRack = _positionInRack;
  }

}

/*
 * Data carrier of a chassis index and a shelf position, marshalled by sShelfInfoSubsetHelper in
 * field order.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sShelfInfoSubset:1.0
//

public final class sShelfInfoSubset implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Carried on the wire as an unsigned long, so large values show as negative ints.
   */
  public int chassisIndex = (int)0;
  public sellatix.cms.idl.Equipment.sShelfPosition position = null;

  public sShelfInfoSubset ()
  {
  }

  public sShelfInfoSubset (int _chassisIndex, sellatix.cms.idl.Equipment.sShelfPosition _position)
  {
    chassisIndex = _chassisIndex;
    position = _position;
  }

}

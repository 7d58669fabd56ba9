/*
 * Plain data record for one entry: an index, a name, two enumerated classifications, the index of
 * its parent and a position within that parent. sEntityHelper reads and writes these fields in
 * declaration order.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sEntity:1.0
//

public final class sEntity implements org.omg.CORBA.portable.IDLEntity
{
  public int index = (int)0;
  public String name = null;
  public sellatix.cms.idl.Equipment.eEqType eqType = null;
  public sellatix.cms.idl.Equipment.eClass genericClass = null;
  public int parent = (int)0;
  public int posInParent = (int)0;

  public sEntity ()
  {
  }

  public sEntity (int _index, String _name, sellatix.cms.idl.Equipment.eEqType _eqType, sellatix.cms.idl.Equipment.eClass _genericClass, int _parent, int _posInParent)
  {
    index = _index;
    name = _name;
    eqType = _eqType;
    genericClass = _genericClass;
    parent = _parent;
    posInParent = _posInParent;
  }

}

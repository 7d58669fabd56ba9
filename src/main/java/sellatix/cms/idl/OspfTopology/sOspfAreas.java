/*
 * Data record that carries area numbers as an int array; the constructor keeps the caller's array
 * itself, not a copy.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfAreas implements org.omg.CORBA.portable.IDLEntity
{
  public int ospfAreaList[] = null;

  public sOspfAreas ()
  {
  } // ctor

  public sOspfAreas (int[] _ospfAreaList)
  {
    ospfAreaList = _ospfAreaList;
  } // ctor

} // class sOspfAreas

/*
 * Public-field struct holding two int arrays, upTrail and downTrail, that sOchPathHelper encodes
 * in that order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOchPath implements org.omg.CORBA.portable.IDLEntity
{
  public int upTrail[] = null;
  public int downTrail[] = null;

  public sOchPath ()
  {
  } // ctor

  /**
   * Both arrays are stored by reference, not copied.
   */
  public sOchPath (int[] _upTrail, int[] _downTrail)
  {
    upTrail = _upTrail;
    downTrail = _downTrail;
  } // ctor

} // class sOchPath

/*
 * Single-field struct wrapping one int, uniqueId, which is 0 when the no-argument constructor is
 * used.
 */
package sellatix.cms.idl.Circuits;

public final class sUniqueCktIdPart implements org.omg.CORBA.portable.IDLEntity
{
  public int uniqueId = (int)0;

  public sUniqueCktIdPart ()
  {
  } // ctor

  public sUniqueCktIdPart (int _uniqueId)
  {
    uniqueId = _uniqueId;
  } // ctor

} // class sUniqueCktIdPart

/*
 * Groups the peers of two ringlets into separate arrays, both null until set, with the constructor
 * storing the given array references without copying them.
 */
package sellatix.cms.idl.Epos;

public final class sRPRTopoRing
  implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Epos.sRPRTopoPeer ringlet0[] = null;
  public sellatix.cms.idl.Epos.sRPRTopoPeer ringlet1[] = null;

  public sRPRTopoRing() { }

  public sRPRTopoRing(sellatix.cms.idl.Epos.sRPRTopoPeer[] initialRinglet0, sellatix.cms.idl.Epos.sRPRTopoPeer[] initialRinglet1)
  {
    ringlet0 = initialRinglet0;
    ringlet1 = initialRinglet1;
  }
}

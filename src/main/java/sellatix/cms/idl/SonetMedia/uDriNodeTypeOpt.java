/*
 * Holds an optional eDriNodeType as a CORBA union with a boolean discriminator. True carries a
 * value and false is the empty default branch. Both getters throw BAD_OPERATION until a value(...)
 * or _default(...) setter has run.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/uDriNodeTypeOpt:1.0
//

public final class uDriNodeTypeOpt implements org.omg.CORBA.portable.IDLEntity
{
  private sellatix.cms.idl.SonetMedia.eDriNodeType ___value;
  private boolean __discriminator;
  /**
   * Every setter clears this flag; until one runs, discriminator() and value() throw.
   */
  private boolean __uninitialized = true;

  public uDriNodeTypeOpt ()
  {
  }

  public boolean discriminator ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return __discriminator;
  }

  public sellatix.cms.idl.SonetMedia.eDriNodeType value ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    // Throws when the default branch is selected, even if ___value still holds an earlier value.
    verifyvalue (__discriminator);
    return ___value;
  }

  public void value (sellatix.cms.idl.SonetMedia.eDriNodeType value)
  {
    __discriminator = true;
    ___value = value;
    __uninitialized = false;
  }

  public void value (boolean discriminator, sellatix.cms.idl.SonetMedia.eDriNodeType value)
  {
    // Only true is accepted here; false throws before any field changes.
    verifyvalue (discriminator);
    __discriminator = discriminator;
    ___value = value;
    __uninitialized = false;
  }

  private void verifyvalue (boolean discriminator)
  {
    if (discriminator != true)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public void _default ()
  {
    __discriminator = false;
    __uninitialized = false;
  }

  public void _default (boolean discriminator)
  {
    // The mirror of the check above: true is reserved for the value branch, so passing it throws.
    verifyDefault( discriminator ) ;
    __discriminator = discriminator ;
    __uninitialized = false;
  }

  private void verifyDefault (boolean discriminator)
  {
    if ( discriminator )
        throw new org.omg.CORBA.BAD_OPERATION();
  }

}

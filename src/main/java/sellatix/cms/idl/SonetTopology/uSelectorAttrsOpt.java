/*
 * Models an optional sStsUpsrAttributes as a boolean-discriminated union: a true discriminator
 * carries a value and false carries none. A fresh instance is uninitialized, and discriminator()
 * and value() throw BAD_OPERATION until value(...) or _default(...) sets it.
 */
package sellatix.cms.idl.SonetTopology;



public final class uSelectorAttrsOpt implements org.omg.CORBA.portable.IDLEntity
{
  private sStsUpsrAttributes ___value;
  private boolean __discriminator;
  private boolean __uninitialized = true;

  public uSelectorAttrsOpt ()
  {
  }

  public boolean discriminator ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return __discriminator;
  }

  public sStsUpsrAttributes value ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    // When the discriminator is false this throws, so callers must check discriminator() before
    // asking for the value.
    verifyvalue (__discriminator);
    return ___value;
  }

  public void value (sStsUpsrAttributes value)
  {
    __discriminator = true;
    ___value = value;
    __uninitialized = false;
  }

  public void value (boolean discriminator, sStsUpsrAttributes value)
  {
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
    // The previous value is not cleared, but value() can no longer reach it because the
    // discriminator is now false.
    __discriminator = false;
    __uninitialized = false;
  }

  public void _default (boolean discriminator)
  {
    // Only false is accepted here; true belongs to the branch that carries a value.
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

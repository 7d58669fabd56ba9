/*
 * Describes the Ethernet mode with two singletons, REGEN as code 0 and FULL_TERMINATION as code 1.
 * value() supplies the code for marshalling, from_int turns a code back into the instance, and
 * readResolve keeps serialized copies unique.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEtherMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _REGEN = 0;
  public static final eEtherMode REGEN = new eEtherMode(_REGEN);
  public static final int _FULL_TERMINATION = 1;
  public static final eEtherMode FULL_TERMINATION = new eEtherMode(_FULL_TERMINATION);

  public int value ()
  {
    return __value;
  }

  /**
   * Only 0 and 1 are accepted; 2 throws BAD_PARAM even though the other enums here accept it.
   */
  public static eEtherMode from_int (int value)
  {
    switch (value)
    {
      case _REGEN:
        return REGEN;
      case _FULL_TERMINATION:
        return FULL_TERMINATION;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eEtherMode (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eEtherMode

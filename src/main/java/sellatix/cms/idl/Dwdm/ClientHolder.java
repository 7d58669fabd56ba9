/*
 * Lets a Client reference travel as an out or inout parameter, with marshaling and the TypeCode
 * delegated to ClientHelper.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a Client for out and inout parameters. value stays null until it is set or read.
 */
public final class ClientHolder implements Streamable
{
  public Client value = null;

  public ClientHolder ()
  {
  }

  public ClientHolder (Client initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with the reference read from the stream, which may be null for a nil reference.
   */
  public void _read (InputStream i)
  {
    value = ClientHelper.read (i);
  }

  /**
   * A null value is handed to ClientHelper.write unchanged.
   */
  public void _write (OutputStream o)
  {
    ClientHelper.write (o, value);
  }

  /**
   * Each call builds a fresh TypeCode through ClientHelper.type, because that helper does not
   * cache one.
   */
  public TypeCode _type ()
  {
    return ClientHelper.type ();
  }

}

/*
 * Wraps one eAisSquelchMode so it can be passed as a CORBA out or inout parameter; _read, _write
 * and _type all delegate to eAisSquelchModeHelper.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** eAisSquelchMode enum is for CLNT AIS SQUELCH status*/
public final class eAisSquelchModeHolder implements Streamable
{
  /**
   * Stays null until it is set by the caller or by _read.
   */
  public eAisSquelchMode value = null;

  public eAisSquelchModeHolder ()
  {
  }

  public eAisSquelchModeHolder (eAisSquelchMode initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = eAisSquelchModeHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    eAisSquelchModeHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return eAisSquelchModeHelper.type ();
  }

}

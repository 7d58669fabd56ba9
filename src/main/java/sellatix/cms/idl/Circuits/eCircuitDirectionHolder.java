/*
 * Holder for one eCircuitDirection, streamed and typed through eCircuitDirectionHelper.
 */
package sellatix.cms.idl.Circuits;

public final class eCircuitDirectionHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.eCircuitDirection value = null;

  public eCircuitDirectionHolder ()
  {
  }

  public eCircuitDirectionHolder (sellatix.cms.idl.Circuits.eCircuitDirection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Throws BAD_PARAM if the stream holds a code other than 0 or 1.
    value = sellatix.cms.idl.Circuits.eCircuitDirectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.eCircuitDirectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.eCircuitDirectionHelper.type ();
  }

}

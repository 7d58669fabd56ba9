/*
 * Holder that carries one sCircuitInfoItem through CORBA out and inout parameters. _read
 * overwrites value with a newly decoded item, _write encodes whatever value currently holds, and
 * _type reports the item's struct TypeCode, all by delegating to sCircuitInfoItemHelper.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitInfoItemHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sCircuitInfoItem value = null;

  public sCircuitInfoItemHolder ()
  {
  }

  public sCircuitInfoItemHolder (sellatix.cms.idl.Circuits.sCircuitInfoItem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sCircuitInfoItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sCircuitInfoItemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sCircuitInfoItemHelper.type ();
  }

}

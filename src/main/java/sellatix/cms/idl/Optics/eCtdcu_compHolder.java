/*
 * Mutable box that lets an eCtdcu_comp travel as an out or inout argument, streamed through
 * eCtdcu_compHelper.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eCtdcu_compHolder
    implements Streamable
{
  public eCtdcu_comp value;

  /**
   * Leaves value null; it must be set before _write, because the helper calls value() on it.
   */
  public eCtdcu_compHolder() {}

  public eCtdcu_compHolder(eCtdcu_comp initial) { value = initial; }

  public TypeCode _type() { return eCtdcu_compHelper.type(); }

  public void _read(InputStream in) { value = eCtdcu_compHelper.read(in); }

  public void _write(OutputStream out) { eCtdcu_compHelper.write(out, value); }
}

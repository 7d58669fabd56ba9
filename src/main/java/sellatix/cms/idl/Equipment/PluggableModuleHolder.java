/*
 * Carries a PluggableModule reference for out and inout parameters; _read and _write delegate to
 * PluggableModuleHelper, so the holder marshals exactly as the helper does.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PluggableModuleHolder implements Streamable
{
  public PluggableModule value;
  public PluggableModuleHolder(){}
  public PluggableModuleHolder( PluggableModule v ) { value = v; }
  public TypeCode _type() {return PluggableModuleHelper.type();}
  public void _read( InputStream i ) { value = PluggableModuleHelper.read( i );}
  public void _write( OutputStream o ) {PluggableModuleHelper.write( o, value );}
}

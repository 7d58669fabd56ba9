/*
 * Converts between PluggableModule references and their CORBA forms: Any values, marshalled
 * streams and untyped object references. Every path that yields a typed reference ends in narrow,
 * which accepts a reference that is already typed or wraps its delegate in a new
 * _PluggableModuleStub. The repository id from id() is shared by type(), the _is_a check and the
 * POA's interface list.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class PluggableModuleHelper
{
  /**
   * Stores the reference with insert_Object, so the Any holds only an object reference and no
   * PluggableModule-specific TypeCode.
   */
  public static void insert( Any a, sellatix.cms.idl.Equipment.PluggableModule that )
  {
    a.insert_Object( that );
  }

  public static sellatix.cms.idl.Equipment.PluggableModule extract( Any a )
  {
    // A reference that is null stays null; one of another interface fails in narrow with
    // BAD_PARAM.
    return narrow( a.extract_Object() );
  }

  public static TypeCode type()
  {
    // ORB.init() with no arguments gives the singleton ORB, which is enough to build TypeCodes, so
    // no application ORB is needed.
    return ORB.init().create_interface_tc( id(), "PluggableModule" );
  }

  public static String id()
  {
    return "IDL:Equipment/PluggableModule:1.0";
  }

  public static sellatix.cms.idl.Equipment.PluggableModule read( InputStream istream )
  {
    // read_Object returns org.omg.CORBA.Object, so this call binds to the narrow overload for
    // CORBA objects and not to the one for java.lang.Object.
    return narrow( istream.read_Object( _PluggableModuleStub.class ) );
  }

  public static void write( OutputStream ostream, sellatix.cms.idl.Equipment.PluggableModule value )
  {
    ostream.write_Object( value );
  }

  /**
   * Tries the exact stub class first, then any PluggableModule implementation, and only then
   * passes a plain CORBA object to the checked overload; the cast makes Java pick that overload,
   * so there is no self-recursion.
   */
  public static sellatix.cms.idl.Equipment.PluggableModule narrow( java.lang.Object obj )
  {
    if ( obj == null )
      return null;
    else if ( obj.getClass() == sellatix.cms.idl.Equipment._PluggableModuleStub.class )
      return (sellatix.cms.idl.Equipment.PluggableModule)obj;
    else if ( obj instanceof sellatix.cms.idl.Equipment.PluggableModule )
      return (sellatix.cms.idl.Equipment.PluggableModule)obj;
    else if ( obj instanceof org.omg.CORBA.Object )
      return narrow( (org.omg.CORBA.Object)obj );

    // Reached for non-null values that are not CORBA objects at all, for example a String.
    throw new BAD_PARAM( "Failed to narrow in helper" );
  }

  public static sellatix.cms.idl.Equipment.PluggableModule narrow( org.omg.CORBA.Object obj )
  {
    if ( obj == null )
      return null;
    else if ( obj instanceof sellatix.cms.idl.Equipment.PluggableModule )
      return (sellatix.cms.idl.Equipment.PluggableModule)obj;
    else if ( !obj._is_a( id() ) )
      throw new BAD_PARAM( "Narrow failed" );

    // The cast requires obj to be an ObjectImpl, otherwise it throws ClassCastException; the new
    // stub shares the old reference's delegate, so both reach the same remote object.
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
    sellatix.cms.idl.Equipment._PluggableModuleStub stub = new sellatix.cms.idl.Equipment._PluggableModuleStub();
    stub._set_delegate( delegate );
    return stub;
  }

  /**
   * Works like the checked narrow but skips the _is_a query, so a reference of any interface is
   * wrapped without complaint.
   */
  public static sellatix.cms.idl.Equipment.PluggableModule unchecked_narrow( org.omg.CORBA.Object obj )
  {
    if ( obj == null )
      return null;
    else if ( obj instanceof sellatix.cms.idl.Equipment.PluggableModule )
      return (sellatix.cms.idl.Equipment.PluggableModule)obj;

    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
    sellatix.cms.idl.Equipment._PluggableModuleStub stub = new sellatix.cms.idl.Equipment._PluggableModuleStub();
    stub._set_delegate( delegate );
    return stub;
  }

}

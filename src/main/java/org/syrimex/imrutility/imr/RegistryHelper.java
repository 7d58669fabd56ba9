/*
 * Converts Registry object references to and from CORBA streams and Any values, and narrows a
 * generic CORBA object to Registry. read takes the reference off the stream as a _RegistryStub and
 * passes it to narrow. narrow and unchecked_narrow return the object itself when it already
 * implements Registry; otherwise they wrap its delegate in a new _RegistryStub.
 */
package org.syrimex.imrutility.imr;


//
// Helper for IDL:imr/Registry:1.0
//

abstract public class RegistryHelper
{
  private static String  _id = "IDL:imr/Registry:1.0";

  public static void insert (org.omg.CORBA.Any a, org.syrimex.imrutility.imr.Registry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.imrutility.imr.Registry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An interface TypeCode carries only the id and the name, with no members.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (org.syrimex.imrutility.imr.RegistryHelper.id (), "Registry");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static org.syrimex.imrutility.imr.Registry read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_RegistryStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.syrimex.imrutility.imr.Registry value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static org.syrimex.imrutility.imr.Registry narrow (org.omg.CORBA.Object obj)
  {
    // Null maps to null, and an object that is already a Registry is returned as is; otherwise
    // _is_a checks the id and a mismatch throws BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.imrutility.imr.Registry)
      return (org.syrimex.imrutility.imr.Registry)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares the original's delegate, so both refer to the same object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      org.syrimex.imrutility.imr._RegistryStub stub = new org.syrimex.imrutility.imr._RegistryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static org.syrimex.imrutility.imr.Registry unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so a stub is built even for an object of another type.
    if (obj == null)
      return null;
    else if (obj instanceof org.syrimex.imrutility.imr.Registry)
      return (org.syrimex.imrutility.imr.Registry)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      org.syrimex.imrutility.imr._RegistryStub stub = new org.syrimex.imrutility.imr._RegistryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}

/*
 * Converts between generic CORBA values and typed OpticalPatchCord references. It inserts into and
 * extracts from Any, reads and writes references on streams, and supplies the interface's type
 * code and repository id. Reading and extracting both end in narrow, which returns already typed
 * objects as they are and otherwise wraps the reference's delegate in a new stub.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Interface definition : OpticalPatchCord.
 *
 */
public final class OpticalPatchCordHelper
{
    public static void insert(org.omg.CORBA.Any a, OpticalPatchCord that)
    {
        a.insert_Object(that);
    }
    public static OpticalPatchCord extract(org.omg.CORBA.Any a)
    {
        return narrow(a.extract_Object());
    }
    public static org.omg.CORBA.TypeCode type()
    {
        // Calls ORB.init() on each use to get the singleton ORB, then builds an interface type
        // code from the repository id.
        return org.omg.CORBA.ORB.init().create_interface_tc(id(), "OpticalPatchCord");
    }
    public static String id()
    {
        return "IDL:OpticsTopology/OpticalPatchCord:1.0";
    }
    public static OpticalPatchCord read(org.omg.CORBA.portable.InputStream in)
    {
        // Passing the stub class lets the stream build a stub of that class, which narrow then
        // returns as is.
        return narrow(in.read_Object(_OpticalPatchCordStub.class));
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, OpticalPatchCord that)
    {
        out.write_Object(that);
    }
    /**
     * The exact stub class and interface instances are returned directly. Any other CORBA object
     * is cast so that the CORBA overload runs its type check. Null gives null, and anything else
     * throws BAD_PARAM.
     */
    public static OpticalPatchCord narrow(java.lang.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else
        {
            if (obj.getClass() == _OpticalPatchCordStub.class)
                return (OpticalPatchCord) obj;
            if (obj instanceof OpticalPatchCord)
                return (OpticalPatchCord) obj;
            if (obj instanceof org.omg.CORBA.Object)
            {
                return narrow((org.omg.CORBA.Object) obj);
            }
        }
        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }
    public static OpticalPatchCord narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else
        {
            if (obj.getClass() == _OpticalPatchCordStub.class)
            {
                return (OpticalPatchCord) obj;
            }
            else if (obj instanceof OpticalPatchCord)
            {
                return (OpticalPatchCord) obj;
            }
            else if (obj._is_a("IDL:OpticsTopology/OpticalPatchCord:1.0"))
            {
                // _is_a has confirmed the object supports this repository id, possibly through a
                // remote call. The new stub then shares the original reference's delegate.
                _OpticalPatchCordStub _stub = new _OpticalPatchCordStub();
                _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return _stub;
            }
        }
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    }
    public static OpticalPatchCord unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else
        {
            if (obj.getClass() == _OpticalPatchCordStub.class)
            {
                return (OpticalPatchCord) obj;
            }
            else if (obj instanceof OpticalPatchCord)
            {
                return (OpticalPatchCord) obj;
            }
            else
            {
                // Unlike narrow, no _is_a check is made, so any object gets a stub without its
                // type being confirmed.
                _OpticalPatchCordStub _stub = new _OpticalPatchCordStub();
                _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return _stub;
            }
        }
    }
}

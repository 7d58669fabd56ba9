/*
 * Converts between generic CORBA references and typed CardModule references. narrow and
 * unchecked_narrow wrap a reference in a _CardModuleStub, read and write move references over
 * streams, insert and extract go through an Any, and type builds the interface TypeCode from the
 * repository id. read and extract both end in the checked narrow, so references arriving either
 * way pass the same class and _is_a checks.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class CardModuleHelper
{
    public static void insert (Any a, CardModule that)
    {
        a.insert_Object (that);
    }

    public static CardModule extract (Any a)
    {
        return narrow (a.extract_Object ());
    }

    public static TypeCode type ()
    {
        // The no-argument ORB.init() returns the singleton ORB, which is enough for creating
        // TypeCodes.
        return ORB.init ().create_interface_tc (id (), "CardModule");
    }

    public static String id ()
    {
        return _id;
    }

    private final static String _id = "IDL:Equipment/CardModule:1.0"; 

    public static CardModule read (InputStream istream)
    {
        return narrow (istream.read_Object (_CardModuleStub.class));
    }

    public static void write (OutputStream ostream, CardModule value)
    {
        ostream.write_Object (value);
    }

    /**
     * A plain Java object that is not a CardModule is rejected with BAD_PARAM. Any other CORBA
     * object goes to the overload below for the type check.
     */
    public static CardModule narrow (Object obj)
    {
        if (obj == null)
            return null;
        else if (obj.getClass () == _CardModuleStub.class)
            return (CardModule)obj;
        else if (obj instanceof CardModule)
            return (CardModule)obj;
        else if (obj instanceof org.omg.CORBA.Object)
            return narrow ((org.omg.CORBA.Object)obj);
        else
            throw new BAD_PARAM ("Failed to narrow in helper");
    }

    /**
     * Stubs and CardModule instances are returned as they are. Otherwise, _is_a asks whether the
     * reference supports the CardModule id, and on success a new stub shares the original's ORB
     * delegate.
     */
    public static CardModule narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj.getClass () == _CardModuleStub.class)
            return (CardModule)obj;
        else if (obj instanceof CardModule)
            return (CardModule)obj;
        else if (!obj._is_a (id ()))
            throw new BAD_PARAM ("Narrow failed");
        else
        {
            _CardModuleStub stub = new _CardModuleStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }

    /**
     * Skips the _is_a check, so a stub is built for any non-null reference, whatever type it
     * really supports.
     */
    public static CardModule unchecked_narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj.getClass () == _CardModuleStub.class)
            return (CardModule)obj;
        else if (obj instanceof CardModule)
            return (CardModule)obj;
        else
        {
            _CardModuleStub stub = new _CardModuleStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }

}

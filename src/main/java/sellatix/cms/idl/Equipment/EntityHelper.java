/*
 * Converts Entity references to and from Any values and CDR streams, builds the interface
 * TypeCode, and narrows generic object references to Entity. Both read and extract pass their
 * result through narrow. As a result, any reference they return is null, an existing Entity, or a
 * new _EntityStub that shares the source reference's delegate.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class EntityHelper {
    public static void insert(Any any, Entity that) {
        any.insert_Object(that);
    }

    public static Entity extract(Any any) {
        return narrow(any.extract_Object());
    }

    /**
     * ORB.init() with no arguments returns the singleton ORB, so this works without any
     * application ORB having been set up.
     */
    public static TypeCode type() {
        ORB orb = ORB.init();
        return orb.create_interface_tc(
                id(),
                "Entity");
    }

    /**
     * Same repository id that EntityPOA reports from _all_interfaces; the _is_a check in narrow
     * compares against it.
     */
    public static String id() {
        return "IDL:Equipment/Entity:1.0";
    }

    public static Entity read(
            InputStream _in) {
        // The stub class tells the stream which stub type to build for the incoming reference, so
        // narrow usually returns it at the exact-class check.
        return narrow(_in.read_Object(_EntityStub.class));
    }

    public static void write(
            OutputStream _out,
            Entity that) {
        _out.write_Object(that);
    }

    /**
     * Accepts any Java object. Null passes through, and Entity instances are cast directly. Other
     * CORBA objects go through the checked narrow below, while anything else, such as a String,
     * raises BAD_PARAM.
     */
    public static Entity narrow(
            java.lang.Object that) {
        if (that == null)
            return null;
        if (that.getClass() ==
                _EntityStub.class)
            return (Entity) that;
        if (that instanceof Entity)
            return (Entity) that;
        if (that instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object) that);
        throw new BAD_PARAM("Failed to narrow in helper");
    }

    /**
     * The _is_a call can contact the remote object, so this may fail with a system exception as
     * well as BAD_PARAM. On success, the new stub shares the original reference's delegate, so
     * both address the same target.
     */
    public static Entity narrow(
            org.omg.CORBA.Object that) {
        if (that == null)
            return null;
        if (that.getClass() ==
                _EntityStub.class)
            return (Entity) that;
        if (that instanceof Entity)
            return (Entity) that;
        if (that._is_a(id())) {
            _EntityStub stub =
                    new _EntityStub();
            stub._set_delegate(
                    ((ObjectImpl) that)._get_delegate());
            return stub;
        }
        throw new BAD_PARAM("Narrow failed");
    }

    /**
     * Skips _is_a, so a reference of the wrong type is only discovered when an operation is
     * invoked on the stub. The argument must be an ObjectImpl, or the cast throws
     * ClassCastException.
     */
    public static Entity unchecked_narrow(
            org.omg.CORBA.Object that) {
        if (that == null)
            return null;
        if (that.getClass() ==
                _EntityStub.class)
            return (Entity) that;
        if (that instanceof Entity)
            return (Entity) that;
        _EntityStub stub =
                new _EntityStub();
        stub._set_delegate(
                ((ObjectImpl) that)._get_delegate());
        return stub;
    }
}

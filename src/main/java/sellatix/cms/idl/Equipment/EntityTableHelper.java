/*
 * Static support for EntityTable references: moving them through Any values and CDR streams,
 * building the interface TypeCode, and narrowing. Results of read and extract are funnelled
 * through narrow. Each returned reference is therefore null, an existing EntityTable, or a new
 * _EntityTableStub that reuses the source reference's delegate.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class EntityTableHelper {
    public static void insert(Any any, EntityTable that) {
        any.insert_Object(that);
    }

    public static EntityTable extract(Any any) {
        return narrow(any.extract_Object());
    }

    /**
     * Obtains the singleton ORB on each call and names the interface "EntityTable".
     */
    public static TypeCode type() {
        ORB orb = ORB.init();
        return orb.create_interface_tc(
                id(),
                "EntityTable");
    }

    /**
     * The _is_a check in the checked narrow compares against this id.
     */
    public static String id() {
        return "IDL:Equipment/EntityTable:1.0";
    }

    public static EntityTable read(
            InputStream _in) {
        // Asks the stream for an _EntityTableStub, which the exact-class check in narrow then
        // returns as is.
        return narrow(_in.read_Object(_EntityTableStub.class));
    }

    public static void write(
            OutputStream _out,
            EntityTable that) {
        _out.write_Object(that);
    }

    /**
     * Anything that is neither null nor a CORBA object, for example a plain String, ends in
     * BAD_PARAM.
     */
    public static EntityTable narrow(
            java.lang.Object that) {
        if (that == null)
            return null;
        if (that.getClass() ==
                _EntityTableStub.class)
            return (EntityTable) that;
        if (that instanceof EntityTable)
            return (EntityTable) that;
        if (that instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object) that);
        throw new BAD_PARAM("Failed to narrow in helper");
    }

    /**
     * A foreign reference is accepted only if _is_a confirms this id. That check may go remote and
     * fail with a system exception.
     */
    public static EntityTable narrow(
            org.omg.CORBA.Object that) {
        if (that == null)
            return null;
        if (that.getClass() ==
                _EntityTableStub.class)
            return (EntityTable) that;
        if (that instanceof EntityTable)
            return (EntityTable) that;
        if (that._is_a(id())) {
            _EntityTableStub stub =
                    new _EntityTableStub();
            stub._set_delegate(
                    ((ObjectImpl) that)._get_delegate());
            return stub;
        }
        throw new BAD_PARAM("Narrow failed");
    }

    /**
     * No type check is made, so a mistyped reference fails only at its first operation. The
     * argument must be an ObjectImpl.
     */
    public static EntityTable unchecked_narrow(
            org.omg.CORBA.Object that) {
        if (that == null)
            return null;
        if (that.getClass() ==
                _EntityTableStub.class)
            return (EntityTable) that;
        if (that instanceof EntityTable)
            return (EntityTable) that;
        _EntityTableStub stub =
                new _EntityTableStub();
        stub._set_delegate(
                ((ObjectImpl) that)._get_delegate());
        return stub;
    }
}

/*
 * Converts CORBA object references, Any values and stream data into EventHandler references
 * identified by one repository id. Read and extract both go through narrow, which returns objects
 * already of the right type unchanged and otherwise wraps the underlying ORB delegate in a new
 * _EventHandlerStub.
 */
package sellatix.cms.idl.Callback;

public final class EventHandlerHelper {

    public static void insert(final org.omg.CORBA.Any a, final EventHandler that) {
        a.insert_Object(that);
    }

    public static EventHandler extract(final org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        return orb.create_interface_tc(id(), "EventHandler");
    }

    public static String id() {
        return "IDL:Callback/EventHandler:1.0";
    }

    /**
     * Asking the stream for the stub class yields a stub that narrow returns as is.
     */
    public static EventHandler read(final org.omg.CORBA.portable.InputStream istream) {
        return narrow(istream.read_Object(_EventHandlerStub.class));
    }

    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final EventHandler value) {
        ostream.write_Object(value);
    }

    /**
     * Java objects that are neither EventHandler nor CORBA objects, such as a String, end in
     * BAD_PARAM; CORBA objects go to the overload below.
     */
    public static EventHandler narrow(final Object obj) {
        if (null == obj) return null;
        else if (obj.getClass() == _EventHandlerStub.class) return (EventHandler) obj;
        else if (obj instanceof EventHandler) return (EventHandler) obj;
        else if (obj instanceof org.omg.CORBA.Object) return narrow((org.omg.CORBA.Object) obj);
        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    }

    public static EventHandler narrow(final org.omg.CORBA.Object obj) {
        if (null == obj) return null;
        else if (obj.getClass() == _EventHandlerStub.class) return (EventHandler) obj;
        else if (obj instanceof EventHandler) return (EventHandler) obj;
        else if (!obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
        // Having passed _is_a, the target gets a new stub sharing its delegate; the cast assumes
        // obj extends ObjectImpl.
        final _EventHandlerStub stub = new _EventHandlerStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * Like narrow but without the _is_a check, so any object reference gets wrapped.
     */
    public static EventHandler unchecked_narrow(final org.omg.CORBA.Object obj) {
        if (null == obj) return null;
        else if (obj.getClass() == _EventHandlerStub.class) return (EventHandler) obj;
        else if (obj instanceof EventHandler) return (EventHandler) obj;
        final _EventHandlerStub stub = new _EventHandlerStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

}

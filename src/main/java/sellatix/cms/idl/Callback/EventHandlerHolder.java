/*
 * Carries an EventHandler reference for out and inout parameters, delegating its TypeCode and its
 * stream reading and writing to EventHandlerHelper.
 */
package sellatix.cms.idl.Callback;

public final class EventHandlerHolder implements org.omg.CORBA.portable.Streamable {

    public EventHandler value;

    public EventHandlerHolder() {
    }

    public EventHandlerHolder(final EventHandler initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return EventHandlerHelper.type();
    }

    /**
     * Replaces value with the reference read from the stream, narrowed to a stub.
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream) {
        value = EventHandlerHelper.read(istream);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream ostream) {
        EventHandlerHelper.write(ostream, value);
    }

}

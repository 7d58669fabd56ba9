/*
 * Wraps one eMRouter for Streamable marshalling, with eMRouterHelper doing the encoding and
 * supplying the TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eMRouterHolder implements
		org.omg.CORBA.portable.Streamable {
    /**
     * Null until assigned; it must be set before _write.
     */
    public sellatix.cms.idl.EtherL2Media.eMRouter value = null;

    public eMRouterHolder() {
    }

    public eMRouterHolder(sellatix.cms.idl.EtherL2Media.eMRouter initialValue) {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
	// Overwrites the held value with the decoded constant.
	value = sellatix.cms.idl.EtherL2Media.eMRouterHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
	// Sends the held value's int code as a long.
	sellatix.cms.idl.EtherL2Media.eMRouterHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
	return sellatix.cms.idl.EtherL2Media.eMRouterHelper.type();
    }

}

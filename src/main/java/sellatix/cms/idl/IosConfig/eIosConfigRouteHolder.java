/*
 * Holds an eIosConfigRoute for out and inout parameters and marshals it through
 * eIosConfigRouteHelper as a long.
 */
package sellatix.cms.idl.IosConfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eIosConfigRoute"
 */
public final class eIosConfigRouteHolder
    implements Streamable
{
    public eIosConfigRoute value;

    public eIosConfigRouteHolder() {
    }
    public eIosConfigRouteHolder(eIosConfigRoute value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eIosConfigRouteHelper.type();
    }
    public void _read(InputStream istream) {
        value = eIosConfigRouteHelper.read(istream);
    }
    /**
     * value must not be null, because the helper calls value() on it.
     */
    public void _write(OutputStream ostream) {
        eIosConfigRouteHelper.write(ostream, value);
    }
}

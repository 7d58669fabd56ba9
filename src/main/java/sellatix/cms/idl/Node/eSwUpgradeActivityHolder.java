/*
 * Streamable wrapper that carries eSwUpgradeActivity as an out or inout parameter; it delegates
 * encoding, decoding and the TypeCode to eSwUpgradeActivityHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of enum "eSwUpgradeActivity"
 */
public final class eSwUpgradeActivityHolder
    implements Streamable
{
    /**
     * Null until assigned, and _write then fails with NullPointerException inside the helper.
     */
    public eSwUpgradeActivity value;

    public eSwUpgradeActivityHolder() {
    }
    public eSwUpgradeActivityHolder(eSwUpgradeActivity value) {
        this.value = value;
    }
    public TypeCode _type() {
        return eSwUpgradeActivityHelper.type();
    }
    public void _read(InputStream istream) {
        value = eSwUpgradeActivityHelper.read(istream);
    }
    public void _write(OutputStream ostream) {
        eSwUpgradeActivityHelper.write(ostream, value);
    }
}

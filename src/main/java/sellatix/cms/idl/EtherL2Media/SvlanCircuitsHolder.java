/*
 * Carries one SvlanCircuits reference in a public mutable field so it can be used as a CORBA out
 * or inout parameter, with all marshalling done by SvlanCircuitsHelper.
 */
package sellatix.cms.idl.EtherL2Media;

final public class SvlanCircuitsHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null after the no-argument constructor. _read replaces it, and _write sends it as it stands.
     */
    public sellatix.cms.idl.EtherL2Media.SvlanCircuits value;

    public SvlanCircuitsHolder() {
    }

    public SvlanCircuitsHolder(sellatix.cms.idl.EtherL2Media.SvlanCircuits initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sellatix.cms.idl.EtherL2Media.SvlanCircuitsHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = sellatix.cms.idl.EtherL2Media.SvlanCircuitsHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        sellatix.cms.idl.EtherL2Media.SvlanCircuitsHelper.write(o, value);
    }

}

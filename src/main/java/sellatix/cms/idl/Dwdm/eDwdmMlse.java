/*
 * CORBA IDL enum as a Java class with three codes, NOT_APPLICABLE at 0, DISABLED at 1 and ENABLED
 * at 2, each held in one shared instance.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmMlse implements org.omg.CORBA.portable.IDLEntity {

private int value = -1;
public static final int _NOT_APPLICABLE = 0;
public static final eDwdmMlse NOT_APPLICABLE = new eDwdmMlse(_NOT_APPLICABLE);
public static final int _DISABLED = 1;
public static final eDwdmMlse DISABLED = new eDwdmMlse(_DISABLED);
public static final int _ENABLED = 2;
public static final eDwdmMlse ENABLED = new eDwdmMlse(_ENABLED);

public int value() {
        return value;
}

/**
 * Returns the shared instance for a code; for example, 2 gives ENABLED, and any code outside 0 to
 * 2 throws BAD_PARAM.
 */
public static eDwdmMlse from_int( int value ) {
        switch( value ) {
                case _NOT_APPLICABLE: return NOT_APPLICABLE;
                case _DISABLED:
                        return DISABLED;
                case _ENABLED:
                        return ENABLED;
        }
        throw new org.omg.CORBA.BAD_PARAM();
}

protected eDwdmMlse( int v ) {
        this.value = v;
}


/**
 * Keeps deserialized copies identical to the shared instances, so == still works.
 */
Object readResolve() throws java.io.ObjectStreamException {
        return from_int( value() );
}
}

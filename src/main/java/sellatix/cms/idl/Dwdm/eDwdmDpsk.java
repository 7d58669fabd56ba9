/*
 * Two-valued CORBA IDL enum as a Java class: STRONG is code 0 and LIGHT is code 1, each a single
 * shared instance. from_int maps a code back to its instance and throws BAD_PARAM for any other
 * code.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmDpsk implements org.omg.CORBA.portable.IDLEntity {

private int value = -1;
public static final int _STRONG = 0;
public static final eDwdmDpsk STRONG = new eDwdmDpsk(_STRONG);
public static final int _LIGHT = 1;
public static final eDwdmDpsk LIGHT = new eDwdmDpsk(_LIGHT);

public int value() {
        return value;
}

public static eDwdmDpsk from_int( int value ) {
        switch( value ) {
                case _STRONG: return STRONG;
                case _LIGHT:
                        return LIGHT;
        }
        throw new org.omg.CORBA.BAD_PARAM();
}

protected eDwdmDpsk( int v ) {
        this.value = v;
}


/**
 * Replaces a deserialized copy with the shared instance.
 */
Object readResolve() throws java.io.ObjectStreamException {
        return from_int( value() );
}
}

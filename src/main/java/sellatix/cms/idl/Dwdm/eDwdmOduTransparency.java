/*
 * CORBA IDL enum as a Java class with two codes, TRASPARENT_STANDARD_USE at 0 and the other
 * constant at 1, each a single shared instance. from_int maps a code back to its instance and
 * throws BAD_PARAM for any other code. readResolve returns that same instance after
 * deserialization.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmOduTransparency implements org.omg.CORBA.portable.IDLEntity {

private int value = -1;
public static final int _TRASPARENT_STANDARD_USE = 0;
public static final eDwdmOduTransparency TRASPARENT_STANDARD_USE = new eDwdmOduTransparency(_TRASPARENT_STANDARD_USE);
public static final int _CISCO_EXTENDED_USE = 1;
public static final eDwdmOduTransparency CISCO_EXTENDED_USE = new eDwdmOduTransparency(_CISCO_EXTENDED_USE);

public int value() {
        return value;
}

public static eDwdmOduTransparency from_int( int value ) {
        switch( value ) {
                case _TRASPARENT_STANDARD_USE: return TRASPARENT_STANDARD_USE;
                case _CISCO_EXTENDED_USE:
                        return CISCO_EXTENDED_USE;
        }
        throw new org.omg.CORBA.BAD_PARAM();
}

protected eDwdmOduTransparency( int v ) {
        this.value = v;
}


Object readResolve() throws java.io.ObjectStreamException {
        return from_int( value() );
}
}

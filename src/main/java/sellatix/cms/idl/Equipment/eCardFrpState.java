/*
 * Java form of a three-value enum for a card's state, with one shared instance per value. from_int
 * maps ordinals 0 to 2 back to those instances, and readResolve makes deserialized copies resolve
 * to the same instances.
 */
package sellatix.cms.idl.Equipment;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eCardFrpState implements IDLEntity {
    /**
     * The -1 default is always overwritten by the constructor.
     */
    private int value = -1;
    public static final int _FRP_DISABLED = 0;
    public static final eCardFrpState FRP_DISABLED = new eCardFrpState(_FRP_DISABLED);
    public static final int _FRP_ENABLED = 1;
    public static final eCardFrpState FRP_ENABLED = new eCardFrpState(_FRP_ENABLED);
    public static final int _FRP_FORCED = 2;
    public static final eCardFrpState FRP_FORCED = new eCardFrpState(_FRP_FORCED);

    public int value() {
        return value;
    }

    /**
     * For example, 2 yields FRP_FORCED, while 3 or -1 throws BAD_PARAM.
     */
    public static eCardFrpState from_int(int value) {
        switch (value) {
            case _FRP_DISABLED:
                return FRP_DISABLED;
            case _FRP_ENABLED:
                return FRP_ENABLED;
            case _FRP_FORCED:
                return FRP_FORCED;
            default:
                throw new BAD_PARAM();
        }
    }

    protected eCardFrpState(int i) {
        value = i;
    }

    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}

/*
 * Java form of a two-value enum for a card's role, with one shared instance per value. from_int
 * maps ordinals 0 and 1 back to those instances, and readResolve makes Java deserialization return
 * the same instances, so == comparisons keep working.
 */
package sellatix.cms.idl.Equipment;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eCardFrpRole implements IDLEntity {
    private int value = -1;
    public static final int _FRP_MASTER_CARD = 0;
    public static final eCardFrpRole FRP_MASTER_CARD = new eCardFrpRole(_FRP_MASTER_CARD);
    public static final int _FRP_SLAVE_CARD = 1;
    public static final eCardFrpRole FRP_SLAVE_CARD = new eCardFrpRole(_FRP_SLAVE_CARD);

    public int value() {
        return value;
    }

    /**
     * Any other ordinal, for example 2 or -1, raises BAD_PARAM.
     */
    public static eCardFrpRole from_int(int value) {
        switch (value) {
            case _FRP_MASTER_CARD:
                return FRP_MASTER_CARD;
            case _FRP_SLAVE_CARD:
                return FRP_SLAVE_CARD;
            default:
                throw new BAD_PARAM();
        }
    }

    protected eCardFrpRole(int i) {
        value = i;
    }

    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }
}

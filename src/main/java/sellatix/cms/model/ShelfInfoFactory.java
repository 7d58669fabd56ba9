/*
 * Converts shelves in both directions between the model class ShelfInfo and the IDL structure
 * sShelfInfo; it cannot be instantiated.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.sMultishelfEthConfig;
import sellatix.cms.idl.Equipment.sShelfInfo;
import sellatix.cms.idl.Equipment.sShelfPosition;

public class ShelfInfoFactory {

    private ShelfInfoFactory() {
    }

    /**
     * The role goes out through getShelfRole, so a shelf that is not multishelf is sent with the
     * SINGLE role's enum rather than its stored role. The shelf's Ethernet config must be
     * non-null, because each of its three fields is read.
     */
    public static sShelfInfo getShelfInfo(ShelfInfo shelf) {
        return new sShelfInfo(
                shelf.getShelfId(), shelf.getShelfRole().getShelfRoleEnum(),
                new sShelfPosition(shelf.getRackNum(), shelf.getRackPos()),
                new sMultishelfEthConfig(shelf.getLanConfig(), shelf.getPublicVLANId(), shelf.getInternalVLANId()),
                shelf.getPwrMonVoltage());
    }

    public static ShelfInfo getShelfInfo(sShelfInfo shelfInfo, IShelfViewModel cm, boolean isMultishelf) {
        return new ShelfInfo(shelfInfo, cm, isMultishelf);
    }

    public static ShelfInfo getShelfInfo(short shelfId, short rackNum, short rackPos, IShelfViewModel cm, boolean isMultishelf) {
        return new ShelfInfo(shelfId, rackNum, rackPos, cm, isMultishelf);
    }
}

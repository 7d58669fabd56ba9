/*
 * Declares the shelf data that a shelf view reads, including identity, type, rack placement and
 * shelf info. It also links to the node delegate, the platform and the terminology.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.util.TDMTerminology;

public interface IShelfViewModel extends IModel {
    public int getShelfId();

    public int getShelfIndex();

    public int getShelfType();

    public String getShelfTypeName();

    public short getRackNumber();

    public short getRackPosition();

    public String getRackLocation();

    public short getRUOccupied();

    public ShelfInfo getShelfInfo();

    /**
     * This is the only declared call that changes state, and it can fail with ProvisionError or
     * ResourceInUse.
     */
    public void unprovision() throws ProvisionError, ResourceInUse;

    public NodeModelDelegate getNodeModelDelegate();

    public IPlatform getPlatform();

    public TDMTerminology getTDMTerminology();
}

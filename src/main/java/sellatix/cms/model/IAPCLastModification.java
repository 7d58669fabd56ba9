/*
 * Declares read-only accessors for a port attribute record: its attribute, index, side values,
 * sense flag, and last-checked and last-modification values.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OpticsTopology.eNodeSetupPortAttr;

public interface IAPCLastModification {
    public eNodeSetupPortAttr getAttr();
    public boolean isHaveSense();
    public int getIndex();
    public int getLastChecked();
    public int getLastModification();
    public int getPortSide();
    public int getSide();
}

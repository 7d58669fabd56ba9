/*
 * Describes one side by its id, name, role and the indexes of its line-in, line-out and OSC ports,
 * with its DCN flag and SRLG values. updateModel replaces all of these except name and role in a
 * single call.
 */
package sellatix.cms.model;

/**
 * A side of a DWDM node as the model and the UI call it; SideModel implements it.
 */
public interface ISideModel extends IModel {
    public String getAdditionalLinkSRLG();

    public int getId();

    public int getLineIn();

    public int getLineOut();

    public String getName();

    public String getNameLabel();

    public int getOsc();

    public int getRole();

    public long getUniqueLinkSRLG();

    public boolean isDcnEnabled();

    public boolean isObserver(Object o);

    public void updateModel(int sideId, int lineInIdx, int lineOutIdx, int oscIdx, boolean dcnEnabled, long uniqueSRLG,
            String additionalLinkSRLG);
}

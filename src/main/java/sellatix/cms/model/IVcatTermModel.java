/*
 * Provisions a VCAT termination. It covers the admin state, the name, the member count per
 * direction, the member numbers still free, and how many new members may be added. The two
 * localDestroy forms differ by the deletePermanence flag, and only that form declares the
 * member-state exceptions.
 */
package sellatix.cms.model;

/**
 * The vcat term model as the model and the UI call it; HoVcatTermModel, IHoVcatTermModel,
 * ILoVcatTermModel, LoVcatTermModel and VcatTermModel implement it.
 */
public interface IVcatTermModel {
    public int getAdminState();

    public void setAdminState(int state) throws InvalidParms;

    public Short[] getAvailableVcatMemNums();

    public short getNumberOfMembers(int direction) throws InvalidParms;

    public void setNumberOfMembers(short num, int direction) throws InvalidOperation, InvalidParms;

    public String getVcatName();

    public void setVcatName(String name) throws InvalidCircuitName;

    public void localDestroy() throws Busy;

    public void localDestroy(boolean deletePermanence) throws Busy, VcatMemberNotOutOfGroup, VcatMemberInvalidState;

    public short getNumOfNewMemsAllowed() throws VcatNotReconfigurable;
}

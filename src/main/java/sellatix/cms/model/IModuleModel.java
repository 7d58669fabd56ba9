/*
 * Card contract that joins the entity model and the fv card model. It hands out ho and lo numbers
 * and port models for a port and sts number. It also reads and sets the state of port groups and
 * answers questions about RPR mode and its east and west ports.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvCardModel;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * A card (module) as the model and the UI call it; ModuleModel and its subclasses, and
 * com.cisco.crs.model.ModuleModel implement it.
 */
public interface IModuleModel extends IEntityModel, IFvCardModel {
    public IHoNum getHoNumForPort(int portNum, int stsNum);

    public ILoNum getLoNumForPort(int portNum, int stsNum);

    public ILoNum getMaxLo(int maxVt);

    public IPortModel getPortModelForPath(IEntityModel module, ILoNum lowerLevel, IHoNum upperLevel);

    public boolean isPortGroupStateClosed(short portGroupNum) throws UnsupportedOperation, ProvisionError;

    public void setPortGroupState(short portGroupNum, boolean isPortClosed) throws UnsupportedOperation, ProvisionError;

    public boolean isValidPGElectricalCard();

    public boolean isPreProvisioned();

    public boolean supportsRPR();

    public boolean isRPRMode();

    public boolean inRPRMode();

    public int getRPREastPort();

    public int getRPRWestPort();

    public IPortModel getRPREastPortModel();

    public int getCardState();

    /**
     * Can fail with AbstractCmsNoSuchEntityException, so callers must handle that exception as
     * well as read the flag.
     */
    public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException;
}

/*
 * Describes a link into the core network. Construction passes the endpoints, entity indices,
 * protocol, link id and port numbers to the base class and keeps an optional UCP link model for
 * this subclass alone. Slot numbers are worked out on first request and cached; the UCP address
 * and interface id come from the UCP link model when one is present. The one-plus-one, Y-cable and
 * ring queries return fixed answers without contacting any equipment.
 */
package sellatix.cms.model;

import sellatix.cms.model.ucp.ITnaAddr;
import sellatix.cms.model.ucp.IUcpLinkModel;
import sellatix.cms.model.ucp.NsapAddr;
import sellatix.cms.model.ucp.TnaAddr;

public class CoreLinkModel extends AbstractLinkModel {

    private IUcpLinkModel ucpLinkModel;

    public CoreLinkModel(INodeModel src, int srcEntityIdx, INodeModel dst, int dstEntityIdx, IUcpLinkModel ucpLinkModel, int proto, int lid, int srcPortId,
                         int rPortId, int srcSubPortId, int rSubPortId) {
        // Passes null for two base arguments and the fixed values 4, true and true; ucpLinkModel
        // may be null, and each UCP accessor below checks for that.
        super(src, srcEntityIdx, null, dst, dstEntityIdx, null, 4, proto, lid, true, true, srcPortId, rPortId,
              srcSubPortId, rSubPortId);
        this.ucpLinkModel = ucpLinkModel;
    }

    public int srcSlotNum() {
        // -1 marks a slot not yet computed. Only an endpoint that is a NodeModel is ever asked for
        // its slot; for any other endpoint -1 is returned and the check runs again on the next
        // call.
        if (srcSlotNum == -1 && src instanceof NodeModel) {
            srcSlotNum = calcSlotNum(src, srcEntityIndex);
        }
        return srcSlotNum;
    }

    public int dstSlotNum() {
        if (dstSlotNum == -1 && dst instanceof NodeModel) {
            dstSlotNum = calcSlotNum(dst, dstEntityIndex);
        }
        return dstSlotNum;
    }

    /**
     * Reports the working side active and the protect side inactive on every call; the declared
     * exceptions are never thrown here.
     */
    public boolean isOnePlusOneWorkingActive() throws NoSuchInterface, WrongInterfaceType {
        return true;
    }

    public boolean isOnePlusOneProtectActive() throws NoSuchInterface, WrongInterfaceType {
        return false;
    }

    /**
     * Force-switch and clear requests change no state and always return 0.
     */
    public short setOnePlusOneForceSwitchToWorking() {
        return (short) 0;
    }

    public short setOnePlusOneForceSwitchToProtect() {
        return (short) 0;
    }

    public short setOnePlusOneClear() {
        return (short) 0;
    }

    public boolean isOnePlusOneClear() {
        return true;
    }

    public boolean isOnePlusOneProtectPortIS() throws NoSuchInterface {
        return true;
    }

    public boolean isOnePlusOneWorkingPortIS() throws NoSuchInterface {
        return true;
    }

    /**
     * Card and port entity indices for protection are always 0 here.
     */
    public int getOnePlusOneSrcWorkingCardEntityIndex() {
        return 0;
    }

    public int getOnePlusOneSrcProtectCardEntityIndex() {
        return 0;
    }

    public int getOnePlusOneDstWorkingCardEntityIndex() {
        return 0;
    }

    public int getOnePlusOneDstProtectCardEntityIndex() {
        return 0;
    }

    public int getYCableWorkingPortEntityIndex() {
        return 0;
    }

    public int getYCableProtectPortEntityIndex() {
        return 0;
    }

    public ITnaAddr ucpTnaAddress() {
        if (ucpLinkModel != null) {
            return ucpLinkModel.getTnaAddr();
        }
        else {
            // Without a UCP link model, each call builds a new address from 0 and zero-filled
            // arrays of 16 and 20 bytes, so callers never receive null.
            return new TnaAddr(0, new IpAddr(new byte[16]), new NsapAddr(new byte[20]));
        }
    }

    public int ucpInterfaceId() {
        if (ucpLinkModel != null) {
            // Returns 0 when no UCP link model is set, the same as the interface id fallback.
            return ucpLinkModel.getLocalIfId();
        }
        else {
            return 0;
        }
    }

    public IUcpLinkModel ucpLinkModel() {
        return ucpLinkModel;
    }

    public String blsrRingName() {
        return null;
    }
}

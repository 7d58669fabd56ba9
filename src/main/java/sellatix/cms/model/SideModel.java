/*
 * Holds the state of one DWDM side of a node: its id, the name derived from it, the line-in,
 * line-out and OSC indices, the DCN flag and the SRLG values. On construction, init() takes the
 * node's event dispatcher and registers this model twice, keyed by its line-in index and by its
 * side id, so side events on either key reach update(). A removal event drops the entry from the
 * node's SideModels and destroys this model. A change event refreshes that entry and notifies this
 * model's own observers. dispose() unregisters both keys before the superclass teardown.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.DwdmSide;

import java.util.Observable;

public class SideModel extends Model implements ISideModel, IFvSideModel {

    private String className = null;

    private int sideId;
    private int lineInIdx;
    private int lineOutIdx;
    private int oscIdx;
    private String sideName;
    private boolean dcnEnabled;
    private long uniqueLinkSRLG;
    private String additionalLinkSRLG;

    private NodeModelDelegate nmd;
    private EventDispatcher dispatcher;

    public SideModel(int sideId, int lineInIdx, int lineOutIdx, int oscIdx, boolean dcnEnabled, long uniqueLinkSRLG, String additionalLinkSRLG, NodeModelDelegate d) {

        super(d.getChildDebug(SideModel.class));

        this.sideId = sideId;
        this.sideName = DwdmSide.getSideFromOffset(sideId);
        this.dcnEnabled = dcnEnabled;
        this.lineInIdx = lineInIdx;
        this.lineOutIdx = lineOutIdx;
        this.oscIdx = oscIdx;
        this.uniqueLinkSRLG = uniqueLinkSRLG;
        this.additionalLinkSRLG = additionalLinkSRLG;
        this.nmd = d;
        className = this.getClass().toString();
        // init() must run after nmd is assigned, because it reads the dispatcher from the
        // delegate.
        init();
    }

    public INodeModel getNodeModel() {
        return nmd;
    }

    /**
     * Both registrations use the ObjectDwdmSide type. With a null dispatcher nothing is
     * registered, so update() is never called by it.
     */
    private void addObserver() {
        if (db.on())
            db.println(className + ":: addObserver()  ");

        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectDwdmSide, lineInIdx, this);
            dispatcher.addObserver(ObjectType.ObjectDwdmSide, sideId, this);
        }
    } // addObserver()

    public void init() {
        super.init0();
        dispatcher = nmd.getDispatcher();

        addObserver();

        if (db.on())
            db.println(className + ":: init()");
    }

    /**
     * The keys are read when this runs, so they match the registration only if lineInIdx and
     * sideId are unchanged since init().
     */
    private void deleteObserver() {
        if (db.on())
            db.println(className + ":: deleteObserver()  ");

        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectDwdmSide, lineInIdx, this);
            dispatcher.deleteObserver(ObjectType.ObjectDwdmSide, sideId, this);
        }
    } // deleteObserver()

    public int getId() {
        return sideId;
    }

    public String getName() {
        return sideName;
    }

    public String getNameLabel() {
        return DwdmSide.getSideLabelFromOffset(this.getId());
    }

    public int getNameLabelValue() {
        return DwdmSide.getSideLabelFromId(this.getId());
    }

    public int getRole() {
        return DwdmSide.getSideRole(this.getId());
    }

    public int getLineIn() {
        return lineInIdx;
    }

    public int getLineOut() {
        return lineOutIdx;
    }

    public int getOsc() {
        return oscIdx;
    }

    /**
     * Always a one-element array holding the single line-in index; getLinesOut mirrors this for
     * line-out.
     */
    public int[] getLinesIn() {
        int[] lines = new int[1];
        lines[0] = lineInIdx;
        return lines;
    }

    public int[] getLinesOut() {
        int[] lines = new int[1];
        lines[0] = lineOutIdx;
        return lines;
    }

    public boolean isDcnEnabled() {
        return dcnEnabled;
    }

    public long getUniqueLinkSRLG() {
        return uniqueLinkSRLG;
    }

    public String getAdditionalLinkSRLG() {
        return additionalLinkSRLG;
    }

    public void setLineIn(int lineIn) {
        this.lineInIdx = lineIn;
    }

    public void setLineOut(int lineOut) {
        this.lineOutIdx = lineOut;
    }

    /**
     * sideName is recomputed here so it stays consistent with the new id.
     */
    public void setId(int id) {
        this.sideId = id;
        this.sideName = DwdmSide.getSideFromOffset(id);
    }

    public void setUniqueLinkSRLG(long uniqueLinkSRLG) {
        this.uniqueLinkSRLG = uniqueLinkSRLG;
    }

    public void setAdditionalLinkSRLG(String additionalLinkSRLG) {
        this.additionalLinkSRLG = additionalLinkSRLG;
    }

    /**
     * Orders by side id, then line-in, then line-out. A null or non-side argument sorts this side
     * after it by returning 1.
     */
    public int compareTo(Object obj) {
        if (obj == null || (!(obj instanceof ISideModel)))
            return 1;
        ISideModel otherSide = (ISideModel) obj;

        if (db.on()) {
            db.fine("compareTo: this is " + this);
            db.fine("          other is " + otherSide);
        }

        // Example: this side has id 1 and line-in 0x10, the other has id 1 and line-in 0x12; the
        // ids match, so the result is 0x10 - 0x12 = -2.
        if (this.sideId == otherSide.getId()) {
            if (this.lineInIdx == otherSide.getLineIn())
                if (this.lineOutIdx == otherSide.getLineOut())
                    return 0;
                else
                    return this.lineOutIdx - otherSide.getLineOut();
            else
                return this.lineInIdx - otherSide.getLineIn();
        } else
            return this.sideId - otherSide.getId();
    }

    public void update(Observable dispatcher, Object message) {
        if (db.on())
            db.println(className + ":: update()  ");

        db.fine("update from " + dispatcher + " regarding " + message);

        if (dispatcher instanceof CmsObservable) {
            // The message is cast to IObjectMessageInfo, so any other message type throws
            // ClassCastException. Update types other than 0 and 1 fall through the switch and are
            // ignored.
            int messageType = ((IObjectMessageInfo) message).getUpdateType();

            SideModels sides = SideModels.getInstance(nmd);

            switch (messageType) {
            case 0: // side removed
                // On removal the entry is looked up in SideModels by lineInIdx, so it must be the
                // key the side was stored under.
                setChanged();
                sides.removeSide(this.lineInIdx);
                destroy();
                break;
            case 1: // side changed
                setChanged();
                sides.updateSide(this.lineInIdx);
                // notifyObservers only delivers because setChanged() was called first, which is
                // how java.util.Observable works.
                notifyObservers(ModelUpdateType.CHANGED);
                break;
            }
        }
    }

    /**
     * Unregisters from the dispatcher first, so no event reaches a model that is being torn down.
     */
    public void dispose() {
        deleteObserver();
        super.dispose();
    }

    public void destroy() {
        super.destroy();
    }

    /**
     * Replaces every field and recomputes sideName, but does not re-register with the dispatcher
     * under a new lineInIdx or sideId.
     */
    public void updateModel(int sideId, int lineInIdx, int lineOutIdx, int oscIdx, boolean dcnEnabled, long uniqueSRLG, String additionalLinkSRLG) {
        this.sideId = sideId;
        this.lineInIdx = lineInIdx;
        this.lineOutIdx = lineOutIdx;
        this.oscIdx = oscIdx;
        this.dcnEnabled = dcnEnabled;
        this.sideName = DwdmSide.getSideFromOffset(sideId);
        this.uniqueLinkSRLG = uniqueSRLG;
        this.additionalLinkSRLG = additionalLinkSRLG;
    }

    public void updateModel(short sideId, int lineInIdx, int lineOutIdx, boolean dcnEnabled) {
    }

    public void updateModel(int sideId, int lineInIdx, int lineOutIdx, int oscIdx, boolean dcnEnabled) {
    }

    public String toString() {
        // The indices are printed in hex, while the id and the SRLG values are printed in decimal.
        return "SideId: " + this.sideId + "[" + DwdmSide.getSideFromOffset(this.sideId) + "] SideName: " + this.sideName + " Role: " + this.getRole() + " LineIn: " + Integer.toHexString(this.lineInIdx) + " LineOut: " + Integer.toHexString(this.lineOutIdx) + " Osc: " + Integer.toHexString(this.oscIdx) + " DCNEnabled: " + this.dcnEnabled + "Unique SRLG: " + this.uniqueLinkSRLG + "Additional SRLG: " + this.additionalLinkSRLG;
    }

}

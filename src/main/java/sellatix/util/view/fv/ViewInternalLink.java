/*
 * Classifies a patch cord of a node from the ports and cards at its two ends, which are read from
 * the link model on demand. Subclasses supply the transponder test, the end ports and the sides.
 * Once they set inited, the PSM and direction-less tests return the flags they cached. Side ids
 * come from the from and to fields, so they read NO_SIDE until a subclass sets those fields.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

/**
 * An internal link (a patch cord) of a node, as the functional view sorts it: by the sides its
 * ends belong to and by the cards it joins (transponder, protection switch, passive unit).
 */
public abstract class ViewInternalLink {

    /** The side value of a link end that belongs to no side. */
    public static final int NO_SIDE = -10000;

    /** the view manager of the node */
    protected ViewManager vm;
    /** whether the link joins a transponder (an end is no optics port) */
    protected boolean istxp;
    /** whether the link ends on a protection switch card */
    protected boolean isPSM;
    /** the end port that makes the link a direction-less line link, or null */
    protected IFvPortModel isDirLessLineIO;
    /** the side of the source end, or null */
    protected IFvSideModel from;
    /** the side of the destination end, or null */
    protected IFvSideModel to;
    /** set once the subclass has cached the flags above */
    protected boolean inited;

    /**
     * The patch cord; every end-port and end-card lookup reads it again.
     */
    private final IFvOptLinkModel link;

    /**
     * @param params the view manager (vm) and the patch cord model (linkModel)
     */
    public ViewInternalLink(SvgParams params) {
        // params.linkModel must be an IFvOptLinkModel, or the cast fails here.
        this.vm = params.vm;
        this.link = (IFvOptLinkModel) params.linkModel;
    }

    public IFvOptLinkModel getLink() {
        return link;
    }

    public int getIndex() {
        return link.getIndex();
    }

    /** The port on the DWDM (trunk) side of a transponder or protection link. */
    public abstract IFvPortModel getDwdmPort();

    /** The optics port end of the link. */
    public abstract IFvPortModel getOptPort();

    /** The end that is no optics port. */
    public abstract IFvPortModel getNotOptPort();

    public abstract boolean isTXPLnk();

    public abstract IFvSideModel getSideFromModel();

    public abstract IFvSideModel getSideToModel();

    public abstract int getLinkWaveLength();

    /** Whether an end of the link is on a protection switch card. */
    public boolean isPSMLnk() {
        // Before inited, the answer is worked out from both end cards, so each call asks the model
        // for the ports again.
        if (inited) {
            return isPSM;
        }
        return endCard(true) instanceof IFvPSMModuleModel || endCard(false) instanceof IFvPSMModuleModel;
    }

    /** Whether the link goes to a transponder, directly or through a protection switch card. */
    public boolean isTxpOrPsmtxpLnk() {
        return isTXPLnk() || isPSMLnk();
    }

    /** Whether an end of the link is on a passive unit. */
    public boolean isPassiveLnk() {
        IFvCardModel a = endCard(true);
        IFvCardModel b = endCard(false);
        // A missing end counts as not passive, so one passive end is enough.
        return (a != null && a.isPassiveModule()) || (b != null && b.isPassiveModule());
    }

    /** Whether an end of the link is on a mesh patch panel (of 4 or 8 degrees, or of 4 SMR degrees). */
    public boolean isPassivePPmashLnk() {
        return isPPMesh(endCard(true)) || isPPMesh(endCard(false));
    }

    private static boolean isPPMesh(IFvCardModel card) {
        if (card == null) {
            return false;
        }
        int type = card.getEqType();
        // Any of these three patch panel types counts; a null card, as from a missing port, never
        // does.
        return type == eEqType._PASSIVE_PP_MESH_4 || type == eEqType._PASSIVE_PP_MESH_8
                || type == eEqType._PASSIVE_PP_4_SMR;
    }

    /**
     * The end that belongs to no side when the link joins two optics ports and only the other end
     * belongs to a side, the end without a side being on an active card (a line link of a
     * direction-less side); else null.
     */
    public IFvPortModel isDirLessIOLnk() {
        if (inited) {
            return isDirLessLineIO;
        }
        // Transponder and PSM links are never direction-less line links.
        if (isTXPLnk() || isPSMLnk()) {
            return null;
        }
        IFvSideModel sf = getSideFromModel();
        IFvSideModel st = getSideToModel();
        // Exactly one side must be missing: no source side with a destination side takes the
        // source port, the reverse takes the destination port, and both or neither missing gives
        // null.
        IFvPortModel end = sf == null && st != null ? endPort(true) : st == null && sf != null ? endPort(false) : null;
        // The chosen end must lie on a card that is not passive; a port without a card also gives
        // null.
        return end != null && end.getCardModel() != null && !end.getCardModel().isPassiveModule() ? end : null;
    }

    /** The id of the source side, or NO_SIDE. */
    public int getSideFrom() {
        // Reads the from field set by a subclass, not getSideFromModel.
        return from == null ? NO_SIDE : from.getId();
    }

    /** The id of the destination side, or NO_SIDE. */
    public int getSideTo() {
        return to == null ? NO_SIDE : to.getId();
    }

    /** The id of the side the link belongs to: its source side, else its destination side. */
    public int getLinkSide() {
        // E.g. from null and to with id 4 gives 4; both null gives NO_SIDE.
        return from != null ? getSideFrom() : getSideTo();
    }

    /** Whether an end of the link belongs to the side. */
    public boolean isOfSide(int side) {
        // isOfSide(NO_SIDE) is true for any link with an end that has no side.
        return getSideFrom() == side || getSideTo() == side;
    }

    /** Whether the link joins two different sides. */
    public boolean isCrossSide() {
        // A link missing a side at either end is never cross-side, even when the other end has
        // one.
        return from != null && to != null && from.getId() != to.getId();
    }

    private IFvPortModel endPort(boolean src) {
        try {
            return src ? link.getFromPortModel() : link.getToPortModel();
        } catch (AbstractCmsNoSuchEntityException e) {
            FunctDebug.printStackTrace(e);
            return null;
        }
    }

    private IFvCardModel endCard(boolean src) {
        IFvPortModel p = endPort(src);
        return p == null ? null : p.getCardModel();
    }
}

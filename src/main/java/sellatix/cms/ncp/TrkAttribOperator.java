package sellatix.cms.ncp;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OchTrailAttrsHelper;
import sellatix.cms.model.OchTrailAttrsHelper.TrunkInfo;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;

/**
 * Sets the trunk attributes and the reversion of the two trunk ports of an optical circuit while
 * it is created, and remembers what the ports had before, so that a creation given up can put
 * them back.
 */
public class TrkAttribOperator {

    /**
     * Trunk ports of the last saveTrunkAttrs; null when nothing is remembered.
     */
    private IEntityModel trkSrc;
    private IEntityModel trkDst;
    private TrunkInfo srcTrunkInfo;
    private TrunkInfo dstTrunkInfo;

    /**
     * Ports of the last saveReversions; null when nothing is remembered.
     */
    private IEntityModel revSrc;
    private IEntityModel revDst;
    private IRevertiveBehavior srcReversion;
    private IRevertiveBehavior dstReversion;

    /**
     * Remembers the trunk attributes of both ports, then gives both the new ones.
     */
    public void saveTrunkAttrs(IEntityModel src, IEntityModel dst, TrunkInfo info) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, NoSuchInterface, WrongInterfaceType, DetailedConfigError, ConfigError, ProvisionError {
        // Each setting is handled by a save-then-set on two ports and a matching undo, done
        // separately for trunk attributes and for reversion. The pairs are independent: clearing
        // trunk attributes does not touch reversion. Each save needs its clear before the next
        // save, because a second save would read the values the first one set and lose the
        // originals. Both old values are read before anything is stored or set, so if either read
        // throws, this call changes nothing.
        srcTrunkInfo = OchTrailAttrsHelper.getTrunkAttrs(src);
        dstTrunkInfo = OchTrailAttrsHelper.getTrunkAttrs(dst);
        // The ports are stored before setting. If setting dst throws after src was changed,
        // clearTrunkAttrs still restores both, dst to its unchanged old value.
        trkSrc = src;
        trkDst = dst;
        OchTrailAttrsHelper.setTrunkAttrs(info, src);
        OchTrailAttrsHelper.setTrunkAttrs(info, dst);
    }

    /**
     * Puts back the trunk attributes remembered by saveTrunkAttrs, and forgets them.
     */
    public void clearTrunkAttrs() throws AbstractCmsNoSuchEntityException, NoSuchEquipment, NoSuchInterface,
            WrongInterfaceType, DetailedConfigError, ConfigError, ProvisionError {
        // Nothing remembered, either never saved or already cleared, so the call does nothing.
        if (trkSrc == null) return;
        try {
            OchTrailAttrsHelper.setTrunkAttrs(srcTrunkInfo, trkSrc);
            OchTrailAttrsHelper.setTrunkAttrs(dstTrunkInfo, trkDst);
        } finally {
            trkSrc = trkDst = null;
            srcTrunkInfo = dstTrunkInfo = null;
        }
    }

    /**
     * Remembers the reversion of both ports, then gives both the new one.
     */
    public void saveReversions(IEntityModel src, IEntityModel dst, IRevertiveBehavior reversion)
            throws AbstractCmsNoSuchEntityException, NoSuchEquipment, AbstractCmsNoSuchElementException {
        // Same order as saveTrunkAttrs: both reads first, then the ports are stored, then the
        // writes, so a failed write still leaves both ports restorable.
        srcReversion = OchTrailAttrsHelper.getReversion(src);
        dstReversion = OchTrailAttrsHelper.getReversion(dst);
        revSrc = src;
        revDst = dst;
        OchTrailAttrsHelper.setReversion(reversion, src);
        OchTrailAttrsHelper.setReversion(reversion, dst);
    }

    /**
     * Puts back the reversion remembered by saveReversions, and forgets it.
     */
    public void clearReversions() throws AbstractCmsNoSuchEntityException, NoSuchEquipment,
            AbstractCmsNoSuchElementException {
        // Does nothing when no reversion is remembered.
        if (revSrc == null) return;
        try {
            OchTrailAttrsHelper.setReversion(srcReversion, revSrc);
            OchTrailAttrsHelper.setReversion(dstReversion, revDst);
        } finally {
            // As in clearTrunkAttrs, the state is dropped even if a restore fails.
            revSrc = revDst = null;
            srcReversion = dstReversion = null;
        }
    }
}

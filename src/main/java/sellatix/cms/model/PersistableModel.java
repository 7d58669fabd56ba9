/*
 * Keeps a model's per-type state objects linked in memory through the abstract getAttrs/setAttrs
 * pair, loads them on demand from a persistence strategy, records their use on an LRU kept by an
 * LRUManager, and saves and unlinks them when flushed. retrieveAttrs is the read path: it returns
 * the linked state, or, under the model's monitor, loads one from the strategy or creates an
 * initial one and links it with _linkState. flush and batchFlush write the state back and unlink
 * it; batchFlush locks every model in the batch before a single batchSave. The byte field state
 * holds flag bits, and bit 0, set by deleteAllState, makes both flush paths skip the model.
 * Subclasses supply state creation, type mapping, deletion tokens and the LRU handler.
 */
package sellatix.cms.model;

import sellatix.cms.model.persistence.CORBAStreamer;
import sellatix.util.ISequenceNumberConstants;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.TimeLRUMap;
import sellatix.util.id.INetwideModelIdentity;
import sellatix.util.id.ModelIdentityFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class PersistableModel
    extends Model
    implements IModelStateFactory
{

    /**
     * Cookie meaning "the most specific state class"; _linkState also reads -1 as a model type
     * meaning "derive the type from the state", and several methods treat a model type of -1 as
     * "no type".
     */
    public static final int MOST_SPECIFIC_CLASS_COOKIE = -1;

    /**
     * Sequence number used when an access has none; deleteAllState sets the deleted bit and then
     * returns early on this value.
     */
    public static final long UNINITIALIZED_SEQ_NUM = -1L;
    public static final Long UNINITIALIZED_SEQ_NUM_OBJ = ISequenceNumberConstants.UNINITIALIZED_SEQ_NUM_OBJ;

    /**
     * Preference section and key read by getLRUManager; when the boolean is true, startWork is
     * called on the manager at every lookup (default false).
     */
    private static final String PREFS_LRU_MANAGER = "ctc.model.persist.lrumanager";
    private static final String PREFS_LRU_MANAGER_SELFSTART = "selfstart";

    /**
     * Zero-length array given to List.toArray so the result has runtime type Field[]; a non-empty
     * list always gets a freshly allocated array.
     */
    private static final Field[] FieldArrayTemplate = new Field[0];

    /**
     * Bit 0 of state is reserved for the deleted flag; subclasses get bits 1 to 7.
     */
    protected static final int NE_DELETED_STATE_BIT_INDEX = 0;
    protected byte state = 0x00;

    protected PersistableModel(SDebug db)
    {
        super(db);
    }

    /**
     * Returns 1, so subclass flags starting here cannot overwrite the deleted flag at bit 0.
     */
    protected static int getLowestStateBitIndexAvailable()
    {
        return NE_DELETED_STATE_BIT_INDEX + 1;
    }

    protected static final int getHighestStateBitIndexAvailable()
    {
        // Byte.SIZE - 1 = 7, the top bit of the byte field.
        return ((Byte.SIZE)-1);
    }

    protected boolean isStateBit(int bitIndex, int lowestBitIndexAvailable)
    {
        // Range check first, then the raw test; isStateBit(3, 1) tests mask 0x08.
        checkStateBitIndex(bitIndex, lowestBitIndexAvailable);
        return _isStateBit(bitIndex);
    }

    protected void setStateBit(int bitIndex, int lowestBitIndexAvailable, boolean set)
    {
        // Same range check as isStateBit; an index outside the range throws before state is
        // touched.
        checkStateBitIndex(bitIndex, lowestBitIndexAvailable);
        _setStateBit(bitIndex, set);
    }

    protected final void checkStateBitIndex(int bitIndex, int lowestBitIndexAvailable)
    {
        int highestBitAvailable = getHighestStateBitIndexAvailable();
        // Bounds are inclusive: with a lower bound of 1, indices 1 to 7 pass, while 0 or 8 throw
        // ArrayIndexOutOfBoundsException.
        if (bitIndex < lowestBitIndexAvailable || bitIndex > highestBitAvailable)
        {
            throw new ArrayIndexOutOfBoundsException(
                "The bit index must be between " +
                lowestBitIndexAvailable + " and " + highestBitAvailable + ".");
        }
    }

    private boolean _isStateBit(int bitIndex)
    {
        // For bitIndex 3 the mask is 8; with state 0x09, 0x09 & 8 = 8, so the result is true.
        return ((state & (01<<bitIndex)) != 0x00) ? true : false;
    }

    private void _setStateBit(int bitIndex, boolean set)
    {
        if (set)
        {
            // The compound assignment narrows the int back to byte; for bit 7 the byte becomes
            // negative, but the int promotion in _isStateBit still yields a non-zero result for
            // mask 0x80.
            state |= (01<<bitIndex);
        }
        else
        {
            state &= ~(01<<bitIndex);  // be sure to clear for false values
        }
    }

    /**
     * Returns the state currently linked for the type and cookie, or null; callers use it as a
     * lookup that never creates.
     */
    protected abstract AbstractPersistableModelState getAttrs(int modelType, int cookie);

    /**
     * Stores the link; null removes it, which is how flush and _destroy unlink.
     */
    protected abstract void setAttrs(int modelType, AbstractPersistableModelState attrs);

    /**
     * Used by _linkState to find the type when both type and cookie are -1.
     */
    protected abstract int getModelType(AbstractPersistableModelState attrs);

    /**
     * Builds a fresh state when nothing is linked or stored; retrieveAttrs also uses it after a
     * PersistenceException.
     */
    protected abstract AbstractPersistableModelState createInitialStateValue(int modelType, int cookie);

    /**
     * Handler passed to LRUManager.getInstance together with this model's NodeModelDelegate.
     */
    protected abstract LRUManager.LRUObjectHandler getHandler();

    /**
     By default every model type can be persisted.
    */
    protected boolean canBePersisted(int modelType)
    {
        // Returning false makes flush and batchFlush skip the type without saving.
        return true;
    }

    private AbstractPersistableModelState _createInitialState(int modelType, int cookie)
    {
        // Create, link, record access and re-read, in that order: indicateAccess can only find the
        // state after it is linked, and the returned value is whatever getAttrs now holds for
        // (modelType, cookie).
        AbstractPersistableModelState state = createInitialStateValue(modelType, cookie);
        _linkState(modelType, cookie, state);
        indicateAccess(modelType); // put on LRU
        state = getAttrs(modelType,cookie);
        return state;
    }

    private AbstractPersistableModelState _createInitialState(int modelType)
    {
        return _createInitialState(modelType, MOST_SPECIFIC_CLASS_COOKIE);
    }

    public ICORBAStreamable createInitialState(int modelType)
    {
        // Never consults the persistence strategy; it always creates a new initial state with the
        // most specific cookie.
        return _createInitialState(modelType);
    }

    protected final NodeModelDelegate getNmd()
    {
        // Throws ClassCastException if the node model is not a NodeModelDelegate.
        return (NodeModelDelegate)getNodeModel();
    }

    abstract IModelPersistenceStrategy getPersistenceStrategy();

    private void indicateAccess(int modelType)
    {
        // Looks up with the most specific cookie; if nothing is linked, no access is recorded.
        AbstractPersistableModelState attrs = getAttrs(modelType, MOST_SPECIFIC_CLASS_COOKIE);
        indicateAccess(attrs);
    }

    protected final void indicateAccess(AbstractPersistableModelState attrs, long seqNum)
    {
        indicateAccess(attrs, seqNum, false);
    }

    protected final void indicateWriteAccess(AbstractPersistableModelState attrs, long seqNum)
    {
        // The state is marked as needing persistence before the LRU is consulted, so the mark is
        // set even when no LRU manager exists.
        attrs.setPersistenceNeeded();
        indicateAccess(attrs, seqNum, true);
    }


    private final void indicateAccess(AbstractPersistableModelState attrs, long seqNum, boolean writeAccess)
    {    
        // A null state or a null manager records nothing; only the getLRU call is done under the
        // lock, and attrs.indicateAccess may receive a null LRU.
        if (attrs != null)
        {
            LRUManager manager = getLRUManager();
            TimeLRUMap lru = null;
            // the LRU is fetched while holding the manager's internal lock
            if(manager != null)
            {
                synchronized(manager.getInternalLock())
                {
                    lru = manager.getLRU();
                }
                attrs.indicateAccess(lru, seqNum, writeAccess);
            }
        }
    }

    private void indicateAccess(AbstractPersistableModelState attrs)
    {
        indicateAccess(attrs, UNINITIALIZED_SEQ_NUM);
    }


    protected final INetwideModelIdentity getNetwideModelIdentity(int modelType)
        throws AbstractCmsNoSuchEntityException
    {
        // A type of -1 yields no identity; with node id 4, type 2 and index 17 the identity is
        // built from (4, 2, 17).
        if (modelType == -1)
        {
            return null;
        }

        int neIndex = getNodeModel().getNodeId();

        int modelIndex = getIndex();

        return ModelIdentityFactory.instance().createNetwideModelIdentity( 
            neIndex, modelType, modelIndex );
    }

    /**
     @param allowCreate if false, nothing is retrieved or created when no state is linked yet
     @return the linked state, or null
     */
    protected AbstractPersistableModelState retrieveAttrs(int modelType, int cookie, boolean allowCreate)
    {
        // Debug-only path marker: 0 nothing retrieved (allowCreate false, or another thread linked
        // a state first), 1 load started, 2 new state created, 3 state loaded, 4 load failed so a
        // new state was made, 6 already linked, 7 encode/decode test ran.
        int whichBranch = 0;
        // Unlocked first read; the common case of an already linked state never takes the monitor.
        AbstractPersistableModelState attrs = getAttrs(modelType, cookie);

        try
        {
            if (attrs == null)
            {
                synchronized(this)
                {
                    // Re-reading under the monitor keeps two threads from both loading and linking
                    // a state; with allowCreate false the short-circuit skips the re-read and
                    // attrs stays null.
                    if (allowCreate && (attrs = getAttrs(modelType, cookie)) == null)
                    {
                        whichBranch = 1;
                        
                        IModelPersistenceStrategy strategy = getPersistenceStrategy();

                        // When doesGetReallyPersisted is false the id is null and _retrieve is
                        // called with it.
                        INetwideModelIdentity id = 
                            doesGetReallyPersisted(strategy, modelType) ? 
                            getNetwideModelIdentity(modelType) : null;

                        if (id == null)
                        {
                            if (db.on())
                            {
                                db.println("id was null for modelType: " + modelType + " - " + displayid());
                            }
                        }

                        try
                        {

                            attrs = AbstractPersistableModelState._retrieve(
                                strategy,
                                id,
                                this);

                            // A null result from _retrieve means nothing was stored, so a fresh
                            // initial state is used.
                            if (attrs == null)
                            {
                                whichBranch = 2;
                                
                                if (db.on())
                                {
                                    db.println("creating new in-memory model state for " + displayid());
                                }

                                attrs = createInitialStateValue(modelType, cookie); 
                                if (db.on()) db.println("createInitialStateValue " + modelType + " - " + cookie + ": " + attrs);
                            }
                            else
                            {
                                whichBranch = 3;
                            }

                            // The load and create paths link the state but do not record LRU
                            // access; only the already-linked branch does.
                            _linkState(modelType, cookie, attrs); // will only link if not already linked

                        }
                        catch (PersistenceException e1)
                        {
                            // On a persistence failure the caller still gets a fresh initial state
                            // instead of null.
                            whichBranch = 4;
                            
                            attrs = createInitialStateValue(modelType, cookie);
                            _linkState(modelType, cookie, attrs);
                        }
                    }
                }
            }
            else
            {
                whichBranch = 6;
                
                indicateAccess(attrs); // adds to LRU if not already added
        
                // Round-trip check: the state is encoded and decoded, and when compare finds no
                // difference the decoded copy replaces the linked state; on a difference the
                // original stays linked and the failure is printed.
                if (IModelPersistenceConstants.DO_ENCODE_DECODE_TEST)
                {
                    whichBranch = 7;
                    
                    db.println(displayid() + " encode/decode test being run (only failures are printed-out)...");
                    // A PersistenceException from encode skips the test and reaches the outer
                    // handler, leaving the original state to be returned.
                    InputStream in = encode(attrs);
                    try
                    {
                        AbstractPersistableModelState attrs2 = 
                            (AbstractPersistableModelState)decode(in, modelType);
                        attrs.setModel(this);
                        attrs2.setModel(this);
                        String failureNotice;
                        // compare returns null when both states match, otherwise a description of
                        // the difference.
                        if ( (failureNotice = attrs.compare(attrs2, true)) != null)
                        {
                            db.println("encode/decode test failed for " + attrs.displayid() + " with: " + failureNotice);
                        }
                        else
                        {
                            attrs = attrs2;
                            _linkState(modelType, cookie, attrs2);
                        }
                    }
                    catch (AbstractCmsNoSuchEntityException e2)
                    {
                        // ignored
                    }
                    finally
                    {
                        if (in != null)
                        {
                            try
                            {
                                in.close();
                            }
                            catch (IOException e4)
                            {
                                //swallow
                            }
                        }
                    }
                }
            }
        }
        catch (PersistenceException e)
        {
            // Failures are logged and whatever attrs holds is returned; an identity failure in
            // branch 1 therefore returns null.
            db.println("retrieveAttrs failed: " + e);
            SDebug.printStackTrace(e);
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            db.println("retrieveAttrs failed: " + e);
            SDebug.printStackTrace(e);
        }

        if (db.on())
        {
            db.println("retrieveAttrs(" + whichBranch + "): modelType: " + modelType + " cookie: " + cookie);
        }

        return attrs;

    }

    protected AbstractPersistableModelState retrieveAttrs(int modelType, int cookie)
    {
        // Same as the three-argument form with allowCreate true, so a missing state is loaded or
        // created.
        return retrieveAttrs(modelType, cookie, true /*allowCreate*/);
    }

    protected boolean doesGetReallyPersisted(IModelPersistenceStrategy strategy, int modelType)
    {
        // Default is true; an override returning false makes retrieveAttrs pass a null identity to
        // _retrieve.
        return true;
    }

    /**
     * Synchronized on the model, the same monitor retrieveAttrs and batchFlushWithLocking take, so
     * a save and a load for one model do not interleave.
     */
    final synchronized void flush(int modelType, long sequenceNumber)
    {
        if (wasNeDeleted())
        {
            return;
        }

        // look up attrs without creating one if does not already exist
        AbstractPersistableModelState attrs = getAttrs(modelType, MOST_SPECIFIC_CLASS_COOKIE);

        boolean flushed = false;

        try
        {
            // Only a linked state of a real, persistable type is saved; flushed records
            // canBePersisted for the debug line.
            if (attrs != null
                    && modelType != -1
                    && (flushed = canBePersisted(modelType)))
            {
                // A true result from save unlinks the state, so the next retrieveAttrs loads it
                // again; on false it stays linked.
                if (attrs.save(
                    getPersistenceStrategy(),
                    getNetwideModelIdentity(modelType),
                        sequenceNumber))
                {
                    if (db.on())
                    {
                        db.println(
                            displayid()
                                + " and "
                                + attrs.displayid()
                                + " have been disassociated");
                    }
                    _linkState(modelType, MOST_SPECIFIC_CLASS_COOKIE, null);
                }
                else if (db.on())
                {
                    db.println("save NOT done on: " + modelType + "/" + sequenceNumber + " " + attrs + " " + flushed);
                }
            }
            else if (db.on())
            {
                db.println("flush NOT done on: " + modelType + "/" + sequenceNumber + " " + attrs + " " + flushed);
            }
        }
        catch (PersistenceException ex)
        {
            if (db.on())
            {
                db.println("flush persistence failed: " + ex);
                SDebug.printStackTrace(ex);
            }
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            if (db.on())
            {
                db.println("flush failed -- non existent model: " + e);
                SDebug.printStackTrace(e);
            }
        }

    }

    /**
     * A non-null array must have at least one entry, since position 0 is read unconditionally.
     */
    static final void batchFlush(StateBatchInfo[] stateBatchInfos)
    {
        if (stateBatchInfos == null)
        {
            return;
        }

        batchFlushWithLocking(stateBatchInfos, 0);
    }

    /**
     Returns -- whether the state was saved or not
    */
    private static final boolean batchFlushWithLocking(StateBatchInfo[] stateBatchInfos, int pos)
    {
        boolean ret = false;

        StateBatchInfo stateBatchInfo = stateBatchInfos[pos];
        int modelType = stateBatchInfo.modelType;
        Long seqNum = stateBatchInfo.seqNum;
        PersistableModel model = stateBatchInfo.model;

        // Entries with no model are passed through without locking or filling in fields.
        if (model == null)
        {
            ret = _batchFlushWithLocking(stateBatchInfos, pos);
        }
        else
        {
            synchronized(model)
            {
                // A model with the deleted bit set is marked to skip, and its state and id are
                // left unfilled.
                if (model.wasNeDeleted())
                {       
                    stateBatchInfo.doSkip = true;
                    ret = _batchFlushWithLocking(stateBatchInfos, pos);
                }
                else
                {
                    model.getPersistenceStrategy();

                    // look up attrs without creating one if does not already exist
                    AbstractPersistableModelState attrs =
                        model.getAttrs(modelType, MOST_SPECIFIC_CLASS_COOKIE);

                    boolean canBePersisted = false;

                    // Same skip rules as flush, but the state is still stored on the entry even
                    // when it is skipped.
                    if (attrs == null
                            || modelType == -1
                            || !(canBePersisted = model.canBePersisted(modelType)))
                    {
                        stateBatchInfo.doSkip = true;
                    }

                    stateBatchInfo.state = attrs;

                    try
                    {
                        // The identity is computed even for skipped entries; a failure also marks
                        // the entry to skip.
                        stateBatchInfo.id = model.getNetwideModelIdentity(modelType);
                    }
                    catch (AbstractCmsNoSuchEntityException e) // from getNetwideModelIdentity
                    {
                        if (model.db.on())
                        {
                            model.db.println("flush failed -- non existent model (" + model + "): " + e);
                            SDebug.printStackTrace(e);
                        }
                        stateBatchInfo.doSkip = true;
                    }

                    boolean hasBeenSaved = _batchFlushWithLocking(stateBatchInfos, pos);

                    // batchSave returns one result for the whole batch, and each non-skipped entry
                    // is unlinked only when that result is true.
                    if (hasBeenSaved && !stateBatchInfo.doSkip)
                    {
                        model._linkState(modelType, MOST_SPECIFIC_CLASS_COOKIE, null);
                    }
                    else if (model != null && model.db.on())
                    {
                        model.db.println("save NOT done on: " + modelType + "/" + seqNum + " " + attrs);
                    }

                    return hasBeenSaved;
                }
            }

        }

        return ret;
    }

    private static final boolean _batchFlushWithLocking(StateBatchInfo[] stateBatchInfos, int pos)
    {
        boolean ret = false;
        StateBatchInfo stateBatchInfo = stateBatchInfos[pos];

        // Only the last position saves; all earlier positions just recurse.
        if (pos == stateBatchInfos.length - 1)
        {
            try
            {
                ret = AbstractPersistableModelState.batchSave(stateBatchInfos);
            }
            catch (PersistenceException ex)
            {
                // The failure is logged through the last entry's model and false is returned, so
                // no entry is unlinked.
                PersistableModel model = stateBatchInfo.model;
                if (model != null && model.db.on())
                {
                    model.db.println("flush persistence failed: " + ex);
                    SDebug.printStackTrace(ex);
                }
            }
        }
        else
        {
            ret = batchFlushWithLocking(stateBatchInfos, pos+1);
        }

        return ret;
    }

    final private LRUManager _getLRUManager()
    {
        // Unlike getLRUManager, this does not ask the strategy whether state is persisted.
        return LRUManager.getInstance(getNmd(), getHandler(), SequenceNumberLRUMap.class);
    }

    private LRUManager getLRUManager()
    {
        LRUManager lruManager = null;

        IModelPersistenceStrategy ips = getPersistenceStrategy();
        // When state is not really persisted, null is returned, so indicateAccess records nothing
        // and _destroy unlinks directly.
        if (ips.doesGetReallyPersisted(AbstractPersistableModelState.class))
        {
            lruManager = _getLRUManager();
            if (Preferences.instance().getBoolean(PREFS_LRU_MANAGER, PREFS_LRU_MANAGER_SELFSTART, false)
                && lruManager != null)
            {
                lruManager.startWork();
            }
        }

        return lruManager;
    }

    private final void stopLRUManager()
    {
        // In debug mode a stack trace is printed to show who stopped the manager.
        if (db.on()) { db.println("stopLRUManager called"); SDebug.printStackTrace(new Exception()); }
        LRUManager lruManager = _getLRUManager();
        if (lruManager != null)
        {
            lruManager.finishWork();
        }
    }

    void removeFromLRUManager(AbstractPersistableModelState lastVer)
    {
        LRUManager lruManager = _getLRUManager();
        if (lruManager != null)
        {
            // Removal runs under the manager's internal lock, the same lock used when fetching the
            // LRU elsewhere.
            synchronized(lruManager.getInternalLock())
            {
                TimeLRUMap lru = lruManager.getLRU();
                if (lru != null)
                {
                    lru.removeObj(lastVer);
                }
            }
        }
    }

    final void linkState(int modelType, AbstractPersistableModelState attrs)
    {
        // Stores directly, without the linkModel updates _linkState makes.
        setAttrs(modelType, attrs);
    }

    protected final void _linkState(int modelType, int cookie, AbstractPersistableModelState attrs)
    {
        // With both values -1 the type comes from the state, so a state whose getModelType returns
        // 3 is linked under type 3; if no type results, setAttrs(-1, null) is called and nothing
        // is linked.
        if (modelType == MOST_SPECIFIC_CLASS_COOKIE && cookie == MOST_SPECIFIC_CLASS_COOKIE)
        {
            if (attrs != null)
            {
                modelType = getModelType(attrs);
            }

            if (modelType == MOST_SPECIFIC_CLASS_COOKIE)
            {
                setAttrs(modelType, null);
                return;
            }
        }

        AbstractPersistableModelState formerAttrs = getAttrs(modelType, cookie);

        // Re-linking the same object is a no-op, so linkModel is not called again.
        if (attrs == formerAttrs)
        {
            return;
        }

        if (formerAttrs != null)
        {
            // The old state's link back to this model is cleared before the new one is attached.
            formerAttrs.linkModel(null);
        }

        if (attrs != null)
        {
            attrs.linkModel(this);
        }

        setAttrs(modelType, attrs);
    }

    protected void delete(int modelType)
    {
        // Nothing is deleted once the NodeModelDelegate is destroyed; failures are only logged in
        // debug mode.
        if (!getNmd().isDestroyed())
        {
            try
            {
                IModelPersistenceStrategy strategy = getPersistenceStrategy();

                if (strategy.doesGetReallyPersisted(this))
                {
                    strategy.delete(getNetwideModelIdentity(modelType));
                }
            }
            catch (PersistenceException e)
            {
                if (db.on())
                {
                    db.println("DB delete failed w/ error: " + e);
                }
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                if (db.on())
                {
                    db.println("DB delete failed w/ error: " + e);
                }
            }
        }
    }

    protected void deleteAllState(Class clazz, long seqNum)
    {
        // The deleted bit is set before anything else, so flush stops even when the sequence
        // number is uninitialized.
        _setStateBit(NE_DELETED_STATE_BIT_INDEX, true);

        TimeLRUMap lru = null;

        if (seqNum == UNINITIALIZED_SEQ_NUM)
        {
            return;
        }

        try
        {
            LRUManager manager = _getLRUManager();
            if (manager != null)
            {
                synchronized(manager.getInternalLock())
                {
                    lru = manager.getLRU();
                    if (lru != null)
                    {
                        // With an LRU present, a deletion token is touched into it instead of
                        // deleting now; a null token means nothing is queued or deleted.
                        DeletionToken dt = createDeletionToken(seqNum);
                        if (dt != null)
                            lru.touch(dt);
                    }
                }
            }

            // Without an LRU, the index is deleted directly through an identity built with model
            // type 0, but only if the class is really persisted.
            if (lru == null)
            {
                IModelPersistenceStrategy strategy = getPersistenceStrategy();

                if (!strategy.doesGetReallyPersisted(clazz))
                    return;

                strategy.deleteIndex(getNetwideModelIdentity(0), seqNum);
            }
        }
        catch (PersistenceException e)
        {
            if (db.on())
            {
                db.println("DB delete failed w/ error: " + e);
            }
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            if (db.on())
            {
                db.println("DB delete failed w/ error: " + e);
            }
        }
    }

    /**
     * May return null, in which case deleteAllState touches nothing.
     */
    protected abstract DeletionToken createDeletionToken(long seqNum);

    protected final void dispose(int modelType)
    {
        // The state is disposed before super.dispose runs.
        _dispose(modelType);
        super.dispose();
    }

    private void _dispose(int modelType)
    {
        AbstractPersistableModelState value =
            (modelType != -1 ?
                retrieveAttrs(modelType, PersistableModel.MOST_SPECIFIC_CLASS_COOKIE, false):
                null);
        if (value != null)
        {
            value.dispose();
        }
        return;
    }

    protected final void destroy(int modelType)
    {
        _destroy(modelType);
    }

    private final void _destroy(int modelType)
    {
        // stop LRU - this NE has been disabled (not accessible)

        NodeModelDelegate nmd = getNmd();

        // A missing or destroyed NodeModelDelegate stops the LRU manager before the state is
        // unlinked.
        if (nmd == null || nmd.isDestroyed())
        {
            stopLRUManager();
        }

        LRUManager manager = getLRUManager();

        if (manager != null)
        {
            TimeLRUMap lru = null;

            synchronized(manager.getInternalLock())
            {
                lru = manager.getLRU();
            }

            // The state stays linked while the LRU reports this model as queued; otherwise it is
            // unlinked.
            if (lru == null || !lru.isQueued(this))
            {
                _linkState(modelType, MOST_SPECIFIC_CLASS_COOKIE, null);
            }
        }
        else
        {
            _linkState(modelType, MOST_SPECIFIC_CLASS_COOKIE, null);
        }
    }

    protected final String displayid()
    {
        String thisClassName = this.getClass().getName();
        // The simple class name plus the index; class a.b.Foo with index 5 gives "Foo 5".
        String shortName = thisClassName.substring(thisClassName.lastIndexOf(".")+1);

        return shortName + " " + getIndex();
    }

    private IStreamer getStreamer()
    {
        return CORBAStreamer.instance();
    }

    private ByteArrayInputStream encode(Object obj) throws PersistenceException
    {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream out = null;
        IStreamer streamer = getStreamer();
                
        try
        {
            // The output stream is closed before toByteArray so all bytes are written, and it is
            // closed again in finally through close(OutputStream).
            out = streamer.write(obj);

            out.close();
            byte[] raw = out.toByteArray();
            db.display(displayid() + " encode length is: " + raw.length);
            bais = new ByteArrayInputStream(raw);
            return bais;
        }
        catch (IOException e)
        {
            // IOException and ClassCastException are both wrapped as PersistenceException.
            throw new PersistenceException("The encode failed.", e);
        }
        catch (ClassCastException e)
        {
            throw new PersistenceException("The encode failed.", e);
        }
        finally
        {
            close(out);
        }
    }

    private Object decode(InputStream in, int modelType)
        throws PersistenceException, AbstractCmsNoSuchEntityException
    {
        try
        {
            IStreamer streamer = getStreamer();
            // Decoding needs this model's identity, so a type of -1 gives the streamer a null
            // identity.
            return streamer.read(in, this, getNetwideModelIdentity(modelType));
        }
        catch (IOException e)
        {
            throw new PersistenceException("decode failed", e);
        }
        catch (ClassNotFoundException e)
        {
            throw new PersistenceException("decode failed", e);
        }
        finally
        {
            // The stream is always closed here, and a failure while closing becomes a
            // PersistenceException.
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    throw new PersistenceException("decode failed", e);
                }
            }
        }
    }

    /**
     * Logs the stack trace instead of throwing when closing fails.
     */
    private static void close(InputStream in)
    {
        if (in != null)
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
                SDebug.printStackTrace(e);
            }
        }
    }

    private static void close(OutputStream out)
    {
        if (out != null)
        {
            try
            {
                out.close();
            }
            catch (IOException e)
            {
                SDebug.printStackTrace(e);
            }
        }
    }

    protected static final List _getAttrFields(Class clazz)
    {
        // Copies the fields into a mutable ArrayList so callers can append more with
        // _addAttrFields.
        Field[] fields = ReflectionUtil.getNCVs(clazz);
        List al = new ArrayList(fields.length);
        for (int cntr = 0; cntr < fields.length; cntr++)
        {
            al.add(fields[cntr]);
        }
        return al;
    }

    protected static final void _addAttrFields(List fields2Add, Field[] fields)
    {
        // A null array adds nothing.
        int len = (fields == null ? 0 : fields.length);
        for (int cntr = 0; cntr < len; cntr++)
        {
            fields2Add.add(fields[cntr]);
        }
    }

    /**
     Adds all fields to the List, converts List to a Field array, and returns it
     @param fields2Add fields to convert
     @return fields in list converted to a Field array
     */
    protected static final Field[] addAttrFields(List fields2Add, Field[] fields)
    {
        _addAttrFields(fields2Add, fields);        
        return (Field[])fields2Add.toArray(FieldArrayTemplate);
    }


    @Override
    public Object getAttrFieldValue( Field field )    
    {
        Object value = null;

        // setAccessible lets private fields be read; an IllegalAccessException leaves null, while
        // a field not belonging to this object's class makes Field.get throw
        // IllegalArgumentException, which is not caught.
        field.setAccessible(true);
        try
        {
            value = field.get(this);
        }
        catch (IllegalAccessException e)
        {
            // value stays null
        }

        return value;
    }

    protected static final Field[] getAttrNcvFields(Class clazz)
    {
        // Delegates to AbstractPersistableModelState.getNcvFields.
        return AbstractPersistableModelState.getNcvFields(clazz);
    }

    public boolean wasNeDeleted()
    {
        // Reads bit 0 directly, because checkStateBitIndex would reject index 0 for any lower
        // bound of 1.
        return _isStateBit(NE_DELETED_STATE_BIT_INDEX);
    }

    protected void updateLocal(long seqNum)
    {
        // Calls super.updateLocal without the sequence number.
        super.updateLocal();
    }

    /**
     Marks all attributes of this model as written with the given sequence number.
     */
    abstract void allAttributesIndicateWriteAccess(long seqNum);

    /**
     * No-op by default.
     */
    public void dumpAccessCounts(AbstractPersistableModelState attrs)
    {
    }
}

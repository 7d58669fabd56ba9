/*
 * Holds the tuning values of model state persistence. ENABLE_PERSISTENCE and BATCH_SIZE are read
 * from the preferences and the system properties once, when the interface is initialised, so later
 * changes to those settings go unseen. The rest are fixed sizes, the read prefetch and the timing
 * of retried node reads.
 */
package sellatix.cms.model;

import sellatix.util.Preferences;

/**
 * The model persistence constants as the model and the UI call it; ModelPersistenceStrategyFactory
 * implements it.
 */
public interface IModelPersistenceConstants {
    /**
     * Whether model states are stored in the persistence database at all: when the preferences
     * name one (ctc.model.persist.db, as ModelPersistenceStrategyFactory reads it).
     */
    public static final boolean ENABLE_PERSISTENCE =
            Preferences.instance().getProperty("ctc.model.persist", "db", null) != null;

    /**
     * Most states saved in one batch, at most the 8 that StateDAO holds statements for; the system
     * property sellatix.cms.model.persist.batch sets it.
     */
    public static final int BATCH_SIZE =
            Integer.getInteger("sellatix.cms.model.persist.batch", 8).intValue();

    /**
     * Buffer size for reading blobs, the same 8192 as the write buffer below.
     */
    public static final int BLOB_READ_BUFFER_SIZE = 8192;

    public static final int BLOB_WRITE_BUFFER_SIZE = 8192;

    /** Rows fetched at a time when states are read back. */
    public static final int PREFETCH_SIZE = 100;

    /** Tries, and milliseconds between them, of a read from the node that failed. */
    public static final int NE_RETRY_COUNT = 3;

    /**
     * Wait between those tries; three tries leave two waits, so a read that fails every time
     * spends at least 2000 milliseconds waiting.
     */
    public static final int NE_RETRY_DELAY = 1000;

    /** Checks each stored state by decoding it again right after encoding. */
    public static final boolean DO_ENCODE_DECODE_TEST = false;
}

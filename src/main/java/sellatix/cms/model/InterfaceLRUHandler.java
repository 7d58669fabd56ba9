package sellatix.cms.model;

import sellatix.util.ISequenceNumberConstants;
import sellatix.util.SDebug;

/**
 * Collects LRU-evicted interface states into fixed-size batches and flushes them together, per
 * node.
 */
public class InterfaceLRUHandler
	extends LRUManager.AbstractLRUObjectHandler
{
	static final int BATCH_SIZE = IModelPersistenceConstants.BATCH_SIZE;

	private static final Long UNINITIALIZED_SEQ_NUM_OBJ = ISequenceNumberConstants.UNINITIALIZED_SEQ_NUM_OBJ;

	private static NodeSingletonFactory<InterfaceLRUHandler> sfactory =
		new NodeSingletonFactory<InterfaceLRUHandler>( InterfaceLRUHandler.class );

	private StateBatchInfo[] batch;
	private int batchIndex;

	/**
	 * The node argument is unused; the factory may need this signature.
	 */
	private InterfaceLRUHandler( NodeModelDelegate node )
	{
		this( );
	}

	private InterfaceLRUHandler()
	{
		batch = new StateBatchInfo[ BATCH_SIZE ];

		for ( int i = 0; i < batch.length; ++i )
		{
			batch[i] = new StateBatchInfo( );
		}
	}

	public static InterfaceLRUHandler instance( NodeModelDelegate node )
	{
		return sfactory.getInstance( node );
	}

	/**
	 * Queues a model state for batched flushing or performs a pending deletion.
	 * A null object with the uninitialized sequence number marks the end of an
	 * LRU management cycle and flushes the partially filled batch.
	 *
	 * @param resolvedO the object to flush
	 * @param seqNum -the sequence number the object will be stored under, or a special value
	 */
	public int handleLRUObject( Object resolvedO,
			                        Long seqNum )
	{
		if ( resolvedO == null )
		{
			// Reference comparison against the shared constant object, so only that exact instance
			// signals the end of a cycle; any other null is logged and returns 1.
			if ( seqNum != UNINITIALIZED_SEQ_NUM_OBJ )
			{
				db.println( "warning: handleLRUObject was passed a null" );
				SDebug.printStackTrace( new Exception() );
				return 1;
			}
			else
			{
				if ( db.isFinerEnabled() )
				{
					db.finer( "got the 'end of LRU management cycle' signal" );
				}
				processBatchIfNeeded( null );
				return 0;
			}
		}
		else if ( resolvedO instanceof AbstractPersistableModelState )
		{
			AbstractPersistableModelState aps = ( AbstractPersistableModelState ) resolvedO;

			PersistableModel ifm = aps.getModel();

			if ( ifm != null )
			{
				int modelType = ifm.getModelType( aps );

				if ( db.on() )
				{
					db.println( "preparing to flush: " + aps.displayid() + " - " +
							                modelType + '/' +
							                ( seqNum == UNINITIALIZED_SEQ_NUM_OBJ ?
							                  "uninit" :
							                  seqNum.toString() ) );
				}

				// batchIndex is always below the batch length here, since a full batch is flushed
				// and reset at once.
				StateBatchInfo info = batch[ batchIndex ];
				info.init( modelType, seqNum, ifm );

				// Adds the entry and flushes once the batch is full.
				processBatchIfNeeded( info );
			}
			else
			{
				if ( db.on() )
				{
					db.println( "disassociated IF model state: " + aps.displayid() );
				}
			}
		}
		else if ( resolvedO instanceof DeletionToken )
		{
			// Flushes pending states first so they are written before the deletion runs.
			processBatchIfNeeded( null );
			DeletionToken dt = ( DeletionToken ) resolvedO;

			try
			{
				dt.delete();
			}
			catch ( PersistenceException e )
			{
				// Deletion errors are only logged; handling continues.
				if ( db.on() )
				{
					db.println( "deletion error: " + e.getMessage() + " for " + dt );
				}
			}
		}
		else if ( resolvedO != null )
		{
			if ( db.on() )
			{
				db.println( "attempting to handle unknown type: " + resolvedO.getClass().getName() );
			}
		}

		return 0;
	}

	// ---------------------------- private stuff ---------------------------

	/**
	 * Counts a newly added entry and flushes the batch once it is full.
	 * Call with null to flush the possibly partially filled batch.
	 */
	private void processBatchIfNeeded( StateBatchInfo info )
	{
		if ( info != null && batchIndex < batch.length )
		{
			++batchIndex;
		}

		// Flushes on a null call with at least one entry, or whenever the batch is full; a null
		// call with an empty batch does nothing.
		if ( ( info == null && batchIndex > 0 ) || batchIndex == batch.length )
		{
			if ( db.on() )
			{
				// Counts entries not marked to skip over the whole array, including cleared ones.
				int size = 0;
				for ( int i = 0; i < batch.length; ++i )
				{
					if ( !batch[i].doSkip )
					{
						++size;
					}
				}
				db.println( "batch of size: " + size + " flushed" );
			}

			PersistableModel.batchFlush( batch );
			// Only used entries are cleared before the index resets to 0.
			for ( int i = 0; i < batchIndex; ++i )
			{
				batch[i].clear();
			}
			batchIndex = 0;
		}
	}

	private static SDebug db = new SDebug( "InterfaceLRUHandler" );
}

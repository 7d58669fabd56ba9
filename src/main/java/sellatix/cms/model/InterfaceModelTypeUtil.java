package sellatix.cms.model;

/**
 * A model type packs a slot and a partition: slot times 16 plus a part from 0 to 15.
 */
public class InterfaceModelTypeUtil implements IModelTypeConstants
{
	/** Number of persist types reserved per slot. */
	public static final int PART = 16;


	private InterfaceModelTypeUtil()
	{
	}


	public static int createInterfaceModelType( int slotNum, int persistTypePart )
	{
		if ( persistTypePart < 0 || PART <= persistTypePart )
		{
			throw new IllegalArgumentException( "The persist type " + persistTypePart +
					                                        " must be in the partition range of 0-" + PART + "." );
		}
		// Uses the literal 16, which must stay equal to PART; slot 3, part 5 gives 53. The slot is
		// not checked.
		return ( slotNum * 16 ) + persistTypePart;
	}


	public static int sequenceNumPart( int modelType )
	{
		// Clears the partition: 53 gives 48.
		return ( ( modelType / 16 ) * 16 );
	}


	public static int partition( int modelType )
	{
		// 53 gives 5; a negative type gives a negative remainder.
		return ( modelType % PART );
	}


	public static int lowPart( int modelType )
	{
		return sequenceNumPart( modelType );
	}


	public static int highPart( int modelType )
	{
		// Last type of the slot: 53 gives 63.
		return ( lowPart( modelType ) + PART - 1 );
	}


	public static int movePart( int modelType, int partition )
	{
		// Keeps the slot and sets the part to partition mod 16: 53 with 18 gives 50.
		return ( ( ( modelType / 16 ) * 16 ) + ( partition % PART ) );
	}

	/**
	 * Returns the slot number represented in the specified model type.
	 *
	 * @param modelType the model  type to query.
	 * @return the slot number.
	 * @throws IllegalArgumentException if the specified model type is negative.
	 */
	public static int getSlotNum( int modelType )
	{
		if ( 0 > modelType )
		{
			throw new IllegalArgumentException( "The model type " + modelType + " must be non-negative." );
		}
		// 53 gives slot 3.
		return ( modelType / 16 );
	}
}

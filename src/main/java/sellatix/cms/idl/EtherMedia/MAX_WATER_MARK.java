package sellatix.cms.idl.EtherMedia;

/** Defines the maximum value allowed for the Water Marks.
*/
public interface MAX_WATER_MARK
{
    /** The maximum value allowed for the Water Marks.
    */
	short value = (short)511;
}

package sellatix.cms.idl.EtherMedia;

/** Defines the mininum value allowed for the Water Marks.
*/
public interface MIN_WATER_MARK
{
    /** The mininum value allowed for the Water Marks.
    */
	short value = (short)1;
}

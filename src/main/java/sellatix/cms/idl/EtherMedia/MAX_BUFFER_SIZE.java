package sellatix.cms.idl.EtherMedia;

/** Defines the maximum value allowed for buffer size.
*/
public interface MAX_BUFFER_SIZE
{
    /** The maximum value allowed for buffer size.
    */
	short value = (short)512;
}

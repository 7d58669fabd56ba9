package sellatix.cms.idl.EtherMedia;

/** Defines the mininum value allowed for buffer size.
*/
public interface MIN_BUFFER_SIZE
{
    /** The mininum value allowed for buffer size.
    */
	short value = (short)10;
}

package sellatix.cms.idl.EtherMedia;

/** Defines the value for Low Water Mark.
*/
public interface LOW_LATENCY_LOW_WATER_MARK
{
    /** Value for Low Water Mark.
    */
	short value = (short)5;
}

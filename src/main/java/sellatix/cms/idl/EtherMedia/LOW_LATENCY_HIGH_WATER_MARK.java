package sellatix.cms.idl.EtherMedia;

/** Defines the value for High Water Mark.
*/
public interface LOW_LATENCY_HIGH_WATER_MARK
{
    /** Value for High Water Mark.
    */
	short value = (short)10;
}

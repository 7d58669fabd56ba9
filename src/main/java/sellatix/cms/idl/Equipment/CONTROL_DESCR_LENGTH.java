package sellatix.cms.idl.Equipment;

/***public const  /定义常量***/
public interface CONTROL_DESCR_LENGTH {
    /**
     * The length is fixed at 40 and typed as short, so any code comparing it with an int length
     * needs a widening conversion.
     */
    short value = (short)40;
}

package sellatix.cms.idl.EtherMedia;

/** 
 * IDL Struct declaration  
 * Mapped to IDL type "::EtherMedia::sCE1000EtherLineAdminInfo"
 */
public final class sCE1000EtherLineAdminInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Member field, IDL member name &quot;flowControl&quot;
     */
    public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControl;

    /**
     * Member field, IDL member name &quot;negotiation&quot;
     */
    public boolean negotiation;

    /**
     * Member field, IDL member name &quot;maxFrameSize&quot;
     */
    public int maxFrameSize;

    /**
     * Member field, IDL member name &quot;lowWaterMark&quot;
     */
    public short lowWaterMark;

    /**
     * Member field, IDL member name &quot;highWaterMark&quot;
     */
    public short highWaterMark;

    /**
     * Member field, IDL member name &quot;loopback&quot;
     */
    public sellatix.cms.idl.If.eLoopback loopback;

    /**
     * Member field, IDL member name &quot;liTimer&quot;
     */
    public int liTimer;

    /**
     * Struct default constructor
     */
    public sCE1000EtherLineAdminInfo()
    {
    }

    /**
     * Struct constructor
     * @param __flowControl eFlowControlNegotiated
     * @param __negotiation boolean
     * @param __maxFrameSize int
     * @param __lowWaterMark short
     * @param __highWaterMark short
     * @param __loopback eLoopback
     * @param __liTimer int
     */
    public sCE1000EtherLineAdminInfo( sellatix.cms.idl.EtherMedia.eFlowControlNegotiated __flowControl, boolean __negotiation, int __maxFrameSize, short __lowWaterMark, short __highWaterMark, sellatix.cms.idl.If.eLoopback __loopback, int __liTimer)
    {
        // The constructor stores the fields exactly as they are passed and does no range checks.
        // The shorts and ints are later sent as unsigned IDL types, so a negative Java value goes
        // on the wire as its two's-complement bit pattern.
        flowControl = __flowControl;
        negotiation = __negotiation;
        maxFrameSize = __maxFrameSize;
        lowWaterMark = __lowWaterMark;
        highWaterMark = __highWaterMark;
        loopback = __loopback;
        // liTimer is the only member that this struct has and the _Pre_R90 variant lacks. Any code
        // that converts between the two structs has to supply or drop it.
        liTimer = __liTimer;
    }

}

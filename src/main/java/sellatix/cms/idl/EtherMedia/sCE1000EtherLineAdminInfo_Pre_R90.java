package sellatix.cms.idl.EtherMedia;

/** 
 * IDL Struct declaration  
 * Mapped to IDL type "::EtherMedia::sCE1000EtherLineAdminInfo_Pre_R90"
 */
public final class sCE1000EtherLineAdminInfo_Pre_R90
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
     * Struct default constructor
     */
    public sCE1000EtherLineAdminInfo_Pre_R90()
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
     */
    public sCE1000EtherLineAdminInfo_Pre_R90( sellatix.cms.idl.EtherMedia.eFlowControlNegotiated __flowControl, boolean __negotiation, int __maxFrameSize, short __lowWaterMark, short __highWaterMark, sellatix.cms.idl.If.eLoopback __loopback)
    {
        // These six fields match the first six of sCE1000EtherLineAdminInfo, in the same order and
        // with the same types. There is no liTimer here.
        flowControl = __flowControl;
        negotiation = __negotiation;
        maxFrameSize = __maxFrameSize;
        lowWaterMark = __lowWaterMark;
        highWaterMark = __highWaterMark;
        // loopback is the last field in this format, so nothing follows it on the wire.
        loopback = __loopback;
    }

}

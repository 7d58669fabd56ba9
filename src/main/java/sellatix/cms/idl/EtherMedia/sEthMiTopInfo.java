package sellatix.cms.idl.EtherMedia;

/** 
 * IDL Struct declaration  
 * Mapped to IDL type "::EtherMedia::sEthMiTopInfo"
 */
public final class sEthMiTopInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Member field, IDL member name &quot;inMplsLabel&quot;
     */
    public int inMplsLabel;

    /**
     * Member field, IDL member name &quot;outMplsLabel&quot;
     */
    public int outMplsLabel;

    /**
     * Member field, IDL member name &quot;jitter&quot;
     */
    public int jitter;

    /**
     * Member field, IDL member name &quot;sensitivity&quot;
     */
    public int sensitivity;

    /**
     * Member field, IDL member name &quot;srcIpAddr&quot;
     */
    public sellatix.cms.idl.Common.sIpAddr srcIpAddr;

    /**
     * Member field, IDL member name &quot;peerIpAddr&quot;
     */
    public sellatix.cms.idl.Common.sIpAddr peerIpAddr;

    /**
     * Struct default constructor
     */
    public sEthMiTopInfo()
    {
    }

    /**
     * Struct constructor
     * @param __inMplsLabel int
     * @param __outMplsLabel int
     * @param __jitter int
     * @param __sensitivity int
     * @param __srcIpAddr sIpAddr
     * @param __peerIpAddr sIpAddr
     */
    public sEthMiTopInfo( int __inMplsLabel, int __outMplsLabel, int __jitter, int __sensitivity, sellatix.cms.idl.Common.sIpAddr __srcIpAddr, sellatix.cms.idl.Common.sIpAddr __peerIpAddr)
    {
        // The stored values are not validated. The first three ints are later sent as unsigned
        // longs, while sensitivity goes out as a signed long.
        inMplsLabel = __inMplsLabel;
        outMplsLabel = __outMplsLabel;
        jitter = __jitter;
        sensitivity = __sensitivity;
        // Both address references are stored directly without copying. The helper's write will
        // dereference them, so they must not be null when this struct is marshalled.
        srcIpAddr = __srcIpAddr;
        peerIpAddr = __peerIpAddr;
    }

}

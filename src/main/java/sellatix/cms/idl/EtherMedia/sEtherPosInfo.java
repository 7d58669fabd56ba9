package sellatix.cms.idl.EtherMedia;

/** 
 * IDL Struct declaration  
 * Mapped to IDL type "::EtherMedia::sEtherPosInfo"
 */
public final class sEtherPosInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Member field, IDL member name &quot;port&quot;
     */
    public short port;

    /**
     * Member field, IDL member name &quot;cktSize&quot;
     */
    public sellatix.cms.idl.Circuits.eCircuitSize cktSize;

    /**
     * Member field, IDL member name &quot;concatType&quot;
     */
    public sellatix.cms.idl.EtherMedia.eConcatType concatType;

    /**
     * Member field, IDL member name &quot;lcasType&quot;
     */
    public sellatix.cms.idl.EtherMedia.eLcasType lcasType;

    /**
     * Member field, IDL member name &quot;numOfMembers&quot;
     */
    public short numOfMembers;

    /**
     * Member field, IDL member name &quot;startingSts&quot;
     */
    public short startingSts;

    /**
     * Member field, IDL member name &quot;startingVt&quot;
     */
    public short startingVt;

    /**
     * Struct default constructor
     */
    public sEtherPosInfo()
    {
    }

    /**
     * Struct constructor
     * @param __port short
     * @param __cktSize eCircuitSize
     * @param __concatType eConcatType
     * @param __lcasType eLcasType
     * @param __numOfMembers short
     * @param __startingSts short
     * @param __startingVt short
     */
    public sEtherPosInfo( short __port, sellatix.cms.idl.Circuits.eCircuitSize __cktSize, sellatix.cms.idl.EtherMedia.eConcatType __concatType, sellatix.cms.idl.EtherMedia.eLcasType __lcasType, short __numOfMembers, short __startingSts, short __startingVt)
    {
        // The fields are stored unchecked. The five shorts later travel as unsigned 16-bit values,
        // so negative Java values are sent as 65536 plus the value.
        port = __port;
        cktSize = __cktSize;
        concatType = __concatType;
        lcasType = __lcasType;
        numOfMembers = __numOfMembers;
        startingSts = __startingSts;
        // This is the last member and it has to stay last so that read and write stay aligned with
        // the TypeCode.
        startingVt = __startingVt;
    }

}

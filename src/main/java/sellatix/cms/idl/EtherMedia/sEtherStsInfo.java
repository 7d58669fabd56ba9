package sellatix.cms.idl.EtherMedia;

/** 
 * IDL Struct declaration  
 * Mapped to IDL type "::EtherMedia::sEtherStsInfo"
 */
public final class sEtherStsInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Member field, IDL member name &quot;stsNum&quot;
     */
    public short stsNum;

    /**
     * Member field, IDL member name &quot;contType&quot;
     */
    public sellatix.cms.idl.EtherMedia.eContType contType;

    /**
     * Member field, IDL member name &quot;sequenceNum&quot;
     */
    public short sequenceNum;

    /**
     * Member field, IDL member name &quot;nextVcgMem&quot;
     */
    public short nextVcgMem;

    /**
     * Member field, IDL member name &quot;port&quot;
     */
    public short port;

    /**
     * Member field, IDL member name &quot;pool&quot;
     */
    public short pool;

    /**
     * Struct default constructor
     */
    public sEtherStsInfo()
    {
    }

    /**
     * Struct constructor
     * @param __stsNum short
     * @param __contType eContType
     * @param __sequenceNum short
     * @param __nextVcgMem short
     * @param __port short
     * @param __pool short
     */
    public sEtherStsInfo( short __stsNum, sellatix.cms.idl.EtherMedia.eContType __contType, short __sequenceNum, short __nextVcgMem, short __port, short __pool)
    {
        // All fields are stored as they are passed, with no range checks. The struct only holds
        // data.
        stsNum = __stsNum;
        contType = __contType;
        sequenceNum = __sequenceNum;
        // nextVcgMem is a short like sequenceNum, and no link between the two fields is enforced
        // here.
        nextVcgMem = __nextVcgMem;
        port = __port;
        pool = __pool;
    }

}

package sellatix.cms.idl.EtherMedia;

/** Holder class for : sCE1000EtherLineAdminInfo_Pre_R90
 */
public final class sCE1000EtherLineAdminInfo_Pre_R90Holder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal sCE1000EtherLineAdminInfo_Pre_R90 value
     */
    public sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 value;

    /**
     * Holder constructor
     */
    public sCE1000EtherLineAdminInfo_Pre_R90Holder()
    {
    }

    /**
     * Holder constructor
     * @param initial initial value
     */
    public sCE1000EtherLineAdminInfo_Pre_R90Holder( sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90 initial)
    {
        // The holder keeps the caller's reference without copying it, so later changes the caller
        // makes to the struct are visible through value.
        value = initial;
    }
    /**
     * Return the sCE1000EtherLineAdminInfo_Pre_R90 TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The holder reports the six-member _Pre_R90 TypeCode, not the TypeCode of the newer
        // struct.
        return sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90Helper.type();
    }
    /**
     * Read sCE1000EtherLineAdminInfo_Pre_R90 from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // This always allocates a fresh struct, and the previous value object is left untouched.
        value = sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90Helper.read(istream);
    }
    /**
     * Write sCE1000EtherLineAdminInfo_Pre_R90 into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value is passed straight through, so the failure only surfaces in the helper's
        // write.
        sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo_Pre_R90Helper.write(ostream,value);
    }

}

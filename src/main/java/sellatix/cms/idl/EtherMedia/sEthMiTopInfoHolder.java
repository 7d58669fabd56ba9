package sellatix.cms.idl.EtherMedia;

/** Holder class for : sEthMiTopInfo
 */
public final class sEthMiTopInfoHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal sEthMiTopInfo value
     */
    public sellatix.cms.idl.EtherMedia.sEthMiTopInfo value;

    /**
     * Holder constructor
     */
    public sEthMiTopInfoHolder()
    {
    }

    /**
     * Holder constructor
     * @param initial initial value
     */
    public sEthMiTopInfoHolder( sellatix.cms.idl.EtherMedia.sEthMiTopInfo initial)
    {
        // The reference is stored as it is given, with no copy made.
        value = initial;
    }
    /**
     * Return the sEthMiTopInfo TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The holder's TypeCode comes from the helper's cached TypeCode.
        return sellatix.cms.idl.EtherMedia.sEthMiTopInfoHelper.type();
    }
    /**
     * Read sEthMiTopInfo from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // A new struct is decoded and replaces the current value.
        value = sellatix.cms.idl.EtherMedia.sEthMiTopInfoHelper.read(istream);
    }
    /**
     * Write sEthMiTopInfo into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Writing is delegated to the helper, and a null value throws there.
        sellatix.cms.idl.EtherMedia.sEthMiTopInfoHelper.write(ostream,value);
    }

}

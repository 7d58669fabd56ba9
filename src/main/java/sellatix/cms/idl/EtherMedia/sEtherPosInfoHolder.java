package sellatix.cms.idl.EtherMedia;

/** Holder class for : sEtherPosInfo
 */
public final class sEtherPosInfoHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal sEtherPosInfo value
     */
    public sellatix.cms.idl.EtherMedia.sEtherPosInfo value;

    /**
     * Holder constructor
     */
    public sEtherPosInfoHolder()
    {
    }

    /**
     * Holder constructor
     * @param initial initial value
     */
    public sEtherPosInfoHolder( sellatix.cms.idl.EtherMedia.sEtherPosInfo initial)
    {
        // The holder keeps the caller's reference as it is, without copying it.
        value = initial;
    }
    /**
     * Return the sEtherPosInfo TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The holder uses the cached struct TypeCode from the helper.
        return sellatix.cms.idl.EtherMedia.sEtherPosInfoHelper.type();
    }
    /**
     * Read sEtherPosInfo from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // The decoded struct replaces value entirely.
        value = sellatix.cms.idl.EtherMedia.sEtherPosInfoHelper.read(istream);
    }
    /**
     * Write sEtherPosInfo into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value throws inside the helper's write.
        sellatix.cms.idl.EtherMedia.sEtherPosInfoHelper.write(ostream,value);
    }

}

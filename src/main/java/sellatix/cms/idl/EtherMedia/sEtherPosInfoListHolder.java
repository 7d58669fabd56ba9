package sellatix.cms.idl.EtherMedia;

/** Holder class for : sEtherPosInfoList
 */
final public class sEtherPosInfoListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal sEtherPosInfoList value
     */
    public sellatix.cms.idl.EtherMedia.sEtherPosInfo[] value;

    /**
     * Holder constructor
     */
    public sEtherPosInfoListHolder()
    {
    }

    /**
     * Holder constructor
     * @param initial initial value
     */
    public sEtherPosInfoListHolder( sellatix.cms.idl.EtherMedia.sEtherPosInfo[] initial)
    {
        // The array reference is kept without a copy, so the caller and the holder share the same
        // elements.
        value = initial;
    }
    /**
     * Return the sEtherPosInfoList TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The holder reports the sequence alias TypeCode from the helper.
        return sellatix.cms.idl.EtherMedia.sEtherPosInfoListHelper.type();
    }
    /**
     * Read sEtherPosInfoList from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // value is replaced by a newly allocated array.
        value = sellatix.cms.idl.EtherMedia.sEtherPosInfoListHelper.read(istream);
    }
    /**
     * Write sEtherPosInfoList into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null array throws inside the helper's write.
        sellatix.cms.idl.EtherMedia.sEtherPosInfoListHelper.write(ostream,value);
    }

}

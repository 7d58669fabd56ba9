package sellatix.cms.idl.EtherMedia;

/** Holder class for : eMediaType
 */
public final class eMediaTypeHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal eMediaType value
     */
    public sellatix.cms.idl.EtherMedia.eMediaType value;

    /**
     * Holder constructor
     */
    public eMediaTypeHolder()
    {
    }

    /**
     * Holder constructor
     * @param initial initial value
     */
    public eMediaTypeHolder( sellatix.cms.idl.EtherMedia.eMediaType initial)
    {
        // The holder only stores the reference it is given, and no copy is made. A null initial
        // value is kept as it is until _read replaces it.
        value = initial;
    }
    /**
     * Return the eMediaType TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return sellatix.cms.idl.EtherMedia.eMediaTypeHelper.type();
    }
    /**
     * Read eMediaType from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // This replaces value with a new object decoded from the stream, so any earlier reference
        // held by a caller no longer matches what the holder carries.
        value = sellatix.cms.idl.EtherMedia.eMediaTypeHelper.read(istream);
    }
    /**
     * Write eMediaType into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Marshalling is delegated entirely to the helper, which means a null value only fails at
        // the point where the helper tries to write it.
        sellatix.cms.idl.EtherMedia.eMediaTypeHelper.write(ostream,value);
    }

}

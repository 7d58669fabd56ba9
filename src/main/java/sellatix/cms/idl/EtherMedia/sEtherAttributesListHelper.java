package sellatix.cms.idl.EtherMedia;

/**
 * Helper class for : sEtherAttributesList
 */ 
public final class sEtherAttributesListHelper
{
    /**
     * Insert sEtherAttributesList into an any
     * @param a an any
     * @param t sEtherAttributesList value
     */
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sEtherAttributes[] t)
    {
        // The alias TypeCode is set on the Any before the sequence bytes are written.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract sEtherAttributesList from an any
     *
     * @param a an any
     * @return the extracted sEtherAttributesList value
     */
    public static sellatix.cms.idl.EtherMedia.sEtherAttributes[] extract(org.omg.CORBA.Any a)
    {
        // The Any's type is not checked, so any sequence-shaped data is decoded as an array of
        // sEtherAttributes.
        return read(a.create_input_stream());
    }

    /**
     * This field is initialised lazily without locking. Concurrent builds are only redundant work.
     */
    private static org.omg.CORBA.TypeCode _type = null;
	
    /**
     * Return sEtherAttributesList TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded, so the only limit when reading is the
            // sanity check in read().
            _type = orb.create_alias_tc( id(), "sEtherAttributesList",orb.create_sequence_tc(0, sellatix.cms.idl.EtherMedia.sEtherAttributesHelper.type()));
        }
        return _type;
    }
	
    /**
     * Return the IFR type id of sEtherAttributesList
     * @return a Repository id
     */
    public static String id()
    {
        return _id;
    }
	
    private static final String _id = "IDL:EtherMedia/sEtherAttributesList:1.0";
	
    /**
     * Read sEtherAttributesList from a marshalled stream
     * @param istream the input stream
     * @return the read sEtherAttributesList value
     */
    public static sellatix.cms.idl.EtherMedia.sEtherAttributes[] read(org.omg.CORBA.portable.InputStream istream)
    {
        sellatix.cms.idl.EtherMedia.sEtherAttributes[] new_one;
        // The length is read signed. A negative count makes the array allocation below throw
        // NegativeArraySizeException.
        int _len0 = istream.read_long();

        //
        // Reject a length larger than the bytes left in the stream
        //
        try
        {
            // Lengths are compared against the remaining bytes because every element takes at
            // least one byte. For example, 1000 declared elements with only 200 bytes left is
            // rejected before any allocation happens.
            int _stmlen = istream.available();
            // The check is skipped when available() reports 0 or less, because the stream cannot
            // tell how much remains. An IOException skips it as well.
            if (_stmlen > 0 && _len0 > _stmlen)
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _stmlen + " available and trying to assign " + _len0);
        }
        catch (java.io.IOException _e)
        {
        }
        // An empty sequence yields an empty array rather than null.
        new_one = new sellatix.cms.idl.EtherMedia.sEtherAttributes[_len0];
        for (int _i0=0;_i0<new_one.length;_i0++)
        {
            new_one[_i0] = sellatix.cms.idl.EtherMedia.sEtherAttributesHelper.read(istream);
        }

        return new_one;
    }

    /**
     * Write sEtherAttributesList into a marshalled stream
     * @param ostream the output stream
     * @param s sEtherAttributesList value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sEtherAttributes[] s)
    {
        // A null s throws here before anything is written. Each element is then written in index
        // order, and null elements fail inside the element helper.
        ostream.write_long(s.length);
        for (int _i0=0;_i0<s.length;_i0++)
        {
            sellatix.cms.idl.EtherMedia.sEtherAttributesHelper.write(ostream,s[_i0]);
        }

    }

}

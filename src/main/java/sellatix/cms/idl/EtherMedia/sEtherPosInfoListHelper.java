package sellatix.cms.idl.EtherMedia;

/**
 * Helper class for : sEtherPosInfoList
 */ 
public final class sEtherPosInfoListHelper
{
    /**
     * Insert sEtherPosInfoList into an any
     * @param a an any
     * @param t sEtherPosInfoList value
     */
    public static void insert(org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sEtherPosInfo[] t)
    {
        // The alias TypeCode is set before the sequence is written into the Any.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract sEtherPosInfoList from an any
     *
     * @param a an any
     * @return the extracted sEtherPosInfoList value
     */
    public static sellatix.cms.idl.EtherMedia.sEtherPosInfo[] extract(org.omg.CORBA.Any a)
    {
        // The Any's TypeCode is not checked before the stream is decoded as an sEtherPosInfo
        // sequence.
        return read(a.create_input_stream());
    }

    /**
     * This field is cached lazily without locking.
     */
    private static org.omg.CORBA.TypeCode _type = null;
	
    /**
     * Return sEtherPosInfoList TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The bound of 0 means the sequence is unbounded, so read() guards the length on its
            // own.
            _type = orb.create_alias_tc( id(), "sEtherPosInfoList",orb.create_sequence_tc(0, sellatix.cms.idl.EtherMedia.sEtherPosInfoHelper.type()));
        }
        return _type;
    }
	
    /**
     * Return the IFR type id of sEtherPosInfoList
     * @return a Repository id
     */
    public static String id()
    {
        return _id;
    }
	
    private static final String _id = "IDL:EtherMedia/sEtherPosInfoList:1.0";
	
    /**
     * Read sEtherPosInfoList from a marshalled stream
     * @param istream the input stream
     * @return the read sEtherPosInfoList value
     */
    public static sellatix.cms.idl.EtherMedia.sEtherPosInfo[] read(org.omg.CORBA.portable.InputStream istream)
    {
        sellatix.cms.idl.EtherMedia.sEtherPosInfo[] new_one;
        // The length is read signed. A negative value makes the array allocation throw
        // NegativeArraySizeException.
        int _len0 = istream.read_long();

        //
        // Reject a length larger than the bytes left in the stream
        //
        try
        {
            // Each element needs at least one byte, so a count larger than the remaining bytes
            // cannot be valid. For example, a count of 500 with 40 bytes left is rejected before
            // the array is created.
            int _stmlen = istream.available();
            // The check is skipped when available() gives 0 or less, or when it throws
            // IOException.
            if (_stmlen > 0 && _len0 > _stmlen)
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _stmlen + " available and trying to assign " + _len0);
        }
        catch (java.io.IOException _e)
        {
        }
        // A length of zero produces an empty array, not null.
        new_one = new sellatix.cms.idl.EtherMedia.sEtherPosInfo[_len0];
        for (int _i0=0;_i0<new_one.length;_i0++)
        {
            new_one[_i0] = sellatix.cms.idl.EtherMedia.sEtherPosInfoHelper.read(istream);
        }

        return new_one;
    }

    /**
     * Write sEtherPosInfoList into a marshalled stream
     * @param ostream the output stream
     * @param s sEtherPosInfoList value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sEtherPosInfo[] s)
    {
        // A null s throws here, and null elements throw inside the element helper after the
        // earlier elements have already been written.
        ostream.write_long(s.length);
        for (int _i0=0;_i0<s.length;_i0++)
        {
            sellatix.cms.idl.EtherMedia.sEtherPosInfoHelper.write(ostream,s[_i0]);
        }

    }

}

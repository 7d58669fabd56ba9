package sellatix.cms.idl.SonetMedia;

/**
 * Holder class for : ePathState
 */ 
final public class ePathStateHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Internal ePathState value
	 */
	public sellatix.cms.idl.SonetMedia.ePathState value;
	/**
	 * Default constructor
	 */
	public ePathStateHolder()
	{ }
	/**
	 * Constructor with value initialisation
     * @param initial the initial value
	 */
	public ePathStateHolder(sellatix.cms.idl.SonetMedia.ePathState initial)
	{
		// Holds the value for out and inout parameters; the ORB fills it through _read and sends
		// it through _write.
		value = initial;
	}
	/**
	 * Read ePathState from a marshalled stream
	 * @param istream the input stream
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		// Replaces the held value with a fresh singleton; nothing else on the holder is changed.
		value = ePathStateHelper.read(istream);
	}
	/**
	 * Write ePathState into a marshalled stream
	 * @param ostream the output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		// value must be set first, since writing null fails.
		ePathStateHelper.write(ostream,value);
	}
	/**
	 * Return the ePathState TypeCode
	 * @return a TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return ePathStateHelper.type();
	}
}

/*
 * Serializes one sSnmpV3ViewTreeFamily struct field by field to and from CORBA streams, and
 * describes its layout to the ORB. write emits viewName, subtree, mask and type in that order, and
 * read fills a new struct in the same order, so the two must change together. subtree and type are
 * delegated to their own helpers. insert and extract route Any values through read and write, and
 * type() builds the struct TypeCode once and then returns the cached one.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sSnmpV3ViewTreeFamily"
 */

public final class sSnmpV3ViewTreeFamilyHelper
{

	public static void insert(org.omg.CORBA.Any a, sSnmpV3ViewTreeFamily s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3ViewTreeFamily extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sSnmpV3ViewTreeFamily */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String uri = id();
			String name = "sSnmpV3ViewTreeFamily";
			// The member order here matches the order read and write use on the stream, so
			// reordering one side alone would misdescribe what is actually sent.
			org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[4];
			members[0] = new org.omg.CORBA.StructMember(
				"viewName",
				tSnmpV3RowIDHelper.type(),
				null);
			members[1] = new org.omg.CORBA.StructMember(
				"subtree",
				sSnmpOIDHelper.type(),
				null);
			// The bound of 32 is recorded only in this TypeCode; read and write move mask with
			// plain read_string and write_string.
			members[2] = new org.omg.CORBA.StructMember(
				"mask",
				orb.create_string_tc(32),
				null);
			members[3] = new org.omg.CORBA.StructMember(
				"type",
				SnmpV3ViewTreeFamilyTypeHelper.type(),
				null);
			_type = orb.create_struct_tc(uri, name, members );
		}
		return _type;
	}

	/** RepositoryID for sSnmpV3ViewTreeFamily */
	public static String id()
	{
		return "IDL:Node/sSnmpV3ViewTreeFamily:1.0";
	}

	/** Extract sSnmpV3ViewTreeFamily from a stream */
	public static sSnmpV3ViewTreeFamily read(org.omg.CORBA.portable.InputStream is)
	{
		sSnmpV3ViewTreeFamily _s = new sSnmpV3ViewTreeFamily();
		_s.viewName = is.read_string();
		_s.subtree = sSnmpOIDHelper.read(is);
		_s.mask = is.read_string();
		_s.type = SnmpV3ViewTreeFamilyTypeHelper.read(is);
		return _s;
	}

	/** Write sSnmpV3ViewTreeFamily into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sSnmpV3ViewTreeFamily _s)
	{
		_out.write_string(_s.viewName);
		sSnmpOIDHelper.write(_out, _s.subtree);
		_out.write_string(_s.mask);
		SnmpV3ViewTreeFamilyTypeHelper.write(_out, _s.type);
	}
}

/*
 * Marshals sPPMApplicableReach as a two-member struct: the port type through eEqTypeHelper, then
 * the reach list through sPPMReachListHelper. read, write and type all keep that order. insert and
 * extract pass through an Any using the cached struct TypeCode.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Equipment.eEqTypeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPPMApplicableReachHelper
{
	private static String  _id = "IDL:If/sPPMApplicableReach:1.0";

	public static void insert (Any any, sPPMApplicableReach that)
	{
		any.type (type ());
		OutputStream out = any.create_output_stream ();
		write (out, that);
		// Reloading the Any from the bytes just written leaves it holding both the TypeCode and
		// the value.
		any.read_value (out.create_input_stream (), type ());
	}

	public static sPPMApplicableReach extract (Any any)
	{
		return read (any.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	public static TypeCode type ()
	{
		// Created on first use and cached for later calls.
		if (__typeCode == null)
		{
					StructMember[] _members0 = new StructMember [2];
					TypeCode _tcOf_members0 = null;
					_tcOf_members0 = eEqTypeHelper.type ();
					_members0[0] = new StructMember (
						"portType",
						_tcOf_members0,
						null);
					// The second member's TypeCode is the reach-list alias, matching the list
					// helper that read and write call.
					_tcOf_members0 = sPPMReachListHelper.type ();
					_members0[1] = new StructMember (
						"reachList",
						_tcOf_members0,
						null);
					__typeCode = ORB.init ().create_struct_tc (sPPMApplicableReachHelper.id (),"sPPMApplicableReach",_members0);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static sPPMApplicableReach read (InputStream istream)
	{
		// A fresh struct is filled field by field in wire order.
		sPPMApplicableReach value = new sPPMApplicableReach();
			value.portType = eEqTypeHelper.read (istream);
			value.reachList = sPPMReachListHelper.read (istream);
		return value;
	}

	public static void write (OutputStream ostream, sPPMApplicableReach value)
	{
		eEqTypeHelper.write (ostream, value.portType);
		// The reach list follows portType. Swapping these two lines would no longer match what
		// read expects.
		sPPMReachListHelper.write (ostream, value.reachList);
	}
}

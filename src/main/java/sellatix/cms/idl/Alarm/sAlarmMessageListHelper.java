package sellatix.cms.idl.Alarm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : sAlarmMessageList
 * 
 */
public final class sAlarmMessageListHelper
{
  /**
   * Built once lazily and then reused; two threads racing here may both build it, with the same
   * result.
   */
  private static TypeCode _type = null;
  /**
   * Insert sAlarmMessageList into an any
   * @param a an any
   * @param that sAlarmMessageList value
   */
  public static void insert(Any a, sAlarmMessage[] that)
  {
    // Sets the TypeCode before writing, so the Any carries the alias type with the data.
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  /**
   * Extract sAlarmMessageList from an any
   * @param a an any
   * @return the extracted sAlarmMessageList value
   */
  public static sAlarmMessage[] extract(Any a)
  {
    return read(a.create_input_stream());
  }
  /**
   * Return the sAlarmMessageList TypeCode
   * @return a TypeCode
   */
  public static TypeCode type()
  {
    // Bound 0 means an unbounded sequence.
    if (_type == null)
    {
      _type =
          ORB.init().create_alias_tc(id(), "sAlarmMessageList", ORB.init().create_sequence_tc(0, sAlarmMessageHelper.type()));
    }
    return _type;
  }
  /**
   * Return the sAlarmMessageList IDL ID
   * @return an ID
   */
  public static String id()
  {
    return "IDL:Alarm/sAlarmMessageList:1.0";
  }
  /**
   * Read sAlarmMessageList from a marshalled stream
   * @param istream the input stream
   * @return the read sAlarmMessageList value
   */
  public static sAlarmMessage[] read(InputStream istream)
  {
	// The sequence length prefix comes first, as a signed 32-bit long.
	int _len0 = istream.read_long();
	// A negative length is rejected before anything is allocated.
	if (_len0 < 0) {
		throw new MARSHAL("Sequence length negative: " + _len0);
	}
	try {
		 // available() is only a hint; 0 or an IOException skips the size check so the read goes
		 // ahead.
		 int length = istream.available();
		 // Example: a prefix of 1000000 with 200 bytes available is rejected, while 0 available
		 // leaves it unchecked.
		 if (length > 0 && _len0 > length) {
			 throw new MARSHAL(
			 "Sequence length too large. Only " + 
			 length + " available and trying to assign " + _len0);
		 }
	 } catch (IOException ex) {}
    // A growing list stops a large, false length from preallocating a huge array; a short stream
    // fails during the element reads.
    List<sAlarmMessage> list = new ArrayList<sAlarmMessage>();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      list.add(sAlarmMessageHelper.read(istream));
    sAlarmMessage value[] = list.toArray(new sAlarmMessage[list.size()]);
    return value;
  }
  /**
   * Write sAlarmMessageList into a marshalled stream
   * @param ostream the output stream
   * @param value sAlarmMessageList value
   */
  public static void write(OutputStream ostream, sAlarmMessage[] value)
  {
    // value must be non-null; an empty array writes a length of 0 and no elements.
    ostream.write_long(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sAlarmMessageHelper.write(ostream, value[_i0]);
  }
}

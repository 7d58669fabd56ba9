/*
 * Marshals arrays of sXconDiagInfo as an unbounded CORBA sequence and wraps them in Any values.
 * The wire form is a count followed by the elements, each written or read by sXconDiagInfoHelper
 * in array order. insert goes through write and extract through read. The alias type code comes
 * from type(), which builds it once and caches it.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class sXconDiagInfoListHelper {
    
    /**
     * Stays null until type() first runs, then holds the shared alias type code.
     */
    private static TypeCode _type = null;
    
    public static void insert(Any any, sellatix.cms.idl.Equipment.sXconDiagInfo[] s) 
    { 
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s); 
        // Round-trips the written value through a fresh stream so the Any holds encoded data
        // tagged with the alias type code.
        any.read_value(out.create_input_stream(), type());
    }
    
    public static sellatix.cms.idl.Equipment.sXconDiagInfo[] extract(Any any) 
    {
        return read(any.create_input_stream());
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // Sequence bound 0 means no length limit; the element type code comes from
            // sXconDiagInfoHelper.
            _type = ORB.init().create_alias_tc(id(), "sXconDiagInfoList", 
                                               ORB.init().create_sequence_tc(0, sXconDiagInfoHelper.type())
                                               );
        }
        
        return _type;
    }
    
    public static java.lang.String id() {
        return "IDL:Equipment/sXconDiagInfoList:1.0";
    }
    
    public static sellatix.cms.idl.Equipment.sXconDiagInfo[] read(org.omg.CORBA.portable.InputStream in) 
    { 
        sellatix.cms.idl.Equipment.sXconDiagInfo[] temp;
        
        int _len0 = in.read_long();
        
        // A negative length stops the read before any element is decoded.
        if(_len0 < 0)
            throw new org.omg.CORBA.MARSHAL("Sequence length negative: " + _len0);
        
        try {
            // The count is checked against the remaining bytes only when available() reports more
            // than 0: for example, 8 elements with 3 bytes left raises MARSHAL, and an IOException
            // leaves the check out.
            int avail = in.available();
            if(avail > 0 && _len0 > avail)
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + avail +
                                                " available and trying to assign " + _len0);
        }
        catch(java.io.IOException ex){
        }
        
        java.util.List<sellatix.cms.idl.Equipment.sXconDiagInfo> elements =
            new java.util.ArrayList<sellatix.cms.idl.Equipment.sXconDiagInfo>();
        for(int _o0 = 0;_o0 < _len0; ++_o0)
            elements.add(sXconDiagInfoHelper.read(in));
        temp = elements.toArray(new sellatix.cms.idl.Equipment.sXconDiagInfo[elements.size()]);
        
        return temp;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.Equipment.sXconDiagInfo[] s) { 
        out.write_long(s.length);
        for(int i=0; i < s.length; i++) sXconDiagInfoHelper.write(out, s[i]);
    }
    
}

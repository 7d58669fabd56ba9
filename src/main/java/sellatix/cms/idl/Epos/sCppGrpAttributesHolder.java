/*
 * Holds an sCppGrpAttributes for CORBA out and inout parameters, forwarding _type, _read and
 * _write to sCppGrpAttributesHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sCppGrpAttributesHolder implements Streamable{
  public sCppGrpAttributes value;
  
  public sCppGrpAttributesHolder(){
  }
  
  public sCppGrpAttributesHolder(sCppGrpAttributes initial){
    value = initial;
  }  

  public TypeCode _type(){
    return sCppGrpAttributesHelper.type();
  }
  
  /**
   * Each read builds a new sCppGrpAttributes instead of updating the one already held, so earlier
   * references keep the old fields.
   */
  public void _read(InputStream i){
    value = sCppGrpAttributesHelper.read(i);
  }
  
  public void _write(OutputStream o){
    sCppGrpAttributesHelper.write(o, value);
  }
  
}

/*
 * Pair of integers naming an OSC port and its side, marshaled as two unsigned 32-bit values by
 * sOscPortHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOscPort implements org.omg.CORBA.portable.IDLEntity
{      
  public int oscPort;
  public int side;
  
  /** Constructor */
  public sOscPort(){}

  /** Constructor with all fields */
  public sOscPort (
    int oscPort, 
    int side)
  {
    this.oscPort = oscPort;
    this.side = side;
  }
  
}

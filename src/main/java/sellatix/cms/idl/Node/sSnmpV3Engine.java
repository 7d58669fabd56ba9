/*
 * Carries an SNMPv3 engine id as a byte buffer with a separate length, plus a boots counter; on
 * the wire the buffer is always 16 bytes.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3Engine implements IDLEntity{
    public byte[] engineid;
    public int engineidlen;
    public int boots;

    public sSnmpV3Engine(){
    }

    public sSnmpV3Engine(byte[] engineid, int engineidlen, int boots){
        this.engineid = engineid;
        this.engineidlen = engineidlen;
        this.boots = boots;
    }
}

/*
 * Holds one SNMPv3 access entry: a group name, its security level, and the names of the read,
 * write and notify views. sSnmpV3AccessHelper marshals the fields in the order declared here.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3Access implements IDLEntity{
    public String groupName;
    /**
     * The only field that is not a String; it is marshalled by SnmpV3SecurityLevelHelper.
     */
    public SnmpV3SecurityLevel securityLevel;
    public String readView;
    public String writeView;
    public String notifyView;

    public sSnmpV3Access(){
    }

    public sSnmpV3Access(String groupName, SnmpV3SecurityLevel securityLevel, String readView, String writeView, String notifyView){
        this.groupName = groupName;
        this.securityLevel = securityLevel;
        this.readView = readView;
        this.writeView = writeView;
        this.notifyView = notifyView;
    }
}

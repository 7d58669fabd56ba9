/*
 * Carries one SNMPv3 target address as seven values fixed at construction and read back through
 * getters only. Nothing is validated, so callers get back exactly what was passed in.
 */
package sellatix.cms.model;

/**
 * An SNMPv3 target address of the node: its name, the address and UDP port, the timeout and
 * retry count, the tag list and the name of the target parameters it uses.
 */
public class SnmpV3TargetAddressContainer {

    private String targetName;
    private String ipAddress;
    /**
     * A Java short is signed, so a port above 32767 is stored as a negative number. For example,
     * 50000 reads back as -15536, and a caller needs 0xFFFF masking to recover the port.
     */
    private short udpSocketNumber;
    private int timeout;
    private int retryCount;
    private String tagList;
    private String targetAddrParams;

    public SnmpV3TargetAddressContainer(String targetName, String ipAddress, short udpSocketNumber, int timeout, int retryCount, String tagList, String targetAddrParams) {
        this.targetName = targetName;
        this.ipAddress = ipAddress;
        this.udpSocketNumber = udpSocketNumber;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.tagList = tagList;
        this.targetAddrParams = targetAddrParams;
    }

    public String gettargetName() {
        return targetName;
    }

    public String getipAddress() {
        return ipAddress;
    }

    public short getudpSocketNumber() {
        return udpSocketNumber;
    }

    public int gettimeout() {
        return timeout;
    }

    public int getretryCount() {
        return retryCount;
    }

    public String gettagList() {
        return tagList;
    }

    public String gettargetAddrParams() {
        return targetAddrParams;
    }
}

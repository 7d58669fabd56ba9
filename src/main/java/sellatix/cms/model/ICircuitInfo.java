/*
 * Description of a circuit to be created: name, size, type, direction, optical channel and
 * direction, source, secondary source and drop ends, VLANs, SLA, monitor flag, VCAT routing
 * preference and provisioning version. Only name, size, optical channel, optical direction and SLA
 * have setters. Every other value is read-only through this interface.
 */
package sellatix.cms.model;

/**
 * The circuit info as the model and the UI call it; CktInfo implements it.
 */
public interface ICircuitInfo {
    public String getCircuitName();

    public short getCircuitProvVersion();

    public int getCircuitSize();

    public int getCircuitType();

    public int getCktOptChannel();

    public int getCktOptDir();

    public int getDir();

    public ICircuitDropInfo[] getDropInfo();

    public boolean getMonitor();

    public ICircuitEnd getSecSrcPoint();

    public short getSla();

    public ICircuitEnd[] getSrcInfo();

    public ICircuitEnd getSrcPoint();

    public int getVcatRoutingPref();

    public IVlanInfo[] getVlans();

    public void setCircuitName(String circuitName);

    public void setCircuitSize(int circuitSize);

    public void setCktOptChannel(int cktOptChannel);

    public void setCktOptDir(int cktOptDir);

    public void setSla(short sla);
}

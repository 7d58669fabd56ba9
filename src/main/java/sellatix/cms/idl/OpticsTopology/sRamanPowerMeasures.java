/*
 * Plain data record with five 32-bit integer fields, carried over CORBA as the sRamanPowerMeasures
 * struct. Their wire order is set by sRamanPowerMeasuresHelper, not by the order of the
 * declarations here.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sRamanPowerMeasures implements org.omg.CORBA.portable.IDLEntity {
    public int powerMinRamanLevel;
    public int powerMaxRamanLevel;
    public int hiPowerForRamanMeasure;
    public int loPowerForRamanMeasure;
    /**
     * Sent as a plain integer, unlike the four power levels, which the helper types with
     * tOpticalPowerHelper.
     */
    public int measureTimeStamp;

    public sRamanPowerMeasures() {
    }

    public sRamanPowerMeasures(int powerMinRamanLevel, int powerMaxRamanLevel, int hiPowerForRamanMeasure, int loPowerForRamanMeasure, int measureTimeStamp) {
        this.powerMinRamanLevel = powerMinRamanLevel;
        this.powerMaxRamanLevel = powerMaxRamanLevel;
        this.hiPowerForRamanMeasure = hiPowerForRamanMeasure;
        this.loPowerForRamanMeasure = loPowerForRamanMeasure;
        this.measureTimeStamp = measureTimeStamp;
    }

}

/*
 * Plain data record for the sRamanSetupResult struct. It holds ten 32-bit integer fields and one
 * eRamanQualitySetupResult value. The no-arg constructor leaves quality null. The full constructor
 * stores every argument as given, so quality refers to the caller's object.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Optics.eRamanQualitySetupResult;

public final class sRamanSetupResult implements org.omg.CORBA.portable.IDLEntity {
    public int powerTot;
    public int ratio;
    public int gainObt;
    public int tiltObt;
    public int specStartSpanLoss;
    public int specEndSpanLoss;
    public int pump1SpanLoss;
    public int pump2SpanLoss;
    public int remotePerChPwr;
    /**
     * The only non-integer field. It is encoded through eRamanQualitySetupResultHelper between
     * remotePerChPwr and setupTimeStamp.
     */
    public eRamanQualitySetupResult quality;
    public int setupTimeStamp;

    public sRamanSetupResult() {
    }

    public sRamanSetupResult(int powerTot, int ratio, int gainObt, int tiltObt, int specStartSpanLoss, int specEndSpanLoss, int pump1SpanLoss, int pump2SpanLoss, int remotePerChPwr, eRamanQualitySetupResult quality, int setupTimeStamp) {
        this.powerTot = powerTot;
        this.ratio = ratio;
        this.gainObt = gainObt;
        this.tiltObt = tiltObt;
        this.specStartSpanLoss = specStartSpanLoss;
        this.specEndSpanLoss = specEndSpanLoss;
        this.pump1SpanLoss = pump1SpanLoss;
        this.pump2SpanLoss = pump2SpanLoss;
        this.remotePerChPwr = remotePerChPwr;
        this.quality = quality;
        this.setupTimeStamp = setupTimeStamp;
    }

}

/*
 * Converts roll models into the IDL roll structs, for high-order STS paths and low-order VT paths,
 * and turns a list of Integers into an int array. Each single converter builds the from-path and
 * to-path definitions with the path factories. It maps the int roll mode through
 * eRollMode.from_int, turns the to-circuit into a circuit id, and packs the circuit roll mode and
 * roll count into sRollCircuitData. The array versions call the single converter on each element,
 * keeping the order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.eRollMode;
import sellatix.cms.idl.SonetTopology.sRollCircuitData;
import sellatix.cms.idl.SonetTopology.sStsPathRoll;
import sellatix.cms.idl.SonetTopology.sVtPathRoll;

import java.util.List;

public class RollFactory {
    /**
     * The private constructor leaves only static use.
     */
    private RollFactory() {}
    
    // sStsPathRoll
    public static sStsPathRoll getStsPathRoll(IHoPathRollModel pathRollModel) {
        return new sStsPathRoll(HoPathDefModelFactory.getStsPathDef(pathRollModel.getRollFromPath()),
                                HoPathDefModelFactory.getStsPathDef(pathRollModel.getRollToPath()),            
                                eRollMode.from_int(pathRollModel.getRollMode()),
                                CircuitIdFactory.getCircuitId(pathRollModel.getRollToCircuit()),
                                new sRollCircuitData(pathRollModel.getCircuitRollMode(),
                                                     pathRollModel.getNumRolls()));
    }
    
    /**
     * The output has the same length as the input; an empty array gives an empty result and a null
     * array throws NullPointerException.
     */
    public static sStsPathRoll[] getStsPathRollArray(IHoPathRollModel[] pathRollModels) {
        sStsPathRoll r[] = new sStsPathRoll[pathRollModels.length];
        for(int i=0;i<pathRollModels.length;i++) {
            r[i] = getStsPathRoll(pathRollModels[i]);
        }
        return r;
    }
    
    //sVtPathRoll
    public static sVtPathRoll getVtPathRoll(ILoPathRollModel loRollModel) {
        // Same layout as the STS conversion, but the path definitions come from LoDefModelFactory.
        return new sVtPathRoll(LoDefModelFactory.getVtDef(loRollModel.getRollFromPath()),
                               LoDefModelFactory.getVtDef(loRollModel.getRollToPath()),
                               eRollMode.from_int(loRollModel.getRollMode()),
                               CircuitIdFactory.getCircuitId(loRollModel.getRollToCircuit()),
                               new sRollCircuitData(loRollModel.getCircuitRollMode(),
                                                    loRollModel.getNumRolls()));
    }
    
    /**
     * Element-by-element counterpart of getVtPathRoll, keeping input order.
     */
    public static sVtPathRoll[] getVtPathRollArray(ILoPathRollModel[] loRollModels) {
        sVtPathRoll r[] = new sVtPathRoll[loRollModels.length];
        for(int i=0; i<loRollModels.length;i++) {
            r[i] = getVtPathRoll(loRollModels[i]);
        }
        return r;
    }
    
    /**
     * Every element must be an Integer; any other type throws ClassCastException, and a null
     * element throws NullPointerException on unboxing.
     */
    public static int[] getRollIndexList(List rolls) {
        int[] idx = new int[rolls.size()];
        for(int i=0;i<idx.length;i++) {
            idx[i] = ((Integer)rolls.get(i)).intValue();
        }
        return idx;
    }
}

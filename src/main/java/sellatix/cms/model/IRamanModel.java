/*
 * Runs Raman setup on a node: tests, calculation, measurement, reset, fiber cut restore and reads
 * of power measures. Long calls take an IRamanDayZeroOperation to report through. COMMAND_TYPE_ERR
 * holds 14 texts, indexes 0 to 13, so any index outside that range throws
 * ArrayIndexOutOfBoundsException.
 */
package sellatix.cms.model;

import java.util.ArrayList;

import org.omg.CORBA.UserException;

/**
 * The raman model as the model and the UI call it; RamanModel implements it.
 */
public interface IRamanModel {
    /**
     * Texts of the Raman setup errors, indexed by the value of eRamanSetupError.
     */
    public static final String[] COMMAND_TYPE_ERR = {
        "No error",
        "No Raman receive interface",
        "No Raman transmit interface",
        "Previous span not tuned",
        "No path in or out",
        "Span carries channels",
        "OSRI is on",
        "Measure index out of range",
        "Generic error",
        "Wrong state machine state",
        "No Raman interface",
        "Restore after fiber cut failed",
        "No valid span measure",
        "Unknown error"
    };

    public INodeModel getNodeModel();

    /**
     * This form throws on failure. The form that takes an IRamanDayZeroOperation declares no
     * checked exceptions.
     */
    public RamanPowerMeasures getRamanParams(int lineIn, int mIdx)
            throws ConfigError, WrongInterfaceType, ProvisionError;

    public RamanPowerMeasures getRamanParams(int lineIn, int mIdx, IRamanDayZeroOperation execWiz);

    public void startTest(int lineIn, int lineOut, int wavelengthUsed, ramanSetupTypeEnum testType, int testId,
            IRamanDayZeroOperation execWiz)
            throws WrongNodeSide, SideInUse, ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

    public void calculation(int lineIn, IRamanDayZeroOperation execRaman) throws WrongNodeSide, SideInUse,
            ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

    /**
     * Returns nothing and declares no checked exceptions, so execWiz is how the caller hears the
     * result.
     */
    public void ramanMeasure(int lineIn, int measureIdx, IRamanDayZeroOperation execWiz);

    public void ramanReset(int lineIn, int lineOut)
            throws WrongNodeSide, SideInUse, ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface;

    public int ramanDeltaPwr(int lineId) throws ConfigError, WrongInterfaceType, ProvisionError;

    public ArrayList<String> getNewValues(IEntityModel nem, IRamanDayZeroOperation execWiz);

    /**
     * Also declares the raw CORBA UserException, so callers catch it alongside the model
     * exceptions.
     */
    public void restoreFiberCut(int lineIn, int lineOut, IRamanDayZeroOperation execWiz)
            throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException, ProvisionError;

    /**
     * Raman power levels measured on a line, in the units the node gives them.
     */
    public static class RamanPowerMeasures {
        /**
         * The constructor fills these public fields in argument order. Because all five are ints,
         * swapped arguments raise no error.
         */
        public int powerMinRamanLevel;
        public int powerMaxRamanLevel;
        public int hiPowerForRamanMeasure;
        public int loPowerForRamanMeasure;
        public int measureTimeStamp;

        public RamanPowerMeasures(int powerMinRamanLevel, int powerMaxRamanLevel, int hiPowerForRamanMeasure,
                int loPowerForRamanMeasure, int measureTimeStamp) {
            this.powerMinRamanLevel = powerMinRamanLevel;
            this.powerMaxRamanLevel = powerMaxRamanLevel;
            this.hiPowerForRamanMeasure = hiPowerForRamanMeasure;
            this.loPowerForRamanMeasure = loPowerForRamanMeasure;
            this.measureTimeStamp = measureTimeStamp;
        }
    }

    /**
     * Kinds of Raman setup test; toIntValue gives the matching eRamanSetupType value.
     */
    public static enum ramanSetupTypeEnum {
        /**
         * toIntValue returns ordinal(), so the order here sets the values: BOOSTER is 0, MUX is 1,
         * BYPASS is 2 and MEASURE is 3. Reordering or inserting a constant changes every value
         * that follows it.
         */
        _ST_RAMAN_START_NODE_BOOSTER,
        _ST_RAMAN_START_NODE_MUX,
        _ST_RAMAN_BYPASS_NODE,
        _ST_RAMAN_MEASURE_NODE;

        public int toIntValue() {
            return ordinal();
        }
    }
}

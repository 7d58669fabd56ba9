/*
 * Presents one Raman optics line as display text. Installation data comes through ramanParam,
 * whose getValue calls ifReference.getRamanParams with this line's index and bundles the three out
 * holders into a RamanInstallationParamModel, or yields null when that call throws a
 * RuntimeException. The public getters turn that null into "N/A". The OscBased startup flag goes
 * through oscBased as an Integer 0 or 1. InstallationPowerLevel reads power levels from the node's
 * IRamanModel instead, and getSetupStatus, getSetupQuality and getWizardResultStatus share
 * getRamanWizardResult, which substitutes a not-tuned default when no parameters are available.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.eRamanQualitySetupResult;
import sellatix.cms.idl.Optics.eRamanRestoreFCResult;
import sellatix.cms.idl.Optics.eRamanSetupState;
import sellatix.cms.idl.Optics.sRamanParams;
import sellatix.cms.idl.Optics.sRamanParamsHolder;
import sellatix.util.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

public class RamanOpticsLineModel extends OpticsLineModel implements IRamanOpticsLineModel {
    public static final String FC_NOT_EXECUTED = "Not Need";
    public static final String FC_FAILED = "Failed";
    public static final String FC_OK = "Executed";
    public static final String FC_PENDING = "Pending...";
    /**
     * Sentinel for a span loss with no value. getFCspanLoss compares it with the loss after
     * dividing by ten, so the raw field must hold ten times this value to produce N/A.
     */
    private static final float NA_VALUE = -0x186A0;
    /**
     * getFCResult indexes this array with the integer value of restoreFCResult, so the order of
     * the four labels must follow that enumeration's numbering.
     */
    private String[] ramanFCState = {FC_NOT_EXECUTED, FC_FAILED, FC_OK, FC_PENDING};
    /**
     * Initializers run after the super constructor call, so both values see the node field as that
     * constructor left it.
     */
    private RamanInstallationParams ramanParam = new RamanInstallationParams(node, "RamanParam");
    private RamanOscBased oscBased = new RamanOscBased(node, "RamanoscBased");

    /**
     * Reuses the node delegate and index of an existing line model. The argument itself is not
     * kept, so this object reads its data through its own fields.
     */
    public RamanOpticsLineModel(OpticsLineModel opticsLineModel) {
        super(opticsLineModel.node, opticsLineModel.getIndex());
    }

    public String getRatio() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        // A null model means the parameter read in RamanInstallationParams.getValue failed.
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) return "N/A";
        float ratio = rpm.getRamanParam().value.ratio;
        return convertRatio(ratio);
    }

    /**
     * Always returns four entries in a fixed order: quality value, ratio, total power and setup
     * time. Callers can therefore index them even when every entry is N/A.
     */
    public String[] getInstallation() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        List list = new ArrayList();
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) {
            list.add("N/A");
            list.add("N/A");
            list.add("N/A");
            list.add("N/A");
            return (String[]) list.toArray(new String[0]);
        }

        sRamanParamsHolder ramanParams = rpm.getRamanParam();
        list.add(String.valueOf(ramanParams.value.quality.value()));
        float ratio = ramanParams.value.ratio;
        list.add(convertRatio(ratio));
        // getTotPower calls ramanParam.get() again instead of reusing rpm.
        list.add(getTotPower());
        SimpleDateFormat simpleDateFormat;
        // Only the exact preference value MM/DD/YY, which is also the default passed for
        // ctc/dateFormat, selects month-first; any other value gives day-first.
        if (Preferences.instance().getProperty(
                "ctc", "dateFormat", "MM/DD/YY").
                equals("MM/DD/YY"))
            simpleDateFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
        else
            simpleDateFormat = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
        // setupTimeStamp is in seconds since the epoch. Multiplying by the long 1000L widens
        // before the product, so large second counts do not overflow int arithmetic.
        list.add(simpleDateFormat.format(new Date(ramanParams.value.setupTimeStamp * 1000L)));
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Divides by ten and appends a percent sign: a stored 125 becomes "12.5%", and a stored 0
     * becomes "0.0%".
     */
    private String convertRatio(float ratio) {
        return String.valueOf(ratio / 10) + "%";
    }

    public boolean getOscBased() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        // The cast relies on RamanOscBased.getValue returning an Integer. Any value other than 1,
        // including 0 and unexpected codes, reads as false.
        int bol = ((Integer) oscBased.get()).intValue();
        if (bol == 1) return true;
        return false;
    }

    public void setOscBased(Boolean bol) throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {

        // Stored as 1 or 0, the same encoding getOscBased tests. A null argument throws
        // NullPointerException before anything is set.
        if (bol.booleanValue()) oscBased.set(new Integer(1));
        else oscBased.set(new Integer(0));
    }

    public String getTotPower() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) return "N/A";
        return String.valueOf(rpm.getTotPower());
    }

    public String getUserName() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) return "N/A";
        return String.valueOf(rpm.getUserName());
    }

    public String getFCResult() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) return "N/A";
        // The enumeration's integer value picks the label from ramanFCState.
        return ramanFCState[rpm.getRamanParam().value.restoreFCResult.value()];
    }

    public String getFCspanLoss() throws
            AbstractCmsIOException, UserException {
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) return "N/A";
        // The loss is kept in tenths: a raw 185 becomes 18.5 before the sentinel check and
        // formatting.
        float spanLoss = rpm.getRamanParam().value.insertionLossAfterFC / 10.0f;
        if (spanLoss != NA_VALUE) return String.valueOf(spanLoss);
        return "N/A";
    }

    public String getFCTimeStamp() throws
            WrongInterfaceType, FeatureUnsupported,
            NoSuchInterface, UserException {
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        if (rpm == null) return "N/A";
        int stamp = rpm.getRamanParam().value.restoreFCTimeStamp;
        SimpleDateFormat simpleDateFormat;
        // A zero timestamp is shown as N/A rather than formatted as the epoch.
        if (stamp == 0) return String.valueOf("N/A");
        else {
            if (Preferences.instance().getProperty(
                    "ctc", "dateFormat",
                    "MM/DD/YY").equals("MM/DD/YY"))
                simpleDateFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
            else
                simpleDateFormat = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
            // Uses the same date-format choice as getInstallation; the seconds value is widened to
            // milliseconds with 1000L.
            return simpleDateFormat.format(new Date(stamp * 1000L));
        }
    }

    /**
     * Reads installation parameters for this line through the outer instance's ifReference. The
     * three holders are filled by one getRamanParams call and wrapped together.
     */
    private class RamanInstallationParams extends NonCachedValue {
        public RamanInstallationParams(NodeModelDelegate node, String name) {
            super(node, name);
        }

        protected Object getValue() throws UserException {
            IntHolder totPower = new IntHolder();
            sRamanParamsHolder ramanParams = new sRamanParamsHolder();
            StringHolder userName = new StringHolder();
            RamanInstallationParamModel raman;
            try {
                RamanOpticsLineModel.this.ifReference.getRamanParams(RamanOpticsLineModel.this.getIndex(), totPower, ramanParams, userName);
                raman = new RamanInstallationParamModel(ramanParams, totPower, userName);
            } catch (RuntimeException re) {
                // Runtime failures such as CORBA system exceptions become null, which every getter
                // maps to N/A. UserException is not caught and reaches the caller.
                raman = null;
            }
            return raman;
        }
    }

    /**
     * Bridges the OscBased startup setting of this line to ifReference, exchanging it as an
     * Integer.
     */
    private class RamanOscBased extends NonCachedValue {
        public RamanOscBased(NodeModelDelegate node, String name) {
            super(node, name);
        }

        protected Object getValue() throws UserException {
            return new Integer(RamanOpticsLineModel.this.ifReference.getOscBasedRamanStartup(RamanOpticsLineModel.this.getIndex()));
        }

        protected void setValue(Object v)
                throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            int oscVal = ((Integer) v).intValue();
            RamanOpticsLineModel.this.ifReference.setOscBasedRamanStartup(RamanOpticsLineModel.this.getIndex(), oscVal);
        }
    }


    /**
     * Returns four power strings. Slots 0 and 1 are the min and max Raman levels for measure type
     * 0, and slots 2 and 3 are those for type 1. If a caught exception occurs, the array is
     * returned as far as it was filled, so later slots stay null; for example, a failure in the
     * second query leaves slots 2 and 3 null.
     */
    public String[] InstallationPowerLevel() {
        String dirPowerBefRam, dirPowerAftRam;
        String covPower, powBefRamanAft;
        String[] result = new String[4];
        short typ = 0;

        IRamanModel ramanModel = getNodeModel().getRamanModels();
        try {
            IRamanModel.RamanPowerMeasures ramPowMeas = ramanModel.getRamanParams(getIndex(), typ);
            dirPowerBefRam = convertPwrToDb(String.valueOf(ramPowMeas.powerMinRamanLevel));
            result[0] = dirPowerBefRam;
            dirPowerAftRam = convertPwrToDb(String.valueOf(ramPowMeas.powerMaxRamanLevel));
            result[1] = dirPowerAftRam;
            IRamanModel.RamanPowerMeasures ramPowMeas2 = ramanModel.getRamanParams(getIndex(), (short) 1);
            covPower = convertPwrToDb(String.valueOf(ramPowMeas2.powerMinRamanLevel));
            result[2] = covPower;
            powBefRamanAft = convertPwrToDb(String.valueOf(ramPowMeas2.powerMaxRamanLevel));
            result[3] = powBefRamanAft;
        } catch (ConfigError e) {
            return result;
        } catch (WrongInterfaceType e) {
            return result;
        } catch (ProvisionError e) {
            return result;
        } catch (NoSuchInterface e) {
            return result;
        }
        return result;
    }


    /**
     * Inserts a decimal point before the last digit of an integer string in tenths: "-123" gives
     * "-12.3" and "45" gives "4.5". A lone digit gets a leading zero, so "5" gives "0.5" and "-5"
     * gives "-0.5", because start counts the minus sign.
     */
    private static String convertPwrToDb(String stringa) {
        int start;
        String stringa1;
        if (stringa.startsWith("-")) start = 2;
        else start = 1;
        if (stringa.length() > start) {
            stringa1 = stringa.substring(0, stringa.length() - 1) + "." + stringa.substring(stringa.length() - 1);
        } else {
            if (start == 2) {
                stringa1 = stringa.substring(0, 1) + "0." + stringa.substring(1, stringa.length());
            } else {
                stringa1 = "0." + stringa;
            }
        }
        return stringa1;
    }

    /**
     * Keeps the holders from a single getRamanParams call, so parameters, total power and user
     * name come from the same read.
     */
    private class RamanInstallationParamModel {
        private sRamanParamsHolder ramanParam;
        private IntHolder totPower;
        private StringHolder userName;

        public RamanInstallationParamModel(
                sRamanParamsHolder ramanParams,
                IntHolder totPower, StringHolder userName) {
            this.ramanParam = ramanParams;
            this.totPower = totPower;
            this.userName = userName;
        }

        public sRamanParamsHolder getRamanParam() {
            return ramanParam;
        }

        public int getTotPower() {
            return totPower.value;
        }

        public String getUserName() {
            return userName.value;
        }
    }

    /**
     * Quality is consulted only when status is 2, and getSetupQuality calls ramanParam.get() again
     * through getRamanWizardResult.
     */
    public int getSetupStatus() throws
            WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException {
        sRamanParamsHolder p = getRamanWizardResult();
        // With no parameters, the holder carries a line not tuned.
        int status = p.value.status.value();
        // status 2 combined with quality 3 is reported as status 3
        if (status == 2 && getSetupQuality() == 3)
            status = 3;
        return status;
    }

    public int getSetupQuality() throws
            WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException {
        sRamanParamsHolder p = getRamanWizardResult();
        return p.value.quality.value();
    }

    private sRamanParamsHolder getRamanWizardResult() throws AbstractCmsIOException, UserException {
        RamanInstallationParamModel rpm = (RamanInstallationParamModel) ramanParam.get();
        // Default for missing parameters: not tuned, good quality, FC not executed and zero
        // numbers. Status and quality queries therefore return values instead of failing.
        if (rpm == null) return new sRamanParamsHolder(new sRamanParams(0, eRamanSetupState.RAMAN_NOT_TUNED,
                eRamanQualitySetupResult.RAMAN_QUALITY_SETUP_GOOD, 0, 0, eRamanRestoreFCResult.RAMAN_RESTORE_FC_NOT_EXECUTED, 0));

        return rpm.getRamanParam();
    }

    public String getWizardResultStatus() throws
            WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException {
        // Checked first so a failed read shows N/A rather than the label of the not-tuned default.
        if (ramanParam.get() == null) return "N/A";
        int status = getSetupStatus();
        // The status, possibly raised to 3 by getSetupStatus, indexes RamanStateStr.
        return RamanStateStr[status];
    }

}

/*
 * Holds cached display strings for one interface model: location, admin state, service state,
 * power and OSC power. Each starts as "???" until updateCachedStrings recomputes it from the
 * model. When a step fails, the location and state strings keep their previous value, while the
 * power strings fall back to "N/A"; failures are logged only when debug is on. The power logic
 * branches on model type: DWDM line models read current optics values, and optics line models
 * format integer tenths through parsePower. Callers read the public fields directly after an
 * update.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Dwdm.sOpticsCurrentValues;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererOpticStat;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class MaintViewCachedFacility {

    /**
     * The pane keeps this object in its marked set and matches its toString against saved
     * preference tokens, so it serves as the row's identity.
     */
    public InterfaceModel ifModel;

    public String cachedLocationString = "???";

    public String cachedAdminStateString = "???";

    public String cachedServiceStateString = "???";

    public String cachedPowerString = "???";

    public String cachedOSCPowerString = "???";
    
    private static final String NA = "N/A";

    /**
     * Sentinel power reading that parsePower renders as "N/A" instead of a number.
     */
    private static final int UNDEFINED = -1000000;

    /**
     * An rx or tx reading equal to this value is shown as "N/A", and getUnsupportedData fills all
     * three fields with it.
     */
    private static final int NOT_SUPPORTED = -1;

    private static final SDebug db = new SDebug("MaintViewCachedFacility");

    public MaintViewCachedFacility(InterfaceModel ifModel) {
        this.ifModel = ifModel;
    }

    /**
     * The order is location, admin state, service state, then power. The first three catch every
     * exception themselves, so a failure in one does not stop the rest.
     */
    public void updateCachedStrings() {
        updateLocationString();
        updateAdminStateString();
        updateServiceStateString();
        updatePowerString();
    }

    /**
     * Builds a string such as "Shelf  2, Slot 12 (mod), Port  3 (type) \"alias\"". Each
     * single-digit number gets a leading space so one- and two-digit values line up in the column.
     */
    private void updateLocationString() {
        String locStr = "";
        boolean isOch = ifModel instanceof OpticsOchTermModel;
        // Both helpers swallow their own errors and return "", so they are called before the try
        // block.
        String modName = getModuleNameString();
        String portTypeStr = getPortTypeString();        
        try {            
            IPortModel portModel = ifModel.getPortModel();
            IModuleModel ifModuleModel = portModel.getModuleModel_2();

            // The shelf part appears only on multishelf nodes.
            if (ifModel.getNodeModel().isMultishelf()) {
                String shelfStr = String.valueOf(portModel.getShelfId());
                if (shelfStr.length() == 1)
                    shelfStr = " " + shelfStr;
                locStr += "Shelf " + shelfStr + ", ";
            }
            locStr += "Slot ";
            String slotStr = String.valueOf(ifModuleModel.getSlot());
            if (slotStr.length() == 1)
                slotStr = " " + slotStr;
            locStr += slotStr + " (" + modName + "), ";
            // OCH terminations show their wavelength instead of a port.
            if (!isOch) {
                locStr += "Port ";
                String portStr = PortHelper.getPortNumString(portModel);
                if (portStr.length() == 1)
                    portStr = " " + portStr;
                locStr += portStr + " (" + portTypeStr + ")";
            } else {
                locStr += "OCH " + getLambda();
            }
            // An alias failure is caught separately, so the location is still stored, just without
            // the alias.
            try {
                String alias = ifModel.getAlias();
                if (alias.length() > 0)
                    locStr += " \"" + alias + "\"";
            } catch (Exception ex) {
                maybeDumpError(ex, "Alias: " + locStr);
            }
            // Assigned only when every step above succeeded; otherwise the old value, initially
            // "???", remains.
            cachedLocationString = locStr;
        } catch (Exception e) {
            maybeDumpError(e, "Location: " + locStr);
        }
    }

    private String getModuleNameString() {
        String moduleName = "";
        try {
            IModuleModel ifModuleModel = ifModel.getPortModel()
                    .getModuleModel_2();
            moduleName = ifModuleModel.getEqTypeName();
        } catch (Exception e) {
            maybeDumpError(e, "Module Name");
        }
        return moduleName;
    }

    private TDMTerminology getTerms(IEntityModel arbitraryModel) {
        return arbitraryModel.getNodeModel().getTDMTerminology();
    }

    /**
     * Checks run in sequence, so a model that matches both types gets the optics port type string;
     * any other model gets "".
     */
    private String getPortTypeString() {
        String portTypeString = "";
        try {
            IPortModel portModel = ifModel.getPortModel();
            if (ifModel instanceof AbstractDwdmLineModel)
                portTypeString = PortHelper.getPortTypeString(portModel);
            if (ifModel instanceof AbstractOpticsLineModel)
                portTypeString = ((AbstractOpticsLineModel) ifModel)
                        .getOptPortTypeString();
        } catch (Exception ex) {
            maybeDumpError(ex, "Port Type");
        }
        return portTypeString;
    }
    
    private void updateAdminStateString() {
        try {
            cachedAdminStateString = AdminState.enumToAdminState(
                    	ifModel.getAdminStateEnum()).toString(
                        getTerms(ifModel.getPortModel()));
        } catch (Exception ex) {
            maybeDumpError(ex, "Admin State");
        }
    }
    
    private void updateServiceStateString() {
        try {
            cachedServiceStateString = ServiceStateFactory.getServiceState(
                    ifModel.getServiceState()).toString(
                        getTerms(ifModel.getPortModel()));
        } catch (Exception ex) {
            maybeDumpError(ex, "Service State");
        }
    }

    /**
     * A facility counts as pre-provisioned when its module state is NOT_PRESENT, or when the
     * module lookup throws AbstractCmsNoSuchEntityException.
     */
    private boolean isPreProvisioned() {
        try {
            return (ifModel.getModuleModel().getState() == eEqState.NOT_PRESENT);
        } catch (AbstractCmsNoSuchEntityException ex) {
            return true;
        }
    }

    /**
     * Pre-provisioned facilities get null, so both rx and tx show "N/A"; otherwise all readings
     * are zero.
     */
    private sOpticsCurrentValues getClearedData() {
        if (isPreProvisioned())
            return null;
        return new sOpticsCurrentValues(0, 0, 0);
    }

    /**
     * Returns null for pre-provisioned facilities; otherwise all readings are set to
     * NOT_SUPPORTED, so each one prints "N/A".
     */
    private sOpticsCurrentValues getUnsupportedData() {
        if (isPreProvisioned())
            return null;
        return new sOpticsCurrentValues(NOT_SUPPORTED, NOT_SUPPORTED,
                NOT_SUPPORTED);
    }

    /**
     * DWDM models produce "RX: a, TX: b" with OSC power fixed at "N/A". Optics models format
     * actual and OSC power separately. Any other model type is flagged as invalid.
     */
    private void updatePowerString() {
        sOpticsCurrentValues opdata;

        if (ifModel instanceof AbstractDwdmLineModel) {
            AbstractDwdmLineModel model = (AbstractDwdmLineModel) ifModel;
            StringBuilder buf = new StringBuilder("RX: ");
            try {
                // UnsupportedOperation maps to not-supported data; the other three failures map to
                // zeroed data.
                opdata = model.getOpticsCurrentValues();
            } catch (WrongInterfaceType ex) {
                opdata = getClearedData();
                maybeDumpError(ex, "Power");
            } catch (InternalCommError ex) {
                opdata = getClearedData();
                maybeDumpError(ex, "Power");
            } catch (NoSuchInterface ex) {
                opdata = getClearedData();
                maybeDumpError(ex, "Power");
            } catch (UnsupportedOperation ex) {
                opdata = getUnsupportedData();
                maybeDumpError(ex, "Power");
            }

            if (opdata != null) {
                try {
                    int rxpower = opdata.rxPower;
                    if (rxpower == NOT_SUPPORTED)
                        buf.append(NA);
                    else
                        buf.append((new PmRendererOpticStat(0, rxpower, true))
                                .toString());
                } catch (Exception e) {
                    buf.append(NA);
                    maybeDumpError(e, "Power:" + buf);
                }
            } else
                buf.append(NA);

            buf.append(", TX: ");
            // TX is shown only when the model reports transmit support and readings exist.
            if (model.supportsTxPower() && opdata != null) {
                try {
                    int txpower = opdata.txPower;
                    if (txpower == NOT_SUPPORTED)
                        buf.append(NA);
                    else
                        buf.append((new PmRendererOpticStat(0, txpower, true))
                                .toString());
                } catch (Exception e) {
                    buf.append(NA);
                    maybeDumpError(e, "Power:" + buf);
                }
            } else
                buf.append(NA);
            cachedPowerString = buf.toString();
            cachedOSCPowerString = NA;
        } else if (ifModel instanceof AbstractOpticsLineModel) {
            AbstractOpticsLineModel model = (AbstractOpticsLineModel) ifModel;
            try {
                cachedPowerString = parsePower(model.getActualPower());
            } catch (Exception e) {
                cachedPowerString = NA;
                maybeDumpError(e, "Power:" + cachedPowerString);
            }
            try {
                cachedOSCPowerString = parsePower(model.getOSCPower());
            } catch (Exception e) {
                cachedOSCPowerString = NA;
                maybeDumpError(e, "OSCPower:" + cachedOSCPowerString);
            }
        } else {
            cachedPowerString = NA + " (Invalid Model!)";
            if (db.on())
                db.println("Model is: " + ifModel);
        }
    }

    /* Formats a power value given in tenths as a decimal string */
    private String parsePower(int power) {
        // Inserts a decimal point before the last digit. For example, -53 gives "-5.3" and 123
        // gives "12.3". Single-digit values get a leading zero: 7 gives "0.7", -7 gives "-0.7" and
        // 0 gives "0.0".
        if (power == UNDEFINED)
            return NA;
        // prefix stays empty on every path.
        String prefix = "", pow = Integer.toString(power);
        int start = 0;
        if (pow.startsWith("-"))
            start = 1;
        if (pow.length() > 1 + start)
            pow = pow.substring(0, pow.length() - 1) + "."
                    + pow.substring(pow.length() - 1);
        else {
            if (start == 1)
                pow = pow.substring(0, 1) + "0." + pow.substring(1, pow.length());
            else
                pow = "0." + pow;
        }
        return prefix + pow;
    }

    /**
     * Prints the stack trace and the context message only when debug is on; otherwise failures
     * pass silently.
     */
    private static void maybeDumpError(Exception e, String msg) {
        if (db.on()) {
            KDebug.printStackTrace(e);
            db.println(msg);
        }
    }
    
    /**
     * Called only when ifModel is an OpticsOchTermModel, so the cast holds. Either lookup
     * exception leaves the result as "N/A".
     */
    private String getLambda() {
        String lambdaStr = NA;
        try {
            lambdaStr = Wavelength.getWavelengthStringFromWavelength(
                ((OpticsOchTermModel) ifModel).getActualWaveLength());
        } catch (NoSuchInterface e) {
            if (db.on())
                KDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            if (db.on())
		        KDebug.printStackTrace(e);
        }
        return lambdaStr;
    }

}

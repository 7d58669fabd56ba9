package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProvisionError;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.UserException;

public abstract class NeDefaultsModel extends Model {

    /**
     * Entries are keyed by attribute name, so adding a second value with the same name replaces
     * the first. A null map or value is only logged.
     */
    public void addNonCachedValue(NonCachedValue nonCachedValue) {
        if (nonCachedValues != null && nonCachedValue != null) {
            db.fine("Adding " + nonCachedValue.getAttributeName());
            nonCachedValues.put(nonCachedValue.getAttributeName(), nonCachedValue);
        } else
            db.severe("Unconstructed nonCachedValues map or value");
    }

    public abstract class ConvertibleValue extends NonCachedValue {

        public ConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
            // Only the first map of the array returned by the platform is used for name-to-type
            // lookups.
            eqTypeNameTypeMap = ((HashMap[]) nmd.getPlatform().getEqTypeNameMapsForDefaults())[0];
        }

        protected abstract void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError;

        protected abstract Object toObject(IDefaultsValue dvalues[], ArrayList ivs);

        protected Object[] stringsToArgs(String name[]) {
            return stringsToArgs(name, null);
        }

        /**
         * Turns a path of names into call arguments. Excluded names are dropped. Each name is
         * looked up first in the equipment-type map and then in the shared vocabulary, and names
         * found in neither are logged and skipped. A non-null last is appended at the end.
         * Argument order follows name order, because the get and set calls receive them
         * positionally.
         */
        protected Object[] stringsToArgs(String name[], Object last) {
            ArrayList os = new ArrayList();
            for (int i = 0; i < name.length; i++) {

                if (isExcluded(name[i])) {
                    NeDefaultsModel.this.db.info(getAttributeName() + " " + name[i] + " is excluded");
                    continue;
                }


                Object a = eqTypeNameTypeMap.get(name[i]);

                if (a == null) a = NeDefaultsModel.vocabulary.get(name[i]);
                else {

                    // some equipment types are also passed on as their port type, after the original one
                    eEqType etype = null;
                    switch (((eEqType) a).value()) {

                        case 4:
                            etype = eEqType.DS1_VT_MAPPED;
                            break;

                        case 6:
                        case 57:
                            etype = eEqType.DS3;
                            break;

                        case 8:
                        case 145:
                            etype = eEqType.DS3_TRANS_MUX;
                            break;

                        case 9:
                        case 106:
                            etype = eEqType.OC3_PORT;
                            break;

                        case 10:
                        case 85:
                            etype = eEqType.OC12_PORT;
                            break;

                        case 11:
                        case 87:
                            etype = eEqType.OC48_PORT;
                            break;

                        case 60:
                        case 86:
                        case 220:
                        case 251:
                            etype = eEqType.OC192_PORT;
                            break;

                        case 65:
                            etype = eEqType.E3_PORT;
                            break;

                        case 66:
                            etype = eEqType.DS3I_PORT;
                            break;

                        case 83:
                        case 108:
                            etype = eEqType.E1_PORT;
                            break;

                        case 113:
                            etype = eEqType.STM1E_PORT;
                            break;

                        case 12:
                            etype = eEqType.EC1_PORT;
                            break;
                    }
                    // For mapped types, two arguments are emitted: first the original equipment
                    // type, then its port type. The port type is then added by the shared add
                    // below. Unmapped types emit one argument.
                    if (etype != null) {
                        os.add(a);
                        a = etype;
                    }
                }



                if (a == null) {
                    NeDefaultsModel.this.db.info("unknown word " + name[i]);
                } else {
                    os.add(a);
                }
            }

            if (last != null) os.add(last);

            return os.toArray(new Object[os.size()]);
        }

        private void makeClean(IDefaultsValue values[]) {
            if (values != null) {
                for (int i = 0; i < values.length; i++)
                    values[i].makeClean();
            }
        }

        /**
         * Stops at the first dirty entry. A null array counts as clean.
         */
        private boolean isDirty(IDefaultsValue values[]) {
            boolean ret = false;
            if (values != null) {
                for (int i = 0; !ret && i < values.length; i++) {
                    if (values[i].isDirty()) ret = true;
                }
            }
            return ret;
        }

        // names that are left out when building the arguments
        protected String[] getExcludedNames() {
            return null;
        }

        private boolean isExcluded(String s) {
            boolean ret = false;
            String names[] = getExcludedNames();
            if (names != null) {
                for (int i = 0; !ret && i < names.length; i++) {
                    if (s.equals(names[i])) ret = true;
                }
            }
            return ret;
        }

        protected String[] getRelatedNames() {
            return null;
        }

        /**
         * Returns true as soon as any entry name matches a related name. values must not be null
         * when related names are defined.
         */
        private boolean isRelated(IDefaultsValue values[]) {
            boolean ret = false;

            String names[] = getRelatedNames();
            if (names != null) {
                for (int i = 0; !ret && i < values.length; i++) {
                    for (int j = 0; !ret && j < names.length; j++) {
                        if (values[i].getName().equals(names[j])) {
                            ret = true;
                        }
                    }
                }
            } else {
                ret = true;
            }

            return ret;
        }

        private void debugArgs(Object args[]) {
            if (NeDefaultsModel.this.db.isFineEnabled()) {
                StringBuffer sb = new StringBuffer();
                // args[i].getClass() requires every argument to be non-null. stringsToArgs never
                // adds nulls.
                for (int i = 0; i < args.length; i++) sb.append(i + " " + args[i].getClass().getName() + " " + args[i] + "\n");
                NeDefaultsModel.this.db.fine(sb.toString());
            }
        }

        /**
         * Moves values between the defaults entries and the node. With toServer true, the entries
         * are converted to one object, appended after the name-derived arguments, and written only
         * if at least one consumed entry is dirty; those entries are then marked clean. With
         * toServer false, the value is read and spread back into the entries. UserException is
         * routed to doException, and other exceptions propagate.
         */
        public void handle(String name[], IDefaultsValue values[], boolean toServer) throws Exception {

            NeDefaultsModel.this.db.fine(getAttributeName() + " handle():" + toServer);
            try {
                if (toServer) {
                    ArrayList dvalues = new ArrayList();
                    // toObject fills dvalues with just the entries it actually consumed, so the
                    // dirty check and makeClean ignore entries it rejected.
                    Object obj = toObject(values, dvalues);
                    Object args[] = stringsToArgs(name, obj);
                    debugArgs(args);
                    IDefaultsValue dvs[] = (IDefaultsValue[]) dvalues.toArray(new IDefaultsValue[dvalues.size()]);

                    if(isDirty(dvs)) {
                        set(args);
                        makeClean(dvs);
                    }
                } else {
                    // Skips the node read when none of the entries belongs to this attribute. If
                    // getRelatedNames returns null, every call counts as related.
                    if (isRelated(values)) { // don't get unless have to
                        Object args[] = stringsToArgs(name);
                        debugArgs(args);
                        // If every name was excluded or unknown, no arguments remain, so the
                        // argument-less get is used.
                        if (args == null || args.length == 0) {
                            toDVs(values, super.get());
                        } else {
                            toDVs(values, super.get(args));
                        }
                    } else {
                        NeDefaultsModel.this.db.info(getAttributeName() + " is not related to these defaults values");
                    }
                }
            } catch (UserException ex) {
                NeDefaultsModel.this.doException(getAttributeName(), name, ex);
            }
        }

        protected Map eqTypeNameTypeMap;
    }

    public abstract class BooleanConvertibleValue extends ConvertibleValue {

        protected BooleanConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        /**
         * Expects exactly one entry and a non-null Boolean. Otherwise it logs and leaves the entry
         * untouched. The entry is set to "TRUE" or "FALSE".
         */
        protected void toDVs(IDefaultsValue values[], Object obj) throws ProvisionError {
            if (values == null || values.length != 1 || obj == null) {
                NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toDVs");
                return;
            }
            Boolean b = (Boolean) obj;
            values[0].initValue(b.toString().toUpperCase());
        }

        /**
         * Any value other than "true", compared case-insensitively, becomes false. A null value
         * throws NullPointerException. On a bad array length it logs and returns null, and nothing
         * is added to dvalues, so handle then skips the write.
         */
        protected Object toObject(IDefaultsValue values[], ArrayList dvalues) {
            if (values == null || values.length != 1) {
                NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toObject");
                return null;
            }
            dvalues.add(values[0]);
            return new AnnotatedBoolean(values[0].getName(),
                    values[0].getValue().equalsIgnoreCase("TRUE"), "");
        }
    }

    public abstract class sThresholdsConvertibleValue extends ConvertibleValue {

        protected sThresholdsConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        /**
         * Several entry names share one field. For example, CV, CVCP, CVP and EB all read th.cv.
         * Unknown names are logged and their entries left uninitialised.
         */
        protected void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError {
            sThresholds th = (sThresholds) obj;

            for (int i = 0; i < ivs.length; i++) {
                String name = ivs[i].getName();
                String val;
                if (name.equals("CV") || name.equals("CVCP") || name.equals("CVP") || name.equals("EB")) val = String.valueOf(th.cv);
                else if (name.equals("ES") || name.equals("ESCP") || name.equals("ESP")) val = String.valueOf(th.es);
                else if (name.equals("SES") || name.equals("SESCP") || name.equals("SESP")) val = String.valueOf(th.ses);
                else if (name.equals("UAS") || name.equals("UASCP") || name.equals("UASP")) val = String.valueOf(th.uas);
                else if (name.equals("AISS") || name.equals("AISSP")) val = String.valueOf(th.ais);
                else if (name.equals("SAS") || name.equals("SASCP") || name.equals("SASP")) val = String.valueOf(th.sas);
                else if (name.equals("LOSS")) val = String.valueOf(th.loss);
                else if (name.equals("BBE")) val = String.valueOf(th.bbe);
                else if (name.equals("CSS")) val = String.valueOf(th.css);
                else if (name.equals("ESA")) val = String.valueOf(th.esa);
                else if (name.equals("ESB")) val = String.valueOf(th.esb);
                else if (name.equals("SEFS")) val = String.valueOf(th.sefs);
                else if (name.equals("FC")) val = String.valueOf(th.fc);
                else {
                    NeDefaultsModel.this.db.severe(getAttributeName() + " unknown pm parameter: " + name);
                    continue;
                }
                ivs[i].initValue(val);
            }
        }

        /**
         * Starts from a fresh sThresholds, so fields with no matching entry keep the values from
         * its default constructor. A non-numeric value throws NumberFormatException before the
         * entry is recorded. Unknown names are added and then removed, so they never count toward
         * dirtiness.
         */
        protected Object toObject(IDefaultsValue dvalues[], ArrayList ivs) {
            sThresholds th = new sThresholds();

            for (int i = 0; i < dvalues.length; i++) {
                IDefaultsValue value = dvalues[i];
                String name = value.getName();
                int val = Integer.parseInt(value.getValue());

                ivs.add(value);
                // When two aliases of one field both appear, the later entry in the array wins.
                if (name.equals("CV") || name.equals("CVCP") || name.equals("CVP") || name.equals("EB")) th.cv = val;
                else if (name.equals("ES") || name.equals("ESCP") || name.equals("ESP")) th.es = val;
                else if (name.equals("SES") || name.equals("SESCP") || name.equals("SESP")) th.ses = val;
                else if (name.equals("UAS") || name.equals("UASCP") || name.equals("UASP")) th.uas = val;
                else if (name.equals("AISS") || name.equals("AISSP")) th.ais = val;
                else if (name.equals("SAS") || name.equals("SASCP") || name.equals("SASP")) th.sas = val;
                else if (name.equals("LOSS")) th.loss = val;
                else if (name.equals("BBE")) th.bbe = val;
                else if (name.equals("CSS")) th.css = val;
                else if (name.equals("ESA")) th.esa = val;
                else if (name.equals("ESB")) th.esb = val;
                else if (name.equals("SEFS")) th.sefs = val;
                else if (name.equals("FC")) th.fc = val;
                else {
                    NeDefaultsModel.this.db.info(getAttributeName() + " unknown pm parameter " + name);
                    ivs.remove(value);
                }
            }
            return th;
        }
    }

    public abstract class sThresholdsPairConvertibleValue extends sThresholdsConvertibleValue {

        protected sThresholdsPairConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        /**
         * obj is the two-element sThresholds array read from the node. Only the half chosen in
         * handle is shown.
         */
        protected void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError {
            currentPair = (sThresholds[]) obj;
            sThresholds th = null;
            if (wantLow) th = currentPair[0];
            else th = currentPair[1];
            super.toDVs(ivs, th);
        }

        protected Object toObject(IDefaultsValue dvalues[], ArrayList ivs) {
            sThresholds th = (sThresholds) super.toObject(dvalues, ivs);
            if (wantLow) currentPair[0] = th;
            else currentPair[1] = th;
            return currentPair;
        }

        /**
         * Clears and recomputes the pair selection on every call, so state from an earlier call
         * never leaks in. A "ds1path" name selects index 0, the low threshold set, and anything
         * else selects index 1.
         */
        public void handle(String name[], IDefaultsValue values[], boolean toServer) throws Exception {
            currentPair = null;
            wantLow = false;
            for (int i = 0; i < name.length; i++) {
                if (name[i].equals("ds1path")) {
                    wantLow = true;
                    break;
                }
            }
            // When writing, the current pair is read from the node first. toObject then replaces
            // only the selected half, so the other half is written back unchanged. This read must
            // come before super.handle, or toObject dereferences a null currentPair.
            if (toServer) currentPair = (sThresholds[]) super.get(stringsToArgs(name));
            super.handle(name, values, toServer);

            // Reset after the call so that toDVs or toObject, if used outside handle, don't reuse
            // a stale pair. An exception thrown above skips this reset, but the next handle call
            // clears it anyway.
            currentPair = null;
            wantLow = false;
        }

        sThresholds currentPair[] = null;
        private boolean wantLow = false;
    }

    public abstract class sNetworkPmPathThresholdsConvertibleValue extends ConvertibleValue {

        protected sNetworkPmPathThresholdsConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        /**
         * Entries outside these six names never trigger a node read.
         */
        protected String[] getRelatedNames() {
            return new String[]{"ESNE", "SESNE", "UASNE",
                        "ESFE", "SESFE", "UASFE"};
        }

        /**
         * "farend" is dropped from the arguments. Near-end and far-end values both travel in one
         * sNetworkPmPathThresholds.
         */
        protected String[] getExcludedNames() {
            return new String[]{"farend"};
        }

        protected void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError {
            sNetworkPmPathThresholds th = (sNetworkPmPathThresholds) obj;
            for (int i = 0; i < ivs.length; i++) {
                String name = ivs[i].getName();
                String val;
                if (name.equals("ESNE")) val = String.valueOf(th.esne);
                else if (name.equals("SESNE")) val = String.valueOf(th.sesne);
                else if (name.equals("UASNE")) val = String.valueOf(th.uasne);
                else if (name.equals("ESFE")) val = String.valueOf(th.esfe);
                else if (name.equals("SESFE")) val = String.valueOf(th.sesfe);
                else if (name.equals("UASFE")) val = String.valueOf(th.uasfe);
                else {
                    NeDefaultsModel.this.db.info(getAttributeName() + " unknown pm parameter " + name);
                    continue;
                }
                ivs[i].initValue(val);
            }
        }

        protected Object toObject(IDefaultsValue dvalues[], ArrayList ivs) {
            // All six fields start at 0, so any field without an entry is written as 0.
            sNetworkPmPathThresholds th = new sNetworkPmPathThresholds(0, 0, 0, 0, 0, 0);
            for (int i = 0; i < dvalues.length; i++) {
                IDefaultsValue value = dvalues[i];
                String name = value.getName();
                int val = Integer.parseInt(value.getValue());

                ivs.add(value);
                if (name.equals("ESNE")) th.esne = val;
                else if (name.equals("SESNE")) th.sesne = val;
                else if (name.equals("UASNE")) th.uasne = val;
                else if (name.equals("ESFE")) th.esfe = val;
                else if (name.equals("SESFE")) th.sesfe = val;
                else if (name.equals("UASFE")) th.uasfe = val;
                else {
                    NeDefaultsModel.this.db.info(getAttributeName() + " unknown pm parameter " + name);
                    ivs.remove(value);
                }
            }
            return th;
        }
    }

    /**
     * Returns null, after logging, when the name is unknown or the map was never created.
     */
    protected NonCachedValue getNonCachedValue(String nonCachedValueAttributeName) {
        NonCachedValue null_ret = null;
        if (nonCachedValues != null) {
            null_ret = (NonCachedValue) nonCachedValues.get(nonCachedValueAttributeName);
            if (null_ret == null) db.severe("Unknown nonCachedValueAttributeName " + nonCachedValueAttributeName);
        } else db.severe("Unconstructed nonCachedValues map or value");
        return null_ret;
    }

    /**
     * Removal is also by attribute name, so it removes whatever value is registered under that
     * name, not necessarily this instance.
     */
    public void removeNonCachedValue(NonCachedValue nonCachedValue) {
        if (nonCachedValues != null && nonCachedValue != null) {
            db.fine("Removing " + nonCachedValue.getAttributeName());
            nonCachedValues.remove(nonCachedValue.getAttributeName());
        } else {
            db.severe("Unconstructed nonCachedValues map or value");
        }
    }
    //NonCachedValues
    private Map nonCachedValues;
    //Add vocabulary here:
    protected static Map vocabulary;
    private DefXPGEL1EtherInfo defXPGEL1EtherInfo;
    private DefXPGEL2EtherInfo defXPGEL2EtherInfo;
    protected NodeModelDelegate nmd;
    // value accessors
    public sL1Info getDefXPGEL1EtherInfo(eEqType xcoid, eEqType linetype) throws Exception {
        sL1Info ret = null;
        Object[] args = {xcoid, linetype};

        try
        {
            ret = (sL1Info) defXPGEL1EtherInfo.get(args);
        } catch(UserException ex)
        {
            doException(defXPGEL1EtherInfo.getAttributeName(), args, ex);
        }

        return ret;
    }

    /**
     * The value goes last, after the key types, matching the order used by stringsToArgs plus its
     * last argument.
     */
    public void setDefXPGEL1EtherInfo(eEqType xcoid, eEqType linetype, sL1Info val) throws Exception
    {
        Object[] args = {xcoid, linetype, val};
        try
        {
            defXPGEL1EtherInfo.set(args);
        } catch(UserException ex)
        {
            doException(defXPGEL1EtherInfo.getAttributeName(), args, ex);
        }
    }

    public sBasicL2Info getDefXPGEL2EtherInfo(eEqType xcoid, eEqType linetype) throws Exception {
        sBasicL2Info ret = null;
        Object[] args = {xcoid, linetype};

        try
        {
            ret = (sBasicL2Info) defXPGEL2EtherInfo.get(args);
        } catch(UserException ex)
        {
            doException(defXPGEL2EtherInfo.getAttributeName(), args, ex);
        }

        return ret;
    }

    public void setDefXPGEL2EtherInfo(eEqType xcoid, eEqType linetype, sBasicL2Info val) throws Exception {
        Object[] args = {xcoid, linetype, val};

        try
        {
            defXPGEL2EtherInfo.set(args);
        } catch(UserException ex)
        {
            doException(defXPGEL2EtherInfo.getAttributeName(), args, ex);
        }
    }

    private String obj2String(sFCLineAdminInfo adminInfo) {
        return
            obj2String(adminInfo.portMediaType) +
            ", " + new AnnotatedBoolean("LinkRecovery", adminInfo.portLinkRecovery) +
            ", " + new AnnotatedBoolean("DistanceExtension", adminInfo.portDistanceExtension) +
            ", " + new AnnotatedBoolean("AutoDetect", adminInfo.creditAutoDetect) +
            ", " + new AnnotatedShort("NumCredits", adminInfo.numCredits) +
            ", " + new AnnotatedShort("MaxFrameSize", adminInfo.maxFrameSize) +
            ", " + new AnnotatedBoolean("AutoadjustGFPBufferThreshold", adminInfo.gfpBufferAutoThreshold) +
            ", " + new AnnotatedShort("NumGFPBuffers", adminInfo.gfpNumBuffers) +
            ", " + new AnnotatedBoolean("IngressIdleFiltering", adminInfo.ingressFiltering)
            ;
    }

    private String obj2String(sLineSyncConfig lineSync)
    {
        return
            new AnnotatedBoolean("Provides sync from card", lineSync.providesSyncFromCard) +
            ", " + new AnnotatedBoolean("Sync message In", lineSync.syncMessageIn) +
            ", " + new AnnotatedBoolean("Send Do Not Use", lineSync.sendDoNotUse) +
            ", " + new AnnotatedInteger("Quality Level", lineSync.adminSSM.value(), "") +
            ", " + new AnnotatedBoolean("Send Do Not Use FF", lineSync.sendDoNotUseFF)
            ;
    }

    /**
     * Maps the raw eChassisVoltageType values 1 to 3 to text. Any other value gives "Unknown
     * Voltage".
     */
    private String chassisVoltageType2String(eChassisVoltageType type) {
        String ret = "Unknown Voltage";
        switch (type.value()) {
            case 1:
                ret = "48V";
                break;
            case 2:
                ret = "60V";
                break;
            case 3:
                ret = "MIXED";
                break;
        }
        return ret;
    }

    /**
     * Any failure in the name lookup is swallowed, and a text with the raw number is returned
     * instead.
     */
    public String eqType2Name(eEqType type) {
        int val = type.value();
        try {
            return EntityModel.eqType2Name(nmd.getTDMTerminology(), val);
        } catch (Exception e) {
        }
        return "unknown equipment: " + val;
    }

    // value with an optional label before it and an optional unit after it
    private abstract class AnnotatedType {
        AnnotatedType(String prefix, Object value, String postfix) {
            this.prefix = prefix != null ? prefix : "";
            this.value = value;
            this.postfix = postfix != null ? postfix : "";
        }

        /**
         * An empty prefix or postfix adds no separator. For example, prefix "NumCredits" with
         * value 8 and no postfix gives "NumCredits: 8".
         */
        public String toString() {
            return
                (prefix != null && prefix.length() != 0 ? prefix + ": " : "") +
                value +
                (postfix != null && postfix.length() != 0 ? " " + postfix : "");
        }

        protected String prefix;
        protected Object value;
        protected String postfix;
    }

    private class AnnotatedBoolean extends AnnotatedType {
        AnnotatedBoolean(String prefix, boolean value, String postfix) {
            super(prefix, new Boolean(value), postfix);
        }

        AnnotatedBoolean(String prefix, boolean value) {
            this(prefix, value, "");
        }

        public boolean booleanValue() {
            return ((Boolean) value).booleanValue();
        }
    }

    private class AnnotatedShort extends AnnotatedType {
        AnnotatedShort(String prefix, short value, String postfix) {
            super(prefix, new Short(value), postfix);
        }

        AnnotatedShort(String prefix, short value) {
            this(prefix, value, "");
        }

        public short shortValue() {
            return ((Short) value).shortValue();
        }
    }

    private class AnnotatedInteger extends AnnotatedType {
        AnnotatedInteger(String prefix, int value, String postfix) {
            super(prefix, new Integer(value), postfix);
        }

        AnnotatedInteger(String prefix, int value) {
            super(prefix, new Integer(value), "");
        }

        public int intValue() {
            return ((Integer) value).intValue();
        }
    }

    private class AnnotatedLong extends AnnotatedType {
        AnnotatedLong(String prefix, long value, String postfix) {
            super(prefix, new Long(value), postfix);
        }

        public long longValue() {
            return ((Long) value).longValue();
        }
    }
}

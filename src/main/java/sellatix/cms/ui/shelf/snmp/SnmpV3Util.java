/*
 * Static helpers for the SNMPv3 screens: they turn numeric codes for security level, view-tree
 * type and filter type into display text or SnmpFilterType constants, and compare two OIDs element
 * by element.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpFilterType;
import sellatix.cms.idl.Node.sSnmpOID;

public class SnmpV3Util {
    static final String ALLOW_SNMP_SETS_NAME = "def_v3setview";
    public static int TIMEOUT_DEFVAL = 1500;
    public static int RETRY_COUNT_DEFVAL = 3;

    public SnmpV3Util() {}

    /**
     * Maps codes 1 to 3 to their level names; any other code gives "???". SnmpV3TargetPane passes
     * securityLevel.value().
     */
    public static String getSecurityLevel(int level) {
        String secLevel = "???";
        switch (level) {
        case 1:
            secLevel = "noAuthNoPriv";
            break;
        case 2:
            secLevel = "authNoPriv";
            break;
        case 3:
            secLevel = "authPriv";
            break;
        }
        return secLevel;
    }

    public static String getViewTreeType(int type) {

        String typeString = "???";
        switch (type) {
        case 0:
            typeString = "undefined";
            break;
        case 1:
            typeString = "included";
            break;
        case 2:
            typeString = "excluded";
            break;
        }
        return typeString;
    }

    public static String getFilterTypeString(int type) {
        String typeString = "???";
        switch (type) {
        case 0:
            typeString = "undefined";
            break;
        case 1:
            typeString = "included";
            break;
        case 2:
            typeString = "excluded";
            break;
        }
        return typeString;
    }

    /**
     * Any id other than 0, 1 or 2 returns null.
     */
    public static SnmpFilterType getFilterTypeObj(int typeId) {
        SnmpFilterType type = null;
        switch (typeId) {
        case 0:
            type = SnmpFilterType.SnmpFilter_undefined;
            break;
        case 1:
            type = SnmpFilterType.SnmpFilter_included;
            break;
        case 2:
            type = SnmpFilterType.SnmpFilter_excluded;
            break;
        }
        return type;
    }

    /**
     * True only when the lengths match and each of the first oidlen entries is equal. For example,
     * [1,3,6] against [1,3,6] is true and [1,3] against [1,3,6] is false. Two OIDs of length zero
     * give false, because flag is set only inside the loop.
     */
    public static boolean compareOID(sSnmpOID objOID1, sSnmpOID objOID2) {
        boolean flag = false;
        if (objOID1.oidlen == objOID2.oidlen) {
            for (int i = 0; i < objOID1.oidlen; i++) {
                flag = true;
                if (objOID1.oidarray[i] != objOID2.oidarray[i]) return false;
            }
        }
        return flag;
    }

}

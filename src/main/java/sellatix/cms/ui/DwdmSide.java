/*
 * Encodes and decodes DWDM side identifiers: the low byte holds the side label, 1 to 8 for A to H
 * and 0 for unknown, and bits 0x4000 and 0x8000 mark the working or protect role. Text such as
 * "B(w)" maps to these ints through getIndexOf, and ints map back to text through
 * getSideFromOffset and getSideLabelFromOffset. A static list of SideEnum pairs, one per letter,
 * backs the getValue lookups, which hand out copies.
 */
package sellatix.cms.ui;

import java.util.ArrayList;
import java.util.List;

public class DwdmSide {

    private DwdmSide(){}

    private static final String sideStr[] = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private static final List<SideEnum> sideEnumList = new ArrayList<DwdmSide.SideEnum>();    
    /**
     * Builds one SideEnum per letter; getIndexOf on a bare letter returns its position plus one,
     * so ords run 1 to 8. It reads only sideStr and compile-time constants, which is why it can
     * run here before the fields declared below.
     */
    static 
    {        
        for (int i = 0; i < sideStr.length; i++) 
        {            
             sideEnumList.add(new SideEnum(sideStr[i], getIndexOf(sideStr[i])));
        }
    }

    public static final int UNKNOWN_SIDE_ID = 0;
    public static final String UNKNOWN_SIDE_LABEL = "Unknown";

    private static final String ERROR_ON_SIDE_ID = "N/A";

    private static final int SIDE_LABEL_MASK = 0xFF;
    private static final int SIDE_ROLE_MASK = 0xFF00;
    /**
     * Shifting the role byte right by 14 maps 0x4000 to WORKING_SIDE_ROLE and 0x8000 to
     * PROTECTED_SIDE_ROLE.
     */
    private static final int SIDE_ROLE_SHIFT = 14;

    private static final int SIDE_WORKING_VALUE = 0x4000;
    private static final int SIDE_PROTECT_VALUE = 0x8000;

    public static final int WORKING_SIDE_ROLE = 1;
    public static final int PROTECTED_SIDE_ROLE = 2;
    public static final int NO_SIDE_ROLE = 0;

    public static final String SIDE_WORKING_STR = "(w)";
    public static final String SIDE_PROTECT_STR = "(p)";

    public static final int LEGACY = 2;
    public static final int WXCNE = 8;
    public static final int MAXSIDE = 8;
    
    public static class SideEnum
    {
        private String name= "";
        private int ord= 0;
        
        private SideEnum(String name, int ord)
        {
            this.name= name;
            this.ord= ord;
        }
        public String toString()
        {
            return this.name;
        }
        public int toInt()
        {
            return this.ord;
        }
        /**
         * Two values are equal when both name and ord match, which is how copies from getValue
         * compare to list entries.
         */
        public boolean equals(Object rObj)
        {
            boolean result= false;
            SideEnum rhs= (SideEnum)rObj;
            if (rObj == null)
            {
                return result;
            }
            if (rhs.name.equals(this.name) && rhs.ord == this.ord)
                result= true;
            
            return result;
        }
    }
    public static List<SideEnum> getSideEnumList()
    {
        return sideEnumList;
    }

    public static String[] getAllSides()
    {
        return sideStr;
    }

    /**
     * Example: 0x4002 has label 2, giving "B(w)"; 0 gives "Unknown"; a label above 8, such as 9,
     * gives "N/A".
     */
    public static String getSideFromOffset(int iCurrentSide)
    {
        String sideName;
        int sideLabel = getSideLabelFromId(iCurrentSide);

        if (sideLabel > 0 && sideLabel <= sideStr.length)
        {
            sideName = sideStr[sideLabel - 1] + getSideRoleString(iCurrentSide);
        }
        else if (sideLabel == UNKNOWN_SIDE_ID)
        {
            sideName = UNKNOWN_SIDE_LABEL;
        }
        else
        {
            sideName = ERROR_ON_SIDE_ID;
        }

        return sideName;
    }

    /**
     * Same as getSideFromOffset but without the role suffix, so 0x8001 gives "A".
     */
    public static String getSideLabelFromOffset(int iCurrentSide)
    {
        String sideName;
        int sideLabel = getSideLabelFromId(iCurrentSide);

        if (sideLabel > 0 && sideLabel <= sideStr.length)
        {
            sideName = sideStr[sideLabel - 1];
        }
        else if (sideLabel == UNKNOWN_SIDE_ID)
        {
            sideName = UNKNOWN_SIDE_LABEL;
        }
        else
        {
            sideName = ERROR_ON_SIDE_ID;
        }

        return sideName;
    }

    private static String getSideRoleString(int iSideOff)
    {
        switch (iSideOff & SIDE_ROLE_MASK)
        {
        case SIDE_WORKING_VALUE: return SIDE_WORKING_STR;
        case SIDE_PROTECT_VALUE: return SIDE_PROTECT_STR;
        default: return "";
        }
    }

    public static int getSideRole(int iSideOff)
    {
        // For example 0x8003 & 0xFF00 = 0x8000, which shifted right by 14 gives 2.
        return (iSideOff & SIDE_ROLE_MASK) >> SIDE_ROLE_SHIFT;
    }

    public static int getSideLabelFromId(int iSideOff)
    {
        return iSideOff & SIDE_LABEL_MASK;
    }

    public static int getSideId(int sideLabel, int sideRole)
    {
        // Inverse of getSideRole and getSideLabelFromId: label 2 with role 1 gives 0x4002.
        return (sideRole << SIDE_ROLE_SHIFT) + sideLabel;
    }
    
    public static int getSideWorkingFromLabel(int sideLabel)
    {
        // Keeps only the label byte, so any existing role bits are replaced, e.g. 0x8003 becomes
        // 0x4003.
        return (getSideLabelFromId(sideLabel) | SIDE_WORKING_VALUE);
    }
    
    public static int getSideProtectFromLabel(int sideLabel)
    {
        return (getSideLabelFromId(sideLabel) | SIDE_PROTECT_VALUE);
    }
    /**
     * Matches by leading letter, so "B(w)" returns 2 + 0x4000 = 16386, a suffix other than "(w)"
     * or "(p)" adds nothing, "Unknown" returns 0 and text starting with no side letter returns -1.
     */
    public static int getIndexOf(String sideDesc)
    {
        if (sideDesc.equals(UNKNOWN_SIDE_LABEL)) return UNKNOWN_SIDE_ID;
        for (int i = 0; i < sideStr.length; i++)
        {
            if (sideDesc.startsWith(sideStr[i]))
            {
                int sideValue = i+1; // unknown is at 0
                String sideRole = sideDesc.substring(sideStr[i].length());
                if (sideRole != null)
                {
                    if (sideRole.equals(SIDE_WORKING_STR))
                    {
                        sideValue += SIDE_WORKING_VALUE;
                    }
                    else if (sideRole.equals(SIDE_PROTECT_STR))
                    {
                        sideValue += SIDE_PROTECT_VALUE;
                    }
                }
                return sideValue;
            }
        }
        return -1;
    }

    /**
     * Returns the leading side letter, or "Unknown" when the text starts with none.
     */
    public static String getLabelOf(String sideDesc)
    {

        for (int i = 0; i < sideStr.length; i++)
        {
            if (sideDesc.startsWith(sideStr[i]))
            {
                return sideStr[i];
            }
        }
        return UNKNOWN_SIDE_LABEL;
    }
    public static boolean isRolePresent(String sideDesc)
    {
        // True for any text longer than one character, e.g. "A(w)" but not "A".
        return sideDesc.length()>1;
    }

    public static int getMaxNumberSide()
    {
        return sideStr.length;
    }
    public static SideEnum getValue(int sideNum)
    {
        // Role bits are masked off first, so 0x4002 and 2 both find B; labels with no entry give
        // null.
        int iCurrentSide = getSideLabelFromId(sideNum);
        SideEnum temp= null;
        for (int i = 0; i < sideEnumList.size(); i++)
        {
            temp= sideEnumList.get(i);
            if (iCurrentSide == temp.ord)
            {
                return new SideEnum(temp.name,temp.ord);
            }
        }
        return null;
    }
    public static SideEnum getValue(String sideName)
    {
        SideEnum temp= null;
        for (int i = 0; i < sideEnumList.size(); i++)
        {
            temp= sideEnumList.get(i);
            // The match is case-insensitive on the bare letter, so "b" finds B but "B(w)" gives
            // null.
            if (temp.name.equalsIgnoreCase(sideName))
            {
                return new SideEnum(temp.name,temp.ord);
            }
        }
        return null;
    }
}

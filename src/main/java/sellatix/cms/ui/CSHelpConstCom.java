/*
 * Collects help topic identifiers as public static CSHelpID constants, each built from the name of
 * the panel or dialog it covers, for code that opens help for a given screen. It also implements
 * ICSHelpConst. It keeps protected string constants that pair internal code names with release
 * labels.
 */
package sellatix.cms.ui;

import sellatix.util.ICSHelpConst;

/**
 * Constants of Help File Reference according to UI panel class.
 * <br><br>
*/
public class CSHelpConstCom implements ICSHelpConst
{
    /** associate release name to internal code name */
    protected static final String CUNCTATOR = "Cunctator, R8.50";
    protected static final String GLADIATOR = "Gladiator, R8.1";
    protected static final String CONQUEROR = "Conqueror, R8.0";
    protected static final String BADGER    = "Badger, R9.0";
    protected static final String MARCOPOLO = "Marco Polo, R9.2";
    protected static final String CPTCOOK   = "Captain Cook, R9.1";

    // =========================================================================
    //                      public member data
    // =========================================================================
    
    // filter
    public static final CSHelpID AlarmFilterGeneralPane               = new CSHelpID("AlarmFilterGeneralPane");
    /**
     * Each filter kind, alarm, condition and history, has one general page and one condition page,
     * each named after its pane.
     */
    public static final CSHelpID AlarmFilterConditionPane             = new CSHelpID("AlarmFilterConditionPane");
    public static final CSHelpID ConditionFilterGeneralPane           = new CSHelpID("ConditionFilterGeneralPane");
    public static final CSHelpID ConditionFilterConditionPane         = new CSHelpID("ConditionFilterConditionPane");
    public static final CSHelpID HistoryFilterGeneralPane             = new CSHelpID("HistoryFilterGeneralPane");
    public static final CSHelpID HistoryFilterConditionPane           = new CSHelpID("HistoryFilterConditionPane");

    // partials
    public static final CSHelpID UserCreationDialog                   = new CSHelpID("UserCreationDialog");
    /**
     * Dialog topics follow the same rule: the identifier string is the dialog's class name.
     */
    public static final CSHelpID SoftMaintSelDialog                   = new CSHelpID("SoftMaintSelDialog");

}

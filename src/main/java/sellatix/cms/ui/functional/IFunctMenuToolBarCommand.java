/*
 * Constant labels for the functional view menus, plus the command strings and icon resource paths
 * for its menu and toolbar actions. Interface fields are implicitly public, static and final, so
 * all of these are compile-time constants that can be compared by exact text.
 */
package sellatix.cms.ui.functional;

/**
 * A set of constant defining the menu/toolbar commands
 * and icons for the functional view
 */
public interface IFunctMenuToolBarCommand {
    // Menu
    static String HELP_MENU = "Help";

    /**
     * Menu titles, as opposed to the action command strings defined further down.
     */
    static String FILE_MENU = "File";

    static String PRINT_MENU = "Print";

    static String VIEW_MENU = "View";

    static String TOOL_MENU = "Tools";

    // print

    static String PRINT_ICON = "/ilog/views/util/print/resources/printer.gif";
    /**
     * Print and print-to-bitmap use the same icon path, as do select-area and clear-selection, so
     * only their command strings tell them apart.
     */
    static String PRINT_CMD = "Print...";

    static String PRINT_BITMAP_ICON = "/ilog/views/util/print/resources/printer.gif";
    static String PRINT_BITMAP_CMD = "Print to Bitmap";

    static String PRINT_SELECT_ICON = "/ilog/views/swing/select.gif";
    static String PRINT_SELECT_CMD = "Select area to print";

    static String PRINT_UNSELECT_ICON = "/ilog/views/swing/select.gif";
    static String PRINT_UNSELECT_CMD = "Clear selected area";

    static String FIT_TO_VIEW_ICON = "/ilog/views/swing/showall.gif";
    static String FIT_TO_VIEW_CMD = "Fit to View";

    // exit
    static String EXIT_ICON = "/images/icons/Exit16.gif";
    static String ACTION_EXIT = "Exit";

    /**
     * No icon paths are defined for the help commands.
     */
    static String HELP_ABOUT_CMD = "About";

    static String HELP_CMD = "User Manuals";

    static String ACTION_FUNCTIONAL_VIEW_HELP = "Functional View";

    // Magnifier
    static String MAGNIFY_ICON = "/ilog/views/interactor/beans/images/IlvMagnifyInteractorColor16.gif";
    static String MAGNIFY_CMD = "Magnifier";

    // Power Models
    static String POWER_ICON = "/images/icons/FVPower.gif";
    static String POWER_CMD = "Show Power";

    // Interpatch Verification
    static String PATCH_VERIFY_ICON = "/images/icons/FVPatchVerify.gif";
    static String PATCH_VERIFY_CMD = "Verify Patchcords";

    // Power Refresh
    static String REFRESH_ICON = "/images/icons/FVrefresh.gif";
    static String REFRESH_CMD = "Refresh Power Info";

    // Export Tables
    static String EXPORT_TABLES_ICON = "/images/icons/export16.gif";
    static String EXPORT_TABLES_CMD = "Export...";

    // SpanLoss
    static String SPANNLOSS_ICON = "/images/icons/FVSpanLoss.gif";
    /**
     * The spelling is kept as it stands; any code matching on this command text must use the same
     * string.
     */
    static String SPANNLOSS_CMD = "Show SpanLoss";
}

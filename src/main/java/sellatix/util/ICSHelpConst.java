package sellatix.util;

/**
 * A class that holds the context-sensitive help IDs of the panes, as constants.
 */
public interface ICSHelpConst {
}

/*
 * Maps a service state code to its word in a terminology.
 */
package sellatix.cms.model;

/**
 * The TDM terminology as the model and the UI call it.
 */
public interface ITDMTerminology {
    public String getTermForServiceState(int serviceState);
}

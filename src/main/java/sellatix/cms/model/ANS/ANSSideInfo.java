/*
 * Result record for one ANS side. It holds the side name, a result label, notes and two power
 * values, all kept as text. Results start as "Success" with empty strings. isGreaterThan ranks two
 * records by the severity of the result label, and then by the notes.
 */
package sellatix.cms.model.ANS;

import sellatix.util.IBestEffortBean;

/**
 * This class encapsulates relevant information about an ANS Side.
 *
 */
public class ANSSideInfo implements IBestEffortBean
{
    private String side;

    private String result;

    private String notes;

    private String receivedPwr;

    private String launchPwr;

    public final static String ANS_CALC_NOTES_GENERIC_ERR = "Generic Error:  some parameters were not calculated, please refer to the ANS Provisioning tab.";
    public final static String ANS_CALC_NOTES_FATAL_ERR = "Fatal Error: no parameter was calculated";
    public final static String ANS_CALC_NOTES_FE_UNAVAILABLE_ERR = "Fatal Error: FE was unavailable";
    public final static String ANS_CALC_INFO_OK = "Success";
    public final static String ANS_CALC_GENERIC_ERR = "Partial Fail";
    public final static String ANS_CALC_FATAL_ERR = "Failed";

    public ANSSideInfo(String side)
    {
        this.side = side;
        this.result = ANS_CALC_INFO_OK;
        this.notes = "";
        this.receivedPwr = "";
        this.launchPwr = "";
    }

    public String getSide()
    {
        return this.side;
    }

    public void setSide(String side)
    {
        this.side = side;
    }

    public String getResult()
    {
        return this.result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public String getNotes()
    {
        return this.notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public String getLaunchPwr()
    {
        return this.launchPwr;
    }

    public void setLaunchPwr(String launchPwr)
    {
        this.launchPwr = launchPwr;
    }

    public String getReceivedPwr()
    {
        return this.receivedPwr;
    }

    public void setReceivedPwr(String receivedPwr)
    {
        this.receivedPwr = receivedPwr;
    }

    /**
     * Compares the result weight first and uses the note weight only on a tie; for example,
     * "Failed" (2) beats "Partial Fail" (1). An equal pair gives false both ways.
     */
    public boolean isGreaterThan(ANSSideInfo sideInfo)
    {
        if (this.getResultWeight() > sideInfo.getResultWeight())
            return true;
        else if (this.getResultWeight() < sideInfo.getResultWeight())
            return false;
        else if (this.getNoteWeight() > sideInfo.getNoteWeight())
            return true;
        else if (this.getNoteWeight() < sideInfo.getNoteWeight())
            return false;
        return false;
    }

    private int getNoteWeight()
    {
        // Matching uses == on references, so only notes set from these constants get a weight; any
        // other text, including an equal copy, gets -1 and ranks below all of them.
        if (notes == ANS_CALC_NOTES_GENERIC_ERR)
            return 0;
        else if (notes == ANS_CALC_NOTES_FATAL_ERR)
            return 1;
        else if (notes == ANS_CALC_NOTES_FE_UNAVAILABLE_ERR)
            return 2;
        return -1;
    }

    private int getResultWeight()
    {
        // Weights rise with severity: "Success" 0, "Partial Fail" 1, "Failed" 2. As with notes, a
        // result that did not come from these constants weighs -1.
        if (result == ANS_CALC_INFO_OK)
            return 0;
        else if (result == ANS_CALC_GENERIC_ERR)
            return 1;
        else if (result == ANS_CALC_FATAL_ERR)
            return 2;
        return -1;
    }
}

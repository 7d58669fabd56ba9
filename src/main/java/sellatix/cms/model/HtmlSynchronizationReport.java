/*
 * Builds an HTML timing status report for one node, or one shelf of a multishelf node, from the
 * on-demand synchronization data of a SynchronizationModel. generateReport first fixes the
 * timestamp policy, then writes a title, header, timestamp and timing mode line into htmlBuffer.
 * For each demand entry it adds a summary table and a per-reference table, and it ends with a note
 * naming the clock the times use. The small getters turn enum values into display text through the
 * ElementDefaults attribute map, and turn seconds into formatted times through EventUtilities.
 * htmlBuffer is replaced at the start of each generateReport call, so each call returns only its
 * own report.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eManSwitchType;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.eTimingState;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.idl.Synchronization.sDemandData;
import sellatix.cms.idl.Synchronization.sReferenceInfo;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * formats Synchronization report in html format suitable for viewing in a webbrowser.
 */
class HtmlSynchronizationReport {
    /**
     * Pattern for host-clock timestamps: month/day/two-digit year, then 24-hour time and the zone
     * name.
     */
    private final String DATEFORMAT = "MM/dd/yy HH:mm:ss z";
    private SynchronizationModel syncModel;

    /**
     * Returned in place of the full report when getOnDemandData yields null.
     */
    private static final String defaultReport = "<html><center><strong>No Timing Status Available</center></strong></html>";

    private static final String START_CENTER = "<CENTER>";
    private static final String END_CENTER = "</CENTER>";

    private static final String START_PARAGRAPH = "<P>";
    private static final String END_PARAGRAPH = "</P>";

    private static final String START_TABLE = "<TABLE BORDER=1 CELLSPACING=0 CELLPADDING=2 ALIGN=CENTER WIDTH=100%>";
    private static final String END_TABLE = "</TABLE>";

    private static final String START_ROW = "<TR>";
    private static final String END_ROW = "</TR>";

    private static final String START_CELL = "<TD>";
    private static final String END_CELL = "</TD>";

    private static final String START_STRONG = "<STRONG>";
    private static final String END_STRONG = "</STRONG>";

    private static final String START_EM = "<EM>";
    private static final String END_EM = "</EM>";

    /**
     * Vertical spacer placed before the timestamp note.
     */
    private static final String SPACE = "<SPACER TYPE=VERTICAL SIZE=10>";

    private StringBuffer htmlBuffer;

    /**
     * Chooses between node-clock and host-clock formatting. It is refreshed from EventUtilities at
     * the start of every generateReport, so the constructor's value only holds until then.
     */
    private boolean useNeTimeZone;

    // variables shared accorss methods
    private EventUtilities eventUtilities;
    /**
     * Reused by getLocalTime on every call instead of being allocated for each timestamp, together
     * with dateFormat.
     */
    private Date date = null;
    private SimpleDateFormat dateFormat = null;
    /**
     * Maps the Integer value of the configured timing mode to its display label; it is read from
     * the platform once, in the constructor.
     */
    protected Map timingModeAttributeMap;
    /**
     * Set only by the two-argument constructor and shown only in the title of a multishelf node;
     * otherwise it stays 0.
     */
    private int shelfId;

    HtmlSynchronizationReport(SynchronizationModel syncModel) {
        this.syncModel = syncModel;

        this.eventUtilities = EventUtilities.getInstance(this.syncModel.getNodeModelDelegate());
        this.htmlBuffer = new StringBuffer();
        // default to displaying standard CTC time stamps
        this.useNeTimeZone = false;
        this.timingModeAttributeMap = this.syncModel.getNodeModelDelegate().getPlatform().getTimingModeAttributeMap();
        this.date = new Date();
        this.dateFormat = new SimpleDateFormat(DATEFORMAT);
    }

    HtmlSynchronizationReport(SynchronizationModel syncModel, int shelfId) {
        this(syncModel);
        this.shelfId = shelfId;
    }

    /**
     * Must run before any time is formatted, since formatTime, getTitleTimeStamp and
     * addTimeStampNote all read useNeTimeZone.
     */
    private void setTimeStampPolicy() {
        useNeTimeZone = eventUtilities.useNeTimeZone();
    }

    /**
     * A seconds value of zero is treated as unset and yields an empty cell. Any other value is
     * converted to milliseconds by EventUtilities and formatted in the node or host time zone.
     */
    private String formatTime(long seconds) {
        String dateAndTime = "UNKNOWN TIME";
        if (0 == seconds) {
            dateAndTime = "";
        } else {
            long milliSeconds = eventUtilities.convertSecondsToMilliSeconds(seconds);
            if (useNeTimeZone) {
                dateAndTime = eventUtilities.formatAbsoluteNeTimeasNeTimeZoneString(milliSeconds);
            } else {
                dateAndTime = eventUtilities.formatAbsoluteNeTimeasCtcTimeZoneString(milliSeconds);
            }
        }
        return dateAndTime;
    }

    /**
     * For example, node N1 on shelf 2 of a multishelf node gives "Timing Status Report for Node
     * N1, Shelf 2"; on a single-shelf node the shelf part is left out.
     */
    private String getTitle() {
        String node = syncModel.getNodeModelDelegate().getName();
        String title = "Timing Status Report for Node ";
        if (syncModel.getNodeModelDelegate().isMultishelf()) {
            title += node + ", Shelf " + shelfId;
        } else {
            title += node;
        }
        return title;
    }

    /**
     * Node time arrives already formatted from EventUtilities, while host time is built by
     * getLocalTime from the current system clock.
     */
    private String getTitleTimeStamp() {
        String timeStamp = "UNKNOWN TIME";
        if (useNeTimeZone) {
            timeStamp = eventUtilities.getNeTime();
        } else {
            timeStamp = getLocalTime(System.currentTimeMillis());
        }
        return timeStamp;
    }

    /**
     * Looks up the label for the configured mode's integer value. A NoSuchEquipment from getConfig
     * is logged and leaves UNKNOWN.
     */
    private String getTimingMode() {
        String mode = "UNKNOWN";
        try {
            mode = timingModeAttributeMap.get(new Integer(syncModel.getConfig().timingMode.value())).toString();
        } catch (NoSuchEquipment nsex) {
            db.println("Caught unexpected exception in getTimingMode()!");
            if (db.on()) {
                db.printStackTrace(nsex);
            }
        }
        return mode;
    }

    /**
     * This getter, like the other enum getters below, logs the raw value and maps it to display
     * text through the attribute map under its own key, here timingRef.
     */
    private String getTimingReference(eRef timingReference) {
        db.fine("Timing Reference Value: " + timingReference.value());
        return ElementDefaults.getAttributeMap(syncModel).
               getAttributeForVal("timingRef", timingReference.value()).toString();
    }

    private String getTimingState(eTimingState timingState) {
        db.fine("Timing State Value: " + timingState.value());
        return ElementDefaults.getAttributeMap(syncModel).
               getAttributeForVal("timingState", timingState.value()).toString();
    }

    private String getTimingStateChanged(long tsStableTime) {
        db.fine("Timing State Changed: " + tsStableTime + " " + formatTime(tsStableTime));
        return formatTime(tsStableTime);
    }

    private String getSwitchType(eManSwitchType manualSwitchType) {
        db.fine("Manual Switch Type Value: " + manualSwitchType.value());
        return ElementDefaults.getAttributeMap(syncModel).
               getAttributeForVal("timingManSwitchType", manualSwitchType.value()).toString();
    }

    /**
     * For example, refNum 3 with isProtect set gives "3 (Protect)".
     */
    private String getReferenceNumber(sReferenceInfo ref) {
        db.fine("Reference Number: " + ref.refNum);
        db.fine("IsProtect: " + ref.isProtect);
        int number = ref.refNum;
        return new Integer(number).toString() + (ref.isProtect ? " (Protect)" : "");
    }

    /**
     * The selected reference is marked with X; every other reference gets an empty cell.
     */
    private String getCurrentlySelected(sReferenceInfo ref) {
        db.fine("currentSelected: " + ref.currentSelected);
        String selected = "";
        if (ref.currentSelected) {
            selected = "X";
        }
        return selected;
    }

    /**
     * Resolves the reference's entity index to an EntityModel and renders it with the slot prefix.
     * The cell shows UNKNOWN when the model has no entity for that index.
     */
    private String getFacility(sReferenceInfo ref) {
        db.fine("Facility: " + Integer.toHexString(ref.index));
        EntityModel refEntity = syncModel.getRefEntity(ref.index);
        EntityCellRenderer ecr = new EntityCellRenderer("slot ", true);
        return (refEntity != null) ? ecr.getString(refEntity, "slot ") : "UNKNOWN";
    }

    /**
     * Only EXT_1 and EXT_2 map to a BITS interface, BITS_1 and BITS_2 in turn, and any other
     * reference gives Indeterminable. The shown state is that interface's BITS output admin state,
     * with Unknown when the interface is missing or its config is null.
     */
    private String getAdminState(eRef activeReference) {
        db.fine("ERef Value for Admin State: " + activeReference.value());
        eBits bitsIf = eBits.BITS_1;
        if (activeReference == eRef.EXT_1) {
            bitsIf = eBits.BITS_1;
        } else if (activeReference == eRef.EXT_2) {
            bitsIf = eBits.BITS_2;
        } else {
            // neither BITS is the active reference
            return "Indeterminable";
        }
        sBitsConfig config = null;
        try {
            config = syncModel.getBitsConfig(bitsIf);
        } catch (xNoSuchInterface xnsi) {
            db.fine(xnsi.toString());
            return "Unknown";
        }
        if (null == config) {
            db.severe("Null bits config returned for " + bitsIf.value());
            return "Unknown";
        }
        return getBITSAdminState(config.adminStateBitsOut);
    }

    /**
     * A reference row takes its admin state from the reference's own adminStatus, not from a BITS
     * config.
     */
    private String getAdminState(sReferenceInfo ref) {
        return getBITSAdminState(ref.adminStatus);
    }

    /**
     * Renders the state using the node's TDM terminology setting.
     */
    private String getBITSAdminState(eAdminState state) {
       return AdminState.enumAdminStateToStr(state,
               syncModel.getNodeModelDelegate().getTDMTerminology());
    }


    private String getReferenceCondition(sReferenceInfo ref) {
        db.fine("Reference Condition Value: " + ref.refCondition.value());
        return ElementDefaults.getAttributeMap(syncModel).
               getAttributeForVal("timingReferenceCondition", ref.refCondition.value()).toString();
    }

    private String getReferenceConditionChanged(sReferenceInfo ref) {
        db.fine("Reference Condition Changed: " + ref.stableTime + " " + formatTime(ref.stableTime));
        return formatTime(ref.stableTime);
    }

    private String getIsSsmOn(sReferenceInfo ref) {
        db.fine("Is Ssm On: " + ref.ssmOn);
        return ref.ssmOn ? "Enabled" : "Disabled";
    }

    /**
     * When isSSMValid is false, the quality enum is not looked up and SSM_FAILED is shown instead.
     */
    private String getSsmQualityLevel(sReferenceInfo ref) {
        db.fine("Ssm Quality Level Value: " + ref.ssmQuality.value());
        if (ref.isSSMValid) {
            return ElementDefaults.getAttributeMap(syncModel).
                   getAttributeForVal("timingSsmQuality", ref.ssmQuality.value()).toString();
        }
        return "SSM_FAILED";
    }

    /**
     * formatTime also blanks a zero ssmStableTime, so an enabled reference with no recorded change
     * also shows an empty cell.
     */
    private String getSsmChanged(sReferenceInfo ref) {
        db.fine("Ssm Changed: " + ref.ssmStableTime + " " + formatTime(ref.ssmStableTime));
        if (!ref.ssmOn && ref.index != syncModel.getInternalClockReference().getIndex()) {
            // only show SSM changed time for SSM enabled references except for internal clock
            return "";
        }
        return formatTime(ref.ssmStableTime);
    }

    private void startHtml() {
        htmlBuffer.append("<html>");
    }

    private void startParagraph() { htmlBuffer.append(START_PARAGRAPH); }

    private void addLine(String line) { htmlBuffer.append(line); }

    private void endParagraph() { htmlBuffer.append(END_PARAGRAPH); }

    private void endBody() { htmlBuffer.append("</body>"); }

    private void endHtml() { htmlBuffer.append("</html>"); }

    private void addHtmlTitle() {
        addLine("<head><title>" + getTitle() + "</title></head>");
    }

    private void addReportHeader() {
        addLine("<center><strong>" + getTitle() + "</strong></center>");
    }

    private void addReportHeaderTimeStamp() {
        addLine(START_CENTER + getTitleTimeStamp() + END_CENTER);
    }

    /**
     * Writes a one-row summary table for one demand entry, with the State cell only for EXT_1 or
     * EXT_2 clocks. It then writes the reference table, whose header comes from
     * startReferenceDetails.
     */
    private void addReference(sDemandData demandData) {
        addLine(START_TABLE);
        addLine(START_ROW);
        addLine(START_CELL + START_STRONG + "Clock: " + END_STRONG + getTimingReference(demandData.eRefList) + END_CELL);
        if (demandData.eRefList == eRef.EXT_1 || demandData.eRefList == eRef.EXT_2) {
            addLine(START_CELL + START_STRONG + "State: " + END_STRONG + getAdminState(demandData.eRefList) + END_CELL);
        }
        addLine(START_CELL + START_STRONG + "Status: " + END_STRONG + getTimingState(demandData.timingState) + END_CELL);
        addLine(START_CELL + START_STRONG + "Status Changed At: " + END_STRONG + getTimingStateChanged(demandData.tsStableTime) + END_CELL);
        addLine(START_CELL + START_STRONG + "Switch Type: " + END_STRONG + getSwitchType(demandData.manType) + END_CELL);
        addLine(END_ROW);
        addLine(END_TABLE + "\n");
        startReferenceDetails();
        // A null refList still produces the reference table with only its header row.
        if (null != demandData.refList) {
            for (int i = 0; i < demandData.refList.length; i++) {
                // only add references with a positive reference number
                if (demandData.refList[i].refNum > 0) {
                    addReferenceDetails(demandData.refList[i]);
                } else {
                    db.fine("Skipping reference " + demandData.refList[i].refNum + "  at " + i);
                }
            }
        }
        endReferenceDetails();
    }

    private void startReferenceDetails() {
        addLine(START_TABLE);
        addLine(START_ROW);
        addLine(START_CELL + START_STRONG + "Reference" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "Selected" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "Facility" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "State" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "Condition" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "Condition Changed" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "SSM" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "SSM Quality" + END_STRONG + END_CELL);
        addLine(START_CELL + START_STRONG + "SSM Changed" + END_STRONG + END_CELL);
        addLine(END_ROW);
    }

    /**
     * The order of these cells must match the nine header columns written by
     * startReferenceDetails.
     */
    private void addReferenceDetails(sReferenceInfo ref) {
        addLine(START_ROW);
        addLine(START_CELL + getReferenceNumber(ref) + END_CELL);
        addLine(START_CELL + getCurrentlySelected(ref) + END_CELL);
        addLine(START_CELL + getFacility(ref) + END_CELL);
        addLine(START_CELL + getAdminState(ref) + END_CELL);
        addLine(START_CELL + getReferenceCondition(ref) + END_CELL);
        addLine(START_CELL + getReferenceConditionChanged(ref) + END_CELL);
        addLine(START_CELL + getIsSsmOn(ref) + END_CELL);
        addLine(START_CELL + getSsmQualityLevel(ref) + END_CELL);
        addLine(START_CELL + getSsmChanged(ref) + END_CELL);
        addLine(END_ROW + "\n");
    }

    private void endReferenceDetails() {
        addLine(END_TABLE + "\n");
    }

    private void addTimingMode() {
        addLine(START_CENTER + START_STRONG + "Timing Mode: " + END_STRONG + getTimingMode() + END_CENTER);
    }

    /**
     * The note follows useNeTimeZone, so readers know which clock the header time and every
     * formatTime cell used.
     */
    private void addTimeStampNote() {
        String note;
        if (useNeTimeZone) {
            note = "Times are expressed in terms of the node's clock";
        } else {
            note = "Times are expressed in terms of the CTC host's clock";
        }
        addLine(SPACE + START_CENTER + START_EM + note + END_EM + END_CENTER);
    }

    /**
     * A null demand array yields defaultReport; an empty array still yields the full page frame
     * with no reference tables. NoSuchEquipment is not caught here and passes to the caller.
     */
    public String generateReport() throws NoSuchEquipment {
        setTimeStampPolicy();
        db.info("HtmlTimingReport.generateReport()");
        sDemandData[] demandData = syncModel.getOnDemandData();
        if (null == demandData) {
            db.severe("No demand data!");
            htmlBuffer = new StringBuffer(defaultReport);
        } else {
            db.fine("Formatting demand data, length " + demandData.length);
            htmlBuffer = new StringBuffer();
            startHtml();
            addHtmlTitle();
            addReportHeader();
            addReportHeaderTimeStamp();
            addTimingMode();
            for (int i = 0; i < demandData.length; i++) {
                startParagraph();
                addReference(demandData[i]);
                endParagraph();
            }
            addTimeStampNote();
            endBody();
            endHtml();
        }
        db.fine("Length " + htmlBuffer.length() + ": " + htmlBuffer.toString());
        return htmlBuffer.toString();
    }

    /**
     * The time zone is set on every call, so a change to CtcTimeZone's default is picked up; the
     * shared date object is changed in place.
     */
    private String getLocalTime(long tsInMilliSecs) {
        date.setTime(tsInMilliSecs);
        dateFormat.setTimeZone(CtcTimeZone.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Static, so every report instance shares it under the SyncReport key.
     */
    private static final SDebug db = new SDebug("SyncReport");

}

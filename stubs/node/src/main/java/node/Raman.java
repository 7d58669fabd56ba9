package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Optics.eRamanQualitySetupResult;
import sellatix.cms.idl.Optics.eRamanRestoreFCResult;
import sellatix.cms.idl.Optics.eRamanSetupState;
import sellatix.cms.idl.Optics.sRamanParams;
import sellatix.cms.idl.Optics.sRamanParamsHolder;
import sellatix.cms.idl.OpticsTopology.eRamanSetupError;
import sellatix.cms.idl.OpticsTopology.eRamanSetupErrorHolder;
import sellatix.cms.idl.OpticsTopology.eRamanSetupType;
import sellatix.cms.idl.OpticsTopology.sRamanPowerMeasures;
import sellatix.cms.idl.OpticsTopology.sRamanPowerMeasuresHolder;
import sellatix.cms.idl.OpticsTopology.sRamanSetupResult;
import sellatix.cms.idl.OpticsTopology.sRamanSetupResultHolder;
import sellatix.cms.idl.OpticsTopology.sSideInfo;
import sellatix.cms.idl.OpticsTopology.xSideInUse;
import sellatix.cms.idl.OpticsTopology.xWrongNodeSide;

/**
 * The stand-in node's optical sides and the Raman day-0 setup of its Raman lines (part of the
 * stand-in of NodeStandIn, no node; it pumps and measures nothing). The sides of the description
 * (side.&lt;n&gt;=&lt;line in&gt;,&lt;line out&gt;, each [shelf/]slot.port; side 1 is A) answer
 * OpticsTopology.DwdmOpticalSetup's side list, where the sides created are kept until deleted, the
 * clients told of each (the side list changed, a side deleted). Each Raman line (raman=&lt;port&gt;,...) keeps its
 * setup: a test started, the span measured with pump 1 and pump 2 (measures 0 and 1, from
 * ramanSpan=&lt;span loss&gt;,&lt;launch power&gt;,&lt;gain of pump 1&gt;,&lt;gain of pump 2&gt;, tenths of dB
 * and dBm), the result calculated from both measures, and its state, tuned once accepted; a new
 * setup starts afresh but keeps the result last accepted and its measures, which Optics.OpticalLine's
 * getRamanParams and the reads of a measure not taken in the setup answer, until another is
 * accepted; a test ended (restored) drops the measures it took. The line tuned has the gain and tilt
 * of the result accepted (Optics.OpticalLine's getRamanGainTiltObt), and the setup the user who
 * accepted it. Each command tells the clients one change of the
 * line's Raman setup, or, where it is refused, the setup error as the change's child; a restore
 * after a fiber cut tells its end as the change's child.
 */
public class Raman {
    private final Changes changes;
    private final List<sSideInfo> sides = new ArrayList<sSideInfo>();
    /** The user of the session of the request in progress. */
    private final Supplier<String> user;
    /** The indexes of the Raman lines. */
    private final Set<Integer> lines = new HashSet<Integer>();
    private final int[] span = new int[4];
    private final Map<Integer, Line> setups = new HashMap<Integer, Line>();

    private static class Line {
        boolean testing;
        final sRamanPowerMeasures[] measures = new sRamanPowerMeasures[2];
        sRamanSetupResult result;
        /** The measures the result was calculated from. */
        sRamanPowerMeasures[] resultMeasures;
        /** The result last accepted and its measures, which the line keeps until another is accepted. */
        sRamanSetupResult accepted;
        sRamanPowerMeasures[] acceptedMeasures = new sRamanPowerMeasures[2];
        eRamanSetupState state = eRamanSetupState.RAMAN_NOT_TUNED;
        /** The user who accepted the result last accepted. */
        String user = "";
        /** The end of the last restore after a fiber cut, and when it ended. */
        eRamanRestoreFCResult restored = eRamanRestoreFCResult.RAMAN_RESTORE_FC_NOT_EXECUTED;
        int restoredAt;
    }

    /**
     * The description's sides and Raman lines, each port's index as the index function gives it;
     * the user function names the user of the request in progress.
     */
    public Raman(Properties props, Changes changes, ToIntFunction<String> index, Supplier<String> user) {
        this.changes = changes;
        this.user = user;
        for (int s = 1; props.getProperty("side." + s) != null; s++) {
            String[] p = props.getProperty("side." + s).split(",");
            sides.add(new sSideInfo(s, index.applyAsInt(p[0].trim()), index.applyAsInt(p[1].trim()), false, 0, 0, ""));
        }
        for (String p : props.getProperty("raman", "").split(",")) {
            if (p.trim().length() > 0) {
                lines.add(index.applyAsInt(p.trim()));
            }
        }
        String[] v = props.getProperty("ramanSpan", "0,0,0,0").split(",");
        for (int i = 0; i < span.length; i++) {
            span[i] = Integer.parseInt(v[i].trim());
        }
    }

    /** Whether the line is a Raman line (its optics attributes have the Raman feature, 0x8000). */
    boolean isRamanLine(int index) {
        return lines.contains(index);
    }

    public synchronized sSideInfo[] getSideList() {
        return sides.toArray(new sSideInfo[sides.size()]);
    }

    /** A new side of the id (the client's third argument) from its line in to its line out; an id in use is refused. */
    public sSideInfo createSide(int lineIn, int lineOut, int side) throws xSideInUse {
        sSideInfo s = new sSideInfo(side, lineIn, lineOut, false, 0, 0, "");
        synchronized (this) {
            for (sSideInfo other : sides) {
                if (other.side == side) {
                    throw new xSideInUse("Side " + side + " exists");
                }
            }
            sides.add(s);
        }
        changes.changed(ObjectType.ObjectDwdmSideList, 0);
        return s;
    }

    public void deleteSide(int side, int port) throws xWrongNodeSide {
        synchronized (this) {
            if (!sides.removeIf(s -> s.side == side)) {
                throw new xWrongNodeSide("No side " + side);
            }
        }
        changes.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectDwdmSide, side);
        changes.changed(ObjectType.ObjectDwdmSideList, 0);
    }

    public synchronized void doRamanRestartSM(int lineIn, int lineOut) {
        if (lines.contains(lineIn)) {
            Line l = new Line();
            l.state = line(lineIn).state;
            l.accepted = line(lineIn).accepted;
            l.acceptedMeasures = line(lineIn).acceptedMeasures;
            l.user = line(lineIn).user;
            setups.put(lineIn, l);
        }
    }

    /** Starts a test of the span from the port to the line (with one pump's wavelength): both are tested. */
    public synchronized void doRamanTest(int port, int lineOut, eRamanSetupType type, eWavelength pump, int forced) {
        line(port).testing = true;
        line(lineOut).testing = true;
        tell(port, eRamanSetupError.RS_NO_ERROR);
    }

    /** Measures the span with the pump of the index: received power without and with the pump. */
    public synchronized void doRamanMeasure(int lineIn, int index) {
        eRamanSetupError e = check(lineIn, index, true);
        if (e == eRamanSetupError.RS_NO_ERROR) {
            int off = span[1] - span[0];
            line(lineIn).measures[index] = new sRamanPowerMeasures(off, off + span[2 + index], span[1], off, now());
        }
        tell(lineIn, e);
    }

    public synchronized void getRamanMeasure(int lineIn, int index, boolean refresh, sRamanPowerMeasuresHolder measures,
                                             eRamanSetupErrorHolder error) {
        error.value = check(lineIn, index, false);
        sRamanPowerMeasures m = error.value != eRamanSetupError.RS_NO_ERROR ? null
            : line(lineIn).measures[index] != null ? line(lineIn).measures[index] : line(lineIn).acceptedMeasures[index];
        if (m == null && error.value == eRamanSetupError.RS_NO_ERROR) {
            error.value = eRamanSetupError.RS_NO_VALID_SPAN_MEASURE;
        }
        measures.value = m != null ? m : new sRamanPowerMeasures();
        if (refresh) {
            tell(lineIn, error.value);
        }
    }

    /** The difference of the received power with pump 2 and with pump 1. */
    public synchronized void getRamanSetupDeltaPwr(int lineIn, boolean trim, IntHolder value, eRamanSetupErrorHolder error) {
        error.value = measured(lineIn);
        value.value = error.value != eRamanSetupError.RS_NO_ERROR ? 0
            : line(lineIn).measures[1].powerMaxRamanLevel - line(lineIn).measures[0].powerMaxRamanLevel;
    }

    /**
     * The setup from the two measures: the mean gain and the tilt of the pumps' gains, the span loss
     * seen with each pump, pump 1's part of the gain (tenths of %), good when the tilt is within 2 dB.
     */
    public synchronized void doCalcRamanParams(int lineIn) {
        eRamanSetupError e = measured(lineIn);
        if (e == eRamanSetupError.RS_NO_ERROR) {
            sRamanPowerMeasures[] m = line(lineIn).measures.clone();
            line(lineIn).resultMeasures = m;
            int g1 = m[0].powerMaxRamanLevel - m[0].powerMinRamanLevel;
            int g2 = m[1].powerMaxRamanLevel - m[1].powerMinRamanLevel;
            int loss1 = m[0].hiPowerForRamanMeasure - m[0].powerMinRamanLevel;
            int loss2 = m[1].hiPowerForRamanMeasure - m[1].powerMinRamanLevel;
            line(lineIn).result = new sRamanSetupResult(Math.max(m[0].powerMaxRamanLevel, m[1].powerMaxRamanLevel),
                g1 + g2 == 0 ? 0 : g1 * 1000 / (g1 + g2), (g1 + g2) / 2, g2 - g1, loss1, loss2, loss1, loss2,
                (m[0].powerMaxRamanLevel + m[1].powerMaxRamanLevel) / 2,
                Math.abs(g2 - g1) <= 20 ? eRamanQualitySetupResult.RAMAN_QUALITY_SETUP_GOOD
                    : eRamanQualitySetupResult.RAMAN_QUALITY_SETUP_NEED_ACCEPT, now());
        }
        tell(lineIn, e);
    }

    public synchronized void getRamanSetupResult(int lineIn, boolean refresh, sRamanSetupResultHolder result,
                                                 eRamanSetupErrorHolder error) {
        error.value = check(lineIn, 0, false);
        sRamanSetupResult r = error.value == eRamanSetupError.RS_NO_ERROR ? line(lineIn).result : null;
        if (r == null && error.value == eRamanSetupError.RS_NO_ERROR) {
            error.value = eRamanSetupError.RS_WRONG_SM_STATE;
        }
        result.value = r != null ? r : empty();
        if (refresh) {
            tell(lineIn, error.value);
        }
    }

    /** The calculated setup is the line's: it is tuned. */
    public synchronized void acceptTuningParams(int lineIn) {
        eRamanSetupError e = check(lineIn, 0, false);
        if (e == eRamanSetupError.RS_NO_ERROR && line(lineIn).result == null) {
            e = eRamanSetupError.RS_WRONG_SM_STATE;
        } else if (e == eRamanSetupError.RS_NO_ERROR) {
            line(lineIn).state = eRamanSetupState.RAMAN_TUNED;
            line(lineIn).accepted = line(lineIn).result;
            line(lineIn).acceptedMeasures = line(lineIn).resultMeasures;
            line(lineIn).user = user.get();
        }
        tell(lineIn, e);
    }

    /** Ends the test on both ports, as doRamanTest started it, and drops the measures it took; the result stays. */
    public synchronized void restoreAfterRamanTest(int port, int lineOut, eWavelength pump) {
        for (int p : new int[] { port, lineOut }) {
            line(p).testing = false;
            Arrays.fill(line(p).measures, null);
        }
        tell(port, eRamanSetupError.RS_NO_ERROR);
    }

    /**
     * Restores the Raman line after a fiber cut: it takes again the setup it had (its state and
     * its accepted result stay), and the clients are told the restore's end (RAMAN_RESTORE_FC_OK,
     * as the setup's child); a line that is no Raman line is told the setup error.
     */
    public synchronized void doRamanRestoreAfterFiberCut(int lineIn) {
        if (!lines.contains(lineIn)) {
            tell(lineIn, eRamanSetupError.RS_NO_RAMAN_IF);
            return;
        }
        line(lineIn).restored = eRamanRestoreFCResult.RAMAN_RESTORE_FC_OK;
        line(lineIn).restoredAt = now();
        changes.changed(eUpdateType.ObjectChangedMsg, ObjectType.ObjectRamanSetup, lineIn, ObjectType.ObjectRamanRestoreFC,
                        line(lineIn).restored.value());
    }

    /** The line's state, the power of its accepted setup (mode), that setup and its last restore after a fiber cut. */
    public synchronized void getRamanParams(int id, IntHolder mode, sRamanParamsHolder params, StringHolder description) {
        Line l = line(id);
        sRamanSetupResult r = l.accepted != null ? l.accepted : empty();
        mode.value = r.powerTot;
        params.value = new sRamanParams(r.ratio, l.state, r.quality, r.setupTimeStamp, 0, l.restored, l.restoredAt);
        description.value = l.user;
    }

    /** The gain and the tilt of the line's accepted setup (tenths of dB). */
    public synchronized void getRamanGainTiltObt(int id, IntHolder gain, IntHolder tilt) {
        sRamanSetupResult r = line(id).accepted != null ? line(id).accepted : empty();
        gain.value = r.gainObt;
        tilt.value = r.tiltObt;
    }

    /** RS_NO_ERROR where the line is a Raman line, the index a measure's, and a test is on if it must be. */
    private eRamanSetupError check(int lineIn, int index, boolean testing) {
        return !lines.contains(lineIn) ? eRamanSetupError.RS_NO_RAMAN_IF
            : index < 0 || index > 1 ? eRamanSetupError.RS_IDX_MEAS_OUT_OF_RANGE
            : testing && !line(lineIn).testing ? eRamanSetupError.RS_WRONG_SM_STATE
            : eRamanSetupError.RS_NO_ERROR;
    }

    /** RS_NO_ERROR where both measures are taken. */
    private eRamanSetupError measured(int lineIn) {
        eRamanSetupError e = check(lineIn, 0, false);
        return e == eRamanSetupError.RS_NO_ERROR && (line(lineIn).measures[0] == null || line(lineIn).measures[1] == null)
            ? eRamanSetupError.RS_NO_VALID_SPAN_MEASURE : e;
    }

    private Line line(int index) {
        return setups.computeIfAbsent(index, i -> new Line());
    }

    private void tell(int lineIn, eRamanSetupError e) {
        if (e == eRamanSetupError.RS_NO_ERROR) {
            changes.changed(eUpdateType.ObjectChangedMsg, ObjectType.ObjectRamanSetup, lineIn);
        } else {
            changes.changed(eUpdateType.ObjectChangedMsg, ObjectType.ObjectRamanSetup, lineIn,
                            ObjectType.ObjectRamanSetupError, e.value());
        }
    }

    private static sRamanSetupResult empty() {
        return new sRamanSetupResult(0, 0, 0, 0, 0, 0, 0, 0, 0, eRamanQualitySetupResult.from_int(0), 0);
    }

    private static int now() {
        return (int)(System.currentTimeMillis() / 1000);
    }
}

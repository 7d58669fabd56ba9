package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.Pair;
import sellatix.util.tty.CLIShowRunAction;

import com.cisco.crs.model.PlimPortId;

import java.util.HashMap;

/**
 * Fails if the PLIM port is part of a trail or is an LMP data link toward a neighbor other than
 * this node.
 */
class DlCheckPlimCmd extends DlCommand {

    private PlimPortId plim;
    private String crsIpAddr;
    private boolean forDeletion;         // record the PLIM type for a later delete

    public DlCheckPlimCmd(CrsDataLinkManager mgr, String crsIpAddr, int owningPlimPort, boolean forDeletion) {
        super(mgr);
        this.crsIpAddr = crsIpAddr;
        this.plim = new PlimPortId(owningPlimPort);
        this.forDeletion = forDeletion;
    }

    @Override
    public HashMap<DlCommand.Key, Object> execute(HashMap<DlCommand.Key, Object> input) {

        CLIShowRunAction.Result showrun;
        // A cached result is used only when it was fetched from this same address.
        if (input.containsKey(DlCommand.Key.SHOWRUN_RESULT) && this.crsIpAddr.equals(input.get(DlCommand.Key.SHOWRUN_ADDRESS))) {
            showrun = (CLIShowRunAction.Result) input.get(DlCommand.Key.SHOWRUN_RESULT);
        } else {
            CLIShowRunAction showrunCmd = new CLIShowRunAction(crsIpAddr, mgr.db);
            showrun = showrunCmd.get();
            if (showrun == null) {
                showCliError(showrunCmd);
                _ok = false;
                return input;
            }
            // Only the first fetched result is cached. Checks against a different address fetch
            // again each time without replacing it.
            if (!input.containsKey(DlCommand.Key.SHOWRUN_RESULT)) {
                input.put(DlCommand.Key.SHOWRUN_RESULT, showrun);
                input.put(DlCommand.Key.SHOWRUN_ADDRESS, crsIpAddr);
            }
        }

        // A connection id for the PLIM means it carries a trail, which blocks it regardless of its
        // LMP use.
        if (showrun.getConnIdForPlim(plim) != null) {
            // Plim is part of a Trail, display error and quit
            ErrorMsg.displayError(mgr.pane, EMC.EID_PLIM_IS_PART_OF_OCHTRAIL_PARAM_1, plim.toString());
            _ok = false;
            return input;
        }

        Pair lrc = showrun.getLmpNeighborAndType(plim); // for checking if PLIM in use on a different LMP Data Link              
        // The check passes if the PLIM has no LMP neighbor or its neighbor is this node's own IP.
        if (lrc == null || ((String) lrc.getFirst()).equals(InetUtil.makeDottedString(mgr.node.getIpConfig().getIpAddress()))) {
            if (lrc != null && forDeletion) {
                // lrc.second is the PLIM type
                input.put(DlCommand.Key.DEL_PLIM_TYPE, lrc.getSecond());
            }

            _ok = true; // Plim is used on data link to this node or not at all
        } else {

            // Plim is in use for LMP data link to different neighbor, display error and quit
            _ok = false;
            ErrorMsg.displayError(mgr.pane, EMC.EID_PLIM_ALREADY_IN_LMP_DL_PARAM_2,
                    plim.getShortString(), lrc.getFirst());
        }

        return input;
    }

    // no op
    @Override
    public boolean undo() {
        return true;
    }
}

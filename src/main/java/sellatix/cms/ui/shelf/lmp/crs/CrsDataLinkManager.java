/*
 * Builds DlCommand lists for data-link create, edit and delete and runs them on a new thread
 * through the inner Invoker. Create and edit always begin with a check that the local port is an
 * OCH port. When the "skipLmp" preference is 0, privilege and PLIM checks against the remote CRS
 * router are queued before the create or delete steps. The Invoker passes one HashMap through
 * every command in a run. This lets a show-running result fetched by one PLIM check be reused by
 * later checks for the same address, and lets a recorded PLIM type reach later commands.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpDataLinkModel;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.shelf.lmp.DataLinkPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.Pair;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CrsDataLinkManager {

    private ICrsLmpCallback cb;
    DataLinkPane pane; // for creating error dialogs
    INodeHelper nodeHelper;
    SDebug db; // for logging CLI actions
    NodeModelDelegate node; // needed for port lookups
    /**
     * TE-link models are captured once in the constructor. The delete method, however, asks the
     * node for them again each time.
     */
    LmpTeLinkModels teModels;

    public CrsDataLinkManager(DataLinkPane pane, NodeModelDelegate node, INodeHelper nodeHelper,
            ICrsLmpCallback cb, SDebug db) {
        this.cb = cb;
        this.pane = pane;
        this.node = node;
        this.nodeHelper = nodeHelper;
        this.db = db;
        teModels = node.getLmpTeLinkModels();
    }

    public void create(String lmpRemoteId, sDataLinkAttrsEx params) {

        List<DlCommand> cmds = new ArrayList<DlCommand>();
        // The port check is queued whatever the preference, so a wrong local port stops the group
        // before anything is created.
        cmds.add(new DlCheckOchPortCmd(this, params.tIndex));

        if (Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0) {
            cmds.add(new DlCheckPrivilegesCmd(this, lmpRemoteId));
            cmds.add(new DlCheckPlimCmd(this, lmpRemoteId, params.remote_crsPort, false));
            cmds.add(new DlCreateCmd(this, lmpRemoteId, params, true, true));
        } else {
            cmds.add(new DlCreateCmd(this, lmpRemoteId, params, true, false));
        }

        List<DlCommand> ccg = new ArrayList<DlCommand>(1);
        ccg.add(new DlCommandGroup(this, cmds));
        new Thread(new Invoker(ccg, "Creating data link...")).start();
    }

    public void edit(String oldLmpRemoteId, LmpDataLinkModel old,
            String newLmpRemoteId, sDataLinkAttrsEx params) {
        List<DlCommand> cmds = new ArrayList<DlCommand>();
        cmds.add(new DlCheckOchPortCmd(this, params.tIndex));

        if (Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0) {
            // Write privilege is checked on the old remote router, and also on the new one when
            // the remote id changes.
            cmds.add(new DlCheckPrivilegesCmd(this, oldLmpRemoteId));

            if (!newLmpRemoteId.equals(oldLmpRemoteId)) {
                cmds.add(new DlCheckPrivilegesCmd(this, newLmpRemoteId));
            }

            // The new PLIM is checked with forDeletion false. The old PLIM is then checked with
            // true, which stores its type under DEL_PLIM_TYPE in the shared map before the old
            // link's DlDeleteCmd runs.
            cmds.add(new DlCheckPlimCmd(this, newLmpRemoteId, params.remote_crsPort, false));

            sDataLinkAttrsEx oldParams;
            try {
                // Unlike control channels, data links are deleted and recreated whenever LMP is
                // not skipped, even if the remote id is unchanged. An LmpException from the old
                // model's getters shows its error and returns before any thread starts.
                oldParams = new sDataLinkAttrsEx(old.getType(), old.getLocalTeLinkId(),
                        old.getLocalPortId(), old.getRemoteDataLinkId(), old.isRemoteCrs(),
                        old.getRemoteCrsPortId());
                cmds.add(new DlCheckPlimCmd(this, oldLmpRemoteId, old.getRemoteCrsPortId(), true));

                List<sDataLinkAttrsEx> oldParamsList = new ArrayList<sDataLinkAttrsEx>();
                oldParamsList.add(oldParams);
                cmds.add(new DlDeleteCmd(this, old.getLocalDataLinkId(), oldParams, false, true));
            } catch (sellatix.cms.model.LmpException e) {
                ErrorMsg.displayError(pane, e.getEid());
                return;
            }

            cmds.add(new DlCreateCmd(this, newLmpRemoteId, params, false, true));
        }

        // The edit step is queued last in both branches, so it runs only after every check and the
        // delete and create steps have passed.
        cmds.add(new DlEditCmd(this, old, params, newLmpRemoteId));
        List<DlCommand> ccg = new ArrayList<DlCommand>(1);
        ccg.add(new DlCommandGroup(this, cmds));
        new Thread(new Invoker(ccg, "Editing data link...")).start();
    }

    public void delete(List<Pair<Integer, sDataLinkAttrsEx>> ids) {

        List<DlCommand> alldcs = new ArrayList<DlCommand>(); // for all deletes
        for (Pair<Integer, sDataLinkAttrsEx> p : ids) {

            // Must retrieve remote id (LMP remoteIpAddress)
            String remoteNE;
            try {
                // The remote router address comes from the TE link named in the attributes. If
                // that TE link is unknown or a lookup fails, a dialog is shown and the whole batch
                // is abandoned, including pairs already processed, because the thread has not yet
                // started.
                remoteNE = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(
                        node.getLmpTeLinkModels().getTeLink(
                        p.getSecond().te_link_id).getRemoteNodeId()
                        ));
            } catch (AbstractCmsNoSuchEntityException e) {
                ErrorMsg.displayError(pane, EMC.LMP_INVALID_TE_LINK_INDEX);
                return;
            } catch (LmpException e) {
                ErrorMsg.displayError(pane, e.getEid());
                return;
            }

            List<DlCommand> dcs = new ArrayList<DlCommand>(2); // for single delete
            if (Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0) {
                dcs.add(new DlCheckPrivilegesCmd(this, remoteNE));
                dcs.add(new DlCheckPlimCmd(this, remoteNE, p.getSecond().remote_crsPort, true));
                dcs.add(new DlDeleteCmd(this, p.getFirst(), p.getSecond(), true, true));
            } else {
                dcs.add(new DlDeleteCmd(this, p.getFirst(), p.getSecond(), true, false));
            }

            // Each link gets its own group, so a failure rolls back only that link's steps. All
            // groups still share the run's map, so a show-running result can be reused across
            // links on the same router.
            alldcs.add(new DlCommandGroup(this, dcs));
        }
        new Thread(new Invoker(alldcs, "Deleting data links...")).start();
    }

    private class Invoker implements Runnable {

        private List<DlCommand> commands;
        private String message;

        /**
         * 
         * @param commands The list of commands to execute
         * @param message The message to display while running this list
         */
        public Invoker(List<DlCommand> commands, String message) {
            this.commands = commands;
            this.message = message;
        }                
        
        public void run() {
            cb.operationStarted(message);
            // A fresh map is created for each run, so cached show-running output never carries
            // over between user actions.
            HashMap<DlCommand.Key, Object> output = new HashMap<DlCommand.Key, Object>();
            for (DlCommand cmd : commands) {
                output = cmd.execute(output);
                // Success is read through ok() after execute, because execute returns the shared
                // map rather than a result. A failed command is undone, and the loop moves on to
                // the next command.
                if (!cmd.ok()) {
                    cb.operationStarted("Rolling back...");
                    if (!cmd.undo()) {
                        ErrorMsg.displayError(pane, EMC.EID_ROLLBACK_FAILED);
                    }
                    cb.operationStarted(message);
                }
            }
            cb.operationStopped();
        }
    }       
}

/*
 * Turns control-channel create, edit and delete requests into lists of CcCommand objects and runs
 * them on a new thread through the inner Invoker, so the calling thread is not blocked. Each
 * request reads the "ctc.router" "skipLmp" preference. When it is 0, LMP-side steps such as a
 * version check against the remote node are queued, and the create or delete commands get true as
 * their last flag. Create and edit wrap their steps in one CcCommandGroup. Delete queues one
 * separate CcDeleteCmd per channel. Progress text goes to the ICrsLmpCallback and error dialogs go
 * to the pane.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.idl.Node.eProductId;
import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.shelf.lmp.CtrlChannelPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.Pair;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

public class CrsControlChannelManager {

    CtrlChannelPane pane; // for creating error dialogs
    INodeHelper nodeHelper;
    NodeModelDelegate node;
    SDebug db;
    /**
     * Dotted form of this node's own IP address, computed once in the constructor, so later
     * changes to the node's IP configuration are not reflected here.
     */
    String localIp;
    private ICrsLmpCallback cb;

    public CrsControlChannelManager(CtrlChannelPane pane, NodeModelDelegate node, INodeHelper nodeHelper, ICrsLmpCallback cb, SDebug db) {
        this.pane = pane;
        this.node = node;
        this.nodeHelper = nodeHelper;
        this.cb = cb;
        this.db = db;
        localIp = InetUtil.makeDottedString(node.getIpConfig().getIpAddress());
    }

    public void create(sControlChannelAttrsEx params) {
        List<CcCommand> cmds = new ArrayList<CcCommand>();
        // The remote address is converted to dotted form, because that string is what the version
        // check and create commands receive.
        String neIp = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(params.remote_ip));
        // A missing preference defaults to 0, so LMP steps run unless "skipLmp" is set to a
        // non-zero value.
        if (Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0) {
            cmds.add(new CcVersionCheckCmd(this, neIp));
            cmds.add(new CcCreateCmd(this, neIp, params, true, true));
        } else {
            cmds.add(new CcCreateCmd(this, neIp, params, true, false));
        }
        // Wrapping all steps in one group makes the Invoker see them as a single command, so any
        // failure leads to exactly one undo call, made on the group.
        List<CcCommand> ccg = new ArrayList<CcCommand>(1);
        ccg.add(new CcCommandGroup(this, cmds));
        new Thread(new Invoker(ccg, "Creating control channel...")).start();
    }

    public void edit(LmpCtrlChannelModel oldChannel, sControlChannelAttrsEx params) {
        List<CcCommand> cmds = new ArrayList<CcCommand>();
        sControlChannelAttrsEx oldParams;
        String newNeIp = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(params.remote_ip));
        try {
            // The old attributes are rebuilt from the model so the old channel can be deleted and
            // recreated. The hello timers are narrowed to short, so a value above 32767 would
            // wrap. If any getter throws LmpException, the catch below shows its error and returns
            // before any thread is started.
            oldParams = new sControlChannelAttrsEx(oldChannel.getAdminState(), oldChannel.getIndex(),
                oldChannel.getRemoteNodeId(), oldChannel.getRemoteNodeIpAddress(),
                (short) oldChannel.getHello(), (short) oldChannel.getHelloMin(),
                (short) oldChannel.getHelloMax(), (short) oldChannel.getHelloDead(),
                (short) oldChannel.getHelloDeadMin(), (short) oldChannel.getHelloDeadMax(),
                eProductId.from_int(oldChannel.getRemoteNodeType().getId()));
            if (!newNeIp.equals(
                    InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(oldChannel.getRemoteNodeIpAddress())))
                    && Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0) {
                cmds.add(new CcVersionCheckCmd(this, newNeIp));
                cmds.add(new CcDeleteCmd(this, oldChannel.getLocalCtrlChannelId(), oldParams, false, true));
                cmds.add(new CcCreateCmd(this, newNeIp, params, false, true));
            }
            cmds.add(new CcEditCmd(this, oldChannel, params));
        } catch (sellatix.cms.model.LmpException e) {
            ErrorMsg.displayError(pane, e.getEid());
            return;
        }
        List<CcCommand> ccg = new ArrayList<CcCommand>(1);
        ccg.add(new CcCommandGroup(this, cmds));
        new Thread(new Invoker(ccg, "Editing control channel...")).start();
    }

    public void delete(List<Pair<Integer, sControlChannelAttrsEx>> ids) {
        List<CcCommand> ccgs = new ArrayList<CcCommand>();
        // This flag is true when the preference is 0, that is, when LMP steps are not skipped, and
        // it is passed as the last constructor argument.
        boolean skipLmp = Preferences.instance().getInt("ctc.router", "skipLmp", 0) == 0;
        // Each delete is its own top-level command. A failure undoes only that one delete, and the
        // remaining deletes still run.
        for (Pair<Integer, sControlChannelAttrsEx> p : ids) {
            ccgs.add(new CcDeleteCmd(this, p.getFirst(), p.getSecond(), true, skipLmp));
        }
        new Thread(new Invoker(ccgs, "Deleting control channels...")).start();
    }

    private class Invoker implements Runnable {

        private List<CcCommand> commands;
        private String message;

        /**
         * 
         * @param commands The list of commands to execute
         * @param message The message to display while running this list
         */
        public Invoker(List<CcCommand> commands, String message) {
            this.commands = commands;
            this.message = message;
        }                
        
        /**
         * This runs on the background thread, so the callback methods are invoked off the calling
         * thread.
         */
        public void run() {
            cb.operationStarted(message);
            // The loop does not stop on failure. A failed command is undone, the status returns to
            // the original message, and the next command still executes.
            for (CcCommand cmd : commands) {
                if (!cmd.execute()) {
                    cb.operationStarted("Rolling back...");
                    if (!cmd.undo()) {
                        // A failed rollback is reported with a dialog, but nothing else changes
                        // and the loop carries on.
                        ErrorMsg.displayError(pane, EMC.EID_ROLLBACK_FAILED);
                    }
                    cb.operationStarted(message);
                }
            }
            cb.operationStopped();
        }        
    }
}

/*
 * Gives subclasses two ways to run command lists on host, exec and configure, both through run.
 * run borrows a CLI session from TTYSessionFactory, sends each command and adds one CLICmdRsp per
 * command sent to rsps. Records pile up across calls on the same action, so getResponse and
 * addError always refer to the latest command of the latest call. A subclass checks an answer with
 * getResponse and marks it with addError.
 */
package sellatix.util.tty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellatix.util.SDebug;

/**
 * Runs CLI commands on a node over a pooled CLI session and keeps each command with its answer.
 * The actions built on it answer true when something failed; getCliCmdRspArray then holds the
 * errors.
 */
public abstract class CLIAction {

    private static final SDebug defaultDb = new SDebug("CLIAction");

    protected final String host;
    protected final SDebug db;
    /**
     * One record per command sent, in order, across all calls; nothing here clears it.
     */
    private final List<CLICmdRsp> rsps = new ArrayList<CLICmdRsp>();

    protected CLIAction(String host, SDebug db) {
        this.host = host;
        this.db = db;
    }

    protected CLIAction(String host) {
        this(host, defaultDb);
    }

    public CLICmdRsp[] getCliCmdRspArray() {
        return rsps.toArray(new CLICmdRsp[rsps.size()]);
    }

    /**
     * Runs the commands in order, stopping at the first that fails.
     * @return true when one failed
     */
    protected boolean exec(String... commands) {
        // At least one command is needed, because run reads the first before anything else.
        return run(Arrays.asList(commands), false);
    }

    /**
     * Enters configuration mode, gives the lines and commits them; when a line or the commit
     * fails, the changes are dropped with "abort".
     * @return true when something failed
     */
    protected boolean configure(String... lines) {
        List<String> commands = new ArrayList<String>();
        commands.add("configure");
        commands.addAll(Arrays.asList(lines));
        commands.add("commit");
        commands.add("end");
        // Example: configure("a", "b") sends configure, a, b, commit and end; if b fails, abort
        // follows and the records end at b.
        return run(commands, true);
    }

    /**
     * The answer to the last command run, or null when none was.
     */
    protected String getResponse() {
        return rsps.isEmpty() ? null : rsps.get(rsps.size() - 1).getResponse();
    }

    /**
     * Records that the answer to the last command was not what was wanted.
     */
    protected void addError(String message) {
        // Needs at least one command already run; the record is rebuilt with the message and keeps
        // its command and answer.
        CLICmdRsp last = rsps.remove(rsps.size() - 1);
        rsps.add(new CLICmdRsp(last.getCommand(), last.getResponse(), message));
    }

    private boolean run(List<String> commands, boolean config) {
        ITTYSession session = null;
        // Set before the session is fetched, so a failure to get one is recorded against the first
        // command.
        String command = commands.get(0);
        try {
            session = TTYSessionFactory.instance().getSession(null, host,
                TTYSessionFactory.SessionType.CLI);
            for (int i = 0; i < commands.size(); i++) {
                command = commands.get(i);
                // sendCommand may throw IOException, which is handled below with the command in
                // flight.
                CLICmdRsp rsp = new CLICmdRsp(command, session.sendCommand(command));
                rsps.add(rsp);
                if (rsp.getError()) {
                    if (db.on()) {
                        db.println(host + ": \"" + command + "\" failed: " + rsp.getResponse());
                    }
                    // At i 0 the failing command is configure itself, so there is no pending
                    // change to drop; the answer to abort is not recorded.
                    if (config && i > 0) {
                        session.sendCommand("abort");
                    }
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            // The error record has an empty answer and the exception message as its error.
            rsps.add(new CLICmdRsp(command, "", host + ": " + e.getMessage()));
            return true;
        } finally {
            if (session != null) {
                // Runs on every path, including the early return, so the session always goes back
                // to the pool.
                session.releaseMe();
            }
        }
    }
}

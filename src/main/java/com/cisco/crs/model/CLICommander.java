/*
 * Sends commands and keep-alives to the node over sessions from the shared TTY session factory,
 * passing itself to the factory with each request. Each session is released in a finally block
 * whether the call succeeds or fails. IO failures, and TTY failures in sendCommand, are logged,
 * stored as the last exception and thrown as CLICommandFailure. Notifications it receives record a
 * host-unreachable failure and, for the HOST_UNREACHABLE string, are forwarded to its own
 * observers.
 */
package com.cisco.crs.model;

import sellatix.cms.model.CmsObservable;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.tty.ITTYSession;
import sellatix.util.tty.TTYException;
import sellatix.util.tty.TTYSessionFactory;

import java.io.IOException;

public class CLICommander extends CmsObservable implements IObserver {
  private static final String KEEP_ALIVE_CMD = "keep-alive";
  private static final int _HOST_UNREACHABLE = 2;
  public static final Integer HOST_UNREACHABLE = new Integer(_HOST_UNREACHABLE);
  private static final char ERROR_PROMPT  = '^';
  private static final char NOT_AUTHORISED  = '%';
  private static final String ERROR_STRING = "Error";
  private SDebug db;
  private PlatformNodeModel node;
  private CLICommandFailure lastException;

  public CLICommander(PlatformNodeModel node) {
    this.node = node;
    db = node.getChildDebug(CLICommander.class);
  }

  public void sendKeepAlive() throws CLICommandFailure {
    ITTYSession cli = null;
    if (db.on()) db.println("Sending keep-alive");
    try {
      cli = TTYSessionFactory.instance().getSession(this, node.getIpAddr(),
          TTYSessionFactory.SessionType.CLI);
      cli.sendKeepAlive();
      if (db.on()) db.println("Node alive");
    } catch(IOException e) {
      if (db.on()) db.println("Node down");
      sendErrorEvent(KEEP_ALIVE_CMD,
          "IO error while executing \""+KEEP_ALIVE_CMD+"\": "+e.getMessage(), e);
    } finally {
      if (cli != null) cli.releaseMe();
    }
  }

  public String sendCommand(String cmd) throws CLICommandFailure {
    if (db.on()) db.println("Sending: \"" + cmd + "\"");
    ITTYSession tty = null;
    
    // Only this exact prefix selects an XML session; a declaration with other quoting, spacing or
    // encoding goes to a CLI session.
    boolean isXml = cmd.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    
    try {
      if(isXml) {
        tty = TTYSessionFactory.instance().getSession(this, node.getIpAddr(),
            TTYSessionFactory.SessionType.XML);
      } else {
        tty = TTYSessionFactory.instance().getSession(this, node.getIpAddr(),
            TTYSessionFactory.SessionType.CLI);
      }
      
      String response = tty.sendCommand(cmd);
      if (db.on()) db.println("Received output: \"" + response + "\"");
      return response;
    } catch(TTYException e) {
      // sendErrorEvent always throws, so neither catch branch ever returns a value.
      return sendErrorEvent(cmd,
          "CLI error while executing \""+cmd+"\": "+e.getMessage(), e);
    } catch(IOException e) {
      return sendErrorEvent(cmd,
          "IO error while executing \""+cmd+"\": "+e.getMessage(), e);
    } finally {
      if (tty != null) tty.releaseMe();
    }
  }

  public boolean isResponseErroneous(String res) {
    // A null response, the word Error, or a caret or percent sign anywhere counts as a failure.
    // Example: output containing "50% used" is flagged too.
    if (res == null) return true;
    if (res.contains(ERROR_STRING) ||
        res.indexOf(ERROR_PROMPT) != -1 || res.indexOf(NOT_AUTHORISED) != -1) return true;
    return false;
  }
  
  private String sendErrorEvent(String command, String msg, Exception e) throws CLICommandFailure {
    if (db.on()) db.println(msg);
    lastException = new CLICommandFailure(command, msg, e);
    throw lastException;
  }

  public Exception getLastException(){
    return lastException;
  }

  public void update(IObservable o, Object arg) {
    // The last exception is overwritten on every notification, whatever the argument; only the
    // string HOST_UNREACHABLE is forwarded, as the Integer constant 2.
    lastException = new CLICommandFailure("CreateTTYSession",
        "Remote Host Unreachable", new IOException("Remote Host Unreachable"));
    if((arg instanceof String) && (((String)arg).equals("HOST_UNREACHABLE"))) {
      setChanged();
      notifyObservers(HOST_UNREACHABLE);
    }
  }
}

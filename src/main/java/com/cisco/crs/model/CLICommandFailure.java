/*
 * Checked exception for a failed CLI command that keeps the command text; its message joins the
 * command with the cause's message, so the cause must not be null.
 */
package com.cisco.crs.model;

public class CLICommandFailure extends Exception {
  private String command;

  public CLICommandFailure(String cmd, String err, Throwable t) {
    super(err, t);
    command = cmd;
  }

  public String getCommand() {
    return command;
  }

  @Override
  public String getMessage() {
    StringBuilder sb = new StringBuilder("CLI command failure:");
    sb.append("\n\tCommand: \"").append(command).append("\"");
    sb.append("\n\tCause: ").append(getCause().getMessage());
    return sb.toString();
  }
}

/*
 * Holds one command, its raw answer and the errors found in it. The error list is filled only in
 * the constructors. getError tells whether any error was found, and getCliError hands out the list
 * itself rather than a copy.
 */
package sellatix.util.tty;

import java.util.ArrayList;
import java.util.List;

/**
 * A CLI command and what the node answered. The node marks errors with lines that start with
 * '%'; each is one ICLIError.
 */
public class CLICmdRsp {

    private final String command;
    private final String response;
    private final List<ICLIError> errors = new ArrayList<ICLIError>();

    CLICmdRsp(String command, String response) {
        this.command = command;
        this.response = response;
        // A line counts as an error when it starts with '%' after trimming, so indented error
        // lines count too. An empty answer gives one empty line and no errors, and a null answer
        // makes split throw.
        for (String line : response.split("\n")) {
            if (line.trim().startsWith("%")) {
                addError(line.trim());
            }
        }
    }

    /**
     * A command that failed with the message, the answer being what came, if anything.
     */
    CLICmdRsp(String command, String response, String message) {
        this.command = command;
        this.response = response;
        // The message is recorded whatever the answer holds, because this constructor does not
        // scan the answer for '%' lines.
        addError(message);
    }

    private void addError(final String message) {
        // Each message is captured by its own anonymous ICLIError, which is why the parameter is
        // final.
        errors.add(new ICLIError() {
            public String getErrorMessage() {
                return message;
            }
        });
    }

    public boolean getError() {
        return !errors.isEmpty();
    }

    public List<ICLIError> getCliError() {
        return errors;
    }

    String getCommand() {
        return command;
    }

    String getResponse() {
        return response;
    }
}

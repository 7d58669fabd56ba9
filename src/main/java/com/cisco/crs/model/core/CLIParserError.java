package com.cisco.crs.model.core;

/**
 * Thrown by an ICLIParser when the reply of a command cannot be understood.
 */
public class CLIParserError extends Exception {

    public CLIParserError(String msg) {
        super(msg);
    }

    public CLIParserError(String msg, Throwable cause) {
        super(msg, cause);
    }
}

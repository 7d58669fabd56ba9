package com.cisco.crs.model.core;

/**
 * Turns the text a node sends back for one CLI or XML command into a response object. A parser
 * may also apply the reply to the models itself and return null.
 */
public interface ICLIParser {

    public CLIResponse parseResponse(String response) throws CLIParserError;
}

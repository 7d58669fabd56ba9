/*
 * Keeps the PlimPortModel given to its constructor and answers every parseResponse call with null,
 * reading neither the response nor the port.
 */
package com.cisco.crs.model.parser;

import com.cisco.crs.model.PlimPortModel;
import com.cisco.crs.model.core.CLIResponse;
import com.cisco.crs.model.core.ICLIParser;

public class ShowIntAccIncludeParser implements ICLIParser {

	private PlimPortModel port = null;
	
	
	public ShowIntAccIncludeParser(PlimPortModel port) {
		super();
		this.port = port;
	}


	public CLIResponse parseResponse(String response) {
		return null;
	}

}

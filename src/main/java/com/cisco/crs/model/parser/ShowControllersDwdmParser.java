/*
 * Turns the XML reply of a DWDM controller show command into one Response that bundles six
 * sub-results: controller state, wavelength, G.709/OTN settings, trail trace strings, an LMP id
 * and a network connection id. parseResponse builds a DOM from the text and hands the root element
 * to one private parse method per sub-result. Each parse method searches the whole tree for its
 * tags and uses the first match; otherwise it keeps the defaults set in that result's class. The
 * parser is a lazily created singleton with no fields of its own, so one instance serves every
 * call.
 */
package com.cisco.crs.model.parser;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.model.AdminState;
import sellatix.cms.ui.Wavelength;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.tty.ICLIXMLTags;

import com.cisco.crs.model.core.CLIParserError;
import com.cisco.crs.model.core.CLIResponse;
import com.cisco.crs.model.core.ICLIParser;
import com.cisco.crs.model.core.MultipleCLIResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ShowControllersDwdmParser implements ICLIParser, ICLIXMLTags {

	private static ShowControllersDwdmParser instance = null;
	
	public static final ShowControllersDwdmParser instance(){
		if(instance == null){
			instance = new ShowControllersDwdmParser();
		}
		return instance;
	}
	
	
	private ShowControllersDwdmParser(){}
	

	/**
	 * Each field starts as a default instance, so the getters and prettyString have a non-null
	 * sub-result even before parseResponse replaces it.
	 */
	public static class Response extends MultipleCLIResponse{

		private ControllerState state = new ControllerState();
		private DwdmWavelength wlen = new DwdmWavelength();
		private G709Attr g709Attr  = new G709Attr();
		private TTI tti = new TTI();
		private LmpId lmpId = new LmpId();
		private ConnectionId connectionId = new ConnectionId();	
		
		/**
		 * Position in this array is the index doUpdate switches on: 0 state, 1 wavelength, 2 G709,
		 * 3 TTI, 4 LMP id, 5 connection id.
		 */
		protected CLIResponse[] doGetResponses() {
			return new CLIResponse[]{state, wlen, g709Attr, tti, lmpId, connectionId};
		}

		/**
		 * Stores a replacement at its doGetResponses position; if rsp is not the class at that
		 * index the cast throws ClassCastException, and indices outside 0 to 5 are ignored.
		 */
		protected void doUpdate(int responseIdx, CLIResponse rsp) {
			switch(responseIdx){
			case 0: this.state = (ControllerState)rsp; break;
			case 1: this.wlen = (DwdmWavelength)rsp; break;
			case 2: this.g709Attr = (G709Attr)rsp; break;
			case 3: this.tti = (TTI)rsp; break;
			case 4: this.lmpId = (LmpId)rsp; break;
			case 5: this.connectionId = (ConnectionId)rsp; break;
			}
		}
		
		public G709Attr getG709Attr() {
			return g709Attr;
		}
		
		public void setG709Attr(G709Attr attr) {
			g709Attr = attr;
		}

		public ControllerState getState() {
			return state;
		}

		public void setState(ControllerState state) {
			this.state = state;
		}

		public DwdmWavelength getWlen() {
			return wlen;
		}

		public void setWlen(DwdmWavelength dwdmWavelength) {
			wlen = dwdmWavelength;
		}
		
		public TTI getTTI() {
			return tti;
		}
		
		public void setTTI(TTI tti) {
			this.tti = tti;
		}
		
		public LmpId getLmpId() {
			return lmpId;
		}
		
		public void setLmpId(LmpId lmpId) {
			this.lmpId = lmpId;
		}
		
		public ConnectionId getConnectionId() {
			return connectionId;
		}
		
		public void setConnectionId(ConnectionId connectionId) {
			this.connectionId = connectionId;
		}
		

		/**
		 * Joins each sub-result's text; a ConnectionId without a value prints as null.
		 */
		public String prettyString(){
			return "State=" + state.prettyString() + 
					", G709=" + g709Attr.prettyString() + 
					", Wavelength=" + wlen.prettyString()  +
					", TTI=" + tti.prettyString() + 
					", LMP ID=" + lmpId.prettyString() + 
					", CONNECTION ID=" + connectionId.prettyString(); 
		}
	}
	
	/**
	 * Defaults to value 174 with the label Wavelength derives from it, until parseWlen sets both.
	 */
	public static class DwdmWavelength extends CLIResponse{
		private int value = 174;
		/**
		 * Relies on value's initializer running first, which declaration order guarantees.
		 */
		private String label = Wavelength.getWavelengthStringFromWavelength(value);
		
		DwdmWavelength(){}
		
		public String getLabel() {
			return label;
		}
		
		public void setLabel(String label) {
			this.label = label;
		}
		
		public int getValue() {
			return value;
		}
		
		public void setValue(int value) {
			this.value = value;
		}
		
		/**
		 * Only value is compared, so two instances with the same value but different labels are
		 * equal.
		 */
		public boolean equals(Object o) {
			if(o instanceof DwdmWavelength){
				return ((DwdmWavelength)o).value == value;
			}
			return false;
		}
		
		public String prettyString() {
			return label;
		}
	}
	
	/**
	 * Defaults are OTN off, FEC disabled, SF level 3 and SD level 6; prettyString renders each
	 * level as the exponent in 1E-n.
	 */
	public static class G709Attr extends CLIResponse{
		
		private boolean otnStatus = false;
		private eDwdmFecMode fecMode = eDwdmFecMode.DISABLE_FEC;
		short sfBerLevel = 3;
		short sdBerLevel = 6;
		
		G709Attr(){}

		public eDwdmFecMode getFecMode() {
			return fecMode;
		}

		public void setFecMode(eDwdmFecMode fecMode) {
			this.fecMode = fecMode;
		}

		public boolean isOtnStatus() {
			return otnStatus;
		}
		
		public void setOtnStatus(boolean otnStatus) {
			this.otnStatus = otnStatus;
		}
		
		public short getSdBerLevel() {
			return sdBerLevel;
		}
		
		public void setSdBerLevel(short sdThreshold) {
			this.sdBerLevel = sdThreshold;
		}
		
		public short getSfBerLevel() {
			return sfBerLevel;
		}
		
		public void setSfBerLevel(short sfThreshold) {
			this.sfBerLevel = sfThreshold;
		}
		
		/**
		 * Equal only when the OTN flag, FEC mode and both levels all match; FEC modes are compared
		 * by reference.
		 */
		public boolean equals(Object o) {
			if(o instanceof G709Attr){
				G709Attr attr = ((G709Attr)o);
				return attr.isOtnStatus() == isOtnStatus() && attr.getFecMode()==getFecMode() && 
						attr.getSdBerLevel()==getSdBerLevel() && attr.getSfBerLevel() == getSfBerLevel();
			} else {
				return false;
			}
		}
		
		/**
		 * Example: OTN on with SD 6 and SF 3 ends in "SD BER 1E-6, SF BER 1E-3"; with OTN off, FEC
		 * and levels are omitted.
		 */
		public String prettyString(){
			return isOtnStatus() ? 
					"OTN Enabled, FEC " + getFecMode().toString() + ", SD BER 1E-" + getSdBerLevel() + ", SF BER 1E-" + getSfBerLevel() : 
 					"OTN Disabled";
			 
		}
	}
	
	public static enum StateEnum{
		
		UNKNOWN(0,"unknown"),
		UP(1, "up"),
		ADMIN_DOWN(2, "admin-down");
		
		private int value;
		private String label;
		private int serviceState;
		private eAdminState adminState;
		
		/**
		 * value must be set before toAdminState and toServiceState run, because both switch on it;
		 * UNKNOWN ends up with a null adminState and service state -1.
		 */
		StateEnum(int value, String label){ 			
			this.value = value;
			this.label  = label;
			adminState = toAdminState();
			serviceState = toServiceState();
		}
		
		public String getLabel(){
			return label;
		}
		
		public int getValue(){
			return value;
		}
		
		/**
		 * UNKNOWN is the only constant that reaches the default branch.
		 */
		public eAdminState toAdminState(){
			switch(value){
			case 1:
				return eAdminState.ADMIN_IS;
			case 2:
				return eAdminState.ADMIN_OOS_DSBLD;
			default:
				return null;
			}
		}
		
		public int toServiceState(){
			// service state type codes: 0 in service, 2 out of service
			switch(value){
			case 1:
				return 0;
			case 2:
				return 2;
			default:
				return -1;
			}			
		}
				
		public int getAdminState(){
			return adminState.value();
		}
		
		public int getServiceStateType(){
			return serviceState;
		}
		
		public String adminStateString(){
			return AdminState.enumAdminStateToStr(adminState);
		}
		
		/**
		 * Looks up the cached code (0, 2 or -1) in the default TDMTerminology.
		 */
		public String serviceStateString(){
			return TDMTerminology.getDefault().getTermForServiceState(serviceState);
		}
		
		public String prettyString(){
			return "State=" + getLabel() + "(AdminState=" + adminStateString() + ", ServiceState=" + serviceStateString() + ")";
		}
	}
	
	/**
	 * Starts as UNKNOWN, but parseState only ever stores UP or ADMIN_DOWN.
	 */
	public static class ControllerState extends CLIResponse{
		private StateEnum state = StateEnum.UNKNOWN;
		
		ControllerState(){}
		
		public StateEnum getState() {
			return state;
		}
		
		public void setState(StateEnum state) {
			this.state = state;
		}
		
		public String prettyString(){
			return state.prettyString();
		}
	}

	/**
	 * Either string stays null when its element is absent, and prettyString then prints null for
	 * it.
	 */
	public static class TTI extends CLIResponse{
		private String tx = null;
		private String expected = null;
		
		TTI(){}

		public String getTx() {
			return tx;
		}
		
		public void setTx(String tx) {
			this.tx = tx;
		}
		
		public String getExpected() {
			return expected;
		}
		
		public void setExpected(String expected) {
			this.expected = expected;
		}
		
		public String prettyString(){
			return "tx: " + tx + " - expected: " + expected; 
		}
	}
	
	/**
	 * Stays 0 when parseLmpId finds no "Dec =" marker.
	 */
	public static class LmpId extends CLIResponse{
		private int value = 0;
		
		public String prettyString(){
			return String.valueOf(value);
		}
		
		public boolean equals(Object o){
			return o instanceof LmpId && ((LmpId)o).value == this.value;
		}
	    
		public int getValue() {
			return value;
		}
		
		public void setValue(int value) {
			this.value = value;
		}		
	}
	
	public static class ConnectionId extends CLIResponse{
		private String value = null;
		
		public String prettyString(){
			return value;
		}
		
		/**
		 * Null-safe: two null values are equal, and a null value never equals a non-null one.
		 */
		public boolean equals(Object o){
			if(!(o instanceof ConnectionId)){
				return false;
			}
			String other = ((ConnectionId)o).value;
			return this.value == null ? other == null : this.value.equals(other);
		}
	    
		public String getValue() {
			return value;
		}
		
		public void setValue(String value) {
			this.value = value;
		}		
	}
	
	
	/**
	 * Returns null rather than throwing when the text cannot be parsed, because each parser
	 * exception is only logged through SDebug and leaves doc null.
	 */
	public CLIResponse parseResponse(String response) throws CLIParserError {
		Response rsp = new Response();
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = null;
        
        try {
			// external entities and DTDs are never resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The string is turned into bytes with the platform default charset before parsing.
			doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(response.getBytes()));
		} catch (ParserConfigurationException e) {
			SDebug.printStackTrace(e);
		} catch (SAXException e) {
			SDebug.printStackTrace(e);
		} catch (IOException e) {
			SDebug.printStackTrace(e);
		} 
		
	
		if(doc == null){
			return null;
		}
		
		// Every lookup below searches all descendants of the root, so a tag is found at any depth
		// and only its first occurrence counts.
		Element el = doc.getDocumentElement();
		rsp.setState(parseState(el));
		rsp.setWlen(parseWlen(el));
		rsp.setG709Attr(parseG709(el));
		rsp.setTTI(parseTTI(el));
		rsp.setLmpId(parseLmpId(el));
		rsp.setConnectionId(parseConnectionId(el));
		return rsp;
	}
	
	
	/**
	 * Only the exact text "true" in the first Shutdown element gives ADMIN_DOWN; any other text,
	 * or no Shutdown element, gives UP.
	 */
	private ControllerState parseState(Element el) throws CLIParserError {
		ControllerState state = new ControllerState();
		
		NodeList shutdown = el.getElementsByTagName("Shutdown");
		if(shutdown != null && shutdown.getLength()>0){
			if(((Element)shutdown.item(0)).getTextContent().equals("true")){
				state.setState(StateEnum.ADMIN_DOWN);
			} else {
				state.setState(StateEnum.UP);
			}
		} else {
			state.setState(StateEnum.UP);
		}
		return state;
	}

	/**
	 * Prefers WaveChannel and falls back to Wavelength only when no WaveChannel exists; with
	 * neither, the defaults are returned. The label is recomputed from the converted value so the
	 * two stay consistent.
	 */
	private DwdmWavelength parseWlen(Element el) throws CLIParserError {
		DwdmWavelength wlen = new DwdmWavelength();
		NodeList wc = el.getElementsByTagName("WaveChannel");
		if(wc == null || wc.getLength() == 0){
			wc = el.getElementsByTagName("Wavelength");
		}
		if(wc != null && wc.getLength()>0){
			int value = Wavelength.getLambdaFromCrsLambdaId(((Element)wc.item(0)).getTextContent());
			wlen.setValue(value);
			wlen.setLabel(Wavelength.getWavelengthStringFromWavelength(value));
						
		}
		return wlen;
	}
	
	/**
	 * Example: CLI text containing "Dec = 42" and then a newline is cut after the five-character
	 * marker to " 42", then at the newline, trimmed and parsed to 42. Without the marker the id
	 * stays 0; non-numeric text after it makes parseInt throw NumberFormatException.
	 */
	private LmpId parseLmpId(Element el) throws CLIParserError {
		LmpId lmpId = new LmpId();
		
		NodeList lmp = el.getElementsByTagName("CLI");
		if(lmp != null && lmp.getLength()>0){
		
			String rsp = ((Element)lmp.item(0)).getTextContent();
			
			int idx = rsp.indexOf("Dec =");
			if(idx > -1){
				rsp = rsp.substring(idx+5);
				// With no newline after the marker, the rest of the text is read.
				idx = rsp.indexOf("\n");
				if(idx > -1){
					rsp = rsp.substring(0, idx);
				}
				lmpId.setValue(Integer.parseInt(rsp.trim()));			
			}
			
		}
		return lmpId;
	}
	
	/**
	 * With no NetworkConnectionId element the value stays null.
	 */
	private ConnectionId parseConnectionId(Element el) throws CLIParserError {
		ConnectionId id = new ConnectionId();
		
		NodeList nl = el.getElementsByTagName("NetworkConnectionId");
		if(nl != null && nl.getLength()>0){
			id.setValue(((Element)nl.item(0)).getTextContent().trim());
		}
		return id;
	}
	
	private G709Attr parseG709(Element el) throws CLIParserError {
		G709Attr g709Attr = new G709Attr();
		NodeList g709 = el.getElementsByTagName("G709");
		// OTN status starts true, so a G709 element without Enabled, or no G709 element at all,
		// counts as enabled.
		boolean status = true;
		if(g709 != null && g709.getLength()>0){
			Element g709El = (Element)g709.item(0);
			NodeList statusNode = g709El.getElementsByTagName("Enabled");
			if(statusNode.getLength()>0){
				status = ((Element)statusNode.item(0)).getTextContent().equals("true");
			}
			g709Attr.setOtnStatus(status);
			
			// "Standard" selects standard FEC and "None" disables FEC; any other text, or no FEC
			// element, selects enhanced FEC.
			NodeList fecMode = ((Element)g709.item(0)).getElementsByTagName("FEC");
			if(fecMode.getLength()>0){
				String fecValue = ((Element)fecMode.item(0)).getTextContent();
				if(fecValue.equals("Standard")){
					g709Attr.setFecMode(eDwdmFecMode.STANDARD_FEC);
				} else if (fecValue.equals("None")){
					g709Attr.setFecMode(eDwdmFecMode.DISABLE_FEC);
				} else {
					g709Attr.setFecMode(eDwdmFecMode.ENHANCED_FEC);						
				}
			} else {
				g709Attr.setFecMode(eDwdmFecMode.ENHANCED_FEC);
			}
			
			//OTUThreshold
			NodeList threshList = g709El.getElementsByTagName("OTUThreshold");
			// Each OTUThreshold needs both Threshold and ThresholdValue children, or item(0)
			// yields null and the cast element throws NullPointerException. A value outside the
			// short range makes parseShort throw. Example: OTU_SD with value 7 sets sdBerLevel to
			// 7. Other names are ignored, and levels that are not listed keep 3 and 6.
			for(int i=0; i<threshList.getLength(); i++){
				Element threshEl = (Element)threshList.item(i);
				String name = ((Element)threshEl.getElementsByTagName("Threshold").item(0)).getTextContent();
				String value = ((Element)threshEl.getElementsByTagName("ThresholdValue").item(0)).getTextContent();
				short shValue = Short.parseShort(value);
				if(name.equals("OTU_SF")){
					g709Attr.setSfBerLevel(shValue);
				} else if(name.equals("OTU_SD")){
					g709Attr.setSdBerLevel(shValue);
				}
			}
		} else {
			// Without a G709 element the result is OTN enabled with enhanced FEC and the default
			// levels.
			g709Attr.setOtnStatus(status);
			g709Attr.setFecMode(eDwdmFecMode.ENHANCED_FEC);
		}
		
		return g709Attr;
	}

	/**
	 * Tx and expected each come from the first AsciiString inside the first OTUTxTTI or
	 * OTUExpectedTTI element. The two lookups are independent, so one can be set while the other
	 * stays null.
	 */
	private TTI parseTTI(Element el) throws CLIParserError {
		TTI tti = new TTI();
		NodeList txtti = el.getElementsByTagName("OTUTxTTI");
		if(txtti != null && txtti.getLength()>0){
			NodeList ascii = ((Element)txtti.item(0)).getElementsByTagName("AsciiString");
			if(ascii != null && ascii.getLength()>0){
				tti.setTx(((Element)ascii.item(0)).getTextContent());
			}
		}
		
		NodeList otuExp = el.getElementsByTagName("OTUExpectedTTI");
		if(otuExp != null && otuExp.getLength()>0){
			NodeList ascii = ((Element)otuExp.item(0)).getElementsByTagName("AsciiString");
			if(ascii != null && ascii.getLength()>0){
				tti.setExpected(((Element)ascii.item(0)).getTextContent());
			}
		}
		
		return tti;
	}
	
}

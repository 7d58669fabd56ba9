package sellatix.cms.model;

/**
 * A mutable identifier record. Array fields are stored and returned as given, so callers share
 * them.
 */
public class ObjectIdent implements IObjectIdent, IFTGMarker {

	protected int type;

	protected int index;

	protected int entityType;

	protected char[] name;

	protected int eqType;

	protected int portNumber;

	protected short hoWidth;

	protected int detectId;

	protected char[] detectName;

	protected short portType;

	public ObjectIdent() {
	}

	public ObjectIdent(int type, int index, int entityType, char name[],
			int eqType, int portNumber, short hoWidth, short portType, char detectName[]) {
		this.type = type;
		this.index = index;
		this.entityType = entityType;
		this.name = name;
		this.eqType = eqType;
		this.portNumber = portNumber;
		this.hoWidth = hoWidth;
		this.portType = portType;
		this.detectName = detectName;
	}

	/**
	 * Type int
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Index int
	 */
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * EntityType int
	 */
	public int getEntityType() {
		return entityType;
	}

	public void setEntityType(int entityType) {
		this.entityType = entityType;
	}

	/**
	 * EntityId int
	 */
	public int getEntityId() {
		// The entity id and entity type are the same field, so setting one changes the other.
		return entityType;
	}

	public void setEntityId(int id) {
		entityType = id;
	}

	/**
	 * detectName char[]
	 */
	public char[] getDetectName() {
		return detectName;
	}

	public void setDetectName(char[] detectName) {
		this.detectName = detectName;
	}

	/**
	 * name char[]
	 */
	public char[] getName() {
		return name;
	}

	public void setName(char[] name) {
		this.name = name;
	}

	/**
	 * Packs the port number into the high byte and the low byte of eqType into the low byte. Port
	 * 2 and eqType 5 give 0x0205. A port number of 128 or more makes the short negative.
	 */
	private short supportForOldGetStsData() { // this method is here to support existing code only
		return (short) ((getPortNumber() << 8) | (getEqType() & 0xff));
	}

	/**
	 * HoData short
	 */
	public short getHoData() {
		return supportForOldGetStsData();
	}

	/**
	 * StsData short
	 */
	public short getStsData() {
		return supportForOldGetStsData(); // code using this call should migrate
	}

	/**
	 * PortType short
	 */
	public short getPortType() {
		return portType;
	}

	private void supportForOldSetStsData(short stsData) {
		// this method is here to support existing code only
		portNumber = (stsData >>> 8) & 0xff;
		eqType = stsData & 0xff;
	}

	public void setHoData(short hoData) {
		supportForOldSetStsData(hoData);
	}

	public void setStsData(short stsData) {
		supportForOldSetStsData(stsData); // code using this call should migrate
	}

	public void setPortType(short portType) {
		this.portType = portType;
	}

	/**
	 * HoWidth short
	 */
	public short getHoWidth() {
		return hoWidth;
	}

	/**
	 * StsWidth short
	 */
	public short getStsWidth() {
		// The STS and HO accessors share the same fields.
		return hoWidth; // code using this call should migrate
	}

	public void setHoWidth(short hoWidth) {
		this.hoWidth = hoWidth;
	}

	public void setStsWidth(short stsWidth) {
		this.hoWidth = stsWidth; // code using this call should migrate
	}

	public int getDetectId() {
		return detectId;
	}

	public void setDetectId(int detectId) {
		this.detectId = detectId;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public int getEqType() {
		return eqType;
	}
}

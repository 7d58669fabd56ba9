/*
 * Plain value holder for one trunk line's settings, marshalled by sTrunkLineAttributesHelper in
 * the order the fields are declared. All fields are public and mutable. The no-arg constructor
 * leaves references null and numbers zero, so callers must fill every reference field before
 * passing the object to the helper's write.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eWavelength;

import org.omg.CORBA.portable.IDLEntity;

public final class sTrunkLineAttributes implements IDLEntity {
  public sTrunkLineAttributes () {
  } // ctor

  /**
   * Stores the given references directly, so arrays passed in stay shared with the caller.
   */
  public sTrunkLineAttributes (sGeneralLineAttributes _general, ePayloadType _payloadType, eWavelength _wavelength,
      boolean _otnEnabled, sTandemMonitor[] _tcmList, int _regenPeerCardIndex, boolean _ftflEnabled,
      byte[] _payloadLabel, eTraceMode[] _ttiMode, eTraceFormat[] _ttiFormat, char[][] _expectedTTI, String[] _sendTTI,
      String _regenGroupName, String _regenLineName, eDwdmFecMode _fecMode, eMappingType _mappingType,
      int _regenPeerLineIndex, eDwdmOverClock _overClock, eDwdmDpsk _dpsk, short _dispersion)
  {
    general = _general;
    payloadType = _payloadType;
    wavelength = _wavelength;
    otnEnabled = _otnEnabled;
    tcmList = _tcmList;
    regenPeerCardIndex = _regenPeerCardIndex;
    ftflEnabled = _ftflEnabled;
    payloadLabel = _payloadLabel;
    ttiMode = _ttiMode;
    ttiFormat = _ttiFormat;
    expectedTTI = _expectedTTI;
    sendTTI = _sendTTI;
    regenGroupName = _regenGroupName;
    regenLineName = _regenLineName;
    fecMode = _fecMode;
    mappingType = _mappingType;
    regenPeerLineIndex = _regenPeerLineIndex;
    overClock = _overClock;
    dpsk = _dpsk;
    dispersion = _dispersion;
  } // ctor

  public sGeneralLineAttributes general;

  public ePayloadType payloadType;

  public eWavelength wavelength;

  public boolean otnEnabled;

  /**
   * Variable length; marshalled as a counted sequence.
   */
  public sTandemMonitor[] tcmList;

  /**
   * Sent as an unsigned 32-bit value, so a wire value above Integer.MAX_VALUE appears negative in
   * this int.
   */
  public int regenPeerCardIndex;

  public boolean ftflEnabled;

  /**
   * Like ttiMode, ttiFormat and expectedTTI below, read always creates this array with exactly
   * four entries. write rejects fewer than four and sends only the first four.
   */
  public byte[] payloadLabel;

  public eTraceMode[] ttiMode;

  public eTraceFormat[] ttiFormat;

  /**
   * An outer array of four; each inner char array is marshalled separately by tTraceArrayHelper.
   */
  public char[][] expectedTTI;

  public String[] sendTTI;

  public String regenGroupName;

  public String regenLineName;

  public eDwdmFecMode fecMode;

  public eMappingType mappingType;

  public int regenPeerLineIndex;

  public eDwdmOverClock overClock;

  public eDwdmDpsk dpsk;

  /**
   * Marshalled as a 16-bit short.
   */
  public short dispersion;
} // class sTrunkLineAttributes

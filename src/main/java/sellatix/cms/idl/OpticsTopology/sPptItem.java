/*
 * Data struct tying one IP address to the evidence array collected for it. The no-argument
 * constructor leaves both fields null.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.sIpAddr;

import org.omg.CORBA.portable.IDLEntity;

public final class sPptItem implements IDLEntity {
 public sIpAddr ipAddr;
 public sPptEvidence[] evList;
 public sPptItem() {
 }
 public sPptItem(sIpAddr ipAddr, sPptEvidence[] evList) {
  this.ipAddr = ipAddr;
  this.evList = evList;
 }
}

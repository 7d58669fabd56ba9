/*
 * IDL struct pairing a 64-bit error count with an error rate; both start at 0 and null when built
 * with the no-arg constructor.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.portable.IDLEntity;

public final class portBertErrorInfo implements IDLEntity {

	public long errorCount; //!< error counter 
	public eErrorRate errorRate; //!< error rate 

	public portBertErrorInfo() {
	}

	public portBertErrorInfo(long errorCount, eErrorRate errorRate) {
		this.errorCount = errorCount;
		this.errorRate = errorRate;
	}
}

/*
 * IDL struct grouping a port's BERT mode, traffic pattern and error rate; the no-arg constructor
 * leaves all three null.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.portable.IDLEntity;

public final class portBertConfig implements IDLEntity {

	public eBertMode mode; //!< BERT mode 
	public eTrafficPattern pattern; //!< traffic pattern 
	public eErrorRate rate; //!< error rate 

	public portBertConfig() {
	}

	public portBertConfig(eBertMode mode, eTrafficPattern pattern, eErrorRate rate) {
		this.mode = mode;
		this.pattern = pattern;
		this.rate = rate;
	}
}

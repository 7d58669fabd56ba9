/*
 * Converts selector attributes between the model interface and the IDL union uSelectorAttrsOpt,
 * with HoUpsrAttributesFactory converting the HoUpsrAttributes inside.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

public class SelectorAttrsOptFactory {
	private SelectorAttrsOptFactory(){ }

	public static uSelectorAttrsOpt getSelectorAttrsOpt(ISelectorAttrsOpt selectorV){
		uSelectorAttrsOpt value = new uSelectorAttrsOpt();
		// A null input yields a union whose value was never set.
		if (selectorV!=null) {
			value.value(HoUpsrAttributesFactory.getHoUpsrAttributes(selectorV.getHoUpsrAttributes()));
		}
		return value;
	}

	public static ISelectorAttrsOpt getISelectorAttrsOpt(uSelectorAttrsOpt selectorV){
		ISelectorAttrsOpt value = null;
		try {
			value = new SelectorAttrsOpt(HoUpsrAttributesFactory.getIHoUpsrAttributes(selectorV.value()));
		} catch (BAD_PARAM e) {
			value = new SelectorAttrsOpt();
		} catch (BAD_OPERATION e) {
			value = new SelectorAttrsOpt();
		}
		return value;
	}
}

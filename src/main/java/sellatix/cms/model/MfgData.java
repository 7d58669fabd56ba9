/*
 * Wraps a card's manufacturing data struct and hands out its name field, read from the struct each
 * time rather than copied.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.sMfgData_2_01;

/**
 * The manufacturing data of a card as the UI reads it.
 */
public class MfgData {

    private sMfgData_2_01 data;

    public MfgData(sMfgData_2_01 data) {
        this.data = data;
    }

    /**
     * The card's name as manufactured, such as "FILLER".
     */
    public String getName() {
        return data.name;
    }
}

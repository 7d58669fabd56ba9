/*
 * Extends the port model with the optical attributes of a DWDM port: its MPO, port type,
 * wavelength and role checks. Most reads throw WrongPortType when the port lacks that attribute,
 * and several also throw NoSuchEquipment.
 */
package sellatix.cms.fv;

import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.WrongPortType;

/**
 * An optical port of a DWDM card.
 */
public interface IFvOpticsPortModel extends IFvPortModel {

    public int getMPO() throws NoSuchEquipment, WrongPortType;

    public String getOptPortTypeString() throws NoSuchEquipment, WrongPortType;

    /**
     * Only WrongPortType can arise here, not NoSuchEquipment.
     */
    public int getWaveLength() throws WrongPortType;

    public boolean isDCPort() throws NoSuchEquipment, WrongPortType;

    public boolean isLineOptPort() throws NoSuchEquipment, WrongPortType;

    public boolean isOchType();

    public boolean isOptPortTypeRX();

    public boolean isOptPortTypeTX();

    public boolean isWavelengthSupported();
}

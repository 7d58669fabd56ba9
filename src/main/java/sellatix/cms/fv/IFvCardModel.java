/*
 * An interface collecting what the functional view needs for a card: its node, type name, ports,
 * patch cords, kind flags and equipment state. setStateColor and setAlarmColor take an equipment
 * state, such as getEqState returns, and an IFvAlarmStatus, and give the colour to paint.
 */
package sellatix.cms.fv;

import java.awt.Color;
import java.util.List;

import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.util.view.fv.helper.OpticalPatchCord;

/**
 * A card (module) of a node as the functional view draws it.
 */
public interface IFvCardModel extends IFvEntityModel {

    public IFvNodeModel getIFVNodeModel();

    public String getEqTypeName();

    public List<IFvPortModel> getListOfPorts();

    /** The patch cords between the ports of this card and the other cards of the node. */
    public OpticalPatchCord[] getAllOpticalPatchCords()
            throws NumberFormatException, FeatureUnsupported, NoSuchInterface;

    /**
     * isOpticsCard, isPassiveModule and isTxp are three separate flags; nothing here makes them
     * exclusive.
     */
    public boolean isOpticsCard();

    public boolean isPassiveModule();

    public boolean isTxp();

    /** The equipment state of the card. */
    public int getEqState();

    /** Whether the card is in a maintenance service state. */
    public boolean isInMT();

    /** The master id of a passive unit (its position past 32); 0 for other cards. */
    public int getID();

    /**
     * The interface that a patch cord of the card joins to the first given interface (or, without
     * one, to the second), other than the second; null when there is none.
     */
    public IFvInterfaceModel getPortConnected(IFvInterfaceModel ifmPath1, IFvInterfaceModel ifmPath2);

    /** The colour of the card for its equipment state, else the colour given. */
    public Color setStateColor(Color firstColor, int eqState);

    /** The colour of the highest alarm of the status, else (or in the deleted state) the colour given. */
    public Color setAlarmColor(IFvAlarmStatus alarmStatus, Color color, int eqState);
}

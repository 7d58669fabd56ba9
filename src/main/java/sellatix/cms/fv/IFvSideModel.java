/*
 * Describes one side of a node by id, name, role and its incoming and outgoing lines, offered both
 * as single values and as arrays; observers can watch it for changes.
 */
package sellatix.cms.fv;

import java.util.Observer;

/**
 * A side (direction) of a DWDM node: its role and its line in and out.
 */
public interface IFvSideModel {

    public int getId();

    public String getName();

    public String getNameLabel();

    public int getNameLabelValue();

    public int getRole();

    public int getLineIn();

    public int getLineOut();

    public int[] getLinesIn();

    public int[] getLinesOut();

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}

package com.cisco.crs.model.core;

/**
 * A reply made of several independent responses. A refreshed reply is merged part by part, so
 * only the parts that changed are replaced and the others keep the objects the models hold.
 */
public abstract class MultipleCLIResponse extends CLIResponse {

    /**
     * The parts in a fixed order; the index of a part is the one doUpdate receives.
     */
    protected abstract CLIResponse[] doGetResponses();

    /**
     * Replaces the part at responseIdx with rsp.
     */
    protected abstract void doUpdate(int responseIdx, CLIResponse rsp);

    /**
     * Copies into this response every part of newer that differs from the part held here.
     *
     * @return true if at least one part was replaced
     */
    public boolean merge(MultipleCLIResponse newer) {
        CLIResponse[] mine = doGetResponses();
        CLIResponse[] theirs = newer.doGetResponses();
        boolean changed = false;
        for (int i = 0; i < mine.length && i < theirs.length; i++) {
            if (mine[i] == null ? theirs[i] != null : !mine[i].equals(theirs[i])) {
                doUpdate(i, theirs[i]);
                changed = true;
            }
        }
        return changed;
    }
}

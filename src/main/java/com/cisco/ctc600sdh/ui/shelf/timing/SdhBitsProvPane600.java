/*
 * Extends the SDH BITS provisioning pane with DS1 handling. Whenever the parent reports BITS 0 as
 * T1, the pane fills the framing and coding boxes with DS1 lists and maps selections to DS1
 * values. It also forces STU quality and the DS1 cable type and disables fields. Otherwise the SDH
 * lists are restored, and the DS1 cable type and N/A quality are removed. The combo boxes are the
 * shared state between these methods, and item-count checks keep DS1-only entries from being added
 * twice.
 */
package com.cisco.ctc600sdh.ui.shelf.timing;

import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;
import sellatix.cms.ui.shelf.sdh.SdhBitsProvPane;

import java.awt.event.ActionEvent;

public class SdhBitsProvPane600 extends SdhBitsProvPane
{
    /**
     * Initialised before the constructor body runs; the pane selects and removes these exact
     * Attribute objects in its combo boxes.
     */
    private Attribute adminSsm = getQualityAttribute(eQualityLevel.STU_SDH.value());
    private Attribute cableTypeDS1 = getCableTypeAttribute(eCableType.PAUSE_100_OHM.value());
    private Attribute cableType = getCableTypeAttribute(eCableType.PAUSE_75_OHM.value());
    private Attribute[] cableTypeChoices = getCableTypeChoices();

    /**
     * In getBitsChoices, index 0 means BITS in; only the input lists offer DS1.
     */
    protected String[] bitsInChoices = {"E1", "2MHz", "64kHz+8kHz", "DS1"};
    protected String[] bitsOutChoices = {"E1", "2MHz", "64kHz+8kHz"};
    protected String[] bitsIn_E1_2MHz_DS1_Choices = {"E1", "2MHz", "DS1"};
    protected String[] bitsOut_E1_2MHz_Choices = {"E1", "2MHz"};

    protected static final String[] framingChoicesDS1 = {"SF (D4)", "ESF"};
    protected static final String[] codingChoicesDS1 = {"B8ZS", "AMI"};
    /**
     * Parallel to codingChoicesDS1 by index, so selection 0 gives B8ZS and selection 1 gives AMI.
     */
    protected static final eLineCoding[] codingValueDS1 = {eLineCoding.B8ZS, eLineCoding.AMI, eLineCoding.LINECODING_NOT_APPLICABLE};
    protected static final eLineType[] framingValueDS1 = {eLineType.D4, eLineType.ESF};

    public SdhBitsProvPane600(String title, TabbedView tabbedView, AbstractSppTimingBitsPane parent,
			      eBits bits, SynchronizationModel syncModel) {
	super(title, tabbedView, parent, bits, syncModel);
    }

    /**
     * Any bits value other than 0 gets an output list; with 64K timing, bits 1 returns E1, 2MHz
     * and 64kHz+8kHz.
     */
    public String[] getBitsChoices(int bits){
	if(parent.supports64KTiming()){
	   return (bits==0) ? bitsInChoices : bitsOutChoices;
	} else {
	   return (bits==0) ? bitsIn_E1_2MHz_DS1_Choices : bitsOut_E1_2MHz_Choices;
	}
    }

    protected String[] getFramingChoicesDS1() {
        return framingChoicesDS1;
    }

    protected String[] getCodingChoicesDS1() {
        return codingChoicesDS1;
    }

    /**
     * Decides by BITS 0 alone, so the DS1 table applies to every caller while BITS 0 is T1.
     */
    protected eLineCoding getCodingFromSelection(int index) {
	if (parent.isBitsT1(0))
	    return codingValueDS1[index];

	return codingValue[index];
    }

    protected eLineType getFramingFromSelection(int index) {
	if (parent.isBitsT1(0))
	    return framingValueDS1[index];

	return framingValue[index];
    }

    /**
     * For DS1 the search runs backwards and stops at 0, so ESF gives 1, and D4 or a type not in
     * the table gives 0.
     */
    protected int getFramingIndex(eLineType type) {
	int index = framingValueDS1.length - 1;

	if (!parent.isBitsT1(0)) {
	    index = super.getFramingIndex(type);
	} else {
	    while (index > 0 && framingValueDS1[index] != type) {
		index--;
	    }
	}
	return index;
    }

    public void updateBitsInValues() {
	framingBitsInCB.removeAllItems();

	codingBitsInCB.removeAllItems();

	// Read before any change; a count equal to cableTypeChoices.length means the DS1 cable type is
	// not yet in the box, which prevents adding it twice.
	int numCableTypeItems = cableTypeBitsInCB.getItemCount();

	String[] framingList;
	String[] codingList;

	if (parent.isBitsT1(0)) {
	    framingList = framingChoicesDS1;
	    codingList = codingChoicesDS1;

	    // DS1 bits in has only STU in the quality field
	    adminSsmBitsInCB.setSelectedItem(adminSsm);
	    if (cableTypeChoices.length == numCableTypeItems)
		cableTypeBitsInCB.addItem(cableTypeDS1);
	    cableTypeBitsInCB.setSelectedItem(cableTypeDS1);
	} else {
	   cableTypeBitsInCB.removeItem(cableTypeDS1);
	   cableTypeBitsInCB.setSelectedItem(cableType);

	   framingList = framingChoices;
	   codingList = codingChoices;
	}

	// The boxes were emptied at the top of this method, so each call starts from empty lists.
	for (int i=0; i<framingList.length; i++)
	    framingBitsInCB.addItem(framingList[i]);

	for (int i=0; i<codingList.length; i++)
	    codingBitsInCB.addItem(codingList[i]);

	enableComponent(framingBitsInCB);
	enableComponent(codingBitsInCB);
	enableComponent(adminSsmBitsInCB);

	// Called last, so the base update sees the lists that were just filled.
	super.updateBitsInValues();
    }

    public void updateBitsOutValues() { 
	// The base update runs first, so it does not overwrite the DS1 selections made below.
	super.updateBitsOutValues();
	if (parent.isBitsT1(0)) {
	    stateBitsOutCB.setSelectedItem("locked");
	    Attribute[] overrideQualities = getQualityChoices();
	    int numQualitysItems = qualityCB.getItemCount();
	    int numCableTypeItems = cableTypeBitsOutCB.getItemCount();
	    // N/A is added only while the box holds exactly the base quality choices, so repeated
	    // updates add it once.
	    if (overrideQualities.length == numQualitysItems)
	    	qualityCB.addItem("N/A");

	    if (cableTypeChoices.length == numCableTypeItems)
	    	cableTypeBitsOutCB.addItem(cableTypeDS1);

	    cableTypeBitsOutCB.setSelectedItem(cableTypeDS1);
	    qualityCB.setSelectedItem("N/A");
	} else {
	    // Remove the DS-1 cable type and the "N/A" quality attribute
	    cableTypeBitsOutCB.removeItem(cableTypeDS1);
	    qualityCB.removeItem("N/A");
	}
    }

    public void actionPerformed(ActionEvent evt) {
	super.actionPerformed(evt);
	if (parent.isBitsT1(0)) {
	    adminSsmBitsInCB.setSelectedItem(adminSsm);
	    cableTypeBitsInCB.setSelectedItem(cableTypeDS1);

	    adminSsmBitsInCB.setEnabled(false);
	    stateBitsOutCB.setEnabled(false);
	    sabitBitsInCB.setEnabled(false);
       	}
   }

    public void enableBitsInComponents() {
	super.enableBitsInComponents();
	if (parent.isBitsT1(0)) {
	    adminSsmBitsInCB.setSelectedItem("STU");
	    adminSsmBitsInCB.setEnabled(false);
	    sabitBitsInCB.setEnabled(false);
	    // SSM stays checked only if it already was and the framing allows it; this code never
	    // turns it on.
	    if (isSyncMsgFraming(0) && ssmEnabledBitsInCB.isSelected()) {
		// Keep SSM checked only while the framing supports it
		ssmEnabledBitsInCB.setSelected(true);
	    } else {
		ssmEnabledBitsInCB.setSelected(false);
	    }
	}
    }

    public void enableBitsOutComponents() {
	super.enableBitsOutComponents();	
	if (parent.isBitsT1(0)) {
	    sabitBitsOutCB.setEnabled(false);
	    stateBitsOutCB.setEnabled(false);
	    qualityCB.setEnabled(false);
	} else {
	    stateBitsOutCB.setEnabled(true);
	    qualityCB.setEnabled(true);
	}
    }

    /**
     * Without T1 on BITS 0, or with no selection (index -1), the base result stands; for T1,
     * selection 1 (ESF) gives true and selection 0 (SF) gives false.
     */
    protected boolean isSyncMsgFraming(int bits) {
	boolean ret = super.isSyncMsgFraming(bits);
	int sel = framingBitsInCB.getSelectedIndex();
	// For DS-1 only the selected framing decides
	if (parent.isBitsT1(0) && sel >= 0) {
	    if (framingValueDS1[sel] != eLineType.ESF) {
		ret = false;
	    } else {
		// SSM is always true if DS-1 and ESF are selected
		ret = true;
	    }
	}

	return ret;
    }
}

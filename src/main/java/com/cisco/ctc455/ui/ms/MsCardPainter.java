/*
 * Reuses the other platform's multishelf card painter unchanged. Only the card height handed to
 * its constructor differs, and here it is 90.
 */
package com.cisco.ctc455.ui.ms;

import sellatix.cms.ui.ms.MsCardGraphic;

/**
 * Paints a card of a com.cisco.ctc455 shelf in the multishelf view. Its cards are drawn like those of
 * the com.cisco.ctc454 shelf, but shorter: above them the shelf has its row of FMECs, FMEC_HEIGHT
 * (16/45 of a card) high.
 */
public class MsCardPainter extends com.cisco.ctc454.ui.ms.MsCardPainter {
	public static final int CARD_HEIGHT = 90;

	public MsCardPainter(MsCardGraphic cg) {
		super(cg, CARD_HEIGHT);
	}
}

/*
 * Converts positions between the IDL sPosition struct and IPosition in both directions, copying
 * latitude, longitude and elevation. The array versions convert element by element.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sPosition;

public class PositionFactory {
	/**
	 * Private constructor; only the static methods are used.
	 */
	private PositionFactory() {	}

	public static sPosition getPosition(IPosition pos) {
		return new sPosition(pos.getLatitude(), pos.getLongitude(), pos.getElevation());
	}

	public static IPosition getIPosition(sPosition pos) {
		return new Position(pos.latitude, pos.longitude, pos.elevation);
	}

	public static IPosition[] getIPositionArray(sPosition[] pos) {
		// The output array has the same length as the input; a null array or element throws
		// NullPointerException.
		IPosition[] idlArray	 = new IPosition[pos.length];
		for (int i=0; i<pos.length; i++) {
			idlArray[i] = getIPosition(pos[i]);
		}
		return idlArray;
	}

	public static sPosition[] getPositionArray(IPosition[] pos) {
		sPosition[] iPosArray =	new sPosition[pos.length];
		for (int i=0; i<pos.length; i++) {
			iPosArray[i] = getPosition(pos[i]);
		}
		return iPosArray;
	}
}

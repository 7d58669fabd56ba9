/*
 * Draws a DB-style FMEC connector as a filled trapezoid in the inherited color with a 1-pixel
 * black outline. Width and height come from the constructor.
 */
package com.cisco.ctc455.ui.shelf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class DBConnector extends FmecConnector {
	protected static final int OFFSET = 3;
	private Polygon dbConnector;

	public DBConnector(FmecBlankCard parent, int w, int h) {
		super(parent, w, h);
	}
	
	public void draw(Graphics2D g2, int x0, int y0) {

		// draw a trapezoid
		int[] xs = {x0, x0+width, x0+width, x0};
		// The left edge is inset by OFFSET at the top and bottom. For 13x38 at (12,4) the left
		// edge runs y 7 to 39 and the right edge y 4 to 42.
		int[] ys = {y0+OFFSET, y0, y0+height, y0+height-OFFSET};
		// The polygon is rebuilt on each draw, so the field always holds the shape from the last
		// call.
		dbConnector = new Polygon(xs, ys, 4);
		g2.setColor(color);
		g2.fill(dbConnector);
		g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(1.0f));
		g2.draw(dbConnector);		
	}
}

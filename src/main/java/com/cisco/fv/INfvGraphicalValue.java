package com.cisco.fv;

import java.awt.Color;

/**
 * The backgrounds of the sides of a node opened in the network functional view.
 */
public interface INfvGraphicalValue {

    /** while the node is brought to the front and magnified: opaque white */
    static Color SOLID_NODE = Color.white;

    /** otherwise: fully transparent, so the map shows through */
    static Color TRANSPARENT_NODE = new Color(255, 255, 255, 0);
}

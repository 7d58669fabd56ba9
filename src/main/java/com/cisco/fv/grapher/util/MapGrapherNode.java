/*
 * Represents a map node that owns a nested graph, created in the constructor with this node as its
 * parent, and reports the real nodes inside it. getNodes filters that graph's components down to
 * non-virtual MapNode instances, and both the child count and the tooltip are derived from it. Add
 * and remove notifications call the refreshUI hook only for non-virtual nodes. destroy cleans up
 * the nested graph before the superclass teardown.
 */
package com.cisco.fv.grapher.util;

import sellatix.util.gui.UPopupMenu;

import com.cisco.ctc.util.map.MapGraph;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.ctc.util.map.MapToolkit;
import com.cisco.ctc.util.map.Node;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class MapGrapherNode extends Node {

	protected MapGraph childGraph = null;

	public MapGrapherNode(MapToolkit mtk) {
		super(mtk);
		this.childGraph = new FvMapGraph(mtk, this);
	}

	public void init(Object obj, double x, double y, Object clone) {
		super.init(obj, x, y, clone);
	}

	public MapGraph getChildGraph() {
		return childGraph;
	}

	protected void initPopupMenu(UPopupMenu popup) {
	}

	public void actionPerformed(ActionEvent e) {
		e.getActionCommand();
	}

	protected void doOpenDomain() {
		mtk.doubleClicked(this);
	}

	protected void doRemoveDomain() {
		mtk.deleteDomain(getName());
	}

	/**
	 * Returns an empty array when there is no child graph, and leaves virtual nodes out so counts
	 * reflect only real ones.
	 */
	public MapNode[] getNodes() {
		if (childGraph == null)
			return new MapNode[0];
		ArrayList list = new ArrayList();
		Object[] array = childGraph.getComponents();
		for (int i = 0; i < array.length; i++) {
			if (array[i] instanceof MapNode) {
				MapNode n = (MapNode) array[i];
				if (!n.isVirtual())
					list.add(n);
			}
		}
		return (MapNode[]) list.toArray(new MapNode[0]);
	}

	public int getChildrenCount() {
		return getNodes().length;
	}

	public MapGraph getMapGraph() {
		return (MapGraph) getGraph();
	}

	public String getToolTipText() {
		int n = getNodes().length;
		// The suffix is added only when n exceeds one, so 0 and 1 both read "node" while 3 reads
		// "3 nodes".
		return getName() + ": " + n + " node" + (n > 1 ? "s" : "");
	}

	public void nodeAdded(MapNode n) {
		if (n != null && !n.isVirtual()) {
			refreshUI();
		}
	}

	public void nodeRemoved(MapNode n) {
		if (n != null && !n.isVirtual()) {
			refreshUI();
		}
	}

	protected void refreshUI() {
	}

	public void destroy() {
		if (childGraph != null)
			childGraph.cleanUp();
		super.destroy();
	}

}

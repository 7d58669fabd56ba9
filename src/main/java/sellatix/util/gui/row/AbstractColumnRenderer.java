/*
 * Holds and validates a table column's layout properties (name, width, resizability, alignment)
 * for subclasses; the constructor rejects bad values before any field is set, so the getters only
 * ever return checked values.
 */
package sellatix.util.gui.row;

import javax.swing.SwingConstants;

public abstract class AbstractColumnRenderer implements ColumnRenderer {
	protected String name;
	protected int width;
	protected boolean resizable;
	protected int alignment;

	public AbstractColumnRenderer(String name,int width,boolean resizable,int alignment){
		checkName(name);
		checkWidth(width);
		checkAlignment(alignment);
		this.name=name;
		this.width=width;
		this.resizable=resizable;
		this.alignment=alignment;
	}

	private static void checkName(String name){
		if(name==null || name.length()==0)
			throw new IllegalArgumentException("name must be non-zero length");
	}

	private static void checkAlignment(int a){
		if(a!=SwingConstants.LEFT && a!=SwingConstants.RIGHT && a!=SwingConstants.CENTER)
			throw new IllegalArgumentException("alignment "+a+" must be one of the SwingConstants: LEFT/RIGHT/CENTER");
	}

	private static void checkWidth(int w){
		// Zero is rejected as well as negatives, so every stored width is at least 1.
		if(w<=0)throw new IllegalArgumentException("width must be non-negative");
	}

	public String getName(){
		return name;
	}

	public int getWidth(){
		return width;
	}

	public int getAlignment(){
		return alignment;
	}

	public boolean isResizable(){
		return resizable;
	}

	public int compareColumn(Object first,Object second,int column){
		// Every pair counts as equal until a subclass overrides this.
		return 0;
	}
}

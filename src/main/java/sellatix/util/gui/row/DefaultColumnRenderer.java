package sellatix.util.gui.row;

import java.awt.Color;
import java.awt.Component;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a column by taking a value out of the row object with its adapter and passing that value
 * to the table's default renderer for the column class.
 */
public class DefaultColumnRenderer extends AbstractColumnRenderer {
	/**
	 * These colours are read once, when the class loads, so a later look-and-feel change does not
	 * update them.
	 */
	protected static final Color focusBackgroundColor=(Color)UIManager.get("Table.focusCellBackground");
	protected static final Color selectionBackgroundColor=(Color)UIManager.get("Table.selectionBackground");
	protected static final Color normalBackgroundColor=(Color)UIManager.get("Table.background");
	protected static final Color normalForegroundColor=(Color)UIManager.get("Table.foreground");
	private Class cl;
	protected IColumnAdapter adapter;
	private Comparator comparator;

	//********************************************************//
	//方法    : DefaultColumnRenderer
	//功能    : 构造函数
	//参数    : String name : 名称
	//       : int width : 宽度
	//       : int alignment : 校准
	//       : boolean resizable : 可调节大小
	//       : Class cl : class
	//       : IColumnAdapter : 适配
	//       : Comparator : 比较
	//返回值  : 无
	//********************************************************//
	public DefaultColumnRenderer(String name,int width,int alignment,boolean resizable,Class cl,IColumnAdapter adapter,Comparator comparator){
		super(name,width,resizable,alignment);
		checkClass(cl);
		checkAdapter(adapter);
		this.cl=cl;
		this.adapter=adapter;
		this.comparator=comparator;
	}

	//********************************************************//
	//方法    : checkClass
	//功能    : 检察是否为空class
	//参数    : Class c : 类
	//返回值  : 无
	//********************************************************//
	private static void checkClass(Class c){
		if(c==null)throw new IllegalArgumentException("class must be non-null");
	}

	public Class getColumnClass(){
		return cl;
	}

	//********************************************************//
	//方法    : checkAdapter
	//功能    : 检察是否为空适配
	//参数    : IColumnAdapter a : 适配
	//返回值  : 无
	//********************************************************//
	private static void checkAdapter(IColumnAdapter a){
		if(a==null)throw new IllegalArgumentException("column adapter must be non-null");
	}

	public IColumnAdapter getAdapter(){
		return adapter;
	}

	//********************************************************//
	//方法    : getTableCellRendererComponent
	//功能    : 获取单元格渲染组件
	//参数    : JTable table : JTable
	//       : Object value : 值
	//       : boolean isSelected : 是否被选中
	//       : boolean hasFocus : 是否具有焦点
	//       : int row : 行
	//       : int column : 列
	//返回值  : Component
	//********************************************************//
	public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
		// ask the default cell renderer for the appropriate label generated
		TableCellRenderer tcr=table.getDefaultRenderer(cl);
		// The whole row object comes in as value; the adapter takes out the cell value shown here.
		Object val=adapter.getColumnData(value);
		Component comp=tcr.getTableCellRendererComponent(table,val,isSelected,hasFocus,row,column);
		// The unchanged row object is passed on, so subclasses can style the cell from the whole
		// row.
		return postProcess(comp,value,isSelected,hasFocus,row,column);
	}

	//********************************************************//
	//方法    : postProcess
	//功能    : 对渲染组件进行后处理
	//参数    : Component c : 零件
	//       : Object value : 值
	//       : boolean isSelected : 是否被选中
	//       : boolean hasFocus : 是否具有焦点
	//       : int row : 行
	//       : int column : 列
	//返回值  : Component
	//********************************************************//
	protected Component postProcess(Component c,Object value,boolean isSelected,boolean hasFocus,int row,int column){
		// A hook for subclasses; by default the component is returned unchanged.
		return c;
	}

	//********************************************************//
	//方法    : compareColumn
	//功能    : 比较列
	//参数    : Object first : 首
	//       : Object second : 下一个
	//       : int column : 列
	//返回值  : int
	//********************************************************//
	public int compareColumn(Object first,Object second,int column){
		int val=0;
		// Both values are turned into column values before comparing, so the comparator and
		// compare see column data, not rows.
		if(first==null)first=null;else first=adapter.getColumnData(first);
		if(second==null)second=null;else second=adapter.getColumnData(second);

		//if comparator is not null, use comparator to compare
		if(comparator==null){
			//
			// if comparator is null, if first value and second value can 
			// be compared directly, compare them, else compare 
			// their' toString() values 
			val=compare(first,second);
		}else{
			val=comparator.compare(first,second);
		}

		return val;
	}

	/**
	 * Without a comparator, nulls sort after every non-null value, and values that are not
	 * Comparable are compared by their toString text.
	 */
	public int compare(Object first,Object second){
		int val=0;

		//if comparator is not null, use comparator to compare
		if(comparator==null){
			//
			// if comparator is null, if first value and second value can 
			// be compared directly, compare them, else compare 
			// their' toString() values 
			if(first==null){
				val=(second==null ? 0 : 1);//if first is null, set it larger
			}else if(first==second){
				val=0;//if first==second,0
			}else if(second==null){
				val=-1;//if second is null, set it larger
			}else if(first instanceof Comparable){
				val=((Comparable)first).compareTo(second);
			}else if(second instanceof Comparable){
				// The sign is flipped because the comparison is made the other way round.
				val=-((Comparable)second).compareTo(first);
			}else{
				String s1=first.toString();
				String s2=second.toString();
				// Both arguments are Strings, which are Comparable, so this call ends at the
				// Comparable branch.
				val=compare(s1,s2);
			}
		}else{
			val=comparator.compare(first,second);
		}

		return val;
	}
	//------------------------------------------------------------
	// Interface: IColumnAdapter
	//------------------------------------------------------------

	public interface IColumnAdapter {
		//********************************************************//
		//方法    : getColumnData
		//功能    : 获取列数据
		//参数    : Object row : 行
		//返回值  : Object
		//********************************************************//
		public Object getColumnData(Object row);
	}
}

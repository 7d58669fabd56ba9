/*
 * Turns the tunnel list of a TunnelsModel into rows for a sortable Swing table. Each sIpTunnel is
 * wrapped in a TunnelInfo, which works out the dotted address and mask strings and the prefix
 * length of both ends once, so that cells and sorting read stored values. refreshFromModel builds
 * a new list from the model and passes it to the event thread in a Refresher. The Refresher swaps
 * the shared list under this object's lock and then notifies the table model; getObjectAtRow and
 * getRowCount take the same lock. getRenderers makes one Renderer per column, which names the
 * column, compares rows through TunnelInfo.cmpValueAt and passes painting to the table's default
 * renderer for that column's class.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.TunnelsModel;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

// CMS
// UI
// TunnelsDataSource

class TunnelsDataSource extends AbstractRowDataSource
{
	// methods

	TunnelsDataSource(TunnelsModel model)
	{
		_model	= model;
		// The list starts empty, so getRowCount returns 0 until the first refresh has run.
		_data	= new ArrayList();

		if(db.on())
		{
			db.println("empty");
		}
	}

	// types

	static class TunnelInfo
	{
		TunnelInfo(sIpTunnel tunnel)
		{
			_tunnel = tunnel;

			_srcAddress	= asString(	_tunnel.source.address);
			_srcMask	= asString(	_tunnel.source.mask);
			_srcLength	= getLength(_tunnel.source.mask);

			_dstAddress	= asString(	_tunnel.destination.address);
			_dstMask	= asString(	_tunnel.destination.mask);
			_dstLength	= getLength(_tunnel.destination.mask);
		}

		// static

		private static String asString(sIpAddr x)
		{
			return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(x));
		}

		/**
		 * Returns the length of the given ip address
		 * converted from a mask. For example 255.255.255.0
		 * is of length 24.
		 */
		private static Integer getLength(sIpAddr mask)
		{
			int len = 0;

			// Only the last four bytes are read, an IPv4 mask of 4 bytes or held in the low four
			// bytes of a 16-byte address.
			for(int i = mask.addr.length - 4; i < mask.addr.length; i++)
			{
				int m = 0x80;

				for(int k = 0; k < 8;)
				{
					if((mask.addr[i] & m) != 0)
					{
						++len;
					}
					else
					{
						break;
					}

					m >>>= 1;
					++k;
				}
			}

			return new Integer(len);
		}

		// accessors

		sIpTunnel getTunnel()
		{
			return _tunnel;
		}

		String getSourceAddress()
		{
			return _srcAddress;
		}
		
		String getDestinationAddress()
		{
			return _dstAddress;
		}
		
		String getSourceMask()
		{
			return _srcMask;
		}
		
		String getDestinationMask()
		{
			return _dstMask;
		}
		
		Integer getSourceLength()
		{
			return _srcLength;
		}
		
		Integer getDestinationLength()
		{
			return _dstLength;
		}

		// misc

		/**
		 * Returns the column value desdribed by the given index.
		 */
		Object getValueAt(int column)
		{
			// Cases 0 to 5 follow the order of _columnNames and _columnClasses. Any other column
			// gives null.
			switch(column)
			{
				case 0: return getSourceAddress();
				case 1: return getSourceMask();
				case 2: return getSourceLength();
				case 3: return getDestinationAddress();
				case 4: return getDestinationMask();
				case 5: return getDestinationLength();
			}

			return null;
		}
		
		/**
		 * Compares this with other dataset along the given column.
		 */
		int cmpValueAt(TunnelInfo other, int column)
		{
			switch(column)
			{
				case 0: return getSourceAddress().compareTo(other.getSourceAddress());
				case 1: return getSourceMask().compareTo(other.getSourceMask());
				case 2: return getSourceLength().compareTo(other.getSourceLength());

				case 3: return getDestinationAddress().compareTo(other.getDestinationAddress());
				case 4: return getDestinationMask().compareTo(other.getDestinationMask());
				case 5: return getDestinationLength().compareTo(other.getDestinationLength());
			}
			
			return -1;
		}

		// data

		private sIpTunnel _tunnel;

		private String		_srcAddress;
		private String		_srcMask;
		private Integer		_srcLength;

		private String		_dstAddress;
		private String		_dstMask;
		private Integer		_dstLength;
	}

	/**
	 * A model read failure goes to the caller, so it does not swap in a partial list.
	 */
	private static void fetchValues(TunnelsModel model, ArrayList result)
		throws AbstractCmsIOException
	{
		sIpTunnel[] tunnels = model.getTunnels();

		for(int i = 0; i < tunnels.length; i++)
		{
			result.add(new TunnelInfo(tunnels[i]));
		}
	}

	void refreshFromModel(SortableRowTableModel tm)
	{
		try
		{
			// Filling a new local list leaves the shown rows untouched until the Refresher swaps
			// them in.
			ArrayList data = new ArrayList();

			fetchValues(_model, data);

			// Blocks until the swap and the notification have run on the event thread. It must not
			// be called from that thread, because invokeAndWait then throws an Error, which this
			// catch does not handle.
			SwingUtilities.invokeAndWait(new Refresher(tm, data));
		}
		catch(Exception e)
		{
			// A failed read or handoff is only logged, and only when debugging is on, and the
			// table keeps its previous rows.
			if(db.on())
			{
				db.println("exception: " + e);
				SDebug.printStackTrace(e);
			}
		}

	}

	private class Refresher implements Runnable
	{
		Refresher(SortableRowTableModel tm, ArrayList data)
		{
			_tm = tm;
			_newData = data;
		}

		public void run()
		{
			// Takes the same lock as the synchronized row accessors, so a reader on another thread
			// sees either the whole old list or the whole new one.
			synchronized(TunnelsDataSource.this)
			{
				_data = _newData;
			}

			// The table is notified only after the swap, so it reads the new rows. Clearing the
			// fields afterwards drops the Refresher's references.
			_tm.dataSourceChanged();
			_tm = null;
			_newData = null;
		}

		private SortableRowTableModel	_tm;
		private ArrayList				_newData;
	}

	// constants

	private static final String[] _columnNames = 
	{
		"Source Address",
		"Source Mask",
		"Source Length",

		"Destination Address",
		"Destination Mask",
		"Destination Length"
	};

	/**
	 * Indexed like _columnNames; it picks which default JTable renderer formats a cell, so the two
	 * length columns get the Integer renderer.
	 */
	private static final Class[] _columnClasses =
	{
		String.class,
		String.class,
		Integer.class,

		String.class,
		String.class,
		Integer.class
	};

	// inner types

	private class Renderer implements ColumnRenderer
	{
		private final int _column;

		Renderer(int column)
		{
			_column = column;
		}

		// ColumnRenderer

		public String getName()
		{
			return TunnelsDataSource._columnNames[_column];
		}

		public int getWidth()
		{
			return 96;
		}

		public int getAlignment()
		{
			return SwingConstants.LEFT;
		}

		public boolean isResizable()
		{
			return true;
		}

		public int compareColumn(Object row1, Object row2, int column)
		{
			// If row1 is not a TunnelInfo the result is 1; if only row2 is not, the result is -1.
			// The column argument, not _column, chooses the field.
			if(row1 instanceof TunnelInfo)
			{
				if(row2 instanceof TunnelInfo)
				{
					return ((TunnelInfo) row1).cmpValueAt((TunnelInfo) row2, column);
				}
				else
				{
					return -1;
				}
			}
			else
			{
				return 1;
			}
		}

		// TableCellRenderer

		public Component getTableCellRendererComponent(
			JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			TableCellRenderer renderer = t.getDefaultRenderer(_columnClasses[_column]);

			// The cell value is the whole TunnelInfo row, so the field is pulled out with
			// getValueAt for the table's column before the default renderer is called.
			return renderer.getTableCellRendererComponent(t, ((TunnelInfo) value).getValueAt(column), isSelected, hasFocus, row, column);
		}
	}
	
	ColumnRenderer[] getRenderers()
	{
		// The number of renderers, and so of columns, comes from the length of _columnNames.
		ColumnRenderer[] result = new ColumnRenderer[_columnNames.length];

		for(int i = 0; i < _columnNames.length; i++)
		{
			result[i] = new Renderer(i);
		}

		return result;
	}

	// RowDataSource

	public synchronized Object getObjectAtRow(int index)
	{
		return _data.get(index);
	}
	
	public synchronized int getRowCount()
	{
		return _data.size();
	}

	public Class getRowObjectClass()
	{
		return TunnelInfo.class;
	}

	// data

	private TunnelsModel	_model;
	private ArrayList		_data;

	private static final SDebug db = new SDebug("TunnelsDataSource");
}

/*
 * Backs a Swing table of BERT settings for an array of line models, one row per line, with columns
 * for the port label, the TPGM selection and the traffic pattern. Cell text is read lazily from
 * each line's BERT config and cached in per-row string arrays. An edit overwrites the cached text
 * and sets a dirty bit, and the refresh methods clear the caches so the next getValueAt reads the
 * model again. Rows on E1-mode cards show "NA" and cannot be edited. Callers read edits back as
 * enums through getModeFromRow and getPatternFromRow, which reverse the text mapping.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class Ds1E1BertTableModel extends AbstractTableModel {
	/**
	 * Line models indexed by row; its length sets numLines in init.
	 */
	protected Ds123LineModel [] model;
    /**
     * Per-row, per-column edit flags, sized numLines by the column count.
     */
    protected boolean [][] isDirty;
    protected INodeModel node;
	protected int numLines;
	public final static int LINENUMBER_INDEX = 0;    
	public final static int TPGM_INDEX = 1;
	public final static String [] columnNames = {"Port","TPGM-Selection","Pattern"};
	/**
	 * The three arrays below cache the displayed text per row; null means the text has not been
	 * read from the model yet, or a refresh has cleared it.
	 */
	protected String []portNums;
	protected String []tpgmArray;
	protected String [] pattern;
	/**
	 * Tracks the port whose BERT is active; only refreshLineFromModel reads or updates it, and
	 * that method needs it to be non-null.
	 */
	BERTModel bm = null;
	
	public Ds1E1BertTableModel(INodeModel node, Ds123LineModel [] model, BERTModel bm) {
		this.model = model;
		this.node = node;
		// init does not use bm, so calling it first is harmless; if model is null, numLines stays
		// 0 and every array is empty.
		init();
		this.bm = bm;
	}    

	protected void init() {
		if (model != null) {
			numLines = model.length;
		}

		portNums = new String[numLines];
		tpgmArray = new String[numLines];
		pattern = new String[numLines];
		isDirty = new boolean [numLines][getColumnCount()];

		resetDirtyBits();
	}
	
	public Class getColumnClass(int c) {
		return super.getColumnClass(c);
	}

	/**
	 * Only columns 1 and 2 store the value, into the same cache getValueAt reads, so the edit is
	 * shown until a refresh clears it; the dirty bit and row update are raised for any column.
	 */
	public void setValueAt(Object value, int row, int col) {
		switch (col) {
		case TPGM_INDEX:
			tpgmArray[row] = (String)value;			
			break;
		case 2:
			pattern[row] = (String)value;			
			break;
		default :
			break;
		} // switch
        // setting to the same value still marks as dirty...
        isDirty[row][col] = true;
        fireTableRowsUpdated(row,row);
	}

	   public int getRowCount() { return numLines; }
	   public int getColumnCount() { return columnNames.length; }
	   /**
	    * Editability depends only on the row, so a non-E1 row is editable in every column.
	    */
	   public boolean isCellEditable(int r, int c) {
		   if (checkForE1Ports(r)) return false;
		   else return true;
	   }

	   public String getColumnName(int c) { return columnNames[c]; }
	    /**
	     * Any exception from reading the port or the BERT config is logged and turns into null, an
	     * empty cell, for that read only.
	     */
	    public Object getValueAt(int r, int c) {
	        try {
	            switch (c) {
	                case LINENUMBER_INDEX: 
	                    return getPortNum(r);
	                case TPGM_INDEX:
	                	if (checkForE1Ports(r)) {
	                		return "NA";
	                	} else {	                	
	                		return getMode(r,getPortConfig(r));
	                		} 
	                case 2 :
	                	if (checkForE1Ports(r)) {
	                		return "NA";
	                	} else {	                	
	                		return getPattern(r,getPortConfig(r));
	                	}
	                default :
	                    return null;
	            }    
	        } catch (Exception e) {
	            db.println("Error in getValueAt in Ds1E1BertTableModel "+e);
	            if (db.on()) db.printStackTrace(e);
	            e.printStackTrace();
	            return null;
	        }
	    }
	
	    // card oper mode 12 is the E1 mode; BERT does not apply to those ports
	    public boolean checkForE1Ports(int r) {
	    	// A card whose module cannot be found counts as not E1, so its row stays editable.
	    	boolean retVal = false;
	    	try {
	    		if (model[r].getModuleModel().getCardOperMode().value() == 12) {
	    			retVal = true;
	    		}
	    	} catch (AbstractCmsNoSuchEntityException cms) {
	    		cms.printStackTrace();
	    	}
	    	return retVal;
	    }
	    
	    portBertConfig getPortConfig(int r) throws NoSuchInterface,
	    WrongInterfaceType, UnsupportedOperation, EMCProvisionError {
		    portBertConfig pb = null;
		    pb = model[r].getBERTConfig();
		    return pb ;
	    }
	    
	    /**
	     * Fills the cache only when it is empty, so an edited value wins over the model. A mode
	     * other than the three handled leaves the slot null and is read again on the next call;
	     * mode value 1, for example, yields "TPGM-L", which is then kept until a refresh.
	     */
	    String getMode(int r, portBertConfig pb) {
	    	if (tpgmArray[r] == null) {
	    		eBertMode mode = null;
	    		if (pb != null) {
	    			mode = pb.mode;
	    		}
	    		if (mode != null) {
	    			if(mode.value() == eBertMode.MODE_NONE.value()) {
	    				tpgmArray[r] = "None";
	    			} else if (mode.value() == 1) {
		    			tpgmArray[r] = "TPGM-L";	    				
	    			} else if (mode.value() == 2) {
		    			tpgmArray[r] = "TPGM-B";	    				
	    			}
	    		}
	    	}
	    	return tpgmArray[r];	    	
	    }
	    
	    /**
	     * Same lazy scheme as getMode: a missing or unmatched pattern leaves the slot null and is
	     * retried on the next read.
	     */
	    String getPattern(int r, portBertConfig pb) {
	    	String retStr = null;
	    	if (this.pattern[r] == null) {
	    		eTrafficPattern p = null;
	    		if (pb != null) {
	    			p = pb.pattern;
	    		}
	    		if (p != null) {
	    			if(p.value() == eTrafficPattern.PRBS15.value()) {
	    				this.pattern[r] = "PRBS15";
	    			}else if (p.value() == eTrafficPattern.PRBS20.value()) {
	    				this.pattern[r] = "PRBS20";	    				
	    			}else if (p.value() == eTrafficPattern.PRBS23.value()) {
	    				this.pattern[r] = "PRBS23";
	    			}else if (p.value() == eTrafficPattern.QRSS.value()) {
	    				this.pattern[r] = "QRSS";
	    			}else if (p.value() == eTrafficPattern.ALT_ONE_AND_ZERO.value()) {
	    				this.pattern[r] = "Alt1s0s";
	    			}else if (p.value() == eTrafficPattern.PATTERN_NONE.value()) {
	    				this.pattern[r] = "None";
	    			}
	    		}
	    	}	    	
	    	retStr = this.pattern[r];
	    	return retStr;
	    }	 
	    
	    /**
	     * Returns null when no text is cached; otherwise converts the text through getIntMode, so
	     * "TPGM-B" becomes from_int(2).
	     */
	    public eBertMode getModeFromRow(int r) {
	    	eBertMode m = null;
	    	if(tpgmArray[r] !=null) {
	    		m = eBertMode.from_int(getIntMode(tpgmArray[r]) );	    		
	    	}	
	    	return m;
	    }
	    public  eTrafficPattern getPatternFromRow(int r) {
	    	eTrafficPattern p = null;
	    	if(pattern[r] !=null) {
	    		p = eTrafficPattern.from_int(getIntPattern(pattern[r])) ;	    		
	    	}	
	    	return p;
	    }
	    
	    
	    /**
	     * Reverses the text set in getMode; any unlisted string falls through to 0, the same as
	     * "None".
	     */
	    int getIntMode(String mode) {
	    	int retVal = 0;
	    	if (mode.equals("TPGM-L")) {
	    		retVal = 1;
	    	} else if (mode.equals("None")) {
	    		retVal = 0;
	    	} else if (mode.equals("TPGM-B")) {
	    		retVal = 2;
	    	}
	    	return retVal;
	    }

	    /**
	     * "None" and any unlisted string both give 0; for example, "QRSS" gives 4.
	     */
	    int getIntPattern(String pattern) {
	    	int retVal = 0;
	    	if (pattern.equals("PRBS15")) {
	    		retVal = 1;
	    	}else if (pattern.equals("PRBS20")) {
	    		retVal = 2;
	    	}else if (pattern.equals("PRBS23")) {
	    		retVal = 3;
	    	}else if (pattern.equals("QRSS")) {
	    		retVal = 4;
	    	}else if (pattern.equals("Alt1s0s")) {
	    		retVal = 5;
	    	}
	    	return retVal;
	    }
	    
		protected String getPortNum(int r) {
			// If the port lookup fails, the slot stays null and the label is retried on the next
			// read.
			if (portNums[r] == null) {
				try {
					portNums[r] = PortHelper.getPortNumAndTypeString(model[r].getPortModel(),true,true);
				} catch(AbstractCmsNoSuchEntityException e) {
					db.printStackTrace(e);
				}
			}

			return (portNums[r]);
		} // getPortNum
		
	    // read the values from the model and show them
	    public void refreshFromModel() {
	        // Clearing the caches makes the next getValueAt re-read every row, and any edits held
	        // in tpgmArray and pattern are dropped along with the dirty bits.
	        for (int r = 0 ; r < numLines; ++r) {
	            portNums[r] = null;
	            tpgmArray[r] = null;
	            pattern[r] = null;
	            for (int c = 0 ; c < getColumnCount(); ++c) {
	                isDirty[r][c] = false;
	            }
	        } // for
	        // Signals rows 0 through numLines-1; with no rows this is the range 0 to -1.
	        fireTableRowsUpdated(0,numLines-1);
	    }

	    public void refreshLineFromModel(int row) {
            portNums[row] = null;
            tpgmArray[row] = null;
            pattern[row] = null;
            
            // Keeps bm's active port in step: a tracked port whose mode has gone to 0 is released,
            // and when no port is tracked, this row's port is taken if its mode is nonzero. Only
            // the tracked port and this row are checked.
            Ds123LineModel bertPortModel = bm.getBERTPortModel();
            try  {
            	if(bertPortModel != null) {
            		if(bertPortModel.getBERTConfig().mode.value() == 0) {
            			bm.setBERTPortModel(null);	
            		}

            	}else {
            		if(model[row].getBERTConfig().mode.value() != 0) {
            			bm.setBERTPortModel(model[row]);
            		}
            	}
            }catch (Exception e) {
            	e.printStackTrace();
            }
            for (int c = 0 ; c < getColumnCount(); ++c) {
                isDirty[row][c] = false ;
            }
            fireTableRowsUpdated(row,row);
        }
	  
	public void refreshMyLines(Ds123LineModel[] lines) {
		model = lines;
		// init reallocates every array to the new length and already clears the dirty bits; lines
		// must be non-null because lines.length is read next.
		init();
		for (int r=0; r < lines.length; ++r) {
			portNums[r] = null;
			tpgmArray[r] = null;
			pattern[r] = null;

			for (int c=0; c < getColumnCount(); ++c) {
				isDirty[r][c] = false;
			}
		}
		// A full data-change event, since the row count may differ from before.
		fireTableDataChanged();
	}
	    
	    /**
	     * A row counts as dirty if the flag for any of its columns is set.
	     */
	    public boolean isRowDirty(int r) {
	        for (int c = 0; c < getColumnCount(); ++c) {
	            if (isDirty(r,c)) {
	                return true;
	            }
	        }
	        return false;
	    }
	    
	    public void resetDirtyBits() {
	        for (int r = 0; r < numLines; ++r) {
	            for (int c = 0; c < getColumnCount(); ++c) {
	                isDirty[r][c] = false;
	            }
	        }
	    }
	    
	    public boolean isDirty(int r, int c) { return isDirty[r][c]; }
	    protected static final SDebug db = new SDebug("Ds1E1BertTableModel");


	   
}

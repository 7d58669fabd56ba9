/*
 * Provides a three-column table model, with one row per path model showing port, expected value
 * and received value. The expected and received values are read lazily from each path model's
 * trace model and cached per row until resetLineCache clears them. Edits to the expected column go
 * into that cache and set both a per-cell dirty flag and an overall dirty flag; applyChanges
 * writes the flagged cells back and clears the per-cell flags. Bytes outside a fixed accepted set
 * are shown as attributes whose names contain "Unknown".
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

import org.omg.CORBA.UNKNOWN;

public class STM1EC2TableModel extends AbstractTableModel {

   protected TdmHoModel[] stsModels = null;
   protected INodeModel node         = null;
   /**
    * Sized rows by columns; resetLineCache, resetDirtyBits and setStsModel clear it.
    */
   private boolean[][] isDirty;
   private int numLines = 0;
   /**
    * Set by any accepted edit; cleared only by a successful applyChanges, not by refreshes.
    */
   private boolean dirty = false;
   final String[] columnNames = {"Port", "C2 Expect", "C2 Receive"};

   public static final int LINENUMBER_INDEX = 0;
   public static final int C2EXPE_INDEX     = 1;
   public static final int C2RECV_INDEX     = 2;

   /**
    * A null entry means the row has not been read yet or the last read failed, so the next
    * getValueAt tries again.
    */
   private Attribute[] c2Expe;
   private Attribute[] c2Recv;

   /**
    * A null path list gives a table with zero rows.
    */
   public STM1EC2TableModel(INodeModel node, TdmHoModel[] stsModels) {
                this.stsModels = stsModels;
                this.node = node;
                if (this.stsModels != null) {
                     this.numLines = stsModels.length;
                } else
                     this.numLines = 0;
                c2Expe   = new Attribute[numLines];
                c2Recv   = new Attribute[numLines];
                isDirty   = new boolean[numLines][getColumnCount()];
                resetDirtyBits();
   }

   public int getRowCount() {
      return numLines;
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   public String getColumnName(int col) {
      return columnNames[col];
   }

    /**
     * Columns 1 and 2 return cached attributes read on demand, and "TUG" when there are no path
     * models.
     */
    public Object getValueAt(int row, int col) {
        switch (col) {
              case LINENUMBER_INDEX:
                  try {
                       return new Integer(stsModels[row].getInfo().portNumber);
                  } catch (Exception e) {
                       db.printStackTrace(e);
                  }
              case C2EXPE_INDEX:
                  if (stsModels !=null)
                         return  getC2ExpeIndex(row);
                  else
                         return "TUG";
              case C2RECV_INDEX:
                  if (stsModels !=null)
                        return getC2RecvIndex(row);
                  else return "TUG";
             default:
                  return "TUG";
        }
   }

   public Class getColumnClass(int col) {
         return Object.class;
   }

    /**
     * Permission and protect-module state are checked on the first path model only, and the result
     * applies to every row. Column 1 is the only column that can be edited, and a failed module
     * lookup disables editing entirely.
     */
    public boolean isCellEditable(int row, int col) {
        if (stsModels != null && numLines > 0) {
             boolean editOK = AbstractPane.isUserAuthorized(stsModels[0],SecurityLevel.PROVISIONING);
             boolean protModule = false;
             try {
                  protModule = editOK && stsModels[0].getModuleModel().isProtectModule();
             } catch (AbstractCmsNoSuchEntityException e) {
                    db.println("Caught exception in isCellEditable");
                    db.printStackTrace(e);
                    return false;
             }
             if (editOK && !protModule) {
                 switch (col) {
                           case LINENUMBER_INDEX : return false;
                           case C2EXPE_INDEX     : return true;
                           case C2RECV_INDEX     : return false;
                           default: return false;
                 }
             } else return false;
        } else
             return false;
    }

   /**
    * Only column 1 is stored; a value that is not an Attribute is dropped without marking anything
    * dirty.
    */
   public void setValueAt(Object obj, int r, int c) {
      try {
            switch (c) {
               case C2EXPE_INDEX    : c2Expe[r] = (Attribute) obj; break;
               default: return;
            }
      } catch (ClassCastException cce) {
               return;
      }
      dirty = true;
      isDirty[r][c] = true;
      // The update reaches the pane's tableChanged, which turns on the pane's dirty state.
      fireTableCellUpdated(r, c);
   }

   /**
    * Masks the signed byte when looking up a known value, so byte -2 looks up 0xFE (254). An
    * unknown value becomes an attribute named "Unknown" plus its hex form, holding the signed int.
    * A listed lookup failure is logged and leaves the entry null.
    */
   private Attribute getC2RecvIndex(int index) throws AbstractCmsIOException {
        if (c2Recv[index] == null) {
              try {
                   Byte i = new Byte(stsModels[index].getHoPathTraceModel().getCurrentPayloadLabel());
                   if (validateC2(i))
                             c2Recv[index] = ElementDefaults.getAttributeMap(node).getAttributeForVal("STM1E_C2", i.intValue() & 0xFF);
                   else
                             c2Recv[index] = new Attribute("Unknown"+toHex(i.intValue()&0x00FF), i.intValue());
              } catch (NoSuchInterface nsi) {
                  db.println("Error in getC2RecvIndex "+nsi);
              } catch (sellatix.cms.model.WrongInterfaceType wit) {
                  db.println("Error in getC2RecvIndex "+wit);
              } catch (InternalCommError ice) {
                  db.println("Error in getC2RecvIndex "+ice);
              } catch (UNKNOWN unknown) {
                  db.println("Error in getC2RecvIndex "+unknown);
              }
        }
        return c2Recv[index];
   }

   /**
    * Pads single digits, so 5 gives " (0x05)" and 154 gives " (0x9a)".
    */
   private String toHex(int i) {
          String hex = Integer.toHexString(i);
           if (hex.length() == 1)
              hex = "0"+hex;
        return " (0x"+hex+")";
   }

   /**
    * Works like getC2RecvIndex, but an unknown value is named just "Unknown" with no hex suffix.
    */
   private Attribute getC2ExpeIndex(int index) throws AbstractCmsIOException {
        if (c2Expe[index] == null) {
              try {
                   Byte eVal = new Byte(stsModels[index].getHoPathTraceModel().getExpectedPayloadCode());
                   if (validateC2(eVal))
                          c2Expe[index] = ElementDefaults.getAttributeMap(node).getAttributeForVal("STM1E_C2", eVal.intValue() & 0xFF);
                   else
                          c2Expe[index] = new Attribute("Unknown", eVal.intValue());
              } catch (NoSuchInterface nsi) {
                  db.println("Error in getC2ExpeIndex "+nsi);
              } catch (sellatix.cms.model.WrongInterfaceType wit) {
                  db.println("Error in getC2ExpeIndex "+wit);
              }
        }
        return c2Expe[index];
   }

    private boolean validateC2(Byte i) {
           // Masks the signed Byte to its unsigned value, so 0xFE and 0xFF (read as -2 and -1)
           // still match their cases.
           switch (i.intValue() & 0xFF) {
                   case 0x00:
                   case 0x01:
                   case 0x02:
                   case 0x03:
                   case 0x04:
                   case 0x12:
                   case 0x13:
                   case 0x14:
                   case 0x15:
                   case 0xFF:
                   case 0xFE: return true;
           }
           return false;
    }

    /**
     * Only rows whose expected cell is dirty are written, narrowed back to a byte, so attribute
     * value 254 is sent as -2 with the same bits. If a write throws, earlier rows have already
     * been written, the flags stay set and the exception is rethrown.
     */
    public void applyChanges() throws Exception {
          int i=0;
          try {
          for (i=0;i<numLines;i++)
              if (isDirty(i,C2EXPE_INDEX))
                    stsModels[i].getHoPathTraceModel().setExpectedPayloadCode(getC2Expe(i));
          dirty = false;
          resetDirtyBits();
          } catch (Exception e) {
             db.println("Error in applyChanges "+e);
             throw e;
          }
    }


   public boolean isDirty() {
      return dirty;
   }

    /**
     * Clears this row's cached values and cell flags, but leaves the overall dirty flag as it is.
     */
    protected void resetLineCache(int lineNo) {
        c2Expe[lineNo] = null;
        c2Recv[lineNo] = null;
        for (int colNo = 0; colNo< getColumnCount(); colNo++)
           isDirty[lineNo][colNo] = false;
    }

    public void refreshFromModel() {
        for (int i=0; i<numLines; i++) {
            resetLineCache(i);
        }
        fireTableRowsUpdated(0, numLines - 1);
   }

   private void resetDirtyBits() {
        for (int i=0; i<numLines; i++)
            for (int j=0; j<getColumnCount(); j++)
                isDirty[i][j] = false;
   }

   public boolean isDirty(int lineNo, int j) {
        return isDirty[lineNo][j];
   }

   private byte getC2Expe(int lineNo) throws AbstractCmsIOException {
        return (byte)c2Expe[lineNo].getIntValue();
   }

    /**
     * Resizes every per-row array to the new list, then fires a full data change so the table
     * reads the new row count. The overall dirty flag is not reset.
     */
    public synchronized void setStsModel(TdmHoModel [] stsModels) {
           this.stsModels = stsModels;
           this.numLines = (stsModels == null) ? 0 : stsModels.length;
           c2Expe   = new Attribute[numLines];
           c2Recv   = new Attribute[numLines];
           isDirty   = new boolean[numLines][getColumnCount()];
           refreshFromModel();
           fireTableDataChanged();
    }

    /**
     * An index outside the current rows is logged and ignored.
     */
    public void refreshLineFromModel(int lineNo) {
            if (lineNo < numLines && lineNo >= 0) {
                resetLineCache(lineNo);
                fireTableRowsUpdated(lineNo, lineNo);
            } else {
                if (db.on())
                  db.println("Invalid lineNo for refresh "+lineNo);
             }
    }

   private static final SDebug db = new SDebug("STM1EC2TableModel");
}

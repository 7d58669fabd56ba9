/*
 * A Swing table model for DS3XM line maintenance that adds an "Inhibit FE Lbk" column at index 7
 * to the columns of its DS1/2/3 superclass and serves the other columns through it. Values for the
 * new column are cached per row in a Boolean array, where a null entry means the value is read
 * lazily from that row's line model on next access. Edits write into the cache and mark the cell
 * dirty, and the refresh methods clear the cache so values are read again. Editing send code and
 * editing loopback block each other, and inhibit-loopback editing also depends on the admin state.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

public class Ds3xmMaintenanceTableModel extends Ds123LineMaintTableModel
{
   /**
    * Column of the inhibit loopback flag; it must match the position at which setColumnNames
    * appends "Inhibit FE Lbk".
    */
   protected static final int INHIBITLBK_INDEX = 7;

   /**
    * Per-row cache of the inhibit loopback value, indexed by row; a null element means not yet
    * read or cleared by a refresh.
    */
   protected Boolean[] inhibitLoopback = null;

   public Ds3xmMaintenanceTableModel( INodeModel nodeModel, Ds123LineModel[] models )
   {
      super( nodeModel, models );
      // A null or empty array gives zero lines, so the cache below has length zero and no row can
      // be read.
      if( models != null && models.length != 0 )
         numLines = models.length;
      else
      {
         if( db.on() )
            db.println( "Model is null" );
         numLines = 0;
      }
      inhibitLoopback = new Boolean[numLines];
   }

   public Class getColumnClass( int columnIndex )
   {
      switch( columnIndex )
      {
         case INHIBITLBK_INDEX:
            return Boolean.class;
         default:
            return super.getColumnClass( columnIndex );
      }
   }

   /**
    * Copies the names already set in columnNames and appends one more, so the new column lands
    * right after the inherited ones.
    */
   protected void setColumnNames()
   {
      db.fine( "Ds3xmMaintenanceTableModel.setColumnNames" );
      List columnNamesList = new ArrayList();
      for( int i = 0; i < columnNames.length; ++i )
         columnNamesList.add( columnNames[i] );
      columnNamesList.add( "Inhibit FE Lbk" );
      columnNames = (String[])columnNamesList.toArray( new String[0] );
   }

   /**
    * Looks up attributes under the "DS3XM_LINE_CARD." prefix, so a field name "x" is looked up as
    * "DS3XM_LINE_CARD.x".
    */
   protected Attribute getAttributeFor( String fieldName, int fieldVal )
   {
      return getAttributeMap().
         getAttributeForVal( "DS3XM_LINE_CARD."+fieldName, fieldVal );
      
   }

   //The inhibit loopback column is served here; all other columns by the superclass.
   public Object getValueAt( int rowIndex, int columnIndex )
   {
      if (columnIndex == INHIBITLBK_INDEX)
      {
         // Any failure, such as a row outside the cache, is logged and the cell shows null instead
         // of throwing into the table.
         try
         {
            return getInhibitLoopback( rowIndex );
         }
         catch( Exception ex ) {
            db.println("Caught exception in getValueAt");
            db.printStackTrace( ex );
         }
         return null;
      }
      else
         return super.getValueAt( rowIndex, columnIndex );
   }

   public boolean isCellEditable( int rowIndex, int columnIndex )
   {
      // The superclass rule is checked first for every column; the inhibit column then also needs
      // canEditInhibitLbk.
      if (super.isCellEditable( rowIndex, columnIndex) )
      {
         if (columnIndex == INHIBITLBK_INDEX)
            return canEditInhibitLbk(rowIndex ); 
         else
            return true;
      }
      else
         return false;
   }

   //Can only edit the loop back if no send code is set.
   protected boolean canEditLoopback( int rowIndex )
   {
      // Loopback is editable only when the superclass allows it and the send code value is 0.
      if( ! super.canEditLoopback( rowIndex ) ||
            isSendCodeSet(rowIndex) )
         return false;
      else
         return true;
   }

   /**
    * A send code value of 0 means none; any other value counts as set. If reading it throws, the
    * code treats it as not set.
    */
   protected boolean isSendCodeSet( int rowIndex )
   {
      try {
         switch( model[rowIndex].getSendCode().value() )
         {
         case 0:
            return false;
         default:
            return true;
         }
      }
      catch( Exception ex )
      {
         db.println("Caught exception in isSendCodeSet");
         db.printStackTrace( ex );
         return false;
      }
   }

   //Can only edit the send code if the admin state admits it, the line type
   //is C-bit parity and the loop back is not set.
   protected boolean canEditSendCode( int rowIndex )
   {
      try
      {
         // Any one of the three conditions blocks editing, and an exception while checking also
         // returns false.
         if( ! AdminState.admitsSendCode(getAdminState(rowIndex).getAdminStateEnum()) ||
               model[rowIndex].getConfig().lineType != eLineType.C_BIT_PARITY ||
               isLoopBackSet(rowIndex) )
            return false;
         else
            return true;
      }
      catch( Exception ex )
      {
         db.println("Caught exception in canEditSendCode");
         db.printStackTrace( ex );
         return false;
      }
   }

   /**
    * Mirrors isSendCodeSet: loopback value 0 means off and any other value means on, and a failure
    * reads as off.
    */
   protected boolean isLoopBackSet( int rowIndex )
   {
      try {
         switch( model[rowIndex].getLoopback().value() )
         {
         case 0:
            return false;
         default:
            return true;
         }
      }
      catch( Exception ex )
      {
         db.println("Exception in isLoopBackSet ");
         db.printStackTrace( ex );
         return false;
      }
   }

   protected boolean canEditInhibitLbk( int rowIndex )
   {
      try
      {
         // Editing depends only on whether the row's admin state allows far-end loopback
         // inhibition.
         if(! AdminState.admitsFarEndLoopbackInhibition(getAdminState(rowIndex).getAdminStateEnum()) )
            return false;
         else
            return true;
      }
      catch( Exception ex )
      {
         db.println("Caught exception in canEditSendCode");
         db.printStackTrace( ex );
         return false;
      }
   }

   /**
    * Set value of specified cell and update isDirty.
    */
   public void setValueAt( Object value, int rowIndex, int columnIndex ) {
      switch( columnIndex )
      {
         // The edited value stays in the cache until a refresh clears it, and the dirty flag marks
         // it as changed.
         case INHIBITLBK_INDEX:
            inhibitLoopback[rowIndex] = (Boolean)value;
            isDirty[rowIndex][columnIndex] = true;
            this.fireTableCellUpdated( rowIndex, columnIndex );
            break;
         default:
            super.setValueAt(value, rowIndex, columnIndex );
            break;
      }
   }

   public Boolean getInhibitLoopback( int rowIndex )
   {
      // Reads the line model only on first access after creation or a refresh, so later reads
      // return the cached or edited value.
      if( inhibitLoopback[rowIndex] == null )
         inhibitLoopback[rowIndex] = new Boolean( model[rowIndex].getInhibitLoopback() );
      return inhibitLoopback[rowIndex];
   }

   //Clear the cached inhibit loopback values and refresh all rows from their models.
   public void refreshFromModel()
   {
      // Clearing comes before the superclass refresh, so any read that the refresh causes goes
      // back to the models.
      for( int i = 0; i < numLines; ++i )
         inhibitLoopback[i] = null;
      super.refreshFromModel();
   }

   /**
    * Set the models for the entire Card and regenerate the table.
    */
   public void refreshMyLines( Ds123LineModel[] model )
   {
      this.model = model;
      // A new cache of the new line count, every row null so the next read comes lazily from the
      // new line models.
      inhibitLoopback = new Boolean[model.length];
      // The table listeners are told only after the models, the cache and init() are all in place,
      // so the redraw sees consistent data.
      init();
      fireTableDataChanged();
   }

   public void refreshLineFromModel(int rowIndex)
   {
      // The row's cache entry is cleared first, so the superclass refresh of that row reads the
      // model's current value.
      inhibitLoopback[rowIndex] = null;
      super.refreshLineFromModel(rowIndex);
   }

   private static final SDebug db = new SDebug( "Ds3xmMaintenanceTableModel" );
}

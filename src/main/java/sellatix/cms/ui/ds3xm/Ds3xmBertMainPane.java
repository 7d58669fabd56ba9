/*
 * Builds a DS3XM card's outer BERT pane as three top-placed sub-tabs: DS1, DS3 and Test Mode. The
 * constructor stores its arguments in fields and registers with the model; createSubTabs reads
 * those fields to build each tab through an overridable factory method. A Ds3xmLineUpdate passed
 * to refreshMyLines replaces only the stored DS3 line array. Tabs already built keep the arrays
 * they were created with.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.BertModePane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.JTabbedPane;

/**
 * This class creates the Outer most Bert pane
 *
 *
 */
public class Ds3xmBertMainPane extends AbstractSubTabbedPane implements ITabName {
  Ds123LineModel[] lineModels=null;
  Ds123LineModel[] ds1Models=null;
  String    name=null;
  TabbedView parent=null;
  BERTModel bm=null;

  /**
   * Fields are set before registerWithModel, so later callbacks see the stored lines and BERT
   * model.
   */
  public Ds3xmBertMainPane(String name, TabbedView parent,
      Ds123LineModel[] lineModels,Ds123LineModel[] ds1Models,BERTModel bm){
    super(name, parent);
    this.name=name;
    this.parent=parent;
    this.lineModels=lineModels;
    this.ds1Models=ds1Models;
    this.bm=bm;
    registerWithModel();
  }

  protected void createSubTabs() {
    db.info("Creating SubTabs");

    subTabs.setTabPlacement(JTabbedPane.TOP);
    // The DS1 tab receives ds1Models through the factory's lineModels parameter, not the DS3
    // lines.
    subTabs.addTab("DS1",getDS1BertPane(name,parent,ds1Models,bm));
    subTabs.addTab("DS3",getDS3BertPane(name,parent,lineModels,bm));
    // Test Mode is the only tab that gets both the DS3 and the DS1 line arrays.
    subTabs.addTab("Test Mode",getBERTModePane(name,parent,lineModels,ds1Models,bm));
  }

  /**
   * Protected, so a subclass can return a different pane for each tab.
   */
  protected Pane getDS3BertPane(String name, TabbedView parent,
      Ds123LineModel[] lineModels,BERTModel bm){
    return (new Ds3xmDs3BertPane(name, parent, lineModels,bm));
  }

  protected Pane getDS1BertPane(String name, TabbedView parent,
      Ds123LineModel[] lineModels,BERTModel bm){
    return (new Ds3xmDs1BertPane(name, parent, lineModels,bm));
  }
  protected Pane getBERTModePane(String name, TabbedView parent,
      Ds123LineModel[] lineModels,Ds123LineModel[] ds1Models,BERTModel bm){
    return (new BertModePane(name, parent,lineModels,ds1Models,bm));
  }

  /**
   * Any other update object is only logged at fine level and changes nothing.
   */
  protected void refreshMyLines(Object o){
    if(o instanceof Ds3xmLineUpdate ){
      db.info("Received Ds3LineUpdate..");
      // The sub-tabs are not rebuilt, so panes created earlier still hold the previous array.
      lineModels=(Ds123LineModel[])((Ds3xmLineUpdate)o).getModels();
    }
    else
      db.fine("refreshMyLines received " + o);
  }

  private static final SDebug db = new SDebug("Ds3xmBertMainPane");
}

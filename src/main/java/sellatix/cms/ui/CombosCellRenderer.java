/*
 * Renders combo-list items as text: nodes by name, entity models through the node factory's entity
 * renderer, and other values by toString.
 */
package sellatix.cms.ui;

import sellatix.cms.loader.NodeFactory;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Renders nodes, integers and entity models as text in combo lists.
*/
public class CombosCellRenderer extends DefaultListCellRenderer
{
  public CombosCellRenderer()
  {
    super();
  }

  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus)
  {
    // The super call sets colours, font and selection state, and only the text is replaced
    // afterwards. Checks run in order, so a value that is both a node and an entity shows its node
    // name, and null shows as an empty string.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    String str = "";

    if (value instanceof INodeModel) {
      str = ((INodeModel)value).getName();
    }
    else if (value instanceof Integer) {
      str = value.toString();
    }
    else if ( value instanceof IEntityModel ) {
      str = CombosCellRenderer.toString( (IEntityModel)value );
    }
    else if (value!=null) {
      str = value.toString();
    }

    setText(str);

    return this;
  }

  public static String toString (IEntityModel value) {
    String retVal;
    IModuleModel moduleModel;

    // Module models are rendered from getModuleModel_2() with the "port " argument; other entities
    // go through getPortString with true.
    if ( value instanceof IModuleModel ) {
      moduleModel = value.getModuleModel_2();
      retVal = NodeFactory.instance().createEntityCellRenderer().getString( moduleModel, "port " );
    }
    else {
      retVal = toString(value, false);
    }
    return retVal;
  }

  public static String toString (IEntityModel value, boolean fullDisplay) {
    return NodeFactory.instance().createEntityCellRenderer().getPortString( value, true );
  }
}

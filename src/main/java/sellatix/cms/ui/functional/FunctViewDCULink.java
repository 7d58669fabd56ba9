/*
 * Purely graphical link between two port graphics in the functional view. The constructor reads
 * the port models from both end graphics, and the getters expose those ports and their indices. A
 * popup request opens a menu holding a Hide/Show Power entry, built through a short-lived
 * ActionOrganizer. The action handler, the other mouse handlers and showAggregated do nothing, and
 * doDelete removes the link through the tool kit.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewGrapherMouseEvt;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewPureGraphicalLink;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class FunctViewDCULink extends ViewPureGraphicalLink implements ActionListener, IViewGrapherMouseEvt, IViewCommand
{
    private static final String PWR_CMD = "Hide/Show Power";
    public static final String CMD_LINK_DELETE = "Delete Link";
    /**
     * Kept from the constructor for doDelete.
     */
    private ViewManagerToolKit tk = null;
    private ActionOrganizer actOrg = null;
    private IFvPortModel portModelFrom = null;
    private IFvPortModel portModelTo = null;

    public FunctViewDCULink(Object linkOwner,ViewManagerToolKit vmtk, ViewCompositeGraphic vcgTop,
                            IViewGraph optTop, ViewCompositeGraphic vcgBottom, IViewGraph optBottom,
                            boolean balloonVisible, IFvNodeModel nd)
    {
        // linkOwner is not passed up; it is only printed in the debug output.
        super(vcgTop,vcgBottom,balloonVisible,nd,vmtk);
        tk = vmtk;
        if (db.on())
        {
            db.println("linkOwner" +linkOwner.toString() + "from " + optTop.getGraphKey() + "to" + optBottom.getGraphKey());
        }
        // Both end graphics must be ViewPortGraphic instances, or these casts throw
        // ClassCastException.
        portModelFrom = ((ViewPortGraphic)optTop).getPortModel();
        portModelTo = ((ViewPortGraphic)optBottom).getPortModel();
    }

    public void onInitPopupMenu(UPopupMenu m)
    {
        // actOrg exists only while the menu is being filled, and initPopupMenu depends on it being
        // set.
        actOrg = new ActionOrganizer(this);
        initPopupMenu(m);
        actOrg = null;
    }

    protected void initPopupMenu(UPopupMenu m)
    {
        actOrg.addMenuItem(m, null, PWR_CMD, KeyEvent.VK_O);
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        // The branch is empty, so choosing the power entry has no effect.
        if (actionEvent.getActionCommand() == PWR_CMD)
        {
        }
    }

    protected void doDelete()
    {
        // tk is the tool kit passed to the constructor.
        tk.delLink(this);
    }

    public void doMouseClick(MouseViewCommand mouseViewCommand)
    {

    }

    public void doMouseDoubleClick(MouseViewCommand mouseViewCommand)
    {

    }

    public void doMousePopup(MouseViewCommand mouseViewCommand)
    {
        UPopupMenu mPopup = new UPopupMenu();
        onInitPopupMenu(mPopup);
        // The menu opens at the mouse event's coordinates on the view manager's tool-kit
        // component.
        mPopup.show(mouseViewCommand.getViewManager().getViewTk(), mouseViewCommand.getEvent().getX(), mouseViewCommand.getEvent().getY());
    }

    public void doMouseDrag(MouseViewCommand mouseViewCommand)
    {

    }

    public void doMouseUpdate(MouseViewCommand mouseViewCommand)
    {

    }

    protected void showAggregated() throws AbstractCmsNoSuchEntityException,NoSuchInterface, WrongInterfaceType
    {

    }

    public int getFromPort()
    {
        // Index of the port behind the top end graphic; getToPort gives the bottom one.
        return portModelFrom.getIndex();
    }

    public int getToPort()
    {
        return portModelTo.getIndex();
    }

    public IFvPortModel getPortModelFrom()
    {
        return portModelFrom;
    }

    public IFvPortModel getPortModelTo()
    {
        return portModelTo;
    }
}

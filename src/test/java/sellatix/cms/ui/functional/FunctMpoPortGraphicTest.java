package sellatix.cms.ui.functional;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;
import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.SvgParamsHelper;

/**
 * An MPO port of a card in the functional view of the node of stubs/node/mstp.properties, built as
 * a card grapher builds it from the part of its drawing, and a card added to a grapher of that view.
 */
public class FunctMpoPortGraphicTest {
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        delegate = (NodeModelDelegate) model.getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** The entity id of an MPO or a patch-panel mesh port is the ordinal of its part's direction. */
    @Test
    public void anMpoPortsEntityIdIsItsDirection() throws Exception {
        final FunctionalEditDialog[] dialog = new FunctionalEditDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = FunctionalEditDialog.instance(null, delegate));
        try {
            ViewManagerToolKit view = view(dialog[0].getContentPane());
            FunctCardGrapher card = card(view);
            IlvRectangle part = new IlvRectangle(new IlvRect(0, 0, 4, 4));
            part.setName("MPO_PORT-SIDE-1-RX");
            ViewAttribute<Object, Object, Object> attr = new ViewAttribute<Object, Object, Object>(
                    ViewSvgDecoderHelper.decode(part.getName()), part);
            IFvPortModel port = (IFvPortModel) card.getCardModel().getChildren().get(0);
            FunctMpoPortGraphic mpo = (FunctMpoPortGraphic) SvgFactoryDirector.getViewElem(
                    SvgParamsHelper.getSvgMPOPortParams(card, view.getViewManager(), attr, port));
            assertEquals(ViewSvgDecoderHelper.SvgTypeDirEnum.RX.ordinal(), mpo.getEntId());
            FunctPPmashPortGraphic mesh = (FunctPPmashPortGraphic) SvgFactoryDirector.getViewElem(
                    SvgParamsHelper.getSvgPPmashPortParams(card, view.getViewManager(), attr, port));
            assertEquals(ViewSvgDecoderHelper.SvgTypeDirEnum.RX.ordinal(), mesh.getEntId());
        } finally {
            SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        }
    }

    /** A draw command that carries a card's node adds the card to a general grapher. */
    @Test
    public void aGeneralGrapherAddsTheCardOfADrawCommand() throws Exception {
        final FunctionalEditDialog[] dialog = new FunctionalEditDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = FunctionalEditDialog.instance(null, delegate));
        try {
            ViewManagerToolKit view = view(dialog[0].getContentPane());
            FunctGeneralGrapher grapher = new FunctGeneralGrapher(view.getGraph().getParams());
            grapher.doAdd(new GrapherViewCommand(view.getViewManager(), grapher, GrapherViewCommand.ADD,
                    new FunctNodeCardElem(card(view).getCardModel(), null)));
            assertEquals(1, grapher.getGraphChildren().size());
        } finally {
            SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        }
    }

    /** A card of a side of the view. */
    private static FunctCardGrapher card(ViewManagerToolKit view) {
        FunctCardGrapher card = null;
        for (IViewGraph g : view.getViewManager().getGraphDomain(view).values()) {
            if (g instanceof FunctDomainGrapher) {
                for (IViewGraph c : g.getGraphChildren().values()) {
                    card = c instanceof FunctCardGrapher ? (FunctCardGrapher) c : card;
                }
            }
        }
        return card;
    }

    /** The view of the functional view's window. */
    private static ViewManagerToolKit view(Container c) {
        for (Component child : c.getComponents()) {
            ViewManagerToolKit v = child instanceof ViewManagerToolKit ? (ViewManagerToolKit) child
                : child instanceof Container ? view((Container) child) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}

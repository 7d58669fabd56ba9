/*
 * Keeps one instance per node, handed out by getInstance through NodeSingletonFactory, since the
 * constructor is private. getEqualizationPwrValues reads a card's equalization info from the
 * node's optics mux and records the card's side in shared state. It then lets the chart's x axis
 * fill a new grid of values. update passes whatever it is told straight on to this model's
 * observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.sOChEqualizationInfo;
import sellatix.cms.ui.shelf.XAssisChartElements;

import java.util.Observable;

/**
 * The power monitoring of the optical channels of a node, one per node: it reads the add,
 * pass-through and output powers of each channel of a card for the power charts, and the side of
 * the node the card last read belongs to.
 */
public class OchsPwrMonitoringModel extends Model {

    /**
     * Shared across all nodes; it holds the instances that getInstance hands out for each node.
     */
    private static NodeSingletonFactory<OchsPwrMonitoringModel> sfactory =
        new NodeSingletonFactory<OchsPwrMonitoringModel>(OchsPwrMonitoringModel.class);

    private NodeModelDelegate node;
    /**
     * Overwritten by every getEqualizationPwrValues call as soon as the info is read, so the last
     * card read decides the value.
     */
    private int side;

    public static OchsPwrMonitoringModel getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

    private OchsPwrMonitoringModel(NodeModelDelegate node) {
        super(node.getChildDebug(OchsPwrMonitoringModel.class));
        this.node = node;
    }

    public INodeModel getNodeModel() {
        return node;
    }

    public void init() {
        init0();
    }

    /**
     * The powers of the card's channels of the band (1: L band, 0: C band), one series per power
     * kind of the chart's x axis, one value per channel, in dB; a channel without a reading keeps
     * 0.
     */
    public double[][] getEqualizationPwrValues(int cardIndex, int band, XAssisChartElements xAxis)
            throws CTCUserException {
        try {
            sOChEqualizationInfo info = node.getIorRepository().getOpticsMuxRef().getOChEqualizationAttributes(cardIndex);
            side = info.side;
            // The grid has xAxis.getChannel() rows of xAxis.getWavelengths() values; 3 and 40 give
            // 3 rows of 40. New double arrays start at 0.0, which is why a channel without a
            // reading keeps 0.
            double[][] values = new double[xAxis.getChannel()][xAxis.getWavelengths()];
            xAxis.fillValues(info.ochEqualizationAttributesList, values, band);
            return values;
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        }
    }

    /**
     * The side of the card whose powers were read last, 0 before any.
     */
    public int getSide() {
        return side;
    }

    /**
     * What this model is told goes to its observers.
     */
    public void update(Observable o, Object arg) {
        setChanged();
        notifyObservers(arg);
    }
}

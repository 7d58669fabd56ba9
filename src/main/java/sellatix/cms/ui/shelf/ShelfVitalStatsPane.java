/*
 * Builds and refreshes a text summary of a shelf for a vital-stats pane, and keeps it current by
 * observing the models it reads. The constructor registers the pane as an observer on the APC
 * models, the slots or the node, and the side models, then renders once. Each notification passes
 * through update, which re-registers on replaced APC or side models and calls updateTextArea to
 * rebuild the title and text. A multishelf node gets one line per equipped slot plus APC and side
 * summaries limited to this shelf. Other nodes get address, boot, user, authority, software and
 * defaults lines. dispose removes every registration made here.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IDwdmApcModel;
import sellatix.cms.model.IDwdmApcModels;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.IpConfig;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecureIpConfig;
import sellatix.cms.model.SideModels;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.ApcRenderer;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.VitalStatsPane;
import sellatix.util.IObservable;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShelfVitalStatsPane extends VitalStatsPane implements Observer {

    private IChassisModel chassis;
    private NodeModelDelegate nodeM;
    /**
     * Slot models of this shelf; set only for multishelf nodes and read by updateTextArea and
     * associatedSide, so both rely on the constructor having filled it first.
     */
    private List slots;
    /**
     * Cards found during rendering that this pane observes. Being a set, a card added again on
     * each refresh is stored once.
     */
    private HashSet<EntityModel> cards = new HashSet<EntityModel>();
    private boolean isApcSite = false;
    /**
     * Current APC models, replaced whenever an APC notification arrives so observers can be moved
     * to the new set.
     */
    private IDwdmApcModel[] apcModels;
    private SideModels sideModels = null;
    private static final DateFormat dateFormat = DateFormat.getDateTimeInstance(
            DateFormat.SHORT, DateFormat.SHORT);
    private static final SDebug db = new SDebug("ShelfVitalStatsPane");
    /**
     * Twelve spaces, the width of the "APC state : " and "Side      : " labels, used to indent
     * continuation lines under them.
     */
    private String emptySpaces = "            ";
    private static final String sideLocationStr = "Side      : ";

    public ShelfVitalStatsPane(IChassisModel chassis) {
        super(chassis.getShelfAlarmStore());
        this.chassis = chassis;
        this.nodeM = (NodeModelDelegate) chassis.getNodeModel();

        // Only DWDM-capable platforms have APC models to observe.
        isApcSite = chassis.getPlatform().supportsDWDM();

        if (isApcSite) {
            nodeM.getDwdmApcModels().addObserver(this);
            apcModels = nodeM.getDwdmApcModels().getAllDwdmApcModel();
            registerApcObserver();
        }

        // multishelf: observe each slot of the shelf; otherwise observe the node
        if (nodeM.isMultishelf()) {
            // The chassis' first child holds the slots as its children.
            slots = ((EntityModel) chassis.getChildren().get(0)).getChildren();
            for (EntityModel s : (List<EntityModel>) slots)
                s.addObserver(this);
        } else
            nodeM.addObserver(this);

        if (nodeM.isDwdmNodeType()) {
            sideModels = nodeM.getSideModelsModel();
            sideModels.addObserver(this);
            registerSidesObserver();
        }

        // The first render runs after every observer and the slots list are set up, because
        // updateTextArea reads slots and apcModels.
        updateTextArea();
    }

    /**
     * Adds this pane as an observer to each model in apcModels; does nothing when the array is
     * null.
     */
    private void registerApcObserver() {
        if (apcModels != null) {
            for (int i = 0; i < apcModels.length; i++) {
                ((IObservable) apcModels[i]).addObserver(this);
            }
        }
    }

    /**
     * Observes each individual side, not just the collection. update calls it again after a
     * SideModels change, so newly added sides are also picked up.
     */
    private void registerSidesObserver() {
        if (sideModels != null) {
            ISideModel[] sides = sideModels.getSides();
            for (int i = 0; i < sides.length; i++) {
                ((Model) sides[i]).addObserver(this);
            }
        }
    }

    public void update(Observable o, Object arg) {
        if (db.on()) {
            db.println("Received event " + arg.hashCode() + " from "
                       + o.toString());
        }

        // The array may hold different models after an APC change, so the pane stops observing the
        // old models and then observes the current ones.
        if (o instanceof IDwdmApcModel || o instanceof IDwdmApcModels) {

            if (apcModels != null) {
                for (int i = 0; i < apcModels.length; i++) {
                    ((IObservable) apcModels[i]).deleteObserver(this);
                }
            }

            apcModels = nodeM.getDwdmApcModels().getAllDwdmApcModel();
            registerApcObserver();
        }

        if (o instanceof SideModels)
            registerSidesObserver();

        if (arg != ModelUpdateType.DELETED
            || !(o instanceof IDwdmApcModel)) {
            // Don't update on Apc model deletions
            updateTextArea();
        }

        // After the refresh, a deleted card is dropped so it is neither observed nor retained.
        if (cards.contains(o) && arg == ModelUpdateType.DELETED) {
            // A card was deleted
            o.deleteObserver(this);
            cards.remove(o);
        }
    }

    /**
     * Rebuilds the title and body on every call from current model values. Values that cannot be
     * read, whether null or throwing, become "unavailable" or "unknown" rather than failing the
     * render.
     */
    private void updateTextArea() {
        StringBuilder textBuf = new StringBuilder();
        String title = null;
        String nodeAddr = null;
        String ipv6Addr = null;
        String secureAddr = null;
        String userName = null;
        String authority = null;
        String version = null;
        String defaultsDesc = null;
        StringBuilder apcStatusStr = new StringBuilder();
        String bootTime = null;
        if (nodeM.isMultishelf()) {
            title = nodeM.getName() + ", Shelf " + chassis.getShelfId();
            if (title == null)
                title = "Unknown, Shelf " + chassis.getShelfId();

            for (EntityModel slot : (List<EntityModel>) slots) {
                // an equipped slot has the card as its only child
                if (slot.getChildren().size() == 1) {
                    EntityModel card = (EntityModel) slot.getChildren().get(0);
                    int s = slot.getSlot();

                    // Slot numbers below 10 get a leading space so labels align: slot 3 gives
                    // "Slot  3: …" and slot 12 gives "Slot 12: …".
                    textBuf.append("\nSlot " + (s < 10 ? " " : "") +
                                   Integer.toString(s) + ": " + card.getEqLabel());
                    // Cards are observed while rendering, so a card inserted later gets registered
                    // on the next refresh.
                    card.addObserver(this);
                    cards.add(card);
                }
            }

            // The APC block appears only if at least one APC model reports a non-zero state.
            // Passing false for the simple-node flag restricts it to sides whose card sits in this
            // shelf.
            boolean anyApcStateValid = apcModels != null && anyApcStateValid(apcModels);
            if (anyApcStateValid)
                textBuf.append(getApcStatus(!nodeM.isMultishelf(), anyApcStateValid).toString());

            textBuf.append(sideLocation());

        } else {

            title = nodeM.getName();
            if (title == null)
                title = "unknown node";

            nodeAddr = getNodeIpAddr();
            if (nodeAddr == null) {
                nodeAddr = "unavailable";
            }
            ipv6Addr = getIPv6Address();

            // The backplane address is only fetched when the platform supports secure mode and the
            // node is in it.
            if(nodeM.getPlatform().isSecureModeSupported() && nodeM.isSecureMode()) {
                secureAddr = getSecureIpAddr();
                if (secureAddr == null) {
                    secureAddr = "unavailable";
                }
            }

            userName = nodeM.getUserName();
            if (userName == null) {
                userName = "unavailable";
            }

            authority =
                    ElementDefaults.securityLevelToString(nodeM.getSecurityLevel());
            if (authority == null) {
                authority = "unavailable";
            }

            try {
                version = nodeM.getSwVersion();
            } catch (Exception exc) {
                if (db.isFineEnabled()) {
                    db.fine("Exception received when getting node sw version");
                }
            }
            if (version == null) {
                version = "unavailable";
            }

            try {
                defaultsDesc = nodeM.getDefaultsDescription();
            } catch (Exception exc) {
                if (db.isFineEnabled()) {
                    db.fine("Exception received when getting defaults description: " +
                            exc);
                }
            }
            if (defaultsDesc == null) {
                defaultsDesc = "unavailable";
            }

            // A failing boot-time lookup or format is caught and logged, leaving bootTime null so
            // it shows as "unknown".
            try {
                bootTime = dateFormat.format(nodeM.getBootTime());
            } catch (Exception exc) {
                if (db.isFineEnabled()) {
                    db.fine("Exception received when getting boot time: " +
                            exc);
                }
            }
            if (bootTime == null) {
                bootTime = "unknown";
            }

            // Show APC state and side location for APC sites of node type 1 or 2
            if (isApcSite && (nodeM.getNodeType() == 2 ||
                nodeM.getNodeType() == 1)) {

                // The APC state is shown only when some model is valid; the side list is appended
                // either way.
                boolean anyApcStateValid = anyApcStateValid(apcModels);
                if (anyApcStateValid)
                    apcStatusStr = getApcStatus(!nodeM.isMultishelf(), anyApcStateValid(apcModels));

                apcStatusStr.append(sideLocation());
            }

            boolean secureDisplayed = false;
            if(nodeM != null) {
                // The secure layout needs allowIpDisplayed(false), and the node and IPv6 lines
                // within it additionally need allowIpDisplayed(true). Labels are padded to 19
                // characters there so they line up with "Backplane Node Addr".
                if(nodeM.getPlatform().isSecureModeSupported() && nodeM.isSecureMode() &&
                    nodeM.allowIpDisplayed(false)) {
                    if (nodeM.allowIpDisplayed(true)) {
                        textBuf.append("Node Addr          : ").append(nodeAddr).append('\n');
                        if (ipv6Addr != null) {
                            textBuf.append("IPv6 Addr          : ").append(ipv6Addr).append('\n');
                        }
                    }
                    textBuf.append("Backplane Node Addr: ").append(secureAddr).append('\n');
                    secureDisplayed = true;
                } else if(nodeM.allowIpDisplayed(true)) {
                    textBuf.append("Node Addr : ").append(nodeAddr).append('\n');
                    if (ipv6Addr != null) {
                        textBuf.append("IPv6 Addr : ").append(ipv6Addr).append('\n');
                    }
                }
            }

            // Field labels reuse the width chosen by the address block, so the whole text stays
            // aligned.
            if (secureDisplayed) {
                textBuf.append("Booted             : ").append(bootTime).append('\n').
                    append("User               : ").append(userName).append('\n').
                    append("Authority          : ").append(authority).append('\n').
                    append("SW Version         : ").append(version).append('\n').
                    append("Defaults           : ").append(defaultsDesc).
                    append(apcStatusStr);
            } else {
                textBuf.append("Booted    : ").append(bootTime).append('\n').
                    append("User      : ").append(userName).append('\n').
                    append("Authority : ").append(authority).append('\n').
                    append("SW Version: ").append(version).append('\n').
                    append("Defaults  : ").append(defaultsDesc).append(apcStatusStr);
            }
        }
        setTitle(title);
        setText(textBuf.toString());
    }

    /**
     * Lists one "Side" entry per APC model, the first on the header line and the rest indented by
     * the header width. With autoOp, each entry shows the side name and state text, e.g. "APC
     * state : Side X - state". When isSimpleNode is false, a model is kept only if its side maps
     * to a card in this shelf.
     */
    private StringBuilder getApcStatus(boolean isSimpleNode, boolean autoOp) {
        StringBuilder apcStatus = new StringBuilder();
        String space = null;

        if (autoOp) {
            apcStatus.append("\nAPC state : ");
            space = emptySpaces;
        } else {
            apcStatus.append("\n").append(sideLocationStr);
            space = emptySpaces + "    ";
        }

        if (apcModels != null) {
            HashMap associatedSidesMap = new HashMap();
            // Sides are keyed by id so each APC model's node side can be matched to its side
            // model.
            ISideModel[] associatedSides = nodeM.getSideModels().getSides();
            for (int i = 0; i < associatedSides.length; i++) {
                associatedSidesMap.put(
                    associatedSides[i].getId(), associatedSides[i]);
            }

            boolean first = true;
            for (int i = 0; i < apcModels.length; i++) {
                IDwdmApcModel m = apcModels[i];

                try {
                    // If no side has that id, associatedSide gets null and throws. The catch below
                    // then skips that model, as it does for any other failure.
                    if (isSimpleNode ||
                       associatedSide((ISideModel)associatedSidesMap.get(m.getApcNodeSide())) != null) {

                        if (first) {
                            apcStatus.append("Side ");
                            first = false;
                        } else {
                            apcStatus.append(space).append("Side ");
                        }

                        if (autoOp) {
                            int apcStateInt = m.getApcState();
                            String apcState = ApcRenderer.getAPCStateAsString(apcStateInt);
                            apcStatus.append(DwdmSide.getSideFromOffset(m.getApcNodeSide())).
                                     append(" - ").append(apcState);
                        }
                        apcStatus.append("\n");
                    }
                } catch (Exception e) {
                    if (db.isFineEnabled())
                        db.fine("Caught " + e);
                }
            }
        }

        return apcStatus;
    }

    /**
     * Lists each side's line-in and line-out slots under the "Side" label. On multishelf nodes it
     * keeps only sides whose card sits in this shelf, and it returns an empty builder when the
     * node has no sides.
     */
    private StringBuilder sideLocation() {

        String space = emptySpaces;
        StringBuilder builder = new StringBuilder();
        HashMap sideStrings = new HashMap();
        int index = 0;
        ISideModel[] sides = nodeM.getSideModels().getSides();
        if (sides.length != 0)
            builder.append("\n").append(sideLocationStr);
        for (int i = 0; i < sides.length; i++) {
            try {
                // Non-multishelf nodes include every side, so associatedSide, which needs slots,
                // is called only on multishelf nodes.
                if (!nodeM.isMultishelf() ||
                     associatedSide(sides[i]) != null) {
                    StringBuffer sideString = new StringBuffer();
                    PortModel m = (PortModel) nodeM.getEntityTableModel().getEntityModelByIndex((sides[i].getLineIn()));
                    sideString.append(DwdmSide.getSideFromOffset(sides[i].getId()) + " In " + "(Slot " +
                                      m.getSlot() + ")" + "\n");
                    m = (PortModel) nodeM.getEntityTableModel().getEntityModelByIndex((sides[i].getLineOut()));
                    sideString.append(space + "  " + "Out " + "(Slot " + m.getSlot() + ")" + "\n");

                    // The index only advances on success, so keys stay 0..n-1 with no gaps even
                    // when a side fails and is skipped.
                    sideStrings.put(Integer.valueOf(index), sideString.toString());
                    index++;
                }
            } catch (Exception e) {
                if (db.isFineEnabled())
                    db.fine("Caught " + e);
            }
        }

        if (sideStrings.size() > 0) {
            builder.append((String) sideStrings.get(Integer.valueOf(0)));
            for (int i = 1; i < sideStrings.size(); i++) {
                // Each entry already ends in a newline, so this separator adds a blank line and an
                // indent between sides.
                builder.append("\n" + space).append((String) sideStrings.get(Integer.valueOf(i)));
            }
        }

        return builder;
    }

    /**
     * Finds the card in this shelf whose index equals that of the module holding the side's
     * line-in port, returning null if none matches. If the port lookup fails, cardIndex stays 0
     * and is still compared. It iterates slots, so it needs the multishelf setup.
     */
    private EntityModel associatedSide(ISideModel side) {
        EntityModel sideCard = null;
        int cardIndex = 0;
        int lineInIndex = side.getLineIn();

        try {
            PortModel port = (PortModel) nodeM.getEntityTableModel().getEntityModelByIndex(lineInIndex);
            cardIndex = port.getModuleModel_2().getIndex();
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.isFineEnabled())
                db.fine("Wrong card for provisioned Side" + e);
        }

        for (EntityModel slot : (List<EntityModel>) slots) {
            if (slot.getChildren().size() == 1) {
                EntityModel card = (EntityModel) slot.getChildren().get(0);
                if (card.getIndex() == cardIndex) {
                    sideCard = card;
                    break;
                }
            }
        }

        return sideCard;
    }

    /**
     * Returns the dotted secure address, or null when there is no node or no secure config, so the
     * caller shows "unavailable".
     */
    private String getSecureIpAddr() {
        String secureIpAddrString = null;
        SecureIpConfig secureIp = null;
        if (nodeM != null) {
            secureIp = (SecureIpConfig) nodeM.getSecureIpConfig();
            if (secureIp != null) {
                secureIpAddrString = InetUtil.makeDottedString(secureIp.getIpAddress());
            }
        }
        return secureIpAddrString;
    }

    /**
     * Returns null only when nodeM is null; otherwise it reads the address from the node's IP
     * config.
     */
    private String getNodeIpAddr() {
        String nodeIPAddrString = null;
        IpConfig ipConfig = null;
        if (nodeM != null) {
            ipConfig = (IpConfig) nodeM.getIpConfig();
            nodeIPAddrString = InetUtil.makeDottedString(ipConfig.getIpAddress());
        }
        return nodeIPAddrString;
    }

    /**
     * An IPv6 address is returned only when the IP config's node-mode flag is set; otherwise it is
     * null and the IPv6 line is omitted.
     */
    private String getIPv6Address(){
        IpConfig ipConfig = null;
        String ip6Address = null;
        if(nodeM != null){
            ipConfig = (IpConfig) nodeM.getIpConfig();
            if(ipConfig.getNodeMode()){
                ip6Address = InetUtil.makeDottedString(ipConfig.getIpv6Address());
            }
        }
        return ip6Address;
    }

    @Override
    public void dispose() {
        // Slots and cards are set to null after their observers are removed.
        if (slots != null) {
            for (EntityModel s: (List<EntityModel>) slots)
                s.deleteObserver(this);
            slots = null;
        }
        if(cards != null) {
            for(EntityModel card : cards) {
                card.deleteObserver(this);
            }
            cards = null;
        }
        if(nodeM != null) {
            nodeM.deleteObserver(this);
            nodeM.getSideModelsModel().deleteObserver(this);
        }
        // Removes the pane from the APC collection and from each model in the latest array, which
        // update keeps in step with the registrations.
        if(isApcSite) {
            nodeM.getDwdmApcModels().deleteObserver(this);

            if (apcModels != null) {
                for (int i = 0; i < apcModels.length; i++) {
                    ((IObservable) apcModels[i]).deleteObserver(this);
                }
            }
        }
        if(sideModels != null) {
            sideModels.deleteObserver(this);
            ISideModel[] sides = sideModels.getSides();
            for (int i = 0; i < sides.length; i++) {
                ((Model) sides[i]).deleteObserver(this);
            }
        }
        // The superclass teardown runs last, after every observer registered here is removed.
        super.dispose();
    }

    /**
     * Returns true at the first model with a non-zero APC state. Models throwing WrongNodeSide are
     * skipped, and an empty array gives false.
     */
    private boolean anyApcStateValid(IDwdmApcModel[] apcModels) {
        boolean validStateFound = false;
        for (IDwdmApcModel m : apcModels) {
            try {
                if (m.getApcState() != 0) {
                    validStateFound = true;
                    break;
                }
            }
            catch (WrongNodeSide e) {
                if (db.on()) {
                    SDebug.printStackTrace(e);
                }
            }
        }
        return validStateFound;
    }

}

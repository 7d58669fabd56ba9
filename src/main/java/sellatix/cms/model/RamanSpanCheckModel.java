/*
 * Provides a span-check entry for one Raman side that shows a span loss taken from the Raman line:
 * either the loss after FC (addFCValues) or the wizard loss held by RamanModel (addDay0Values).
 * The constructor sets N/A defaults and observes the plain span-check models with the same side
 * index. init must then be called to store the model used for expected losses and resolution,
 * register with the dispatcher, fill the values and run init0. No calculation happens here:
 * calculateSpanLoss is empty and isCalcSuccessful returns true.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.OpticsTopology.sSpanLossInfo;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class RamanSpanCheckModel extends SpanCheckModel implements ISpanCheckModel {

    private static final String LATEST = "Last Span Measure with Raman OFF";
    private static final String INSTALLATION = "Wizard Span Measure with Raman Off";
    /**
     * Offsets added to the side id after the values are filled, so FC and wizard entries get
     * indexes distinct from the plain entry: side 3 becomes 0x8003 or 0x4003.
     */
    public static final int FC_INDEX = 0x8000;
    public static final int WZ_INDEX = 0x4000;


    private ISideModel sideModel;
    String sideValue;
    String spanLoss;
    String calcType;
    private ISpanCheckModel spanCheckModel;

    RamanSpanCheckModel(NodeModelDelegate delegate, sSpanLossInfo spanLoss, ISideModel sideModel) {
        super(delegate);
        this.sideModel = sideModel;
        this.nmd = delegate;
        this.sideValue = "N/A";
        this.spanLoss = "N/A";
        this.calcType = "N/A";
        this.index = sideModel.getId();

        ISpanCheckModel[] spanModels = nmd.getSpanCheckModels().getSpanCheckModel();
        for (int i = 0; i < spanModels.length; i++) {
            // Other Raman entries are skipped, so only plain span-check models for the same side
            // are observed.
            if (spanModels[i] instanceof RamanSpanCheckModel) continue;
            if (spanModels[i].getIndex() == this.index)
                spanModels[i].addObserver(this);
        }

    }

    public void init(ISpanCheckModel spanCheckModel, boolean withFC) {
        this.dispatcher = nmd.getDispatcher();
        this.spanCheckModel = spanCheckModel;
        if (dispatcher != null) {
            // Registration uses the plain side index, because the FC or wizard offset is added
            // later in this method.
            dispatcher.addObserver(ObjectType.ObjectSpanCheck, this.index, this);
        }
        EntityTableModel table = nmd.getEntityTableModel();
        try {
            IEntityModel parent = table.getEntityModelByIndex(sideModel.getLineIn()).getParent();
            // Only a side whose line-in entity sits under a RamanModuleModel gets values.
            // Otherwise the fields keep their N/A defaults and the index stays unchanged.
            if (parent instanceof RamanModuleModel) {
                // Uses the first Raman line of the module.
                RamanOpticsLineModel ramanLine = (RamanOpticsLineModel) ((RamanModuleModel) parent).getOpticsRamanLineModels(true)[0];
                if (withFC)
                    addFCValues(ramanLine);
                else
                    addDay0Values((RamanModel) nmd.getRamanModels(), ramanLine);
            }
        } catch (AbstractCmsNoSuchEntityException ex) {
            SDebug.printStackTrace(ex);
        } catch (WrongInterfaceType wite) {
            SDebug.printStackTrace(wite);
        } catch (FeatureUnsupported fe) {
            SDebug.printStackTrace(fe);
        } catch (NoSuchInterface nsi) {
            SDebug.printStackTrace(nsi);
        } catch (UserException cms) {
            SDebug.printStackTrace(cms);
        } catch (InternalCommError ica) {
            SDebug.printStackTrace(ica);
        }
        // Reached also after any of the caught exceptions, since each is only logged.
        super.init0();
    }

    public String getMinExpectedSpanLoss() {
        // Null before init, or when init received null.
        if (spanCheckModel == null) return "N/A";
        return spanCheckModel.getMinExpectedSpanLoss();
    }

    public String getMaxExpectedSpanLoss() {
        if (spanCheckModel == null) return "N/A";
        return spanCheckModel.getMaxExpectedSpanLoss();
    }

    public String getSide_2() {
        return this.sideValue;
    }


    public String getMeasuredSpanLoss() {
        return spanLoss;
    }

    public String getCalcType() {
        return calcType;
    }

    public String getResolution() {
        if (spanCheckModel == null) return "N/A";
        return spanCheckModel.getResolution();
    }

    private void addFCValues(RamanOpticsLineModel ramanLine) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException, InternalCommError {
        spanLoss = ramanLine.getFCspanLoss();
        sideValue = DwdmSide.getSideLabelFromOffset(ramanLine.getSide());
        calcType = LATEST;
        index += FC_INDEX;
    }

    private void addDay0Values(RamanModel ramanModels, RamanOpticsLineModel ramanLine) throws NoSuchInterface, WrongInterfaceType, InternalCommError, FeatureUnsupported, UserException {
        spanLoss = ramanModels.getSpanLoss(ramanLine.getIndex());
        sideValue = DwdmSide.getSideLabelFromOffset(ramanLine.getSide());
        calcType = INSTALLATION;
        index += WZ_INDEX;
    }

    public static boolean hasFC(RamanOpticsLineModel ramanLine) {
        try {
            // True only when the FC label equals FC_OK. A failed read yields the N/A string and
            // therefore false, and each listed checked exception also gives false.
            String fcResult = ramanLine.getFCResult();
            return (fcResult.compareTo(RamanOpticsLineModel.FC_OK) == 0);
        } catch (WrongInterfaceType wrongInterfaceType) {
        } catch (FeatureUnsupported featureUnsupported) {
        } catch (NoSuchInterface noSuchInterface) {
        } catch (UserException e) {
        }
        return false;
    }


    public int getSideId() {
        return sideModel.getId();
    }

    public void calculateSpanLoss() throws CannotPerform {
    }

    public boolean isCalcSuccessful() {
        return true;
    }
}

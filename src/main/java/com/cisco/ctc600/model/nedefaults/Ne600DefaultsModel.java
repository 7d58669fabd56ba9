/*
 * Serves default SONET performance-monitoring thresholds for the 600 node through the section,
 * line and path threshold types of the base defaults model. Each public getter packs its arguments
 * into an Object array and reads the 600-specific structure through a NonCachedValue helper that
 * calls the SONET reference. It then copies the matching fields into the generic structure. Each
 * setter does the reverse, converting the caller's thresholds into the 600 structure and placing
 * it in the last array slot. Callers obtain the model through getInstance, since the constructor
 * is private.
 */
package com.cisco.ctc600.model.nedefaults;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sLineThresholds600;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds600;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds600;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import org.omg.CORBA.UserException;

public class Ne600DefaultsModel extends NeDefaultsModel {

    /**
     * Section helper: the index array is laid out as equipment type, port type, near-end flag as a
     * Boolean and interval type, and on a write the sSectionThresholds600 value sits at index 4.
     */
    private class DefSectionThr600 extends NonCachedValue
    {
        public DefSectionThr600(NodeModelDelegate aND, String atName) {
            super(aND, atName);
        }
        protected Object getValue(Object aindices) throws UserException {
            Object[] ind = (Object[]) aindices;
            return getSonetRef().getDefaultSectionPmThresholds600(
                    (eEqType) ind[0],(eEqType) ind[1],(Boolean)ind[2],(eIntervalType) ind[3]);
        }
        protected void setValue(Object aindices) throws UserException {
            Object[] ind = (Object[]) aindices;
            getSonetRef().
            setDefaultSectionPmThresholds600((eEqType) ind[0],(eEqType) ind[1],(Boolean)ind[2],
                    (eIntervalType) ind[3],(sSectionThresholds600)ind[4]);
        }
     }

     /**
      * Uses the same index layout as the section helper, but for line thresholds, with the
      * sLineThresholds600 value at index 4 on a write.
      */
     private class DefLineThr600 extends NonCachedValue
     {
         public DefLineThr600(NodeModelDelegate aND, String atName) {super(aND, atName);}
         protected Object getValue(Object aindices) throws UserException {
             Object[] ind = (Object[]) aindices;
             return getSonetRef().getDefaultLinePmThresholds600((eEqType) ind[0],(eEqType) ind[1],(Boolean)ind[2],(eIntervalType) ind[3]);
         }
         protected void setValue(Object aindices) throws UserException {
             Object[] ind = (Object[]) aindices;
             getSonetRef().setDefaultLinePmThresholds600(
                     (eEqType) ind[0],(eEqType) ind[1],(Boolean)ind[2],(eIntervalType) ind[3],
                     (sLineThresholds600)ind[4]);
         }
     }

      /**
       * Path helper: the channel sits as a Short at index 2, which moves near-end to index 3 and
       * interval to index 4, so a write needs six slots with the sPathThresholds600 value at index
       * 5.
       */
      private class DefPathThr600 extends NonCachedValue
      {
          public DefPathThr600(NodeModelDelegate aND, String atName) {super(aND, atName);}
          protected Object getValue(Object aindices) throws UserException {
            Object[] ind = (Object[]) aindices;
            return getSonetRef().getDefaultStsTermPmThresholds600(
                    (eEqType) ind[0],(eEqType) ind[1],(Short)ind[2],(Boolean)ind[3],(eIntervalType) ind[4]);
          }
          protected void setValue(Object aindices) throws UserException {
            Object[] ind = (Object[]) aindices;
            getSonetRef().setDefaultStsTermPmThresholds600(
                    (eEqType) ind[0],(eEqType) ind[1],(Short)ind[2],(Boolean)ind[3],
                    (eIntervalType) ind[4],(sPathThresholds600)ind[5]);
          }
      }

      /**
       * Static, so one factory serves every node delegate passed to getInstance.
       */
      private static NodeSingletonFactory<Ne600DefaultsModel> sfactory = new NodeSingletonFactory<Ne600DefaultsModel>(Ne600DefaultsModel.class);
      /**
       * Field initializers run after the superclass constructor, so the inherited nmd field is
       * already set when these helpers are built from it.
       */
      private DefSectionThr600 defSectionThr600 = new DefSectionThr600(nmd, "Name ignored");
      private DefLineThr600 defLineThr600 = new DefLineThr600(nmd, "Name ignored");
      private DefPathThr600 defPathThr600 = new DefPathThr600(nmd, "Name ignored");

      /**
       * Private, so instances come only from the factory behind getInstance.
       */
      private Ne600DefaultsModel(NodeModelDelegate aND) { super(aND); }

      /**
       * Returns the model typed as the base NeDefaultsModel, so callers see only the shared
       * threshold methods.
       */
      public static NeDefaultsModel getInstance(NodeModelDelegate nmd) {
          return (NeDefaultsModel)sfactory.getInstance(nmd);
      }

      public sSectionThresholds getDefSectionThr(
              eEqType equipType,eEqType portType,boolean nearend,eIntervalType period)
              throws Exception {
          Object[] params = new Object[4];
          params[0] = equipType;
          params[1] = portType;
          // Boxed because the index array holds objects, and getValue casts index 2 back to
          // Boolean.
          params[2] = new Boolean(nearend);
          params[3] = period;
          sSectionThresholds600 ist600 = null;
          // A CORBA UserException is rethrown as a plain Exception whose message lists the
          // arguments and the original exception's text, and the original is not attached as a
          // cause.
          try {
              ist600 = (sSectionThresholds600)defSectionThr600.get(params);
          } catch(UserException e){
              throw new Exception("getDefSectionThr: eq="+equipType.value()+", portType="+portType.value()+", nearend="+
                      nearend+", intervalType="+period.value()+", "+e);
          }
          // Only es, ses, sefs and cv come from the node, and the last two constructor arguments
          // are fixed at 88 whatever the stored defaults are.
          sSectionThresholds ist = new sSectionThresholds(ist600.es, ist600.ses, ist600.sefs,ist600.cv, 88,88);
          return ist;
      }

      public void setDefSectionThr(
              eEqType equipType,eEqType portType,boolean nearend,eIntervalType period,sSectionThresholds newThr)
              throws Exception {
          Object[] params = new Object[5];
          params[0] = equipType;
          params[1] = portType;
          params[2] = new Boolean(nearend);
          params[3] = period;
          // The 600 structure takes es, ses, sefs, cv and bbe from the caller, and no other field
          // of newThr is sent.
          params[4] = new sSectionThresholds600(newThr.es, newThr.ses, newThr.sefs,newThr.cv, newThr.bbe);
          try {
              defSectionThr600.set(params);
          } catch(UserException e){
              throw new Exception("setDefSectionThr: eq="+equipType.value()+", portType="+portType.value()+", nearend="+
                      nearend+", intervalType="+period.value()+", "+e);
          }
      }

      public sLineThresholds getDefLineThr(eEqType equipType, eEqType portType, boolean nearend, eIntervalType period)
              throws Exception {
          Object[] params = new Object[4];
          params[0] = equipType;
          params[1] = portType;
          params[2] = new Boolean(nearend);
          params[3] = period;
          sLineThresholds600 ilt = null;
          try {
              ilt = (sLineThresholds600)defLineThr600.get(params);
          } catch(UserException e){
              throw new Exception("getDefLineThr: eq="+equipType.value()+", portType="+portType.value()+", nearend="+
                      nearend+", intervalType="+period.value()+", "+e);
          }
          // Copies the thirteen fields the two line structures share, from es through psdr, while
          // bbe is not read from the node and is set to 88.
          sLineThresholds thr = new sLineThresholds();
          thr.es   = ilt.es;
          thr.ses  = ilt.ses;
          thr.cv   = ilt.cv;
          thr.uas  = ilt.uas;
          thr.fc   = ilt.fc;
          thr.psc  = ilt.psc;
          thr.psd  = ilt.psd;
          thr.pscw = ilt.pscw;
          thr.psdw = ilt.psdw;
          thr.pscs = ilt.pscs;
          thr.psds = ilt.psds;
          thr.pscr = ilt.pscr;
          thr.psdr = ilt.psdr;
          thr.bbe  = 88;
          return thr;
      }
      public void setDefLineThr(eEqType equipType,eEqType portType,boolean nearend,
                eIntervalType period,sLineThresholds newThr)throws Exception {
          Object[] params = new Object[5];
          params[0] = equipType;
          params[1] = portType;
          params[2] = new Boolean(nearend);
          params[3] = period;
          // Passes the caller's bbe as the last constructor argument, so a bbe written here
          // differs from what getDefLineThr returns, which is always 88.
          params[4] = new sLineThresholds600(newThr.es, newThr.ses, newThr.cv, newThr.uas, newThr.fc,
                  newThr.psc, newThr.psd, newThr.pscw, newThr.psdw, newThr.pscs,
                  newThr.psds, newThr.pscr, newThr.psdr, newThr.bbe);
          try {
              defLineThr600.set(params);
          } catch(UserException e){
              throw new Exception("setDefLineThr: eq="+equipType.value()+", nearend="+nearend+
                      ", intervalType="+period.value()+", "+e);
          }
      }

      public sPathThresholds getDefPathThrCmn(eEqType equipType,eEqType portType,
                short channel,boolean nearend,eIntervalType period)
                throws Exception  {
          // Five slots: the channel at index 2 puts near-end and interval one place later than in
          // the section and line layouts.
          Object[] params = new Object[5];
          params[0] = equipType;
          params[1] = portType;
          params[2] = new Short(channel);
          params[3] = new Boolean(nearend);
          params[4] = period;
          sPathThresholds600 ipt = null;
          try {
              ipt = (sPathThresholds600)defPathThr600.get(params);
          } catch(UserException e){
              throw new Exception("getDefPathThrOcn: eq="+equipType.value()+", portType="+portType.value()+", nearend="+
                      nearend+", intervalType="+period.value()+", "+e);
          }
          // Copies the nine fields the two path structures share, and bbe is fixed at 88 as in the
          // other getters.
          sPathThresholds thr = new sPathThresholds();
          thr.es    = ipt.es;
          thr.ses   = ipt.ses;
          thr.cv    = ipt.cv;
          thr.uas   = ipt.uas;
          thr.fc    = ipt.fc;
          thr.pjpIn = ipt.pjpIn;
          thr.pjpOut= ipt.pjpOut;
          thr.pjnIn = ipt.pjnIn;
          thr.pjnOut= ipt.pjnOut;
          thr.bbe   = 88;
          return thr;
      }

      public void setDefPathThrCmn(eEqType equipType,eEqType portType, short channel,boolean nearend,
              eIntervalType period,sPathThresholds newThr)
              throws Exception {
          // Six slots: the five index values plus the new thresholds at index 5, matching what
          // DefPathThr600.setValue reads.
          Object[] params = new Object[5+1];
          params[0] = equipType;
          params[1] = portType;
          params[2] = new Short(channel);
          params[3] = new Boolean(nearend);
          params[4] = period;
          // The caller's bbe goes in as the last constructor argument.
          params[5] = new sPathThresholds600(
                  newThr.es, newThr.ses, newThr.cv, newThr.uas, newThr.fc,
                  newThr.pjpIn, newThr.pjpOut, newThr.pjnIn, newThr.pjnOut, newThr.bbe);
          try {
              defPathThr600.set(params);
          } catch(UserException e){
              throw new Exception("setDefPathThrOcn: eq="+equipType.value()+", portType="+portType.value()+
                      ", nearend="+nearend+", intervalType="+period.value()+", "+e);
          }
      }
}

/*
 * Singleton factory that maps a module's equipment type number to the tabbed card view to build,
 * and hands every unlisted type to the base factory. getCardView and isCardViewAvailable list the
 * same numbers. A type added to only one of them could be reported available yet built by the base
 * factory, or the reverse.
 */
package com.cisco.ctc310cl.ui;

import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.CtxClModuleModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedViewFactory;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.bbe.BbeCardTabbedView;
import sellatix.cms.ui.ctx.CtxClCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.ml2.ML2CardTabbedView;

public class PlatformCardTabbedViewFactory extends CardTabbedViewFactory
{
   public static PlatformCardTabbedViewFactory instance() {
      return instance;
   }

   private PlatformCardTabbedViewFactory() {} // prevent explicit instantiation

   private static MainTabbedView createCtxCtv(ModuleModel m, IEventPanelController mainWindow, IUiToolkit toolkit)
   {
      CtxClCardTabbedView ctv = new CtxClCardTabbedView(m, mainWindow, toolkit);
      return ctv;
   }

   private static MainTabbedView createBbeCtv(ModuleModel m, IEventPanelController mainWindow, IUiToolkit toolkit)
   {
      BbeCardTabbedView ctv = new BbeCardTabbedView(m, mainWindow, toolkit);
      return ctv;
   }

   private static MainTabbedView createML2Ctv(ModuleModel m, IEventPanelController mainWindow, IUiToolkit toolkit)
   {
      ML2CardTabbedView ctv = new ML2CardTabbedView(m, mainWindow, toolkit);
      return ctv;
   }

   @Override
   public MainTabbedView getCardView(IModuleModel mod, IEventPanelController mainWindow, IUiToolkit toolkit)
   {
      MainTabbedView ctv = null;

      // The cast requires the passed module to be a ModuleModel; any other IModuleModel fails with
      // ClassCastException before the switch.
      ModuleModel m = (ModuleModel)mod;

      switch (m.getEqType())
      {
         case 157: ctv = createCtxCtv(m, mainWindow, toolkit); break;
         case 160: ctv = createBbeCtv(m, mainWindow, toolkit); break;
         // These three numbers share one view class.
         case 163: case 164:
         case 284: ctv = createML2Ctv(m, mainWindow, toolkit); break;
         default: ctv = super.getCardView(m, mainWindow, toolkit);
      }
      return ctv;
   }

   public static boolean isCardViewAvailable(IModuleModel m)
   {
      boolean b = false;
      int eqType = m.getEqType();
      switch (eqType)
      {
         // getCardView decides on the number alone, but availability for 157 and 160 also needs
         // the model object to be of the matching class, while 163, 164 and 284 are always
         // available.
         case 157: b = m instanceof CtxClModuleModel; break;
         case 160: b = m instanceof BbeModuleModel; break;
         case 163: case 164: case 284: b = true; break;
         default: b = CardTabbedViewFactory.isCardViewAvailable(m);
      }
      return b;
   }

   private static PlatformCardTabbedViewFactory instance = new PlatformCardTabbedViewFactory();
}

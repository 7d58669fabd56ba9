/*
 * Node delegate for this platform that supplies the platform-specific collaborators: the shared
 * Platform instance, this node's cached EntityModelFactory, a SlotPolicy and the SDH NE-defaults
 * model.
 */
package com.cisco.ctc310masdh.model;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;

import com.cisco.ctc310masdh.Platform;
import com.cisco.ctc310masdh.model.nedefaults.Ne310sdhDefaultsModel;

import java.net.UnknownHostException;

public class PlatformNodeModel extends NodeModelDelegate
{
   public PlatformNodeModel(INodeModel client, KDebug d, String ipaddr, int intnum) throws UnknownHostException, CTCUserException
   {
      super(client, d, ipaddr, intnum);

      // pci is set after the superclass constructor has run, so it holds the platform from
      // getPlatform only once construction finishes.
      pci = getPlatform();
   }

   public IPlatform getPlatform()
   {
      return Platform.instance();
   }

   public AbstractEntityModelFactory getEntityModelFactory()
   {
      // Returns the factory cached for this node instead of building a new one.
      return EntityModelFactory.getInstance(this);
   }

   public AbstractSlotPolicy getSlotPolicy()
   {
      // Unlike the factory and the defaults model, a new SlotPolicy is built on every call.
      return new SlotPolicy(this);
   }

   public NeDefaultsModel getNeDefaultsModel()
   {
      return Ne310sdhDefaultsModel.getInstance(this);
   }
}

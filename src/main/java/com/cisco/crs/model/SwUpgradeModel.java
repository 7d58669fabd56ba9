/*
 * Reports software upgrade status as permanently idle: operations are disallowed, cancel and init
 * do nothing, and accept returns 0. Update info comes from one shared object whose version strings
 * are all "N/A" and whose numeric fields are all 0.
 */
package com.cisco.crs.model;

import sellatix.cms.model.ISwUpgradeModel;
import sellatix.cms.model.ISwUpgradeUpdate;
import sellatix.util.job.IJobProgressControl;

public class SwUpgradeModel extends AbstractModel implements ISwUpgradeModel {
    
    public SwUpgradeModel(PlatformNodeModel nodeModel_) {
        super(nodeModel_, nodeModel_.getChildDebug(SwUpgradeModel.class));
    }
    
    @Override
    public boolean isIdle() {
        return true;
    }

    /**
     * Returns false for every status value, as the String overload below does.
     */
    @Override
    public boolean isOperationAllowed(int inputStatus_) {
        return false;
    }

    // FIXME - Not sure how this is used, but implementing to return false.
    @Override
    public boolean isOperationAllowed(String systemName) {
        return false;
    }
    
    @Override
    public void setJobProgressControl(IJobProgressControl control) {
        
    }

    @Override
    public int getSpecialRevertDisallowedReason(String firmwareVersion)
    {
        // Returns 2 for every firmware version, including null.
        return 2;
    }
    
    @Override
    public void cancelSwUpgrade() throws Exception
    {
    }
    
    @Override
    public int acceptSwUpgrade() throws Exception
    {
        // Returns 0 without doing any work, and throws nothing despite the Exception clause.
        return 0;
    }
    
    @Override
    public ISwUpgradeUpdate getSwUpgradeUpdateInfo() {
        // Every model shares the same update object, because the nested class holds a single
        // static instance.
        return SwUpgradeUpdate.instance();
    }

    private static class SwUpgradeUpdate implements ISwUpgradeUpdate {
        private static final String NA = "N/A";
        /**
         * Created on the first instance() call and reused after that; it stores no state, so every
         * getter's answer is fixed.
         */
        private static SwUpgradeUpdate instance;
        
        static SwUpgradeUpdate instance() {
            if (instance == null) {
                instance = new SwUpgradeUpdate();
            }
            return instance;
        }
        
        @Override
        public String getWorkingSwVerControllerA() {
            return NA;
        }

        @Override
        public String getWorkingSwVerControllerB() {
            return NA;
        }

        @Override
        public String getProtectSwVerControllerA() {
            return NA;
        }

        @Override
        public String getProtectSwVerControllerB() {
            return NA;
        }

        @Override
        public int getSwUpgradeActivity() {
            return 0;
        }

        @Override
        public int getSwUpgradeState() {
            return 0;
        }

        @Override
        public long getPercentComplete() {
            return 0;
        }
        
    }

    @Override
    public void init() {
        
    }
}

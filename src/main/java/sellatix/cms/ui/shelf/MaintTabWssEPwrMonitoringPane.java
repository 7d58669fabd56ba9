/*
 * Splits power monitoring by wavelength band instead of by side: init adds an "Odd" tab and an
 * "Even" tab, which pass evenOdd 0 and 1 to MaintPwrWssEMonitoringPane.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.TabbedView;

public class MaintTabWssEPwrMonitoringPane extends MaintTabPwrMonitoringPane
{
    private static final String [] band = {"Odd", "Even"};
    private boolean inited = false;
    
    public MaintTabWssEPwrMonitoringPane(String  name, TabbedView  parent )
    {
      super( name, parent );
    }
    
    protected void init()
    {
        // The parent rebuilds on every enteringPage, but here the tabs are built only once. Later
        // calls return at once and never run the parent's support check.
        if (inited)
            return;
    
        for ( int evenOdd=0; evenOdd<=1; evenOdd++ )
        {          
            StringBuffer tabName = new StringBuffer();
            tabName.append("<html>Band<BR>    ");
            tabName.append(band[evenOdd]);
            tabName.append("<html>");
    
            MaintPwrWssEMonitoringPane pwrMonitoringPane = new MaintPwrWssEMonitoringPane( tabName.toString(), subTabs, evenOdd );
            subTabs.add( pwrMonitoringPane );
        }         
    
        inited = true;
    }
}

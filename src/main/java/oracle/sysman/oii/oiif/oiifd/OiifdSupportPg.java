/*
 * Shows and edits the support upload location kept in the install session's notification
 * configuration. The constructor reads the current location once, and onCreatePage puts it into a
 * text field under a column of fixed labels. validateControls writes the trimmed field text back
 * to the same configuration object. Call order is construction, then onCreatePage, then
 * validateControls; the configuration object reached through the session is the shared state.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.Component;
import java.awt.GridBagConstraints;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Property page class holding the support upload location
 */
public class OiifdSupportPg extends OiifdPropertyPage {
    //
    // Debug
    //
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 32;

    //
    // attributes
    //
    private LWLabel m_info;
    private String m_uploadLoc;
    private LWTextField m_url;
    private LWLabel upload;
    private LWLabel include;
    private LWLabel oh;
    private LWLabel comp;
    private LWLabel order;
    private LWLabel log;
    private LWLabel detect;
    private OiicInstallSession m_insSession;

    /* -------------------------------------------------------------------- *
     * Constructors
     * -------------------------------------------------------------------- */

    public OiifdSupportPg(OiicInstallSession m_insSession){
        // The page title comes from the resource bundle under the S_REG_SUPPORT key.
        super(OiixResourceBundle.getString("S_REG_SUPPORT"));

        this.m_insSession = m_insSession;
	// The location is captured once here, so a later change to the configuration is not shown in
	// the field until a new page is built.
	m_uploadLoc = this.m_insSession.getNotifChecker().getNotifConfig().getUploadLoc();

    }

    protected void initializePage() {
	
    }

    protected void onCreatePage() {
        /* find the sheet to which we belong */
        OiifdPropertySheet sheet = null;
        Component parent = this;
        // Walks every ancestor up to the root; the loop does not stop at a match, so the outermost
        // OiifdPropertySheet found is the one kept in sheet.
        while((parent = parent.getParent()) != null) {
            if(parent instanceof OiifdPropertySheet) {
                sheet = (OiifdPropertySheet)parent;
            }
        }

        LWLabel infoLabel = new LWLabel(OiixResourceBundle.getString("S_REG_INFO"));
			
        m_url = new LWTextField();
	MultiLineLabel uploadLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),OiixResourceBundle.getString("S_REG_UPLOAD"));
        LWLabel includeLabel = new LWLabel(OiixResourceBundle.getString("S_REG_INCLUDE"));
        LWLabel homeLabel = new LWLabel(OiixResourceBundle.getString("S_REG_ORACLE_HOME"));
        LWLabel compsLabel = new LWLabel(OiixResourceBundle.getString("S_REG_DIFF_COMPS"));
        LWLabel orderLabel = new LWLabel(OiixResourceBundle.getString("S_REG_ORDER"));
        LWLabel logLabel = new LWLabel(OiixResourceBundle.getString("S_REG_LOG"));
	MultiLineLabel detectLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),OiixResourceBundle.getString("S_REG_DETECT"));

        //set  the field to the user notification property
        ((LWTextComponent)m_url).setText(m_uploadLoc);
        // n is the grid row: it goes up by one after each add, so the nine components fill rows 0
        // to 8 of column 0, one per row.
        int n = 0;

        int edgeInset       = 8;
        int componentInset  = 8;

        // This row passes 12 in the ninth argument, where the later rows pass 5, 0 or
        // componentInset (8).
        add(infoLabel, 0, n,1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 12, edgeInset, 0, edgeInset, 0, 0);
        n++;
        add(m_url,0, n, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, edgeInset, 0, edgeInset, 0,0);
        n++;
        add(uploadLabel,0,n, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, edgeInset, 0, edgeInset, 0,0);
        n++;
	// componentInset*0 evaluates to 0, so this row gets no value where its neighbours get 8.
	add(includeLabel,0,n,1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, componentInset*0, edgeInset, 0, edgeInset, 0,0);
	n++;
	add(homeLabel,0,n,1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, componentInset, edgeInset, 0, edgeInset, 0,0);
	n++;
	add(compsLabel,0,n, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, componentInset, edgeInset, 0, edgeInset, 0,0);
	n++;
	add(orderLabel,0,n, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, componentInset, edgeInset, 0, edgeInset, 0,0);
	n++;
	add(logLabel,0,n, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, componentInset, edgeInset, 0, edgeInset, 0,0);
	n++;
	// Last row (n is 8); it is the only call whose second weight argument is 1.0 rather than 0.0.
	add(detectLabel,0,n,1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, componentInset, edgeInset, 0, edgeInset,0,0);
    }

    /* -------------------------------------------------------------------- *
     * Property page method overrides
     * -------------------------------------------------------------------- */

    protected void addComponents() {}

    /**
     * The null check covers a call made before onCreatePage has created m_url, in which case
     * nothing is written. Surrounding blanks are trimmed, so "  abc  " is stored as "abc". The
     * method always returns true, so it never rejects the page.
     */
    public boolean validateControls() {

       //set the property in user notification to updated value
       if (m_url != null) {
          String uploadLoc = m_url.getText().trim();
          m_insSession.getNotifChecker().getNotifConfig().setUploadLoc( uploadLoc );
       }//end if

       return true;

    } //end validatecontrols

}//end class

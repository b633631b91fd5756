/*
 * A multi-page AdminWizard built from the properties of one IAdminProp, with each page a
 * WizardViewPage. The constructor reads a status word and two flags, and init builds the pages:
 * one per prop in an array property, or a single page plus an empty filler page. AdminWizard
 * callbacks drive navigation. Selection changes track the current and previous page, validation
 * checks a page and drops the pages after a modified earlier page, and finish commits every page
 * before closing the frame. A change event for the page-array property rebuilds all pages.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminWizard;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.help.AdminHelp;

/**
 * This editor displays an AdminWizard
 *
 * @see oracle.ldap.admin.client.EditorFactory
 */

public class WizardView extends AdminWizard implements IEditor, AdminPropertyChangeListener {
    EditorOwner m_owner;
    IAdminProp[] m_apWizards;
    IAdminProp m_apWizard;
    IAdminProp m_ap;

    /**
     * Status bits read from property 2098305; hasAllPages and isBaseWizard test them.
     */
    int wStatus;
    boolean isHelpAvailable = false;
    boolean canApply = false;

    Vector m_vPages = new Vector();
    IEditor[] m_ieditors;

    /**
     * Page last reached by moving forward or back; its prop is used for finish and help.
     */
    WizardViewPage currPage;
    /**
     * Set when the user moves back, and cleared by wizardViewValidatePage; it marks the page to
     * validate and to check for edits.
     */
    WizardViewPage prevPage;
    int pageindx;
    int previndx;


    /**
     * used in EditorFactory lookup to instantiate the Editor
     */
    public static Component createWizardView(IAdminProp p_ap, EditorOwner owner) {
	String title = null;
	WizardView ew = new WizardView(p_ap, owner);
	try {
	    title = (String) p_ap.getProp(1049730);
	} catch (PropertyException pe) {AdminProp.sUnexpectedException(pe);}
	if (title == null)
	    title = "Untitled Wizard";

	AdminFrame af = new AdminFrame(title);
	af.setSize(ew.getPreferredSize());
	af.setLocation(50, 50);
	af.add("Center", ew);
	
	return af;
    }

    public WizardView(IAdminProp p_ap, EditorOwner owner) {
    	setSize(800, 600);
	Integer tmpInt;
	Boolean tmpBool;
	try {
	    tmpInt = null;
	    // A missing value gives 1, which makes both isBaseWizard (1&1) and hasAllPages (1&3) true.
	    // If this read throws, the later flag reads are skipped and wStatus stays 0, so both tests
	    // are false.
	    tmpInt = (Integer)p_ap.getProp(2098305);
	    wStatus = (tmpInt != null) ? tmpInt.intValue() : 1;

            tmpBool = null;
            tmpBool = (Boolean)p_ap.getProp(8389763);
            isHelpAvailable = (tmpBool != null) ? tmpBool.booleanValue() : false;

            tmpBool = null;
            tmpBool = (Boolean)p_ap.getProp(8389764);
            canApply = (tmpBool != null) ? tmpBool.booleanValue() : false;
	} catch (PropertyException pe) {AdminProp.sUnexpectedException(pe);}

	if (isBaseWizard())
		initWizard(0, isHelpAvailable, canApply);
	else
		initWizard(1, isHelpAvailable, canApply);

	// m_ap must be set before init, which reads the page props from it.
	m_ap = p_ap;
	m_owner = owner;
	init(owner);
    }

    public Dimension getPreferredSize() { return new Dimension(800, 420); }
    public Dimension getMinimumSize() { return getPreferredSize(); }

    /**
     * The image path comes from property 1049733, with a fixed default path. Any size other than
     * 150x330 is rescaled. That includes the -1 that AWT reports while the width or height is
     * still unknown.
     */
    private Image getImage(IAdminProp prop, Component container) {
	String WZ_GRAPHIC = null;
	try {
		WZ_GRAPHIC = (String)prop.getProp(1049733);
	} catch (PropertyException pe) {AdminProp.sUnexpectedException(pe);}
	if(WZ_GRAPHIC == null)
		WZ_GRAPHIC = "images/logonBkgrnd.gif";

	Image img = AdminUtil.loadImage(WZ_GRAPHIC, container);
	if (img != null &&
	    (img.getWidth(null) != 150 || img.getHeight(null) != 330)) {
	  img =  img.getScaledInstance(150, 330, Image.SCALE_SMOOTH);
	}
	repaint();
	return img;
    }


    /**
     * @param owner  the EditorOwner passed to the page editors
     */
    private void init(EditorOwner owner)
    {
	// init also runs again from adminPropertyChange, so the old pages, the page list and the
	// cached editor array are cleared first.
	removeAllPages();
	m_vPages = new Vector();
	m_ieditors = null;

	try {
		if (hasAllPages()) {
			// If a read throws, m_apWizards or m_apWizard keeps whatever value it held before this
			// call.
			m_apWizards = (IAdminProp[]) m_ap.getProp(272696448);
		} else {
  			m_apWizard =
		   (IAdminProp)m_ap.getProp(4195101);
		}
	}
	catch (PropertyException pe) {
		AdminProp.sUnexpectedException(pe);
	}

	// Both conditions must hold for one page per array element. Otherwise the single-page branch
	// runs with m_apWizard.
	if ((m_apWizards != null) & hasAllPages()) {
		for (int i = 0; i < m_apWizards.length; i++) {
		IAdminProp tmp = m_apWizards[i];
		WizardViewPage page = new WizardViewPage(tmp, owner);
		m_vPages.addElement(page);
		addPage(page, getImage(tmp, this), page.getName());
      			}
	}
	else {
		WizardViewPage page = new WizardViewPage(m_apWizard, owner);
		m_vPages.addElement(page);
		// This editor component serves only as the container argument to getImage; the page builds
		// its own editor.
		Component tmpEd = EditorFactory.getEditor(m_apWizard, owner, true);
		addPage(page, getImage((IAdminProp)page.getObject(), tmpEd), page.getName());
		// A page that can finish enables finish directly. Otherwise an empty filler page is added,
		// so one real page becomes two pages and the real page is no longer last.
		if (page.getCanFinish())
			setMustFinish(false);
		else {
			//Add fake page for finish button on last page (when CANFINISH is false)
			WizardViewPage page2 = new WizardViewPage();
			addPage(page2, null, null);
			m_vPages.addElement(page2);
		}
	}

	// Requires at least one page: elementAt(0) throws on an empty vector.
	currPage = (WizardViewPage) m_vPages.elementAt(0);
	restart();
    }

    private boolean hasAllPages() {
	// True when either of the two low bits is set, so 1, 2 and 3 give true while 0 and 4 give
	// false.
	if ((wStatus & 3) != 0)
		return true;
	else
		return false;
    }

    private boolean isBaseWizard() {
	if ((wStatus & 1) == 0)
		return false;
	else 
		return true;
    }

    private void replaceInteractiveArea(IAdminProp ap) {
	Image img = null;
	String displayName = null;

	Component comp = null;
	IEditor ed = null;
	comp = EditorFactory.getEditor(ap, null, true);
	if (comp == null) {
	    Container p = new AdminPanel();
	    p.setLayout(new BorderLayout());
            p.add("Center", new AdminLabel(new StringBuffer("No Editor ").append(displayName).append(" javaclass=")
	    .append(ap.getClass().getName()).toString()));
	    comp = p;
	}
	else {

	    //Check to see if this component contains an IEditor
	    Component tmpComp = AdminUtil.removeScrollBox(comp);
	    if (tmpComp instanceof IEditor) {
		try {
		ed = (IEditor) tmpComp;
		} catch (Exception e){AdminProp.sUnexpectedException(e);}
	    }
	}
	//Remove original component and add the new component

	try{
	    img = getImage(ap, (Component)comp);
	    displayName = (String) ap.getProp(1114113);
	} catch (PropertyException pe) {}

	// Swaps the wizard's current page content for the editor or the fallback label, then updates
	// finish from the same prop.
	refreshWizardPageContent((Container)comp, img, displayName);
	setFinishBtn(ap);

    }



    /**
     * Reads the same flag (8389766) that WizardViewPage stores as canFinish. If it is absent, the
     * finish state is left unchanged, and true allows finishing.
     */
    private void setFinishBtn(IAdminProp ap) {
	//check for finish
	try {
 	     Boolean tmpBool = null;
	     tmpBool = (Boolean)ap.getProp(8389766);
	     if (tmpBool == null) return;
	     setMustFinish(!tmpBool.booleanValue());
	} catch (PropertyException pe) {AdminProp.sUnexpectedException(pe);}
    }

    public void wizardViewSelectionChanged(Object selectedObj) {
	WizardViewPage tmpPage;
	if (DEBUG) {System.out.println("SELECTION GetIndex() = " + getIndex());
		System.out.println("SELECTION pageindx = " + pageindx);}


	// A wizard index below the stored pageindx means a backward move. For example, pageindx 2 and
	// getIndex 1 record the selected page as prevPage with previndx 1, and the page being left
	// becomes tmpPage.
	if( getIndex() < pageindx) {
	//  This must be from Prev Button

		prevPage = (WizardViewPage) selectedObj;
		previndx = getIndex();

		IAdminProp ap = (IAdminProp) prevPage.getObject();
		if (DEBUG) System.out.println("Previous page= "+ prevPage.getName());
		try {
			if (DEBUG) System.out.println("Display name of Previous page:" + ap.getProp(1114113));
		} catch (PropertyException pe) {}
		tmpPage=currPage;
		currPage = (WizardViewPage)selectedObj;
		pageindx = getIndex();
	}
	else {
	    	currPage = (WizardViewPage)selectedObj;
		pageindx = getIndex();

		IAdminProp ap = (IAdminProp) currPage.getObject();
		if (DEBUG) System.out.println("Current page= "+ currPage.getName());
		if (currPage.getCanFinish())
			setMustFinish(false);

		try {			
			if (DEBUG) System.out.println("Display name of Current page:" +	 ap.getProp(1114113));

		} catch (PropertyException pe) {}

		// On a forward move, tmpPage is the page recorded by the last backward move, or null once
		// validation has cleared it.
		tmpPage=prevPage;
	}

	//Commit before validation
	if (tmpPage != null) {
	    // The edits of the page being left are committed before validation. If it still reports
	    // changes afterwards, the wizard goes back to it.
	    if (tmpPage.isModified(null))
		tmpPage.commit();
	}


	if (tmpPage != null) {
	    		if ( tmpPage.isModified(null) )
				selectPage(tmpPage);
	    }
    }



    public void wizardViewApplyState() { commit();}
    public void wizardViewCanceled() {
		removeAllPages();
		AdminUtil.getFrame(this).dispose();
    }

    public boolean wizardViewFinished2() {

      	// Every page is committed before the finish property is set, and a commit failure keeps
      	// the wizard open.
      	if (!commit()) return false;

	IAdminProp ap = (IAdminProp)currPage.getObject();
	try {
	    	// Setting 4195355 on the current page's prop is the final check. If it throws, an
	    	// alert is shown, all pages are reverted and false keeps the wizard open.
	    	ap.setProp(4195355, null);
		//Everything ok, proceed with disposing of wizard
		removeAllPages();
		AdminUtil.getFrame(this).dispose();
		return true;
	} catch (PropertyException pe) {
		new ErrorAlert(AdminUtil.getFrame(this), pe);
		revert();
		return false;
	}
    }


    public boolean wizardViewValidatePage() {
	int x = 1;
	IAdminProp ap = null;

	//Validate the previous page if there is one, else the current page
	if (prevPage != null)
    	    	ap = (IAdminProp)prevPage.getObject();
	else
		if (currPage != null)
    	    		ap = (IAdminProp)currPage.getObject();


	try {
            if (DEBUG) System.out.println("Validating Page = "+ap.getProp(1114113));
	    // A PropertyException from setting 4195354 blocks the move: it beeps, shows an alert and
	    // returns false.
	    ap.setProp(4195354, null);	
        } catch (PropertyException pe) {
		Toolkit.getDefaultToolkit().beep();
		new ErrorAlert(AdminUtil.getFrame(this), pe);
		//stay at the present page
		return false;
    	}

	//A modified previous page invalidates the pages after it
	if (prevPage != null) {
	    if (prevPage.isModified(null)) {
		// After a backward move to an edited page, the page after it gets property 8389407 set and
		// every later page is removed.
		IAdminProp nextPage =  (IAdminProp) ((WizardViewPage) m_vPages.elementAt(previndx+1)).getObject();	
		
			try {
				nextPage.setProp(8389407, null);
			} catch (PropertyException pe) {}
		
			//Remove subsequent pages from current page		
		    	int yy = previndx + 1;
		    	// Removing a page lowers getPageCount, so index yy stays fixed. For example, with
		    	// 5 pages and previndx 1, pages 2, 3 and 4 go and 2 remain.
		    	while (yy < getPageCount()) {
				if (DEBUG) System.out.println("Removing page " + yy);
				removePage((WizardViewPage) m_vPages.elementAt(yy));
				m_vPages.removeElementAt(yy);
        		}

			// Drops the cached editor array so that getWizardViewPages rebuilds it from the
			// shortened page list.
			m_ieditors = null;
			x = 1;
			pageindx = getIndex() + 1;
	    }
	}
	// Clearing prevPage makes the next validation check the current page instead.
	prevPage = null;
	previndx = -1;
	return true;
    }

    public void wizardViewHelpRequested() {
	String nHelpId = null;
	String helpFile = null;
	IAdminProp ap = (IAdminProp) currPage.getObject();
		
      	try {
	 	nHelpId =  (String)ap.getProp(1049370);
		helpFile = (String)ap.getProp(1048745);
 		
	} catch (PropertyException pe) {}

	// Help opens only when both the topic id (1049370) and the help file (1048745) were read as
	// non-null from the current page.
	boolean enabled = (nHelpId == null? false : true) &
			  (helpFile == null? false : true);
	if (enabled)
		AdminHelp.showTopic(helpFile, nHelpId);
    }


    public void adminPropertyChange(AdminPropertyChangeEvent pce) {
    do {
		    // Walks the chained events, and only the page-array property triggers a full rebuild.
		    // The loop ends when no element remains or the next one is null.
		    switch (pce.getPropId()) {
			    case 272696448 :
				    removeAllPages();
				    init(m_owner);
					    AdminUtil.fixup(this);
				    break;
			    default:
		    }
    } while (pce.hasMoreElements() && (pce = (AdminPropertyChangeEvent)pce.nextElement()) != null);
    }



   /**
    * A null or empty vector gives an empty array, and copyInto throws ArrayStoreException for an
    * element that is not an IEditor.
    */
   public static IEditor[] vectorToIEditorArray(Vector v) {
		if (v == null || v.size() == 0)
			return new IEditor[0];

		IEditor[] vArray = new IEditor[v.size()];
		v.copyInto(vArray);
		return vArray;
	}

	public IEditor[] getWizardViewPages() {

		// The cache is reset by init and by page removal in wizardViewValidatePage.
		if (m_ieditors != null)
			return m_ieditors;

		m_ieditors = vectorToIEditorArray(m_vPages);
		return m_ieditors;
	}

    //
    //IEditor implementation
    //

    public boolean displayObject(Object p_ap) {
		return (getObject() != p_ap) ? false : true;
    }
    public Object getHelpObject() {
		return getObject();
    }
    public Object getObject() {
		return m_ap;
    }

    public boolean setObject(Object p_ap) {
		return false;
    }

    public int getEditorType() {
	return 262144;
    }

    public void setupToolbar(int editor_type) {
    }

    public boolean isModified(StringBuffer sb) {
	IEditor[] pages = getWizardViewPages();

	for (int i = 0; i < pages.length; i++) {
		// Stops at the first modified page; sb is handed to each page's check.
		if (pages[i].isModified(sb))
			return true;
	}
	return false;
    }

    public void revert() {
	IEditor[] pages = getWizardViewPages();

	for (int i = 0; i < pages.length; i++)
    		pages[i].revert();
    }

    public boolean commit() {
	IEditor[] pages = getWizardViewPages();
	boolean ok = true;
	// Every modified page is committed even after an earlier one fails, and m_ap.saveChanges runs
	// in all cases. The result is false if any step failed.
	for (int i = 0; i < pages.length; i++)
		if (pages[i].isModified(null) && (!pages[i].commit()))
			ok = false;
	try {
		m_ap.saveChanges(0);
	} catch (Exception e) {
    		new ErrorAlert(AdminUtil.getFrame(this), e);
		ok = false;
	} 

	return ok;
    }

    public void update() {
	IEditor[] pages = getWizardViewPages();

	for (int i = 0; i < pages.length; i++)
    		pages[i].update();
    }

    public IAdminProp[] getCommandList() {return null;}

    public IAdminProp properties() {return null;}

    public void shutdown() {
	IEditor[] pages = getWizardViewPages();
	for (int i = 0; i < pages.length; i++)
    		pages[i].shutdown();
    }

    /**
     * Enables debug output
     */
    public static boolean DEBUG = false;
}

/*
 * Shows the details of the list object that OwmoClient.getEntTrustedCertListInfo returns, as a
 * read-only property page. onCreatePage fetches that object into etclInfo and builds a grid of
 * caption/value rows, a non-editable fingerprint field and a two-column table of its entries.
 * initializePage then copies the name, issuer, serial, dates and fingerprint into those widgets.
 * It reads both etclInfo and the fields that onCreatePage assigns, so onCreatePage must run first
 * or it fails with a NullPointerException. The page listens to the table's own resize and show
 * events so it can split the table width evenly between the two columns.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.OwmoEntTrustedCertList;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtEtclPropertyPage
    extends PropertyPage
    implements ComponentListener
{

    private OwmoClient m_clientObj;
    protected String m_nslString;
    /**
     * One bundle is shared by every instance and loads captions by numeric key; the constructor
     * sets its package each time a page is built.
     */
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    
    private LWLabel    etclNameLabel;
    private LWLabel    etclNameField;
    private LWLabel    etclIssuerLabel;
    private LWLabel    etclIssuerField;
    private LWLabel    serialLabel;
    private LWLabel    serialField;
    private LWLabel    issueDateLabel;
    private LWLabel    issueDateField;
    private LWLabel    expDateLabel;
    private LWLabel    expDateField;
    private LWLabel    etclFpLabel;
    private LWTextField  etclFpField;    
    private LWLabel    etclLabel;    
    private MultiColumnWidget etclField;   
    private OwmoEntTrustedCertList etclInfo;
    
    public OwmtEtclPropertyPage(OwmoClient clientObj, String nslString)
    {
        super(nslString);
        m_clientObj = clientObj;
        // This changes the static bundle, so the package applies to every user of owmMsgBundle,
        // not only this page.
        owmMsgBundle.setPackage("oracle.security.resources");
    }

    protected void initializePage()
    {
        // Replaces the placeholder text that createControlPanel put in each value label.
        etclNameField.setText(etclInfo.getName());
        etclIssuerField.setText(etclInfo.getIssuer());
        // String.valueOf turns the serial number into display text whatever its type.
        serialField.setText(String.valueOf(etclInfo.getSerialNo()));
        issueDateField.setText(etclInfo.getIssueDate()); 
        expDateField.setText(etclInfo.getExpDate());
        etclFpField.setText(etclInfo.getFingerPrint());        
    }
    
    /**
     * Creates its components
     */
    protected void onCreatePage()
    {
        // The info object is fetched once here and kept; createControlPanel sizes the table from
        // it and initializePage reads it later.
        etclInfo = m_clientObj.getEntTrustedCertListInfo();        

        setLayout(new GridBagLayout());

        EwtContainer controlPanel = createControlPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        // 10 is GridBagConstraints.CENTER and fill 1 is BOTH, so with both weights at 1.0 the
        // control panel takes all of the page's space.
        gbc.anchor = 10;
        gbc.fill = 1;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.insets = new Insets(15, 5, 15, 5);
        ((GridBagLayout)getLayout()).setConstraints(controlPanel, gbc);
        add(controlPanel);
        // Lays out the new component tree straight away, so the children have sizes before the
        // page is shown.
        validateTree();
    }

  
   /**
     * Enables/Disables all its components
     */
    public void setEnabled(boolean flag)
    {
        super.setEnabled(flag);
        // Only direct children are switched, which here is the control panel; its nested widgets
        // change only if that container passes the flag on.
        int i = 0;
        for(int c = getComponentCount(); i < c; i++)
            getComponent(i).setEnabled(flag);

    }

   /**
    * Creates the control panel
    */ 
    protected EwtContainer createControlPanel()
    {
        GridBagConstraints gbc;
        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());
                
        // m_nslString is reused as scratch for each caption and is left holding the last one, key
        // "1100".
        m_nslString = owmMsgBundle.getMessage("1096", false);
        etclNameLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        // 18 is NORTHWEST and fill 0 is NONE, so each caption keeps its natural size in the
        // top-left corner of its cell.
        gbc.anchor = 18;
        gbc.fill = 0;
        gbc.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclNameLabel, gbc);
        controlPanel.add(etclNameLabel);

        // This one placeholder text is given to all five value labels until initializePage fills
        // in real values.
        String nslString = owmMsgBundle.getMessage("1013", false); 
        etclNameField = new LWLabel (nslString, 1);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        // A gridwidth of 0 is REMAINDER, which ends the row, so every caption/value pair sits on a
        // row of its own.
        gbc.gridwidth = 0;
        gbc.fill = 2;
        gbc.insets = new Insets(5, 20, 0, 20);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclNameField, gbc);
        controlPanel.add(etclNameField);
        etclNameLabel.setLabelFor(etclNameField);
        
        m_nslString = owmMsgBundle.getMessage("1097", false);
        etclIssuerLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        gbc.anchor = 18;
        gbc.fill = 0;
        gbc.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclIssuerLabel, gbc);
        controlPanel.add(etclIssuerLabel);

        etclIssuerField = new LWLabel (nslString, 1);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        // 12 is NORTHEAST; fill 2 (HORIZONTAL) with weightx 1.0 stretches the value across the
        // spare width.
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.gridwidth = 0;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclIssuerField, gbc);
        controlPanel.add(etclIssuerField);
        etclIssuerLabel.setLabelFor(etclIssuerField);        
        
        m_nslString = owmMsgBundle.getMessage("1057", false);
        serialLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        gbc.anchor = 18;
        gbc.fill = 0;
        gbc.insets = new Insets(5, 20, 0, 5);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(serialLabel, gbc);
        controlPanel.add(serialLabel);

        serialField = new LWLabel (nslString, 1);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.gridwidth = 0;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(serialField, gbc);
        controlPanel.add(serialField);
        serialLabel.setLabelFor(serialField);                      
        
        m_nslString = owmMsgBundle.getMessage("1098", false);
        issueDateLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        // Unlike the captions above, this one and the expiry caption stretch horizontally and
        // anchor northeast.
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(issueDateLabel, gbc);
        controlPanel.add(issueDateLabel);

        issueDateField = new LWLabel (nslString, 1);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.gridwidth = 0;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(issueDateField, gbc);
        controlPanel.add(issueDateField);  
        issueDateLabel.setLabelFor(issueDateField);            
                                        
        m_nslString = owmMsgBundle.getMessage("1058", false);
        expDateLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(expDateLabel, gbc);
        controlPanel.add(expDateLabel);

        expDateField = new LWLabel (nslString, 1);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.gridwidth = 0;
        // The bottom inset of 5 on the expiry row leaves a gap before the fingerprint section.
        gbc.insets = new Insets(5, 20, 5, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(expDateField, gbc);
        controlPanel.add(expDateField);
        expDateLabel.setLabelFor(expDateField);
        
        m_nslString = owmMsgBundle.getMessage("1099", false);
        etclFpLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        gbc.anchor = 12;
        gbc.fill = 2;
        // REMAINDER on the caption itself puts the fingerprint field on the next row below it, at
        // full width.
        gbc.gridwidth = 0;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclFpLabel, gbc);
        controlPanel.add(etclFpLabel);
        
        etclFpField = new LWTextField ();
        // The fingerprint is shown in a text field set to read-only, while the other values use
        // labels.
        etclFpField.setEditable(false);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.gridwidth = 0;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclFpField, gbc);
        controlPanel.add(etclFpField); 
        etclFpLabel.setLabelFor(etclFpField);
                        
                           
        m_nslString = owmMsgBundle.getMessage("1100", false);
        etclLabel = new LWLabel(m_nslString, 1);
        gbc = new GridBagConstraints();
        gbc.anchor = 12;
        gbc.fill = 2;
        gbc.gridwidth = 0;
        gbc.insets = new Insets(10, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclLabel, gbc);
        controlPanel.add(etclLabel);        
        
        // The table is sized from the count, e.g. 3 entries give a 3-by-2 rows array; a count of 0
        // gives an empty table with headings only.
        int nCount = etclInfo.getCertInfoCount();
        String columns[] = new String[2];
        String rows[][] = new String[nCount][2];
        columns[0] = owmMsgBundle.getMessage("1101", false);
        // The second column heading uses key "1058", the same key as the expiry date caption.
        columns[1] = owmMsgBundle.getMessage("1058", false);        
        for (int i = 0; i < nCount; i++)
        {
            // Only the first two elements of each entry are used and any others are ignored; an
            // entry with fewer than two throws ArrayIndexOutOfBoundsException.
            String certInfo[] = etclInfo.getEntTrustedCertInfo(i);
            rows[i][0] = certInfo[0];
            rows[i][1] = certInfo[1];
        }
        
        etclField = new MultiColumnWidget(columns, rows, controlPanel);        
        // Registering here sends the table's resize and show events to columnResize.
        etclField.addComponentListener(this);
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        // Only the table has a vertical weight in this panel, so it takes all the extra height and
        // the rows above keep their natural height.
        gbc.weighty = 1.0D;
        gbc.anchor = 12;
        gbc.fill = 1;
        gbc.gridwidth = 0;
        gbc.insets = new Insets(5, 20, 0, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(etclField, gbc);
        controlPanel.add(etclField);
        
        etclLabel.setLabelFor(etclField);        
        
        return controlPanel;
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentResized(ComponentEvent componentevent)
    {
        columnResize();
    }

    public void componentShown(ComponentEvent componentevent)
    {
        columnResize();
    }

    /**
     * The halves are computed from the grid's inner width, e.g. 401 pixels gives 200 per column
     * and leaves one pixel unused.
     */
    private void columnResize()
    {
        SpreadTable spreadtable = etclField.getTable();
        // The cast assumes the grid is an LWComponent; any other grid type throws
        // ClassCastException.
        LWComponent ewtgrid = (LWComponent)spreadtable.getGrid();
        int cw2 = ewtgrid.getInnerSize().width / 2;
        // Widths of 0 or 1, as before the first layout, give 0, and the columns are then left as
        // they were.
        if(cw2 > 0)
        {
            spreadtable.setColumnWidth(0, cw2);
            spreadtable.setColumnWidth(1, cw2);
        }               
    }

    private void debug(String str)
    {
        // Each message gets the class name as a prefix before it goes to AdminTRACE.
        AdminTRACE.out((new StringBuffer("OwmtEtclPropertyPage: ")).append(str).
                       toString());
    }

}

/*
 * Collects the subject fields of a certificate request (common name, organizational unit,
 * organization, locality, state, country) and a key size, and returns them through getters that
 * trim the text. createControlPanel builds the labelled fields and choices. The three-argument
 * constructor then parses an existing request's DN into the old* fields and copies each non-empty
 * value into its text field, so those fields must already exist when it runs. The Advanced button
 * goes through actionPerformed to onAdvanced, which sets a flag and hides the dialog; callers read
 * isAdvanced afterwards to tell that exit apart from the base dialog's own buttons.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.CountryList;

public class OwmtCreateCertReqDialog
     extends OwmtBaseDialog
{

    /**
     * One CountryList is shared by every instance. It supplies the long country names shown in
     * countryChoice, the default selection, and the lookup getCountry uses to turn a long name
     * back into the returned value.
     */
    private static CountryList cList = new CountryList();
    private MultiLineLabel descMLable;
    private LWLabel cmnName;
    private LWTextField cnField;
    private LWLabel orgUnitLabel;
    private LWTextField orgUnitField;
    private LWLabel orgLabel;
    private LWTextField orgField;
    private LWLabel localityLabel;
    private LWTextField localityField;
    private LWLabel stateLabel;
    private LWTextField stateField;
    private LWLabel cntLabel;
    private LWChoice countryChoice;
    private LWLabel keyLabel;
    private LWChoice keyChoice;
    private LWLabel bitsLabel;
    private PushButton advButton;
    /**
     * Starts false in both constructors and is changed only by onAdvanced or setAdvanced, so it is
     * true only after the Advanced button was pressed or a caller set it.
     */
    private boolean m_isAdvanced;
    /**
     * Values parsed from an old request by getOldReqValues. Each one stays empty when its
     * component is absent or when parsing stopped before reaching it.
     */
    private String oldCmnName  = new String();
    private String oldOrgUnit  = new String();
    private String oldOrg      = new String();
    private String oldLocality = new String();
    private String oldState    = new String();
    private String oldCountry  = new String();
    private BufferedFrame m_frame;

    /**
    * Creating a dialog to get informat from user to create a
    * certificate request
    */
    public OwmtCreateCertReqDialog(
                       BufferedFrame frame,
                       String str) {

        super(frame,str);
        m_frame = frame;
        m_isAdvanced = false;
    }

    /**
     * Works like the two-argument form, then pre-fills the fields from oldReq. oldReq must not be
     * null, because new String(null) throws; an empty oldReq leaves every field blank.
     */
    public OwmtCreateCertReqDialog(
                   BufferedFrame frame,
                   String str,
                   String oldReq) {

        super(frame,str);
        m_frame = frame;
        m_isAdvanced = false;

        // Harvest the old request fileds and display
        getOldReqValues(oldReq);
    }

    /**
    * Tries to retrive the old request information from its DN, parsing
    * from the end.  Once a component is found at the start of the
    * remaining text, processing of the rest of the data stops and the
    * remaining fields keep their defaults.
    */
    private void getOldReqValues (String req) {

        String uData = new String (req);
        String uLeft = new String ();
        String uOrgUnitName = new String ();
        String uOrgName = new String ();
        String uLocalityName = new String ();
        String uStateName = new String ();
        String uCountryName = new String ();

        int parseState = 1;     // 0=DN parsing, 1=Breakout of processing.


        // Should only run if there is old request data
        // If there is nothing there, then just set these to defauls 'blank'
        if (uData.length() > 0) {
            parseState = 0;
        }

        // DN order is CN, OU, O, L, ST, C; parse from the end
        // Check for Country
        if (parseState == 0) {
            // indexOf takes the first "C=" in the DN. For "CN=a, O=b, C=US", p2 is 11, the country
            // is "US", and ending at p2-2 = 9 drops ", " to leave "CN=a, O=b". Every later step
            // cuts the same way, so the code expects exactly two separator characters before each
            // component.
            int p2 = uData.indexOf("C=");
            if (p2 != -1) {
                uCountryName = uData.substring(p2+2);

                // Store the country data
                oldCountry = uCountryName;

                // Additional String parsing to fill up other fields
                if (p2 == 0) {
                   uLeft = "";
                   // C= at offset 0 means nothing comes before it, so all remaining steps are
                   // skipped and their fields stay empty.
                   parseState = 1;
                }
                else {
                   uLeft = uData.substring(0,p2-2);
                }
            }
            else {
               // With no country, the whole DN is searched for the next component.
               uLeft = uData;
            }
        }

        // State
        if (parseState == 0) {
            // There is no else here: when ST= is missing, uLeft passes on unchanged, and the same
            // holds at each step below.
            int p2 = uLeft.indexOf("ST=");
            if (p2 != -1) {
               uStateName = uLeft.substring(p2+3);
               // Store state data
               oldState = uStateName;

               if (p2 == 0) {
                   uLeft = "";
                   parseState = 1;
               }
               else {
                   uLeft = uLeft.substring(0,p2-2);
               }
            }
        }

        // Locality
        if (parseState == 0) {
            int p3 = uLeft.indexOf("L=");
            if (p3 != -1) {
               uLocalityName = uLeft.substring(p3+2);
               // Store locality data
               oldLocality = uLocalityName;

               if (p3 == 0) {
                   uLeft = "";
                   parseState = 1;
               }
               else {
                   uLeft = uLeft.substring(0,p3-2);
               }
            }
        }

        // Org Name
        if (parseState == 0){
            // Continuing the example, uLeft "CN=a, O=b" has no ST= or L=. O= is found at 6, so the
            // organization is "b" and uLeft becomes "CN=a".
            int p4 = uLeft.indexOf("O=");
            if (p4 != -1) {
               uOrgName = uLeft.substring(p4+2);
               // Store Org Name data
               oldOrg = uOrgName;

               if (p4 == 0) {
                   uLeft = "";
                   parseState = 1;
               }
               else {
                   uLeft = uLeft.substring(0,p4-2);
               }
            }
        }


        // Org Unit
        if (parseState == 0) {
            int p5 = uLeft.indexOf("OU=");
            if (p5 != -1) {
                uOrgUnitName = uLeft.substring(p5+3);
                // Store org Unit Name
                oldOrgUnit = uOrgUnitName;

                if (p5 == 0) {
                    uLeft = "";
                    parseState = 1;
                }
                else {
                    uLeft = uLeft.substring(0,p5-2);
                }
            }
        }

        // Common Name
        if (parseState == 0) {
            // CN= is the last component checked, so nothing is cut off after it; the common name
            // is all the text after "CN=" in what remains.
            int p6 = uLeft.indexOf("CN=");
            if (p6 != -1) {
                String uCommonName = uLeft.substring(p6+3);
                // Store the Common Name
                oldCmnName = uCommonName;
            }
        }

        AdminTRACE.out("CreateCertReqDialog:  GOT THE DN in REQ DIALOGUE ");

        // Common Name is first, fill in fieldif we are given something
        if (oldCmnName.length() > 0) {
           cnField.setText(oldCmnName);
           debug(" cmnName: " + oldCmnName);
        }

        // Org Unit is next, fill in fieldif we are given something
        if (oldOrgUnit.length() > 0) {
           orgUnitField.setText(oldOrgUnit);
           debug(" orgUnit: " + oldOrgUnit);
        }

        // Org is next, fill in fieldif we are given something
        if (oldOrg.length() > 0) {
           orgField.setText(oldOrg);
           debug(" org: "+ oldOrg);
        }

        // Locality is next, fill in fieldif we are given something
        if (oldLocality.length() > 0) {
           localityField.setText(oldLocality);
           debug(" locality: "+oldLocality);
        }

        // State is next, fill in fieldif we are given something
        if (oldState.length() > 0) {
           stateField.setText(oldState);
           debug(" state: "+oldState);
        }

        // Country is next, check if we were given something
        // The country choice is not selected from it
        if (oldCountry.length() > 0) {
           debug(" country: "+oldCountry);
        }
    }


    protected EwtContainer createControlPanel()
    {

        this.setSize(515, 315);
        EwtContainer contentPanel = new EwtContainer();
        // Every row is laid out with one GridBagLayout: each label takes the default single cell,
        // and each field uses REMAINDER to end its row.
        contentPanel.setLayout(new GridBagLayout());

        // m_nslString is an inherited holder, reused for each looked-up message before the message
        // is handed to a control.
        m_nslString = owmMsgBundle.getMessage("1041",false);
        descMLable = new MultiLineLabel(m_nslString);

        GridBagConstraints gc = new GridBagConstraints();
        // REMAINDER makes the description span the full width above the field rows.
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1.0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = new Insets(5, 20, 5, 25);

        ((GridBagLayout)contentPanel.getLayout()).setConstraints(descMLable, gc);
        contentPanel.add(descMLable);


        m_nslString = owmMsgBundle.getMessage("1042", false);
        cmnName = new LWLabel(m_nslString);
        GridBagConstraints gc1 = new GridBagConstraints();
        gc1.fill = GridBagConstraints.NONE;
        gc1.anchor = GridBagConstraints.WEST;
        gc1.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(cmnName, gc1);
        contentPanel.add(cmnName);

        cnField = new LWTextField();

        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.weightx = 1.0;
        gc2.fill = GridBagConstraints.HORIZONTAL;
        gc2.insets = new Insets(5, 5, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(cnField, gc2);
        contentPanel.add(cnField);
        // setLabelFor ties the label to its field, as is done for every label/field pair below.
        cmnName.setLabelFor(cnField);


        m_nslString = owmMsgBundle.getMessage("1043", false);
        orgUnitLabel = new LWLabel(m_nslString);
        GridBagConstraints gc3 = new GridBagConstraints();
        gc3.fill = GridBagConstraints.NONE;
        gc3.anchor = GridBagConstraints.NORTHWEST;
        gc3.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgUnitLabel, gc3);
        contentPanel.add(orgUnitLabel);

        orgUnitField = new LWTextField();
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.gridwidth = GridBagConstraints.REMAINDER;
        gc4.weightx = 1.0;
        gc4.fill = GridBagConstraints.HORIZONTAL;
        gc4.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgUnitField, gc4);
        contentPanel.add(orgUnitField);
        orgUnitLabel.setLabelFor(orgUnitField);


        m_nslString = owmMsgBundle.getMessage("1686", false);
        orgLabel = new LWLabel(m_nslString);
        GridBagConstraints gc5 = new GridBagConstraints();
        gc5.anchor = GridBagConstraints.NORTHWEST;
        gc5.fill = GridBagConstraints.NONE;
        gc5.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgLabel, gc5);
        contentPanel.add(orgLabel);

        orgField = new LWTextField();
        GridBagConstraints gc6 = new GridBagConstraints();
        gc6.gridwidth = GridBagConstraints.REMAINDER;
        gc6.weightx = 1.0;
        gc6.fill = GridBagConstraints.HORIZONTAL;
        gc6.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgField, gc6);
        contentPanel.add(orgField);
        orgLabel.setLabelFor(orgField);

        m_nslString = owmMsgBundle.getMessage("1687", false);
        localityLabel = new LWLabel(m_nslString);
        GridBagConstraints gc7 = new GridBagConstraints();
        gc7.anchor = GridBagConstraints.NORTHWEST;
        gc7.fill = GridBagConstraints.NONE;
        gc7.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(localityLabel, gc7);
        contentPanel.add(localityLabel);

        localityField = new LWTextField();
        GridBagConstraints gc8 = new GridBagConstraints();
        gc8.gridwidth = GridBagConstraints.REMAINDER;
        gc8.weightx = 1.0;
        gc8.fill = GridBagConstraints.HORIZONTAL;
        gc8.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(localityField, gc8);
        contentPanel.add(localityField);
        localityLabel.setLabelFor(localityField);


        m_nslString = owmMsgBundle.getMessage("1044", false);
        stateLabel = new LWLabel(m_nslString);
        GridBagConstraints gc9 = new GridBagConstraints();
        gc9.anchor = GridBagConstraints.NORTHWEST;
        gc9.fill = GridBagConstraints.NONE;
        gc9.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(stateLabel, gc9);
        contentPanel.add(stateLabel);

        stateField = new LWTextField();
        GridBagConstraints gc10 = new GridBagConstraints();
        gc10.gridwidth = GridBagConstraints.REMAINDER;
        gc10.weightx = 1.0;
        gc10.fill = GridBagConstraints.HORIZONTAL;
        gc10.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(stateField, gc10);
        contentPanel.add(stateField);
        stateLabel.setLabelFor(stateField);


        m_nslString = owmMsgBundle.getMessage("1045", false);
        cntLabel = new LWLabel(m_nslString);
        GridBagConstraints gc11 = new GridBagConstraints();
        gc11.anchor = GridBagConstraints.NORTHWEST;
        gc11.fill = GridBagConstraints.NONE;
        gc11.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(cntLabel, gc11);
        contentPanel.add(cntLabel);

        countryChoice = new LWChoice();
        // Items are added in CountryList order, so getDefaultIndex has to index that same list. An
        // IllegalArgumentException from select is only traced, and the choice keeps its earlier
        // selection.
        String[] country_list  = cList.getCountryList();
        for (int i = 0; i < country_list.length; i++) {
            countryChoice.addItem(country_list[i]);
        }

        try {
            countryChoice.select(cList.getDefaultIndex());
        }
        catch (IllegalArgumentException iae) {
            AdminTRACE.out("CreateCertReqDialog: Wrong Choice Index");
        }

        GridBagConstraints gc12 = new GridBagConstraints();
        gc12.gridwidth = GridBagConstraints.REMAINDER;
        gc12.weightx = 1.0;
        gc12.fill = GridBagConstraints.HORIZONTAL;
        gc12.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(countryChoice, gc12);
        contentPanel.add(countryChoice);
        cntLabel.setLabelFor(countryChoice);


        m_nslString = owmMsgBundle.getMessage("1046", false);
        keyLabel = new LWLabel(m_nslString);
        GridBagConstraints gc13 = new GridBagConstraints();
        gc13.anchor = GridBagConstraints.NORTHWEST;
        gc13.fill = GridBagConstraints.NONE;
        gc13.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(keyLabel, gc13);
        contentPanel.add(keyLabel);

        keyChoice = new LWChoice();

        // The three key-size entries are added in order. setKeySizeDisplay maps 512, 768 and 1024
        // to indexes 0, 1 and 2, and getKeySz parses the selected text, so these messages must be
        // plain decimal numbers.
        m_nslString = owmMsgBundle.getMessage("1047",false);
        keyChoice.addItem(m_nslString);

        m_nslString = owmMsgBundle.getMessage("1048",false);
        keyChoice.addItem(m_nslString);

        m_nslString = owmMsgBundle.getMessage("1049",false);
        keyChoice.addItem(m_nslString);

        try {
            keyChoice.select(0);
        }
        catch (IllegalArgumentException iae) {
            AdminTRACE.out("CreateCertReqDialog: Worng Choice Index");
        }

        GridBagConstraints gc14 = new GridBagConstraints();
        gc14.fill = GridBagConstraints.NONE;
        // There is no REMAINDER here, so the key choice, bitsLabel and advButton share one row.
        // Only bitsLabel has weightx, so it takes up the extra width.
        gc14.insets = new Insets(0, 5, 0, 5);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(keyChoice, gc14);
        contentPanel.add(keyChoice);
        keyLabel.setLabelFor(keyChoice);


        m_nslString = owmMsgBundle.getMessage("1050", false);
        bitsLabel = new LWLabel(m_nslString);
        GridBagConstraints gc15 = new GridBagConstraints();
        gc15.weightx = 1.0;
        gc15.anchor = GridBagConstraints.NORTHEAST;
        gc15.fill = GridBagConstraints.HORIZONTAL;
        gc15.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(bitsLabel, gc15);
        contentPanel.add(bitsLabel);

        m_nslString = owmMsgBundle.getMessage("1040",false);
        advButton = new PushButton(m_nslString);
        advButton.setLeftmost(true);
        advButton.setRightmost(true);
        // The dialog itself is the listener, so clicks arrive in actionPerformed below.
        advButton.addActionListener(this);

        GridBagConstraints gc16 = new GridBagConstraints();
        gc16.anchor = GridBagConstraints.NORTHEAST;
        gc16.fill = GridBagConstraints.NONE;
        gc16.insets = new Insets(2, 5, 0, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(advButton, gc16);
        contentPanel.add(advButton);

        return contentPanel;
    }


    public void actionPerformed(ActionEvent actionEvent) {

        // Only the Advanced button is handled here; every other source goes to the base dialog's
        // handler.
        if (actionEvent.getSource() == advButton) {
             onAdvanced();
        }
        else {
             super.actionPerformed(actionEvent);
        }
    }


    //  Advanced is pressed: hide the dialog
    public void onAdvanced() {
        // The flag is set before the dialog is hidden, so it is already true when the dialog stops
        // being visible.
        m_isAdvanced = true;
        this.setVisible(false);
    }


    public boolean isAdvanced() {
        return m_isAdvanced;
    }


    /**
     * Lets a caller clear the flag before showing the same dialog again, since nothing else here
     * resets it.
     */
    public void setAdvanced(boolean flag) {
      m_isAdvanced = flag;
    }


    /**
     * Any size other than 512, 768 or 1024 selects index 0. After setDomesticVersion(false) only
     * index 0 remains, so 768 or 1024 asks for a missing index; an IllegalArgumentException from
     * select is caught and traced.
     */
    public void setKeySizeDisplay (int ksz) {

        try {
            switch (ksz) {
                case 512:
                    keyChoice.select(0);
                    break;
                case 768:
                    keyChoice.select(1);
                    break;
                case 1024:
                    keyChoice.select(2);
                    break;
                default:
                    keyChoice.select(0);
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            AdminTRACE.out("CreateCertReqDialog: Wrong key size entered");
        }
    }


    public void setDomesticVersion(boolean isDomestic) {

        // Removing index 1 twice drops the second and third entries, because the third moves into
        // index 1 after the first removal. Only the first key size is left.
        if (!isDomestic) {
           keyChoice.remove(1);
           keyChoice.remove(1);
        }
    }


    public String getUserName() {
        // This getter and the four below return the trimmed field text, so a blank field gives an
        // empty string.
        return cnField.getText().trim();
    }


    public String getOrgUnit() {
        return orgUnitField.getText().trim();
    }


    public String getOrg() {
        return orgField.getText().trim();
    }


    public String getLocality() {
        return localityField.getText().trim();
    }


    public String getState() {
        return stateField.getText().trim();
    }


    public String getCountry() {

        String country;
        // The choice shows long country names, and cList.get turns the selected name into the
        // value returned; the cast requires that value to be a String.
        String country_long_name = countryChoice.getSelectedItem().trim();

        country = (String)cList.get(country_long_name);

        return country;
    }


    public int getKeySz() {
        // The selected label is parsed as the key size, so a label that is not a plain integer
        // throws NumberFormatException.
        String ks = keyChoice.getSelectedItem().trim();

        if ( ks != null ) {
            return (Integer.parseInt(ks));
        }
        else {
            return 512;
        }
    }


    public void windowOpened (WindowEvent e) {
       // Focus starts on the common name field when the window first opens.
       cnField.requestFocus();
      }


      public void windowActivated (WindowEvent e) {
       // On each activation, sets the hidden status text to the same message (1041) used for the
       // description label.
       setHiddenStatusText(owmMsgBundle.getMessage("1041", false));
    }


    private void debug( String t ) {
       // Adds the class tag to trace output; getOldReqValues uses it to trace each pre-filled
       // value.
       AdminTRACE.out("CreateCertReqDialog: "+ t );
    }

}

package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;

public class OwmtSelectRegistryKeyDialog extends OwmtBaseDialog
    implements ItemListener
{

    /* Owm Constructor */
    public OwmtSelectRegistryKeyDialog(BufferedFrame frame, String title)
    {
        // The frame is kept as the owner for the confirmation and error alerts.
        super(frame, title);
        m_frame = frame;
    }

/** 
* Set the value of m_isCreateAllowed
*/
    public void setCreateAllowed(boolean i)
    {
        // When false, a key that does not exist is rejected on OK. When true, the user is asked
        // whether to create it.
        m_isCreateAllowed = i;

    }

    /* Create the control panel */
    protected EwtContainer createControlPanel()
    {
        this.setSize(450, 230);

        // get the panel
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        // One constraints object is reused for every component, so settings carry over unless
        // changed. GridBagLayout.setConstraints stores a copy, so later changes do not affect
        // components already added. The list keeps fill BOTH and anchor NORTHWEST from the label.
        GridBagConstraints gbConstraints = new GridBagConstraints();

        //              Get the text for the description label
        m_nslString = owmMsgBundle.getMessage("1802", false);
        choosekeyLabel = new MultiLineLabel(m_nslString);

        // Set the GridBagLayout constraints
        gbConstraints.weightx = 1.0;
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        ((GridBagLayout) panel.getLayout()).setConstraints(choosekeyLabel, gbConstraints);

        // Add the label
        panel.add(choosekeyLabel);

        NZWinRegistry regutil = new NZWinRegistry();
        Vector v = regutil.getRegKeyList();
        int size = 0;
        String[] regkeylist = null;

        // A null key list leaves size 0 and regkeylist null, and the text field then shows the
        // default key.
        if (v != null)
        {
            size = v.size();
            regkeylist = new String[size];
            v.copyInto(regkeylist);
        } //if

        // Now put the data in the listbox
        keyList = new LWList(size);

        for (int i = 0; i < size; i++)
            keyList.addItem(regkeylist[i]);

        keyList.addActionListener(this);
        keyList.addItemListener(this);

        // add the list widget into the panel

        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.weightx = 1.0;
        // The list is the only component with vertical weight, so extra height goes to it.
        gbConstraints.weighty = 1.0;
        ((GridBagLayout) panel.getLayout()).setConstraints(keyList, gbConstraints);
        panel.add(keyList);

        // Create label for the text field 
        m_nslString = owmMsgBundle.getMessage("1801", false);
        regkeyLabel = new LWLabel(m_nslString);

        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 0.0;
        gbConstraints.fill = GridBagConstraints.BOTH;
        // RELATIVE makes the label next to last in its row, so the text field after it, with
        // REMAINDER, fills the rest of the row.
        gbConstraints.gridwidth = GridBagConstraints.RELATIVE;
        ((GridBagLayout) panel.getLayout()).setConstraints(regkeyLabel, gbConstraints);
        panel.add(regkeyLabel);

        // Default key from the default registry WRL, without its prefix
        String defKey = null;
        try
        {
            defKey = NZWallet.getDefaultWindowsRegistryWRL();

            if (defKey.startsWith("reg"))
            {
                // substring(4) drops the first four characters, "reg" and the one after it, then
                // uppercases and trims: "reg:abc " becomes "ABC".
                defKey = defKey.substring(4).toUpperCase().trim();
            }
        }
        catch (NZException nzexception)
        {
            // If there is no default WRL, the field is left with null text when the registry gives
            // no key list.
            defKey = null;
        }
//      Create the text field 
        selectedkeyname = new LWTextField();

        if (regkeylist != null && regkeylist.length > 0)
        {
            keyList.select(0);
            // The first listed key is preselected, and the field shows it unnormalised until
            // onChoice runs.
            selectedkeyname.setText(regkeylist[0]);
        } //if;
        else
        {
            selectedkeyname.setText(defKey);
        }

        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 0.0;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;

        ((GridBagLayout) panel.getLayout()).setConstraints(selectedkeyname, gbConstraints);
        panel.add(selectedkeyname);

        regkeyLabel.setLabelFor(selectedkeyname);

        return panel;
    } // Create Control Panel

    protected boolean showCreateRegKeyConfirmMessage(String m)
    {
        Alert a = new Alert(m_frame, m, 0, 3);

        // Dialog : No title string
        a.setTitle(null);
        // Returns true only when runAlert returns 1. Any other answer counts as a refusal.
        if (a.runAlert() == 1)
            return true;
        else
            return false;
    }

    protected void showErrorMessage(String errMsg)
    {
        Alert a = new Alert(m_frame, errMsg, 0, 1);

        // Dialog : No title string
        a.setTitle(null);
        a.runAlert();
    }

    /**
     *           Process registry key entered in the text box
     */
    protected boolean onSelectedKeyName()
    {
        // The text is normalised before the lookup, so the key checked or created is exactly the
        // value getSelectedRegistryKey returns.
        selectedkeyname.setText(selectedkeyname.getText().toUpperCase().trim());

        show();
        String strNewKey = selectedkeyname.getText();

        NZWinRegistry newRegKey = new NZWinRegistry(strNewKey);

        // An existing key returns true at once. Otherwise, if create is not allowed, an error is
        // shown and false returned. If it is allowed, the user must confirm and createKey must
        // succeed for true.
        if (newRegKey.isExists() == false)
        {
            // Registry key doesn't exist
            if (m_isCreateAllowed == false)
            {
                // Each message is built as prefix text, then the key name, then suffix text.
                StringBuffer sbMsg = new StringBuffer();
                sbMsg.append(owmMsgBundle.getMessage("1807", false));
                sbMsg.append(strNewKey);
                sbMsg.append(owmMsgBundle.getMessage("1811", false));
                showErrorMessage(sbMsg.toString());

                return false;

            } // No Create

            // Create Allowed

            StringBuffer sbMsg = new StringBuffer();
            sbMsg.append(owmMsgBundle.getMessage("1807", false));
            sbMsg.append(strNewKey);
            sbMsg.append(owmMsgBundle.getMessage("1808", false));

            // Declining the creation returns false, so the dialog stays open for another choice.
            if (showCreateRegKeyConfirmMessage(sbMsg.toString()) == false)
            {
                // Do not want to create Regsistry Key;

                return false;
            }

            // Create User Specified Reg Key
            if (newRegKey.createKey() == false)
            {
                // Couldn't create the registry key; abort :

                sbMsg.setLength(0);
                // The buffer is cleared before this, so the failure text replaces the confirmation
                // text.
                sbMsg.append(owmMsgBundle.getMessage("1809", false));
                sbMsg.append(strNewKey);
                sbMsg.append(owmMsgBundle.getMessage("1810", false));
                showErrorMessage(sbMsg.toString());

                return false;
            } // createKey failed

        } // Key doesn't exists.

        return true;

    }

    /* User make a choice */
    protected void onChoice()
    {
        // Picking from the list copies the uppercased, trimmed key into the field, which replaces
        // any typed text.
        selectedkeyname.setText(keyList.getSelectedItem().
                                toUpperCase().trim());
        this.show();
    }

    /* Ok, Cancel, Help event handler */
    public void actionPerformed(ActionEvent e)
    {
        // check if the user picked a key from the list
        if (e.getSource() == keyList)
            onChoice();
        // check if the confirm button (OK) is pressed
        else if (e.getSource() == confirmButton)
        {
            // The base confirm, which closes the dialog, runs only for a key that exists or was
            // just created. Otherwise the dialog is shown again.
            if (onSelectedKeyName() == true)
            {
                super.onConfirm();
            }
            else
            {
                show();
            }
        }
        else
            super.actionPerformed(e);
    }

    /* User make a choice */
    public void itemStateChanged(ItemEvent e)
    {
        // A selection change updates the field too, not only a list action, so the field always
        // follows the highlighted key.
        if (e.getSource() == keyList)
            onChoice();
    }

    /* get the selected registry key value */
    public String getSelectedRegistryKey()
    {
        // Normalised again because the user may have edited the field after the last onChoice or
        // OK.
        return selectedkeyname.getText().toUpperCase().trim();
    }

    /* Default focus to the key name field */
    public void windowOpened(WindowEvent e)
    {
        // Focus starts in the text field so a key name can be typed right away.
        selectedkeyname.requestFocus();
    }

    /* show the hidden text message */
    public void windowActivated(WindowEvent e)
    {
        setHiddenStatusText(owmMsgBundle.getMessage("1802", false));
    }

    private BufferedFrame m_frame;
    private MultiLineLabel choosekeyLabel;
    private LWList keyList;
    private LWTextField selectedkeyname;
    private LWLabel regkeyLabel;
    private boolean m_isCreateAllowed = false;

}

/*
 * Shows a bold, word-wrapped prompt above a set of choices built from an OiifmInfo array: one
 * radio button per choice when there are at most ten, otherwise a ten-row list with an Information
 * button beside it. setChoices empties the selection area and rebuilds it, and forceListDisplay
 * swaps a radio layout for the list. Selection is set by label or index and read back the same
 * ways, and m_isList decides which widget is consulted. Item and action events from the widgets
 * are passed on to one held listener of each kind, and in list mode the Information button opens a
 * dialog about the chosen entry.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifd.OiifdInfoDlg;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Single select panel with a multi-line label prompt above either a radio box group
 *  or a list.
 *
 */
@SuppressWarnings("serial")
public class OiifmSingleSelectPanel extends LWContainer implements ItemListener, ActionListener
{
    /**
     * Padding for the constructor's shared constraints; addRadioButtons later overwrites the top,
     * left and bottom sides but leaves the right at this value.
     */
    private static final int INSETS = 5;
    /**
     * Number of rows the list shows at once.
     */
    private static final int NUM_VISIBLE = 10;
    // threshold values for displaying the list or radio boxes
    // above MAX_RADIO_ITEMS, use a LIST component
    private static final int MAX_RADIO_ITEMS = 10;

    /**
     * Holds only the choice widgets (radio buttons, description labels or the list) and sits in
     * the CENTER of this panel; removeChoices empties it.
     */
    private LWContainer m_selectPanel;
    private MultiLineLabel m_textLabel;

    // LIST - uses a List instance for prompting and selection
    private LWList m_list;

    // RADIO - use multiple Checkbox instances for prompting and selection
    private LWCheckbox[] m_radio;
  
    /**
     * Makes the radio buttons mutually exclusive; a new group is made on each radio rebuild.
     */
    private LWCheckboxGroup m_radioButtonGroup;

    /**
     * One layout and one constraints object serve every add, and c is changed in place, so each
     * helper sets the fields it relies on before calling setConstraints.
     */
    private GridBagLayout gridbag;
    private GridBagConstraints c;

    /**
     * True after addList and false after addRadioButtons; removeChoices leaves it alone, so it
     * reflects the last layout built.
     */
    private boolean m_isList;

    /**
     * Radio buttons and list rows are added in array order, so a selection index is also an index
     * into this array, which the Information dialog relies on.
     */
    private OiifmInfo[] m_choices;

    // listeners
    private ItemListener m_itemListener;
    /**
     * Receives every action from the list and from the Information button; only one listener is
     * held.
     */
    private ActionListener m_actnListener;

    // information button
    private LWButton m_infoButton;

    /**
     * Passed unchanged to the information dialog, while the title ID is looked up in the resource
     * bundle; both must be set before the Information button is pressed.
     */
    private String m_sHelpID;
    private String m_sInfoTitleID;

    /**
     * Constructs a single selection panel with a description.
     * @param prompt user prompt.
     */
    public OiifmSingleSelectPanel(String prompt)
    {
        super();
        setLayout(new BorderLayout());

        m_textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), prompt);
        // always resize the height only rather than height and width
        m_textLabel.setPreferredAspectRatio(0.0f);
        m_textLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 14));
        add(m_textLabel, BorderLayout.NORTH);

        // gridwidth REMAINDER puts every component added to the selection area on its own row.
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        c.insets=new Insets(INSETS, INSETS, INSETS, INSETS);
        c.fill = GridBagConstraints.HORIZONTAL;     // for text label
        c.weightx = 1.0;
        c.anchor=GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;

        m_selectPanel = new LWContainer();
        m_selectPanel.setLayout(gridbag);
        add(m_selectPanel, BorderLayout.CENTER);

        // With no listeners set, forwarded events are simply dropped.
        m_itemListener = (ItemListener) null;
        m_actnListener = (ActionListener) null;
        validate();
    }

    /**
     * A null array leaves the selection area empty.
     */
    public OiifmSingleSelectPanel(String prompt, OiifmInfo[] elements)
    {
        this(prompt);
        setChoices(elements);
    }

    /**
     * The index is applied after the widgets exist; in radio mode an index at or past the button
     * count is ignored.
     */
    public OiifmSingleSelectPanel(String prompt, OiifmInfo[] elements, int selected)
    {
        this(prompt, elements);
        setSelection(selected);
    }

    /**
     * Ten choices give radio buttons and eleven give the list; the caller's array reference is
     * stored as is.
     */
    public void setChoices(OiifmInfo[] elements)
    {
        removeChoices();
        m_choices = elements;
        if (m_choices != null)
        {
            // if more items than radio buttons, use a list component
            if (m_choices.length > MAX_RADIO_ITEMS)
                addList();
            else
                addRadioButtons();
        }
    }

    public void setInfoHelpID(String helpID)
    {
        m_sHelpID = helpID;
    }
  
    public void setInfoTitleID(String titleID)
    {
        m_sInfoTitleID = titleID;
    }

    /**
     * Only acts in radio mode; calling it when the list is already shown changes nothing.
     */
    public void forceListDisplay()
    {
        if (!m_isList)
        {
            // handle order problem: addList() uses m_choices and removeChoices()
            // sets m_choices to null. simply restore it
            OiifmInfo[] temp = m_choices;
            removeChoices();
            m_choices = temp;
            addList();
        }
    }

    /**
     * Each choice gets a checkbox row, then an indented description label when its trimmed desc is
     * non-empty; the last choice always gets a label, even an empty one, whose weighty of 1.0
     * soaks up spare height so the buttons stay at the top. Example: three choices with a desc
     * only on the second give rows cb0, cb1, desc1, cb2, empty label.
     */
    private void addRadioButtons()
    {
        TextWrapper wrapper = WordWrapper.getTextWrapper();
        Font descFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 11);
        Font checkboxFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 14);

        int len = m_choices.length;

        m_isList = false;

        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.insets.top = 0;
        c.insets.left = 0;
        c.insets.bottom = 10;

        m_radioButtonGroup = new LWCheckboxGroup();
        m_radio = new LWCheckbox[len];
        for (int i = 0; i < len; i++)
        {
            String sInfoText = m_choices[i].getDisplayName();
            // A null desc counts as empty, and the trimmed text also becomes the checkbox's
            // accessible description.
            String sDescription = m_choices[i].desc == null ? "" : m_choices[i].desc.trim();

            m_radio[i] = new LWCheckbox(sInfoText, m_radioButtonGroup, false);
            m_radio[i].setFont(checkboxFont);
            m_radio[i].getAccessibleContext().setAccessibleDescription(sDescription);
            // Reset on every pass because the previous description label changed the insets and
            // weighty.
            c.insets.top = 5;
            c.insets.left = 0;
            c.insets.bottom = 5;
            c.weighty = 0.0;
            gridbag.setConstraints(m_radio[i], c);
            // This panel listens to each checkbox and forwards the events in itemStateChanged.
            m_radio[i].addItemListener(this);
            m_selectPanel.add(m_radio[i]);

            // description text
            if (sDescription.length() > 0 || i == (len - 1))
            {
                // The left inset of 15 indents the description under its checkbox.
                c.weightx = 1.0;
                c.insets.top = 0;
                c.insets.left = 15;
                c.insets.bottom = 5;
                c.gridwidth = GridBagConstraints.REMAINDER;
                MultiLineLabel descLabel = new MultiLineLabel(wrapper, sDescription);
                // always resize the height only rather than height and width
                descLabel.setPreferredAspectRatio(0.0f);
                descLabel.setFont(descFont);
                // if the last label, then set weighty to 1.0 to absorb extra space
                if (i == (len - 1))
                    c.weighty = 1.0;
                else
                    c.weighty = 0.0;
                gridbag.setConstraints(descLabel, c);
                m_selectPanel.add(descLabel);
            }
            // Restores checkbox spacing after a description label changed it.
            c.insets.top = 5;
            c.insets.left = 0;
            c.insets.bottom = 5;
        }
    }

    private void addList()
    {
        int len = m_choices.length;

        m_isList = true;

        // Lets the list take all the vertical space of the selection area.
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;

        m_list = new LWList(NUM_VISIBLE, false);
        gridbag.setConstraints(m_list, c);
        ((LWDataSourceList) m_list).addItemListener(this);
        ((LWDataSourceList) m_list).addActionListener(this);
        // Rows are added after the list is placed, in array order, so row i is m_choices[i].
        m_selectPanel.add(m_list);
        for (int i = 0; i < len; i++)
            m_list.add(m_choices[i].getDisplayName());

        // create and place the 'Information' button for box container
        m_infoButton = new LWButton(OiixResourceBundle.getString("S_INFORMATION_SHORTFORM"));
        Font font = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 14);
        m_infoButton.setFont(font);
        m_infoButton.setToolTipValue(OiixResourceBundle.getString("S_INFORMATION"));
        // Its clicks reach actionPerformed, which tells them apart by event source.
        m_infoButton.addActionListener(this);

        LWContainer tmpContainer = new LWContainer();
        tmpContainer.setLayout(new BorderLayout());
        // SOUTH keeps the button at the bottom of the EAST strip beside the list.
        tmpContainer.add(m_infoButton, BorderLayout.SOUTH);
        // The button sits on this panel, not on m_selectPanel, so removeChoices removes its
        // container separately.
        add(tmpContainer, BorderLayout.EAST);
    }

    /**
     * Removes every child of m_selectPanel and the Information button, and clears m_choices.
     * m_radio, m_list and m_isList keep their values.
     */
    private void removeChoices()
    {
        // simplest way to make sure everything is reset
        Component[] cmpt = m_selectPanel.getComponents();
        for (int i = 0; i < cmpt.length; i++)
            m_selectPanel.remove(cmpt[i]);
        // Removes the button's wrapping container from this panel; clearing the field keeps a
        // later call from removing it again.
        if (m_infoButton != null)
        {
            remove(m_infoButton.getParent());
            m_infoButton = null;
        }
        m_choices = null;
    }


  public OiifmInfo[] getChoices()
  {
    return m_choices;
  }


    /**
     * Selects item by its name.
     */
    public void setSelection(String str)
    {
        // Defaults to 0, so a name with no match selects the first item: labels A and B with "C"
        // select A. With no widgets built, nothing happens.
        int selected = 0;
        String[] items;

        if (m_isList)
        {
            items = ((LWDataSourceList) m_list).getItems();
            for (int i = 0; i < items.length; i++)
            {
                // The first equal entry wins when names repeat.
                if (items[i].equals(str))
                {
                    selected = i;
                    break;
                }
            }
        }
        else if (m_radio != null)
        {
            for (int i = 0; i < m_radio.length; i++)
            {
                if (m_radio[i].getLabel().equals(str))
                {
                    selected = i;
                    break;
                }
            }
        }

        setSelection(selected);
    }

    /**
     * Selects item by its index.
     */
    public void setSelection(int index)
    {
        // The index goes to the list unchecked; in radio mode it needs to be below the button
        // count.
        if (m_isList)
            ((LWDataSourceList) m_list).select(index);
        else if (m_radio != null && m_radio.length > index)
            m_radioButtonGroup.setSelectedCheckbox(m_radio[index]);
    }


    /**
     * Retrieves the current item name that was selected.
     */
    public String getSelection()
    {
        // Returns null in radio mode when no button is chosen, and when no widgets have been
        // built.
        if (m_isList)
            return ((LWDataSourceList) m_list).getSelectedItem();
        else if (m_radio != null)
        {
            LWCheckbox selectedCheckbox = m_radioButtonGroup.getSelectedCheckbox();
            return selectedCheckbox == null ? null : selectedCheckbox.getLabel();
        }
        return null;
    }


  /**
   * Returns -1 when nothing is chosen; in radio mode the index is found by comparing the chosen
   * checkbox against each entry of m_radio by identity.
   */
  public int getSelectionIndex()
  {
    if (m_isList)
      return ((LWDataSourceList) m_list).getSelectedIndex();
    else if (m_radio != null)
    {
      LWCheckbox accessibleCheckbox = m_radioButtonGroup.getSelectedCheckbox();

      if (accessibleCheckbox != null)
      {
        for(int i = 0; i < m_radio.length; i++)
        {
            if (m_radio[i] == accessibleCheckbox)
                return i;
        }
      }
    }
    return -1;
  }

  public String getPrompt()
  {
    return m_textLabel.getText();
  }


    /**
     * The wrapped label's height can change with the text, so the panel is laid out again.
     */
    public void setPrompt(String msg)
    {
        m_textLabel.setText(msg);
        invalidate();
        validate();
    }

    /**
     * Replaces rather than adds, so the previous listener stops receiving events.
     */
    public synchronized void addItemListener(ItemListener itemListener)
    {
        m_itemListener = itemListener;
    }


    public synchronized void addActionListener(ActionListener actionListener)
    {
        m_actnListener = actionListener;
    }


    // ITEMLISTENER method

    public void itemStateChanged(ItemEvent ie)
    {
        if (m_itemListener != null)
            m_itemListener.itemStateChanged(ie);
    }

    /**
     * The outside listener is called first, so it also sees Information button clicks before any
     * dialog opens.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (m_actnListener != null)
            m_actnListener.actionPerformed(e);

        Object object = e.getSource();
    OiifmCursorUtil.setCursor(Frame.WAIT_CURSOR, this);

    // show the information for the selected item
    if (object == m_infoButton)
    {
      // No dialog is shown when nothing is selected.
      int selectedIndex = getSelectionIndex();
      if (selectedIndex >= 0)
      {
        OiifdInfoDlg l_infoDlg = new OiifdInfoDlg(WindowUtils.parentFrame(this),
                                                  OiixResourceBundle.getString(m_sInfoTitleID), m_choices[selectedIndex],
                                                  m_sHelpID);
        l_infoDlg.runAlert();
      }
    }

    // The default cursor returns once the dialog call has returned, then focus goes back to the
    // Information button.
    OiifmCursorUtil.setCursor(Frame.DEFAULT_CURSOR, this);

    if (object == m_infoButton)
      m_infoButton.requestFocus();
  }

} //END CLASS DEFINITION OiifmSingleSelectPanel

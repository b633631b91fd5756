/*
 * Builds a find panel with a match-type combo box, an editable combo box of past search strings,
 * case and descendant check boxes and a status label, and turns the user's search into
 * DimFindEvents for registered listeners. processFindNextButton reads the widgets, moves the
 * search text to the front of the history and then notifies listeners; processCloseButton sends an
 * event with empty text. The history is held twice, in m_history and as the items of m_findCombo1,
 * and setHistory and updateHistory keep the two in the same order. Label texts come from a
 * resource bundle in a static field shared by every instance, and they are applied only when
 * addNotify runs updateResources.
 */
package oracle.dss.dimensionList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class DimFindTool extends JPanel implements ActionListener, Serializable 
{
	/**
	 * Returns a fixed 120 by 110 size whatever the contents, so layouts that honour preferred
	 * sizes give the panel exactly that room.
	 */
	public Dimension getPreferredSize() 
	{
		return new Dimension(120, 110);
	}

	/**
	 * The stored value is passed unchanged into each DimFindEvent built by processFindNextButton
	 * and processCloseButton; it changes no widget.
	 */
	public synchronized void setPosition(int pos) 
	{
		m_position = pos;
	}

	public int getPosition() 
	{
		return m_position;
	}

	/**
	 * A null argument clears the label to an empty string rather than passing null to it.
	 */
	public synchronized void setStatusText(String s) 
	{
		m_statusText.setText( s != null ? s : "");
	}

	public String getStatusText() 
	{
		return m_statusText.getText();
	}

	/**
	 * Clears both the history vector and the combo items before copying, so the two stay parallel:
	 * element i of history becomes item i of the combo. A null history leaves both empty.
	 */
	public synchronized void setHistory(DimFindHistory history) 
	{
		m_history.removeAllElements();
		m_findCombo1.removeAllItems();
		if (history != null) 
		{
			int size = history.size();
			for (int i=0; i<size; i++) 
			{
				m_history.addElement(history.elementAt(i));
				m_findCombo1.addItem(history.elementAt(i));
			}

    	}
	}

	/**
	 * Returns a fresh DimFindHistory with the entries in the panel's order. The vector is cloned
	 * under the lock so a concurrent updateHistory cannot change it mid-copy, and later changes to
	 * the result do not reach this panel.
	 */
	public DimFindHistory getHistory() 
	{
		DimFindHistory history = new DimFindHistory();

		if (history != null) 
		{
			Vector v;

			synchronized (this) 
			{
				v = (Vector) m_history.clone();
			}

			for (int i=0, size=v.size(); i<size; i++) 
			{
				history.addElement(v.elementAt(i));
			}

			return history;
		}

		return history;
	}

	/**
	 * Creates the listener vector lazily and ignores an object already present, so each one is
	 * called at most once per event. Each must implement DimFindEventListener, because
	 * notifyFindListeners casts to that type.
	 */
	public synchronized void addDimFindEventListener(Object l) 
	{
		if (m_listeners == null) 
		{
			m_listeners = new Vector();
		}

		if (!m_listeners.contains(l)) 
		{
			m_listeners.addElement(l);
		}
	}

	/**
	 * Removing an object that was never added, or calling this before any add, does nothing.
	 */
	public synchronized void removeDimFindEventListener(Object l) 
	{
		if (m_listeners != null && m_listeners.contains(l)) 
		{
			m_listeners.removeElement(l);
		}
	}

	/**
	 * Builds the event from the edit field of the history combo, the two check boxes and the
	 * match-type index, which follows the order findmemContain, findmemExactlyMatch,
	 * findmemStartWith, findmemEndWith, or is -1 when nothing is selected. Empty text sends
	 * nothing and leaves the history unchanged.
	 */
	public void processFindNextButton() 
	{
		JTextField editComp = (JTextField)m_findEditor1.getEditorComponent();
		String searchString = editComp.getText();
		boolean isCaseSensitive = m_caseCheck.isSelected();
		boolean areDescendantsSearched = m_decendCheck.isSelected();
		int position = m_findCombo.getSelectedIndex();

		if (searchString.length() > 0) 
		{
			// The history is updated before listeners run, so a listener that calls getHistory
			// already sees this search at the front.
			updateHistory( searchString );
			notifyFindListeners(new DimFindEvent(this, 2, searchString, m_position, isCaseSensitive, areDescendantsSearched, position));
		}
    }

	public void processCloseButton() 
	{
		JTextField editComp = (JTextField)m_findEditor1.getEditorComponent();
		String searchString = editComp.getText();
		boolean isCaseSensitive = m_caseCheck.isSelected();
		boolean areDescendantsSearched = m_decendCheck.isSelected();
		int position = m_findCombo.getSelectedIndex();

		// Only the text is replaced by an empty string; the check-box states and the match-type
		// index are still read and passed.
		notifyFindListeners(new DimFindEvent(this, 1, "", m_position, isCaseSensitive, areDescendantsSearched, position));
    }

	/**
	 * Both DimFindEditor instances register this panel as their action listener; this method reads
	 * the widget state but sends no event and changes nothing.
	 */
	public void actionPerformed( ActionEvent event )
	{
		JTextField editComp = (JTextField)m_findEditor1.getEditorComponent();
		String searchString = editComp.getText();
		boolean isCaseSensitive = m_caseCheck.isSelected();
		boolean areDescendantsSearched = m_decendCheck.isSelected();
		int position = m_findCombo.getSelectedIndex();
	}

	/**
	 * Replaces the static bundle, so every DimFindTool uses the new locale for later lookups;
	 * existing labels change only when updateResources next runs from addNotify. If no bundle can
	 * be found, getBundle's MissingResourceException leaves this method and the old bundle stays.
	 */
	public void setLocale(Locale loc) 
	{
		m_localStrings =  ResourceBundle.getBundle ("oracle.dss.dimensionList.resource.DimensionListBundle", loc);
	}

	/**
	 * Runs each time the panel gains a native peer, so texts are refreshed from the current bundle
	 * on every re-add to a showing container.
	 */
	public void addNotify() 
	{
		super.addNotify();
		updateResources();
	}

	/**
	 * Sets label and check-box texts from the bundle and gives the match-type combo a new
	 * four-entry model in the fixed order. A new DefaultComboBoxModel selects its first entry, so
	 * any earlier choice is reset to index 0.
	 */
	private void updateResources()
	{
		if (m_findLabelMembersThat != null)
		{
			m_findLabelMembersThat.setText(getIntlString("lblFindMembersThat"));
		}

		if (m_findLabel != null)
		{
			m_findLabel.setText(getIntlString("lblFind"));
		}

		if (m_caseCheck != null)
		{
			m_caseCheck.setText(getIntlString("txtMatchCase"));
		}

		if (m_decendCheck != null)
		{
			m_decendCheck.setText(getIntlString("txtSearchDescendants"));
		}

		if (m_findCombo != null)
		{
			String strContain = new String( getIntlString("findmemContain") );
			String strExactlyMatch = new String( getIntlString("findmemExactlyMatch") );
			String strStartWith = new String( getIntlString("findmemStartWith") );
			String strEndWith = new String( getIntlString("findmemEndWith") );
			
			//---- create combo box -----------------------------------------------------------
			String strLabelTypes[] = { strContain, strExactlyMatch, strStartWith, strEndWith };
			m_strLabelTypes = strLabelTypes;
			DefaultComboBoxModel model = new DefaultComboBoxModel( m_strLabelTypes );
			m_findCombo.setModel( model );
		}
	}

	protected void notifyFindListeners( DimFindEvent event ) 
	{
		// Returns at once without locking when no listener was ever added or all have been
		// removed.
		if (m_listeners != null && m_listeners.size() > 0) 
		{
			Vector listeners;

			synchronized (this) 
			{
				// Dispatch works on a copy taken under the lock, so a listener may add or remove
				// listeners while handling the event without disturbing this loop; such changes
				// apply from the next event.
				listeners = (Vector) m_listeners.clone();
			}

			for (int i=0, j=listeners.size(); i<j; i++) 
			{
				((DimFindEventListener)listeners.elementAt(i)).processDimFindEvent( event );
			}
		}
    }

	/**
	 * Moves s to the front of both the vector and the combo, dropping an earlier copy first so no
	 * string appears twice. Example: history [b, a] and s = a gives [b], then [a, b], with a
	 * selected at index 0 of the combo. Null or empty s changes nothing.
	 */
	private synchronized void updateHistory(String s) 
	{
		if (s != null && s.length() > 0) 
		{
			if (m_history.contains(s)) 
			{
				m_findCombo1.removeItem(s);
				m_history.removeElement(s);
			}

			m_findCombo1.insertItemAt(s, 0);
			m_findCombo1.setSelectedIndex(0);

			m_history.insertElementAt(s, 0);
		}
	}

	/**
	 * Stays null when the bundle cannot be loaded, and getIntlString then returns keys unchanged.
	 */
	private static ResourceBundle m_localStrings = null;

	/**
	 * Falls back to the key itself, so a missing bundle or entry shows text such as lblFind
	 * instead of failing; a missing entry also prints the key and a stack trace.
	 */
	private static String getIntlString(String key)
	{
		if (m_localStrings == null)
		{
			return key;
		}

		try 
		{
			return m_localStrings.getString(key);
		} 
		catch (MissingResourceException e) 
		{
			System.out.println("Missing resource: " + key);
			e.printStackTrace();
			return key;
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	//////////////// MEMBER DATA //////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////
	private JLabel m_findLabelMembersThat;
	private JLabel m_findLabel;
	private JLabel m_statusText;
	/**
	 * Its selected index is sent as the last argument of each DimFindEvent.
	 */
	private JComboBox m_findCombo;
	/**
	 * Editable combo whose items mirror m_history; its editor's text is the search string.
	 */
	private JComboBox m_findCombo1;
	private DimFindEditor m_findEditor;
	private DimFindEditor m_findEditor1;
	private JCheckBox m_caseCheck;
	private JCheckBox m_decendCheck;
	private String m_closeText;
	private String m_findNextText;
	private String m_findHelpText;
	private JButton m_findNextButton;
	private JButton m_closeButton;
	private JButton m_findHelpButton;

	private boolean m_isListDisplayed;
	private Vector m_listeners;
	/**
	 * Search strings in the same order as m_findCombo1's items; changed only while holding this
	 * panel's lock.
	 */
	private Vector m_history;
	private int m_position;
	/**
	 * Static, so it is shared by all instances and overwritten by every constructor and every
	 * updateResources call.
	 */
	private static String[] m_strLabelTypes;

	/**
	 * Builds the widget tree but leaves the labels and check boxes without text; updateResources
	 * fills them from addNotify.
	 */
	public DimFindTool ()
    {
		m_isListDisplayed = false;

		///////////////////////////////////////////////////////////////////////////
		//------------------ resources
		if (m_localStrings  == null)
		{
			try 
			{
				m_localStrings =  ResourceBundle.getBundle ("oracle.dss.dimensionList.resource.DimensionListBundle");
			} 
			catch (MissingResourceException e) 
			{
				e. printStackTrace();
				m_localStrings = null;
			}
		}

		m_history = new Vector();
		
		///////////////////////////////////////////////////////////////////////////
		//------------------ combo data
		String strContain = new String( getIntlString("findmemContain") );
		String strExactlyMatch = new String( getIntlString("findmemExactlyMatch") );
		String strStartWith = new String( getIntlString("findmemStartWith") );
		String strEndWith = new String( getIntlString("findmemEndWith") );
		// m_findCombo gets no model here, so it stays empty and its index is -1 until addNotify
		// runs updateResources.
		m_strLabelTypes = new String[] { strContain, strExactlyMatch, strStartWith, strEndWith };

		///////////////////////////////////////////////////////////////////////////
		//------------- panel
		setLayout( new BorderLayout( 0, 0 ) );
		JPanel panel = new JPanel( new BorderLayout( 0, 0 ) );
		panel.setBorder( new EmptyBorder(3, 3, 3, 3 ) );

		
		///////////////////////////////////////////////////////////////////////////
		//------------- this is for find members that - position them both at top of panel
		JPanel topPanel = new JPanel(new BorderLayout( 2, 2 ) );

		m_findLabelMembersThat = new JLabel();
		topPanel.add( m_findLabelMembersThat, BorderLayout.WEST );

		//------------- this is for combo box directly under 'find members that'
		JPanel comboPanelContain = new JPanel( new BorderLayout( 2, 2 ) );
		topPanel.add( comboPanelContain, BorderLayout.CENTER );

		m_findCombo = new JComboBox(); 
		comboPanelContain.add( m_findCombo, BorderLayout.CENTER );
		
		m_findEditor = new DimFindEditor();
		m_findEditor.addActionListener(this);

		//------------- add to main panel
		panel.add( topPanel, BorderLayout.NORTH );

		///////////////////////////////////////////////////////////////////////////
		//------------- this is for center items - find label and find text field

		JPanel masterComboPanel = new JPanel( new BorderLayout(2, 2) );
		JPanel centerPanel = new JPanel( new BorderLayout( 2, 2 ) );

		// Create space for find members label
		JLabel spaceLabel = new JLabel( " " );

		// Create space for find combo box
		JLabel spaceLabel1 = new JLabel( " " );

		//------------- this is for combo box directly under center label
		JPanel comboPanel = new JPanel( new BorderLayout( 2, 2 ) );

		m_findLabel = new JLabel();
		comboPanel.add( m_findLabel, BorderLayout.WEST );

		m_findCombo1 = new JComboBox();
		comboPanel.add( m_findCombo1, BorderLayout.CENTER );

		centerPanel.add( spaceLabel, BorderLayout.NORTH );
		
		centerPanel.add( comboPanel, BorderLayout.SOUTH );

		masterComboPanel.add( centerPanel, BorderLayout.NORTH );
		masterComboPanel.add( spaceLabel1, BorderLayout.SOUTH );

		m_findEditor1 = new DimFindEditor();
		m_findEditor1.addActionListener(this);
		// The text typed into m_findEditor1 is what the process methods read as the search string.
		m_findCombo1.setEditor( m_findEditor1 );
		m_findCombo1.setEditable( true );

		//------------- add to main panel
		panel.add( masterComboPanel, BorderLayout.CENTER );

		///////////////////////////////////////////////////////////////////////////
		//------------- this is for bottom items - check boxes
		JPanel southPanel = new JPanel();
		// Two rows, one per check box.
		southPanel.setLayout( new GridLayout( 2, 1 ) );

		m_caseCheck = new JCheckBox();
		// The font family comes from the fontName entry of the bundle loaded at construction;
		// setLocale later does not change it.
		m_caseCheck.setFont(new Font( getIntlString("fontName"), Font.PLAIN, 12 ));

		m_decendCheck = new JCheckBox();
		m_decendCheck.setFont(new Font( getIntlString("fontName"), Font.PLAIN, 12 ));

		southPanel.add( m_caseCheck );
		southPanel.add( m_decendCheck );
		// The descendants box starts disabled, but its state is still read and sent with every
		// event.
		m_decendCheck.setEnabled( false );

		//------------- add to main panel
		panel.add( southPanel, BorderLayout.SOUTH );

		///////////////////////////////////////////////////////////////////////////
		//------------- this is for status text 

		m_statusText = new JLabel();
		// Two spaces instead of empty text give the label a line of height from the start.
		m_statusText.setText("  ");

		///////////////////////////////////////////////////////////////////////////
		//---- add stuff to main panel

		add(m_statusText, BorderLayout.SOUTH);
		// The status line sits below the bordered inner panel, which takes the remaining centre
		// space.
		add( panel, BorderLayout.CENTER );		
    }

}

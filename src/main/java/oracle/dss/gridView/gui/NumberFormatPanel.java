/*
 * Builds a Swing panel for choosing how grid numbers are formatted: a category list (None,
 * Default, Number, Currency, Percent, Custom) on the left, and on the right a description, a
 * shared options panel or a custom-pattern editor. The right side is switched by
 * TypeListCellRenderer while it paints the selected category, and that same step restores
 * per-category state such as the negative-style list and the meaning of the shared check box.
 * Option widgets report changes as bound property events through actionPerformed, stateChanged,
 * valueChanged and typeChanged. A ViewFormat given to the constructor or to setViewFormat fills
 * the controls through _init, and apply() reads them back into a ViewFormat. Both map format
 * number types 0, 1 and 2 to list rows 2, 3 and 4.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.spinBox.SpinBox;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.Insert;

/**
 *  <B> GridviewFormat dialog.</B>
 */

public class NumberFormatPanel extends JPanel implements 	
														ItemListener ,       
														PropertyChangeListener,
														ActionListener,
														ChangeListener,
														ListSelectionListener
{                                                                                                                                              
    /**
     * Loaded by updateResourceBundle before any component is built; every label, list entry,
     * description, separator character and preferred size is read from it.
     */
    private ResourceBundle rBundle;

    /**
     * Renders a row of the category list and, as a side effect, reconfigures the owning panel
     * whenever the selected row is painted, so the right-hand content follows the selection
     * without a selection listener on the category list.
     */
    static class TypeListCellRenderer extends JPanel implements ListCellRenderer
	{
		private JLabel m_label;
		/**
		 * Owning panel whose fields are reached directly; the renderer is created with it and used
		 * only for that panel's category list.
		 */
		private NumberFormatPanel numberFormatPanel;

		public TypeListCellRenderer(NumberFormatPanel numberFormatPanel)
		{
			this.numberFormatPanel = numberFormatPanel;
			this.numberFormatPanel = numberFormatPanel;

			m_label = new JLabel();
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			this.add(m_label);
		}
		/**
		 * Each branch clears m_rightPanel, adds the panel for that category, shows or hides the
		 * controls that category uses and reports the category through typeChanged. Because this
		 * runs on every repaint of the selected row, typeChanged skips repeated values so a change
		 * event fires only once. Row text and accessible name are set for every row, selected or
		 * not.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			if(isSelected)
			{
				// Show the dialog.
				if(numberFormatPanel.m_typeList.getSelectedIndex() == 0 || index == 0)		
				{   
					// None: the description panel is shown with the plain "no format" text, and
					// the Custom header label is hidden.
					numberFormatPanel.m_rightPanel.removeAll();
					numberFormatPanel.m_descriptionLabel.setText(numberFormatPanel.rBundle.getString("Number Nono description") );
					numberFormatPanel.m_rightPanel.add(numberFormatPanel.m_nonePanel);
					numberFormatPanel.m_customTypeLabel.setVisible(false);
					numberFormatPanel.m_nonePanel.doLayout();       
					
					numberFormatPanel.typeChanged("TypeChange",0);   
				}
				else if(numberFormatPanel.m_typeList.getSelectedIndex() == 1	 || index == 1)		
				{
					// Default: the same description panel, with the current default pattern
					// appended in quotes so the user sees what will be applied.
					numberFormatPanel.m_rightPanel.removeAll();
					numberFormatPanel.m_descriptionLabel.setText(numberFormatPanel.rBundle.getString("Number Default description")+"\""+numberFormatPanel. m_defaultFormat+"\"");
					numberFormatPanel.m_rightPanel.add(numberFormatPanel.m_nonePanel);
					numberFormatPanel.m_customTypeLabel.setVisible(false);
					numberFormatPanel.m_nonePanel.doLayout();       
					
					numberFormatPanel.typeChanged("TypeChange",1);   
				}
				else if(index == 2)		
				{   
					// Number: the shared check box is relabelled as the thousands separator. Its
					// mnemonic is taken from the same bundle string.
					numberFormatPanel.m_rightPanel.removeAll();
					numberFormatPanel.m_use1000SeperatorCheckBox.setText(StringUtils.stripMnemonic(numberFormatPanel.rBundle.getString("Separator")));
					numberFormatPanel.m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(numberFormatPanel.rBundle.getString("Separator")));
					numberFormatPanel.m_use1000SeperatorCheckBox.setVisible(true);
					
					numberFormatPanel.m_customTypeLabel.setVisible(false);
					numberFormatPanel.m_dollarSignComboBox.setVisible(false);
					numberFormatPanel.m_scaleCheckBox.setVisible(true);
					numberFormatPanel.m_scaleComboBox.setVisible(true);
					numberFormatPanel.m_defaultScaleMarkCheckBox.setVisible(true);
					numberFormatPanel.m_negativeLabel.setVisible(true);
					// Six number styles, where rows 3 to 5 repeat rows 0 to 2 and are drawn red.
					// For example, a stored value of 4 is the red form of style 1.
					numberFormatPanel.m_negativeList.setListData(numberFormatPanel.m_negativeListVector); 
					numberFormatPanel.m_negativeListCellRenderer.setRedIndex(3);
					// Restores the number negative style last stored by setNumberNegativeType or
					// chosen in the list, red offset included.
					numberFormatPanel.m_negativeList.setSelectedIndex(numberFormatPanel.m_numberNegativeType);
					numberFormatPanel.m_scrollPane.setVisible(true);		
					numberFormatPanel.m_negativeList.setVisible(true);
					// The shared check box shows the Number flag here. The Currency branch puts
					// the currency flag in the same box.
					numberFormatPanel.m_use1000SeperatorCheckBox.setSelected(numberFormatPanel.m_use1000Seperator);	
					numberFormatPanel.m_rightPanel.add(numberFormatPanel.m_numberPanel);
					numberFormatPanel.m_numberPanel.doLayout();              
					// Revalidating after the swap lets the scroll pane pick up the new list
					// length.
					numberFormatPanel.typeChanged(     "TypeChange",2);
					numberFormatPanel.m_scrollPane.revalidate();  
				}
				else if(index == 3)		
				{  							 

					// Currency: the shared check box becomes "use currency symbol", and the
					// dollar-sign combo is shown. actionPerformed relies on that visibility to
					// tell which flag a click on the box changes.
					numberFormatPanel.m_rightPanel.removeAll();
					numberFormatPanel.m_use1000SeperatorCheckBox.setText(StringUtils.stripMnemonic(numberFormatPanel.rBundle.getString("Use currency symbol")));
					numberFormatPanel.m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(numberFormatPanel.rBundle.getString("Use currency symbol")));
					numberFormatPanel.m_dollarSignComboBox.setVisible(true);
					numberFormatPanel.m_customTypeLabel.setVisible(false);
					numberFormatPanel.m_use1000SeperatorCheckBox.setVisible(true);
					numberFormatPanel.m_scaleCheckBox.setVisible(true);
					numberFormatPanel.m_scaleComboBox.setVisible(true);
					numberFormatPanel.m_defaultScaleMarkCheckBox.setVisible(true);
					numberFormatPanel.m_negativeLabel.setVisible(true);
					numberFormatPanel.m_negativeList.setVisible(true);
					// Sixteen currency styles, where rows 8 to 15 repeat rows 0 to 7 in red. For
					// example, list row 10 means style 2 in red.
					numberFormatPanel.m_negativeList.setListData(numberFormatPanel.m_negativeListVectorForCur); 
					numberFormatPanel.m_negativeListCellRenderer.setRedIndex(8);

					// Restores the currency negative style stored by setCurrencyNegativeType or
					// chosen in the list, red offset included.
					numberFormatPanel.m_negativeList.setSelectedIndex(numberFormatPanel.m_currencyNegativeType);
					numberFormatPanel.m_negativeList.repaint();
					numberFormatPanel.m_scrollPane.setVisible(true);		

					// Restores the currency flag into the shared check box, since the Number
					// branch may have left the separator state in it.
					numberFormatPanel.m_use1000SeperatorCheckBox.setSelected(numberFormatPanel.m_useCurrencySymbol);	
					numberFormatPanel.m_rightPanel.add(numberFormatPanel.m_numberPanel);
					numberFormatPanel.m_numberPanel.doLayout();   
					numberFormatPanel.typeChanged("TypeChange",3);           
					numberFormatPanel.m_scrollPane.revalidate();
				}
				else if(index == 4)		
				{
					// Percent: the number panel is reused with everything but the decimal-places
					// row hidden, so apply() only takes the decimal count and the number type for
					// this category.
					numberFormatPanel.m_rightPanel.removeAll();
					numberFormatPanel.m_dollarSignComboBox.setVisible(false);
					numberFormatPanel.m_customTypeLabel.setVisible(false);
					numberFormatPanel.m_use1000SeperatorCheckBox.setVisible(false);
					numberFormatPanel.m_scaleCheckBox.setVisible(false);
					numberFormatPanel.m_scaleComboBox.setVisible(false);
					numberFormatPanel.m_defaultScaleMarkCheckBox.setVisible(false);
					numberFormatPanel.m_negativeLabel.setVisible(false);
					numberFormatPanel.m_negativeList.setVisible(false);
					numberFormatPanel.m_scrollPane.setVisible(false);
					numberFormatPanel.m_rightPanel.add(numberFormatPanel.m_numberPanel);
					numberFormatPanel.m_numberPanel.doLayout();       
					numberFormatPanel.typeChanged("TypeChange",4); 
				}
				else if(index == 5)		
				{
					// Custom: the header label over the pattern list is shown, and the right side
					// becomes the pattern editor.
					numberFormatPanel.m_customTypeLabel.setVisible(true);
					numberFormatPanel.m_rightPanel.removeAll();
					numberFormatPanel.m_rightPanel.add(numberFormatPanel.m_customPanel);
					numberFormatPanel.m_customPanel.doLayout();      
					numberFormatPanel.typeChanged("TypeChange",5);
				}                    
				// Layout and repaint are forced here because components were swapped during
				// painting rather than through the usual invalidation path.
				numberFormatPanel.m_rightPanel.doLayout();
				numberFormatPanel.m_rightPanel.repaint();
				// Blue marks the selected row; unselected rows are painted white. The label text
				// colour is not changed here.
				this.setBackground(Color.blue);
			}
			else
			{
				this.setBackground(Color.white);
			}
			// Row values are the bundle strings placed in the list by _initialize, so the cast to
			// String holds for every row.
			m_label.setText((String)value);

				// The first two rows get their full descriptions as accessible names, because
				// their short list text alone does not say what the category does.
				if(index == 0)
				{
					this.getAccessibleContext().setAccessibleName(numberFormatPanel.rBundle.getString("Number Nono description") );
				}
				else if(index == 1)
				{
					this.getAccessibleContext().setAccessibleName(numberFormatPanel.rBundle.getString("Number Default description")+"\""+numberFormatPanel.m_defaultFormat+"\"");
				}
				else
				{
					this.getAccessibleContext().setAccessibleName((String)value);
				}


			return this;
		}		
	}

	/**
	 * Renders negative-number styles, drawing every row at or after m_redIndex in red. It also
	 * reports the selected row's index to the panel whenever that row is painted.
	 */
	static class NegativeListCellRenderer extends JPanel implements ListCellRenderer
	{
		private JLabel m_label;
		private NumberFormatPanel numberFormatPanel;
		/**
		 * First list row that holds a red style: 3 for the number list and 8 for the currency
		 * list, set by the category renderer when it loads the matching data. It stays 0 until
		 * then.
		 */
		private int m_redIndex;
		public NegativeListCellRenderer(NumberFormatPanel numberFormatPanel)
		{
			this.numberFormatPanel = numberFormatPanel;
			this.numberFormatPanel = numberFormatPanel;
			m_label = new JLabel();
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			this.add(m_label);
		}
		/**
		 * Must be called whenever the negative list's data is replaced, because getNegativeFormat,
		 * isNegativeRed and apply all split list indexes by this value.
		 */
		public void setRedIndex(int redIndex)
		{
			m_redIndex = redIndex;
		}
		public int getRedIndex()
		{
			return m_redIndex;
		}
		/**
		 * The colour is decided per row before the selection check. For example, with a red index
		 * of 3, row 4 gets red text while row 1 gets black text.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// red color.
			if(index >= m_redIndex)
				m_label.setForeground(Color.red);
			else
				m_label.setForeground(Color.black);

			// The index reported here still includes the red offset; typeChanged drops repeats, so
			// repainting the same selection fires nothing.
			if(isSelected)
			{
				// Tell Panel the type of number panel.
				numberFormatPanel.typeChanged("NegativeNumberTypeChange",index);
							
				// Red rows keep red text on the blue selection background. Other rows switch to
				// white so they stay readable.
				this.setBackground(Color.blue);

				// item => selected && red => normal
				if(index < m_redIndex)
					m_label.setForeground(Color.white);	
			}
			else
			{
				this.setBackground(Color.white);
			}
			m_label.setText((String)value);

			// The accessible name is the row's visible text, so red and plain forms of a style
			// read the same.
			this.getAccessibleContext().setAccessibleName((String)value);

			return this;
		}		
	}

	/**
	*	Property key constants
	*/

	public static final String PROPERTY_TYPE_CHANGE					= "TypeChange";
	/**
	 * Fired by typeChanged with the negative-list row index, red offset included, as the new
	 * value.
	 */
	public static final String PROPERTY_NEGATIVENUMBER_TYPE_CHANGE	= "NegativeNumberTypeChange";
	/**
	 * Fired by valueChanged for any custom pattern except the first row, which holds the default
	 * pattern.
	 */
	public static final String PROPERTY_CUSTOM_TYPE_CHANGE			= "CustomTypeChange";

	/**
	 * Fired from stateChanged with an old value of -1. A decimal count is never negative, so
	 * firePropertyChange never suppresses the event as unchanged.
	 */
	public static final String PROPERTY_DECIMAL_PLACES				= "DecimalPlaces";
	public static final String PROPERTY_THOUSAND_SEPARATOR			= "ThousandSeparator";
	public static final String PROPERTY_SCALE						= "Scale";   		
	/**
	 * Fired with an old value of -1 and the scale combo's row index, 0 to 5.
	 */
	public static final String PROPERTY_SCALE_FACTOR				= "ScaleFactor";   	
	public static final String PROPERTY_SCALE_SIGN					= "ScaleSign"; 
	public static final String PROPERTY_NEGATIVE_FORMAT				= "NegativeFormat";   
	/**
	 * Fired with "" as the old value and the selected currency symbol as the new one.
	 */
	public static final String PROPERTY_DOLLAR_SIGN					= "DollarSign";   
	public static final String PROPERTY_CURRENCY_SYMBOL_USED		= "CurrencySymbolUsed";   

	/**
	*	Static constants.
	*/

	public static final int NUMBER_FORMAT_TYPE_NONE					= 0;
	/**
	 * These values equal the category list's row indexes, which is what getFormatType,
	 * setFormatType and apply compare against.
	 */
	public static final int NUMBER_FORMAT_TYPE_DEFAULT				= 1;
	public static final int NUMBER_FORMAT_TYPE_NUMBER				= 2;
	public static final int NUMBER_FORMAT_TYPE_CURRENCY				= 3;
	public static final int NUMBER_FORMAT_TYPE_PERCENT				= 4;
	public static final int NUMBER_FORMAT_TYPE_CUSTOM				= 5;
	
	/**
	 * Field initializers, including the negative renderer and the custom pattern vector, run
	 * before this body, so _initialize can use them. A null format is accepted and leaves the
	 * Number category selected.
	 */
	public NumberFormatPanel(ViewFormat viewFormat)
	{
		m_viewFormat=viewFormat;
		_initialize(viewFormat);
	}

		
	/**
	 * Stores the handler returned by getErrorHandler; nothing in this class reports through it.
	 */
	public void setErrorHandler(ErrorHandler eh)
	{
		m_eh = eh;
	}
	
	public ErrorHandler getErrorHandler()
	{
		return m_eh;
	}

	/**
	 * Builds the whole component tree, then hands the given format to _init. Nearly every widget
	 * gets equal preferred, minimum and maximum sizes, so the BoxLayouts keep them at those fixed
	 * sizes.
	 */
	private void _initialize(ViewFormat viewFormat)
	{
		   
		// Null means the default locale; the bundle has to exist before the first getString call
		// below.
		updateResourceBundle(null);

		//  Now construct our own panel.
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.setBorder(new EmptyBorder(10, 10, 10, 10));
		// Header of Categories
		JPanel headPanel = new JPanel();
		headPanel.setLayout(new BoxLayout(headPanel, BoxLayout.X_AXIS));
		// The header row is as wide as the screen and 22 pixels high; BoxLayout then clips it to
		// the panel.
		headPanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width, 22));
		headPanel.setMinimumSize(headPanel.getPreferredSize());
		headPanel.setMaximumSize(headPanel.getPreferredSize());

		String categoryString = rBundle.getString("NumberCategories");
		m_categoryLabel = new JLabel(StringUtils.stripMnemonic(categoryString));
		m_categoryLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(categoryString));
		m_categoryLabel.setPreferredSize(new Dimension(110, 22));
		m_categoryLabel.setMinimumSize(m_categoryLabel.getPreferredSize());
		m_categoryLabel.setMaximumSize(m_categoryLabel.getPreferredSize());

		String customString = rBundle.getString("NumberType");
		m_customTypeLabel = new JLabel(StringUtils.stripMnemonic(customString));
		m_customTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(customString));
		
		headPanel.add(m_categoryLabel);
		headPanel.add(m_customTypeLabel);


		// left panel
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
		// The main row has a fixed height of 220, matching the left list and the right panels.
		mainPanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width, 220));
		mainPanel.setMinimumSize(mainPanel.getPreferredSize());
		mainPanel.setMaximumSize(mainPanel.getPreferredSize());

		JPanel leftPanel = new JPanel();
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
		leftPanel.setPreferredSize(new Dimension(90, 220));
		leftPanel.setMinimumSize(leftPanel.getPreferredSize());
		leftPanel.setMaximumSize(leftPanel.getPreferredSize());

		// right panel
		m_rightPanel = new JPanel();
		// Holds exactly one of m_nonePanel, m_numberPanel or m_customPanel at a time, chosen by
		// the category renderer.
		m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.X_AXIS));
		m_rightPanel.setPreferredSize(new Dimension(220, 220));
		m_rightPanel.setMinimumSize(m_rightPanel.getPreferredSize());
		m_rightPanel.setMaximumSize(m_rightPanel.getPreferredSize());

		// Shown for the None and Default categories; it holds only the word-wrapped description.
		m_nonePanel = new JPanel();
		m_nonePanel.setLayout(new BoxLayout(m_nonePanel, BoxLayout.Y_AXIS));
		m_nonePanel.setPreferredSize(new Dimension(220, 220));
		m_nonePanel.setMinimumSize(m_nonePanel.getPreferredSize());
		m_nonePanel.setMaximumSize(m_nonePanel.getPreferredSize());

		String noDescriptionString = rBundle.getString("Number Nono description");
		// Starts with the None text. The renderer replaces it with the Default text, which
		// includes the pattern, when row 1 is chosen.
		m_descriptionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), noDescriptionString);
		m_nonePanel.add(m_descriptionLabel);

		// Init the category dialog
		Vector typeListVector = new Vector();
		// Row order must match the NUMBER_FORMAT_TYPE_* constants, since row indexes are used as
		// format types throughout.
		typeListVector.addElement(rBundle.getString("None"));	// No Number format
		typeListVector.addElement(rBundle.getString("Default"));// Default number
		typeListVector.addElement(rBundle.getString("Number"));
		typeListVector.addElement(rBundle.getString("Currency"));
		typeListVector.addElement(rBundle.getString("Percent"));
		typeListVector.addElement(rBundle.getString("Custom"));
		
		m_typeList = new JList(typeListVector);
	
		m_typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_typeList.setBorder(BorderFactory.createEtchedBorder());
		// Number is preselected; _init may change this once the format is known.
		m_typeList.setSelectedIndex(2);
		m_typeList.setPreferredSize(leftPanel.getPreferredSize());
		m_typeList.setMinimumSize(leftPanel.getMinimumSize());
		m_typeList.setMaximumSize(leftPanel.getMaximumSize());
		// This renderer does more than draw: it swaps the right-hand panel and fires TypeChange.
		m_typeList.setCellRenderer(new TypeListCellRenderer(this));
		m_scrollPaneType = new JScrollPane(m_typeList);
		// The scroll pane is 20 pixels larger each way than the list, leaving room for scroll
		// bars.
		m_scrollPaneType.setPreferredSize(new Dimension(leftPanel.getPreferredSize().width + 20, leftPanel.getPreferredSize().height + 20));
		m_scrollPaneType.setMinimumSize(m_scrollPaneType.getPreferredSize());
		m_scrollPaneType.setMaximumSize(m_scrollPaneType.getPreferredSize());
		m_scrollPaneType.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		m_scrollPaneType.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		leftPanel.add(m_scrollPaneType);
		m_categoryLabel.setLabelFor(m_typeList);

		// The panel is for "Number, Currency, Percent"
		m_numberPanel = new JPanel();
		m_numberPanel.setLayout(new BoxLayout(m_numberPanel, BoxLayout.Y_AXIS));
		m_numberPanel.setPreferredSize(new Dimension(220, 220));
		m_numberPanel.setMinimumSize(m_numberPanel.getPreferredSize());
		m_numberPanel.setMaximumSize(m_numberPanel.getPreferredSize());
		
		JPanel decimalPanel = new JPanel();
		decimalPanel.setLayout(new BoxLayout(decimalPanel, BoxLayout.X_AXIS));
		decimalPanel.setPreferredSize(new Dimension(220, 22));
		decimalPanel.setMinimumSize(decimalPanel.getPreferredSize());
		decimalPanel.setMaximumSize(decimalPanel.getPreferredSize());

		// 1. Decimal Places...
		String decimalString = rBundle.getString("Decimal Places:");
		m_decimalLabel = new JLabel(StringUtils.stripMnemonic(decimalString));
		m_decimalLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(decimalString));
		// Decimal places are limited to 0 through 50. Changes reach stateChanged.
		m_decimalSpinBox  = new NumericSpinBox(0,50);
		(m_decimalSpinBox).addChangeListener(this);
		((JComponent)m_decimalSpinBox).setPreferredSize(new Dimension(50, 20));
		((JComponent)m_decimalSpinBox).setMinimumSize(((JComponent)m_decimalSpinBox).getPreferredSize());
		((JComponent)m_decimalSpinBox).setMaximumSize(((JComponent)m_decimalSpinBox).getPreferredSize());
		m_decimalLabel.setLabelFor(m_decimalSpinBox);
		decimalPanel.add(m_decimalLabel);
		decimalPanel.add(m_decimalSpinBox);

		// 2. Show thousand separator
		JPanel separatorPanel = new JPanel();
		separatorPanel.setLayout(new BoxLayout(separatorPanel, BoxLayout.X_AXIS));
		separatorPanel.setPreferredSize(new Dimension(220, 22));
		separatorPanel.setMinimumSize(separatorPanel.getPreferredSize());
		separatorPanel.setMaximumSize(separatorPanel.getPreferredSize());

		String separatorString = rBundle.getString("Separator");
		// One check box serves two meanings: thousands separator for Number, and use currency
		// symbol for Currency. The category renderer relabels it, and actionPerformed decides
		// which flag a click changes.
		m_use1000SeperatorCheckBox = new JCheckBox(StringUtils.stripMnemonic(separatorString));
		m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(separatorString));
		m_use1000SeperatorCheckBox.addActionListener(this);
		m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(150, 22));
		m_use1000SeperatorCheckBox.setMinimumSize(m_use1000SeperatorCheckBox.getPreferredSize());
		m_use1000SeperatorCheckBox.setMaximumSize(m_use1000SeperatorCheckBox.getPreferredSize());

		// Get dollar Vector 
		m_vectorDollarSign = new Vector();
		// Thirteen currency symbols come from the bundle; addDollarSign and removeDollarSign can
		// change the list later.
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign0"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign1"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign2"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign3"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign4"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign5"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign6"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign7"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign8"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign9"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign10"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign11"));
		m_vectorDollarSign.addElement(rBundle.getString("DollarSign12"));

		// Enabled only while the currency symbol is in use; see _init and actionPerformed.
		m_dollarSignComboBox = new JComboBox(m_vectorDollarSign);

		m_dollarSignComboBox.addActionListener(this);
		m_dollarSignComboBox.setPreferredSize(new Dimension(50, 22));
		m_dollarSignComboBox.setMinimumSize(m_dollarSignComboBox.getPreferredSize());
		m_dollarSignComboBox.setMaximumSize(m_dollarSignComboBox.getPreferredSize());

		separatorPanel.add(m_use1000SeperatorCheckBox);
		separatorPanel.add(m_dollarSignComboBox);

		// 3. Scale
		JPanel scalePanel = new JPanel();
		scalePanel.setLayout(new BoxLayout(scalePanel, BoxLayout.X_AXIS));
		scalePanel.setPreferredSize(new Dimension(220, 22));
		scalePanel.setMinimumSize(scalePanel.getPreferredSize());
		scalePanel.setMaximumSize(scalePanel.getPreferredSize());

		String scaleString = rBundle.getString("Scale");
		m_scaleCheckBox = new JCheckBox(StringUtils.stripMnemonic(scaleString));
		m_scaleCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(scaleString));
		Vector scaleListVector = new Vector();
		// Combo row index doubles as the scale factor: 0 means no scaling and 1 to 5 run from
		// thousands to quadrillions.
		scaleListVector.addElement(rBundle.getString("None"));	// No Shift
		scaleListVector.addElement(rBundle.getString("Thousands"));		// 4-digits number
		scaleListVector.addElement(rBundle.getString("Millions"));		// 7-digits number
		scaleListVector.addElement(rBundle.getString("Billions"));		// 10-digits number
		scaleListVector.addElement(rBundle.getString("Trillions"));		// 13-digits number
		scaleListVector.addElement(rBundle.getString("Quadrillions"));	// 16-digits number
		m_scaleComboBox = new JComboBox(scaleListVector);
		m_scaleComboBox.setPreferredSize(new Dimension(100, 22));
		m_scaleComboBox.setMinimumSize(new Dimension(100, 22));
		m_scaleComboBox.setMaximumSize(new Dimension(100, 22));
		m_scaleCheckBox.addActionListener(this);
		m_scaleComboBox.addActionListener(this);

		scalePanel.add(m_scaleCheckBox);
		scalePanel.add(m_scaleComboBox);

		// 4. Show 'K' or 'M', ...
		JPanel markPanel = new JPanel();
		markPanel.setLayout(new BoxLayout(markPanel, BoxLayout.X_AXIS));
		markPanel.setPreferredSize(new Dimension(220, 22));
		markPanel.setMinimumSize(markPanel.getPreferredSize());
		markPanel.setMaximumSize(markPanel.getPreferredSize());
		
		String marksString = rBundle.getString("Show 'K' for thousands");
		m_defaultScaleMarkCheckBox = new JCheckBox(StringUtils.stripMnemonic(marksString));
		m_defaultScaleMarkCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(marksString));
		
		m_defaultScaleMarkCheckBox.addActionListener(this);
		// The strut indents the mark check box under the scale row, showing that it depends on the
		// scale setting.
		markPanel.add(Box.createHorizontalStrut(17));
		markPanel.add(m_defaultScaleMarkCheckBox);

		// 5. Negative list. 
		JPanel negativePanel = new JPanel();		
		negativePanel.setLayout(new BoxLayout(negativePanel, BoxLayout.X_AXIS));
		negativePanel.setPreferredSize(new Dimension(220, 22));
		negativePanel.setMinimumSize(negativePanel.getPreferredSize());
		negativePanel.setMaximumSize(negativePanel.getPreferredSize());

		String negativenString = rBundle.getString("Negative");
		m_negativeLabel = new JLabel(StringUtils.stripMnemonic(negativenString));
		m_negativeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(negativenString));
		negativePanel.add(m_negativeLabel);

		JPanel listPanel = new JPanel();
		listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.X_AXIS));
		listPanel.setPreferredSize(new Dimension(220, 90));
		listPanel.setMinimumSize(listPanel.getPreferredSize());
		listPanel.setMaximumSize(listPanel.getPreferredSize());
		// draw negativeList number panel
		m_negativeListVector = new Vector();
		// Rows 3 to 5 reuse the keys of rows 0 to 2 so the red forms read the same; only the
		// renderer's colour tells them apart.
		String noundString = rBundle.getString("(123)");
		m_negativeListVector.addElement(noundString);
		String numString = rBundle.getString("-123");
		m_negativeListVector.addElement(numString);
		String perString = rBundle.getString("123-");
		m_negativeListVector.addElement(perString);
		String invsString = rBundle.getString("(123)");
		m_negativeListVector.addElement(invsString);
		String CurnoundString = rBundle.getString("-123");
		m_negativeListVector.addElement(CurnoundString);
		String CurnnumString = rBundle.getString("123-");
		m_negativeListVector.addElement(CurnnumString);

		// draw negativeList Currency panel
		m_negativeListVectorForCur = new Vector();
		// Keys NegCur0 to NegCur7 give the eight plain currency styles; the same eight are added
		// again below as the red forms, starting at row 8.
		String currencyFmt0 = rBundle.getString("NegCur0");
		m_negativeListVectorForCur.addElement(currencyFmt0);
		String currencyFmt1 = rBundle.getString("NegCur1");
		m_negativeListVectorForCur.addElement(currencyFmt1);
		String currencyFmt2 = rBundle.getString("NegCur2");
		m_negativeListVectorForCur.addElement(currencyFmt2);
		String currencyFmt3 = rBundle.getString("NegCur3");
		m_negativeListVectorForCur.addElement(currencyFmt3);
		String currencyFmt4 = rBundle.getString("NegCur4");
		m_negativeListVectorForCur.addElement(currencyFmt4);
		String currencyFmt5 = rBundle.getString("NegCur5");
		m_negativeListVectorForCur.addElement(currencyFmt5);
		String currencyFmt6 = rBundle.getString("NegCur6");
		m_negativeListVectorForCur.addElement(currencyFmt6);
		String currencyFmt7 = rBundle.getString("NegCur7");
		m_negativeListVectorForCur.addElement(currencyFmt7);

		String currencyFmt8 = rBundle.getString("NegCur0");
		m_negativeListVectorForCur.addElement(currencyFmt8);
		String currencyFmt9 = rBundle.getString("NegCur1");
		m_negativeListVectorForCur.addElement(currencyFmt9);
		String currencyFmt10 = rBundle.getString("NegCur2");
		m_negativeListVectorForCur.addElement(currencyFmt10);
		String currencyFmt11 = rBundle.getString("NegCur3");
		m_negativeListVectorForCur.addElement(currencyFmt11);
		String currencyFmt12 = rBundle.getString("NegCur4");
		m_negativeListVectorForCur.addElement(currencyFmt12);
		String currencyFmt13 = rBundle.getString("NegCur5");
		m_negativeListVectorForCur.addElement(currencyFmt13);
		String currencyFmt14 = rBundle.getString("NegCur6");
		m_negativeListVectorForCur.addElement(currencyFmt14);
		String currencyFmt15 = rBundle.getString("NegCur7");
		m_negativeListVectorForCur.addElement(currencyFmt15);

		// The list starts with the number styles; the category renderer swaps in the currency
		// styles when row 3 is selected.
		m_negativeList = new JList(m_negativeListVector);
		
		// The renderer field was created by a field initializer, so it already exists here.
		m_negativeList.setCellRenderer(m_negativeListCellRenderer);
		m_negativeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_negativeList.setBorder(BorderFactory.createEtchedBorder());
		// Row 0 is selected before the listener is attached, so valueChanged does not see it;
		// m_numberNegativeType already defaults to 0, which agrees.
		m_negativeList.setSelectedIndex(0);
		m_negativeList.addListSelectionListener(this);	// for storing the chosen style;
		m_negativeLabel.setLabelFor(m_negativeList);

		m_scrollPane = new JScrollPane(m_negativeList);
		m_scrollPane.setPreferredSize(new Dimension(140, 90));
		m_scrollPane.setMinimumSize(m_scrollPane.getPreferredSize());
		m_scrollPane.setMaximumSize(m_scrollPane.getPreferredSize());
		m_scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		listPanel.add(m_scrollPane);

		m_numberPanel.add(decimalPanel);
		m_numberPanel.add(separatorPanel);
		m_numberPanel.add(scalePanel);
		m_numberPanel.add(markPanel);
		m_numberPanel.add(Box.createVerticalStrut(22));	// Add a space
		m_numberPanel.add(negativePanel);
		m_numberPanel.add(listPanel);
		
		// Set focus
		m_numberPanel.addComponentListener(new ComponentAdapter()
		{
			// Moves focus to the decimal spin box the first time the number panel is resized,
			// normally when it is first laid out, and never again.
			public void componentResized(ComponentEvent e)
			{
				if(isSetFocus)
				{
					(m_decimalSpinBox).requestFocus();
					isSetFocus = false;
				}
			}
		}
			
		);
		
		// UDT ----------------------------------- 
		m_customPanel = new JPanel();
		m_customPanel.setLayout(new BoxLayout(m_customPanel, BoxLayout.Y_AXIS));
		m_customPanel.setPreferredSize(new Dimension(220, 220));
		m_customPanel.setMinimumSize(m_customPanel.getPreferredSize());
		m_customPanel.setMaximumSize(m_customPanel.getPreferredSize());
		
		JPanel customListPanel = new JPanel();
		customListPanel.setLayout(new BoxLayout(customListPanel, BoxLayout.X_AXIS));
		customListPanel.setPreferredSize(new Dimension(200, 126));
		customListPanel.setMinimumSize(customListPanel.getPreferredSize());
		customListPanel.setMaximumSize(customListPanel.getPreferredSize());

		// The list shows m_customTypeVector; Add and Delete edit that vector and then reset the
		// list data.
		m_customTypeList = new JList(m_customTypeVector);
		
		m_customTypeList.addListSelectionListener(this);	// for getting selected type;

		// The default pattern always becomes row 0 of the custom list; valueChanged does not fire
		// CustomTypeChange for that row.
		m_customTypeVector.addElement(getDefaultFormat());
		m_customTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selecting row 0 means apply() on Custom falls back to the default pattern until the user
		// picks another.
		m_customTypeList.setSelectedIndex(0);
		JScrollPane customTypeScrollPane;
		customTypeScrollPane = new JScrollPane(m_customTypeList);
		customTypeScrollPane.setPreferredSize(new Dimension(200, 126));
		customTypeScrollPane.setMinimumSize(customTypeScrollPane.getPreferredSize());
		customTypeScrollPane.setMaximumSize(customTypeScrollPane.getPreferredSize());
		customTypeScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		customListPanel.add(customTypeScrollPane);

		// first row after list - delete
		JPanel customFirstTextPanel = new JPanel();
		customFirstTextPanel.setLayout(new BoxLayout(customFirstTextPanel, BoxLayout.X_AXIS));
		customFirstTextPanel.setPreferredSize(new Dimension(200, 24));
		customFirstTextPanel.setMinimumSize(customFirstTextPanel.getPreferredSize());
		customFirstTextPanel.setMaximumSize(customFirstTextPanel.getPreferredSize());

		String deleteString = rBundle.getString("Delete");
		m_customDeleteButton = new JButton(StringUtils.stripMnemonic(deleteString));
		m_customDeleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(deleteString));
		m_customDeleteButton.setPreferredSize(new Dimension(60, 24));
		m_customDeleteButton.setMinimumSize(m_customDeleteButton.getPreferredSize());
		m_customDeleteButton.setMaximumSize(m_customDeleteButton.getPreferredSize());
		m_customDeleteButton.addActionListener(this);
		customFirstTextPanel.add(Box.createHorizontalStrut(140));
		customFirstTextPanel.add(m_customDeleteButton);

		// second row after list
		JPanel customSecondTextPanel = new JPanel();
		customSecondTextPanel.setLayout(new BoxLayout(customSecondTextPanel, BoxLayout.X_AXIS));
		customSecondTextPanel.setPreferredSize(new Dimension(200, 24));
		customSecondTextPanel.setMinimumSize(customSecondTextPanel.getPreferredSize());
		customSecondTextPanel.setMaximumSize(customSecondTextPanel.getPreferredSize());
	
		String customString1 = rBundle.getString("Edit Type");
		m_customEditTypeLabel = new JLabel(StringUtils.stripMnemonic(customString1));
		m_customEditTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(customString1));
		m_customEditTypeLabel.setPreferredSize(new Dimension(70, 24));
		m_customEditTypeLabel.setMinimumSize(m_customEditTypeLabel.getPreferredSize());
		m_customEditTypeLabel.setMaximumSize(m_customEditTypeLabel.getPreferredSize());

		String string = rBundle.getString("Insert");
		// Eleven entries; their display text comes from the bundle, but the characters inserted
		// are fixed per index in actionPerformed, so the order here must match that switch.
		Object insertelement[] = new Object[11];
		insertelement[0] = rBundle.getString(",");	
		insertelement[1] = rBundle.getString(".");	
		insertelement[2] = rBundle.getString("$");	
		insertelement[3] = rBundle.getString("0");	
		insertelement[4] = rBundle.getString("9");	
		insertelement[5] = rBundle.getString("D");	
		insertelement[6] = rBundle.getString("S");	
		insertelement[7] = rBundle.getString("G");	
		insertelement[8] = rBundle.getString("C");	
		insertelement[9] = rBundle.getString("L");	
		insertelement[10] = rBundle.getString("U");	

		// Insert is a combo-like control from a shared GUI library; choosing an entry triggers
		// actionPerformed.
		m_customInsert  = new Insert(insertelement);
		m_customInsert.setMaximumRowCount(4);
		m_customInsert.setPreferredSize(new Dimension(60, 24));
		m_customInsert.setMinimumSize(m_customInsert.getPreferredSize());
		m_customInsert.setMaximumSize(m_customInsert.getPreferredSize());
		m_customInsert.addActionListener(this);

		String Addtring = rBundle.getString("Add");
		m_customAddButton = new JButton(StringUtils.stripMnemonic(Addtring));
		m_customAddButton.setMnemonic(StringUtils.getMnemonicKeyCode(Addtring));
		m_customAddButton.setPreferredSize(new Dimension(60, 24));
		m_customAddButton.setMinimumSize(m_customAddButton.getPreferredSize());
		m_customAddButton.setMaximumSize(m_customAddButton.getPreferredSize());
		m_customAddButton.addActionListener(this);
		customSecondTextPanel.add(m_customEditTypeLabel);
		customSecondTextPanel.add(m_customInsert);
		customSecondTextPanel.add(Box.createHorizontalStrut(10));
		customSecondTextPanel.add(m_customAddButton);

		// third row
		JPanel customThirdTextPanel = new JPanel();
		customThirdTextPanel.setLayout(new BoxLayout(customThirdTextPanel, BoxLayout.X_AXIS));
		customThirdTextPanel.setPreferredSize(new Dimension(200, 22));
		customThirdTextPanel.setMinimumSize(customThirdTextPanel.getPreferredSize());
		customThirdTextPanel.setMaximumSize(customThirdTextPanel.getPreferredSize());
		// real typed text field
		m_customTypeTextField = new JTextField();
		m_customTypeTextField.setPreferredSize(new Dimension(200, 22));
		m_customTypeTextField.setMinimumSize(m_customTypeTextField.getPreferredSize());
		m_customTypeTextField.setMaximumSize(m_customTypeTextField.getPreferredSize());
		customThirdTextPanel.add(m_customTypeTextField);
		// Add a lable for TextField/
		m_customEditTypeLabel.setLabelFor(m_customTypeTextField);

		// Make label occept Mnemonic.
		m_customTypeLabel.setLabelFor(m_customTypeList);

		
		m_customPanel.add(customListPanel);
		m_customPanel.add(Box.createVerticalStrut(5));	// Add a space
		m_customPanel.add(customFirstTextPanel);
		m_customPanel.add(Box.createVerticalStrut(14));	// Add a space
		m_customPanel.add(customSecondTextPanel);
		m_customPanel.add(Box.createVerticalStrut(5));	// Add a space
		m_customPanel.add(customThirdTextPanel);

		// Add components
		mainPanel.add(leftPanel);
		mainPanel.add(Box.createHorizontalStrut(10));	// Add a space
		mainPanel.add(m_rightPanel);
		// Adds the number panel so the right side matches the Number row preselected above before
		// the first paint.
		m_rightPanel.add(m_numberPanel);

		this.add(headPanel);
		this.add(mainPanel);
		// Runs last because it sets values on components built above.
		_init(viewFormat);
	}

	/**
	 * A null locale loads the bundle for the JVM default locale; otherwise the given locale's
	 * bundle is used, following ResourceBundle's fallback rules.
	 */
	private void updateResourceBundle(Locale loc)
	{
		if(loc != null)
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle",loc);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
	}
	
	/**
	 * Copies a ViewFormat into the controls. A null format only reselects Number. The stored flags
	 * m_use1000Seperator, m_useCurrencySymbol and m_currencyNegativeType are set here for the
	 * renderer to apply when the category is painted.
	 */
	private void _init(ViewFormat viewFormat)
	{

		// Without a format there is nothing to load, so the controls keep their built-in defaults.
		if(viewFormat == null)
		{
			m_typeList.setSelectedIndex(2);	
			return ;
		}
		
		// Format number types start at Number, so 0, 1 and 2 map to rows 2, 3 and 4. For example,
		// type 1 selects Currency.
		m_typeList.setSelectedIndex(viewFormat.getNumberType() + 2);
		if(viewFormat.getNumberType() == 0)
		{
			// The number styles are still loaded, so the stored style index goes straight into the
			// list. valueChanged then records it as m_numberNegativeType because the category is
			// now Number.
			m_negativeList.setSelectedIndex(viewFormat.getNegNumFmt());
		}
		else if(viewFormat.getNumberType() == 1)
		{
			// The list still holds the number styles; the category renderer selects this one
			// once it has loaded the currency styles.
			m_currencyNegativeType = viewFormat.getNegCurFmt();
		}

		((NumericSpinBox)m_decimalSpinBox).setIntValue(viewFormat.getDecimalDigit());
		// Kept in a field because the shared check box will display the currency flag instead when
		// Currency is shown.
		m_use1000Seperator = viewFormat.isThousandSeparatorUsed();
		// The scale combo and the mark check box follow the scale check box, enabled only while
		// scaling is on.
		m_scaleCheckBox.setSelected(viewFormat.isScaleFactorUsed());	// enable the scale combo box;
		if(viewFormat.isScaleFactorUsed())
		{
			m_scaleComboBox.setEnabled(true);
			m_defaultScaleMarkCheckBox.setEnabled(true);
		}
		else
		{
			m_scaleComboBox.setEnabled(false);
			m_defaultScaleMarkCheckBox.setEnabled(false);
		}
		m_scaleComboBox.setSelectedIndex(viewFormat.getScaleFactor());
		// Factor 0 has no mark to show, so the mark box is hidden. Factors 1 to 5 load the
		// matching scale-down flag, such as millions for 2.
		switch(viewFormat.getScaleFactor())
		{
			case 0:
				m_defaultScaleMarkCheckBox.setVisible(false);
				break;
			case 1:
				m_defaultScaleMarkCheckBox.setSelected(viewFormat.isScaleDownThousandsUsed());
				break;
			case 2:
				m_defaultScaleMarkCheckBox.setSelected(viewFormat.isScaleDownMillionsUsed());
				break;
			case 3:
				m_defaultScaleMarkCheckBox.setSelected(viewFormat.isScaleDownBillionsUsed());
				break;
			case 4:
				m_defaultScaleMarkCheckBox.setSelected(viewFormat.isScaleDownTrillionsUsed());
				break;
			case 5:
				m_defaultScaleMarkCheckBox.setSelected(viewFormat.isScaleDownQuadrillionsUsed());
				break;
		}

		// The dollar-sign combo is enabled only while the currency symbol is used.
		m_useCurrencySymbol = viewFormat.isCurrencySymbolUsed();
		if(viewFormat.isCurrencySymbolUsed())
		{
			m_dollarSignComboBox.setEnabled(true);
		}
		else
		{
			m_dollarSignComboBox.setEnabled(false);
		}

		// Only the Number category shows the separator in the shared box; any other type shows the
		// currency flag.
		if(viewFormat.getNumberType() == 0)
		{
			m_use1000SeperatorCheckBox.setSelected(viewFormat.isThousandSeparatorUsed());
		}
		else
		{
			m_use1000SeperatorCheckBox.setSelected(viewFormat.isCurrencySymbolUsed());	
		}
	}

    /**
     * Set the locale for NumberFormatGUI bean
     */
    public void setLocale(Locale loc)
    {
		// Only the bundle is replaced. Components already built keep their text, while strings
		// read later, such as descriptions, scale labels, the separator character and the
		// preferred size, come from the new locale.
		updateResourceBundle(loc);
    }

	/**
	 *  Apply "Number format".
	*/
	public ViewFormat apply()
	{

		// None leaves the current format untouched and returns it, which is null if no format was
		// ever given.
		if(m_typeList.getSelectedIndex() == NUMBER_FORMAT_TYPE_NONE)
		{
			// No need to apply mformat.   
			return m_viewFormat;
		}
		else if(m_typeList.getSelectedIndex() == NUMBER_FORMAT_TYPE_DEFAULT)
		{
				// Default always builds a new format from m_defaultFormat; none of the option
				// controls are read.
				return new ViewFormat(m_defaultFormat, NUMBER_FORMAT_TYPE_DEFAULT);
		}  else        
			try
			{
		   
		// Custom builds a format from the selected pattern, or returns the current format if
		// nothing is selected. An exception while building it makes apply() return null.
		if(m_typeList.getSelectedIndex() == NUMBER_FORMAT_TYPE_CUSTOM)
		{
			
			if(m_customTypeList.getSelectedValue() != null)               
				return new ViewFormat(getCurrentCustomPatternString(), NUMBER_FORMAT_TYPE_DEFAULT);	                    
			else
				return m_viewFormat;
		}
			}
			catch(Exception e)
			{
				// A failure building the custom format is reported only as a null result.
				return null;
			}


		// From here on the category is Number, Currency or Percent, all of which read the shared
		// options panel.
		ViewFormat nf = null;
			// The existing format object is changed in place and returned, so m_viewFormat sees
			// the same settings. A new one is created only when none was set.
			if(m_viewFormat != null)
				nf= m_viewFormat;                                  
			else
				nf= new ViewFormat();
                   
                                                                                
       // Every one of these three categories takes the decimal count from the spin box.
       nf.setDecimalDigit(((NumericSpinBox)m_decimalSpinBox).getIntValue());

       // Always put "," in the patterns.
       if(m_typeList.getSelectedIndex() == 2)
	   {
			// The separator stays flagged as used; unchecking the box is expressed by a '\0'
			// separator character instead.
			nf.setThousandSeparatorUsed(true);		// In any case, the thousand separator should be true.
		   
			if(m_use1000Seperator == false)										// remove "," in the patterns.                                                                       
				nf.setThousandSeparator('\0');
				   
			if(m_use1000Seperator == true)										// put "," in the patterns.  
				nf.setThousandSeparator(rBundle.getString("thousands separator").charAt(0));
	   }

	    if(m_typeList.getSelectedIndex() == 3)
		 {
			// Likewise for Currency: the symbol stays flagged as used, and unchecking the box sets
			// an empty symbol.
			nf.setCurrencySymbolUsed(true);		// In any case, the currency symbol should be used.
				   
			if(m_useCurrencySymbol == false)	// remove the symbol in the patterns.
				nf.setCurrencySymbol("");
				   
			if(m_useCurrencySymbol == true)		// Get the selected dollar sign.    
				nf.setCurrencySymbol((String) m_dollarSignComboBox.getSelectedItem());
	   }

	   // Percent skips scaling; only Number and Currency carry a scale factor.
	   if(m_typeList.getSelectedIndex() == 3 || m_typeList.getSelectedIndex() == 2)
	   {
                                                                                                   
			if(m_scaleCheckBox.isSelected() == true)
			{
				// The factor is the combo's row. The matching scale-down flag is always set true,
				// with the mark letter or "" depending on the mark box.
				nf.setScaleFactorUsed(m_scaleCheckBox.isSelected());	

				// For example, row 2 with the mark box checked sets factor 2,
				// ScaleDownMillionsUsed true and the mark "M".
				nf.setScaleFactor(m_scaleComboBox.getSelectedIndex());
				switch(nf.getScaleFactor())
				{
					case 0 :	// Org
					break;
					case 1 :	// "K"
						if(m_defaultScaleMarkCheckBox.isSelected())		
						{
							nf.setScaleDownThousandsUsed(true);
							nf.setScaleDownThousands("K");
						}
						else
						{
							nf.setScaleDownThousandsUsed(true);
							nf.setScaleDownThousands("");		// remove the offset.
						}
					break;
					case 2 :	// "M"
						if(m_defaultScaleMarkCheckBox.isSelected())		
						{
							nf.setScaleDownMillionsUsed(true);
							nf.setScaleDownMillions("M");
						}
						else
						{
							nf.setScaleDownMillionsUsed(true);
							nf.setScaleDownMillions("");		// remove the offset.
						}
					break;
					case 3 : // B
						if(m_defaultScaleMarkCheckBox.isSelected())		
						{
							nf.setScaleDownBillionsUsed(true);
							nf.setScaleDownBillions("B");
						}
						else
						{
							nf.setScaleDownBillionsUsed(true);
							nf.setScaleDownBillions("");		// remove the offset.
						}
					break;
					case 4 : // T
						if(m_defaultScaleMarkCheckBox.isSelected())		
						{
							nf.setScaleDownTrillionsUsed(true);
							nf.setScaleDownTrillions("T");
						}
						else
						{
							nf.setScaleDownTrillionsUsed(true);
							nf.setScaleDownTrillions("");		// remove the offset.
						}
					break;
					case 5 : // Q
						if(m_defaultScaleMarkCheckBox.isSelected())		
						{
							nf.setScaleDownQuadrillionsUsed(true);
							nf.setScaleDownQuadrillions("Q");
						}
						else
						{
							nf.setScaleDownQuadrillionsUsed(true);
							nf.setScaleDownQuadrillions("");		// remove the offset.
						}
					break;                                
				}   
			}
			else
			{
				// With the scale box cleared, the factor is reset to 0 as well.
				nf.setScaleFactorUsed(m_scaleCheckBox.isSelected());	
				nf.setScaleFactor(0);							
			}
	   }                                
        // For Real Numbers
		if((m_typeList.getSelectedIndex()>1) && (m_typeList.getSelectedIndex()<5))
			nf.setNumberType(m_typeList.getSelectedIndex() -2);

		// Removes the red offset. For example, number row 5 with a red index of 3 stores style 2.
		// The red choice itself is not written to the format here.
		if(m_typeList.getSelectedIndex() == 2)
		{
			if(m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
				nf.setNegNumFmt(m_negativeList.getSelectedIndex() - m_negativeListCellRenderer.getRedIndex());
			else
				nf.setNegNumFmt(m_negativeList.getSelectedIndex());
			

		}
		// The same for currency: row 10 with a red index of 8 stores style 2.
		if(m_typeList.getSelectedIndex() == 3)
		{
			if(m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
				nf.setNegCurFmt(m_negativeList.getSelectedIndex() - m_negativeListCellRenderer.getRedIndex());
			else
				nf.setNegCurFmt(m_negativeList.getSelectedIndex());
		}

		return nf;
	}

	/**
	*	get the preferred size. 
	*/
    public Dimension getPreferredSize()
    {	
		// Both sizes come from the bundle as decimal strings; a non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		int panelWidth = Integer.parseInt(rBundle.getString("NumberFormatPanelWidth"));
		int panelHeight = Integer.parseInt(rBundle.getString("NumberFormatPanelHeight"));
		return new Dimension(panelWidth,panelHeight);
    }

	
	/**
	 * Stored for getApplicationName only.
	 */
	public void setApplicationName(String applicationName)
	{
		m_applicationName = applicationName;
	}

	public String getApplicationName()
	{
		return m_applicationName;
	}
	
	/**
	*	get theDimension minimum size. 
	*/
    public Dimension getMinimumSize()
    {
		// Minimum equals preferred, so layouts cannot shrink the panel below the bundle's size.
		return getPreferredSize();
    }
	
	/**
	 * Required by ItemListener; does nothing.
	 */
	public void itemStateChanged(ItemEvent e)
	{
	}

	/**
	 * Required by PropertyChangeListener; does nothing.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
	}
	
	/**
	 * Only the decimal spin box is registered here. Each change fires DecimalPlaces and sets the
	 * spin box's accessible name to the new count, for example "2".
	 */
	public void stateChanged(ChangeEvent e) 
	{
		// Decimal places
		if(e.getSource() == m_decimalSpinBox)
		{
			firePropertyChange(PROPERTY_DECIMAL_PLACES, 
					-1, 
					((NumericSpinBox)m_decimalSpinBox).getIntValue());
			((SpinBox)m_decimalSpinBox).getAccessibleContext().setAccessibleName(new Integer(((NumericSpinBox)m_decimalSpinBox).getIntValue()).toString());
		}
		

	}


	/**
	 * Appends to the vector the list reads and only repaints; the selection is not changed.
	 */
	public void addCustomPatternString(String pattern)
	{
		m_customTypeVector.addElement(pattern);
		m_customTypeList.repaint();
	}

	/**
	 * A null list is ignored. Otherwise the caller's vector becomes the live storage, so Add and
	 * Delete later edit that same object.
	 */
	public void setCustomPatternStringList(Vector patternList)
	{
		if(patternList == null)
			return;

		m_customTypeVector = patternList;
		m_customTypeList.setListData(m_customTypeVector);
		m_customTypeList.repaint();
	}

	/**
	 * Dispatches on the event source. Check boxes fire boolean property events with the old value
	 * set to the negation of the new one, so they are never suppressed as unchanged.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// defaultScaleMarkCheckBox
		if(e.getSource() == m_defaultScaleMarkCheckBox)
		{
			// Old and new are always opposite, so every toggle of the mark box produces an event.
			firePropertyChange(PROPERTY_SCALE_SIGN, 
								!m_defaultScaleMarkCheckBox.isSelected(), 
								m_defaultScaleMarkCheckBox.isSelected());
		} 
		else if(e.getSource() == m_scaleComboBox)
		{
			// Row 0 means no scaling, so the mark box is disabled; any other row relabels it with
			// that scale's letter text and mnemonic, then enables it.
			String strLabel = null; 
			if(m_scaleComboBox.getSelectedIndex() == 0)
			{
				m_defaultScaleMarkCheckBox.setEnabled(false);
			}
			else
			{
				// To refresh the CheckBox in the Motif.
				m_defaultScaleMarkCheckBox.setVisible(true);
				// For example, row 3 relabels the box with the bundle's "Show 'B' for billions"
				// text.
				switch(m_scaleComboBox.getSelectedIndex())
				{
					case 1 :	// "K"
						strLabel = rBundle.getString("Show 'K' for thousands");
						break;
					case 2 :	// "M"
						strLabel = rBundle.getString("Show 'M' for millions");
						break;
					case 3 : // B
						strLabel = rBundle.getString("Show 'B' for billions");
						break;
					case 4 : // T
						strLabel = rBundle.getString("Show 'T' for trillions");
						break;
					case 5 : // Q
						strLabel = rBundle.getString("Show 'Q' for quadrillions");
						break;
				}

				m_defaultScaleMarkCheckBox.setText(StringUtils.stripMnemonic(strLabel));
				m_defaultScaleMarkCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(strLabel));
	
				m_defaultScaleMarkCheckBox.setEnabled(true);
			}
			// Scale factor
			firePropertyChange(PROPERTY_SCALE_FACTOR, 
									-1, 
									m_scaleComboBox.getSelectedIndex());
		} 
		else if(e.getSource() == m_scaleCheckBox)
		{
			// Turning scaling on enables the combo, but the mark box only when a real scale, row 1
			// or above, is chosen.
			if(m_scaleCheckBox.isSelected())
			{
				m_scaleComboBox.setEnabled(true);						

				// Row 0 has no mark, so the mark box stays disabled in that case.
				if(m_scaleComboBox.getSelectedIndex() != 0)
					m_defaultScaleMarkCheckBox.setEnabled(true);						
			}
			else
			{
				m_scaleComboBox.setEnabled(false);				
				m_defaultScaleMarkCheckBox.setEnabled(false);
			}
			// Scale 
			firePropertyChange(PROPERTY_SCALE, 
								!m_scaleCheckBox.isSelected(),
								m_scaleCheckBox.isSelected());
		} 
		else if(e.getSource() == m_use1000SeperatorCheckBox)
		{  
			// The dollar combo is visible only for Currency, so a visible combo means the click
			// toggles the currency symbol rather than the separator.
			if(m_dollarSignComboBox.isVisible())
			{
				if(m_use1000SeperatorCheckBox.isSelected())
				{
					m_dollarSignComboBox.setEnabled(true);
				}
				else
				{
					m_dollarSignComboBox.setEnabled(false);
				}
			
				// The flag is saved so the category renderer can put it back into the shared box
				// after a switch to Number and back.
				m_useCurrencySymbol = m_use1000SeperatorCheckBox.isSelected();

				firePropertyChange(PROPERTY_CURRENCY_SYMBOL_USED, 
									!m_use1000SeperatorCheckBox.isSelected(), 
									m_use1000SeperatorCheckBox.isSelected());
			}
			else
			{
				// Number mode: the click stores the separator flag and fires ThousandSeparator.
				m_use1000Seperator = m_use1000SeperatorCheckBox.isSelected();
				firePropertyChange(PROPERTY_THOUSAND_SEPARATOR, 
								!m_use1000SeperatorCheckBox.isSelected(), 
								m_use1000SeperatorCheckBox.isSelected());				
			}					
		}
		else if(e.getSource() == m_dollarSignComboBox)
		{
			// dollar sign
			firePropertyChange(PROPERTY_DOLLAR_SIGN, 
								"", 
								(String)m_dollarSignComboBox.getSelectedItem());
		}
		else if(e.getSource()== m_customInsert)
		{
			// The chosen character is inserted at the caret, so the user builds patterns piece by
			// piece.
			int pos = m_customTypeTextField.getCaretPosition();
			String oneChar = null;

			// Index order matches the eleven entries given to Insert in _initialize.
			switch(m_customInsert.getSelectedIndex())
			{
				case 0 :
					oneChar = ",";
					break;
				case 1 :
					oneChar = ".";
					break;
				case 2 :
					oneChar = "$";
					break;
				case 3 :
					oneChar = "0";
					break;
				case 4 :
					oneChar = "9";
					break;
				case 5 :
					oneChar = "D";
					break;
				case 6 :
					oneChar = "S";
					break;
				case 7 :
					oneChar = "G";
					break;
				case 8 :
					oneChar = "C";
					break;
				case 9 :
					oneChar = "L";
					break;
				case 10 :
					oneChar = "U";
					break;
			}

			try
			{
				// Insert failures, such as a bad position, are caught and ignored, leaving the
				// text unchanged.
				m_customTypeTextField.getDocument().insertString(pos, oneChar, null);
			}
			catch(Exception excep)
			{;
			}
		}
		else if(e.getSource() == m_customAddButton)
		{
			// The field's text is added as typed, with no check for duplicates or empty text, and
			// the new last row is selected.
			m_customTypeVector.addElement(m_customTypeTextField.getText());
			m_customTypeList.setListData(m_customTypeVector);
			m_customTypeList.setSelectedIndex(m_customTypeVector.size() - 1);
		} else if(e.getSource() == m_customDeleteButton)
		{
			// With nothing selected the delete does nothing.
			if(m_customTypeList.getSelectedIndex() > -1)
			{
				int sav = m_customTypeList.getSelectedIndex();
				m_customTypeVector.removeElementAt(m_customTypeList.getSelectedIndex());
				m_customTypeList.setListData(m_customTypeVector);
				// After removal the same index is reselected if it still exists, otherwise the
				// previous one. For example, deleting row 2 of 3 selects row 1, and deleting the
				// only row leaves nothing selected.
				if(sav < m_customTypeVector.size())
				{
					m_customTypeList.setSelectedIndex(sav);
				}
				else	if(sav > 0)
							m_customTypeList.setSelectedIndex(sav-1);
			}
		}

	}


	/**
	 * Handles the custom pattern list and the negative-style list; events with no selection (-1)
	 * on the negative list are ignored.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if(e.getSource() == m_customTypeList)
		{
			// Row 0 is the default pattern, so choosing it fires no CustomTypeChange.
			if(m_customTypeList.getSelectedIndex()>0)
				firePropertyChange(PROPERTY_CUSTOM_TYPE_CHANGE,null,m_customTypeList.getSelectedValue());
		}
		else if(e.getSource() == m_negativeList && m_negativeList.getSelectedIndex() > -1)
		{
			// The chosen style, red offset included, is stored for the category shown, where the
			// category renderer selects it again.
			if(getFormatType() == NUMBER_FORMAT_TYPE_CURRENCY)
				m_currencyNegativeType = m_negativeList.getSelectedIndex();
			else
				m_numberNegativeType = m_negativeList.getSelectedIndex();
		}
	}


	/**
	*	Set/get apply help
	*/
	public void setHelpEnabled(boolean helpEnabled)
	{
		m_bHelpEnabled = helpEnabled;
	}

	
	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}

	/**
	*	Set/get default format
	*/
	public void setDefaultFormat(String defaultFormat)
	{
		// Used by the Default category, its description and the custom fallback. The custom list's
		// first row keeps the value it had when the panel was built.
		m_defaultFormat = defaultFormat;
	}
	public String getDefaultFormat()
	{
		return m_defaultFormat;
	}                              

	/**
	 * Any list index outside 0 to 5, including -1 for no selection, maps to NONE.
	 */
	public int getFormatType()
	{
		switch(m_typeList.getSelectedIndex())
		{
			case 0 :
				return NUMBER_FORMAT_TYPE_NONE;
			case 1 :
				return NUMBER_FORMAT_TYPE_DEFAULT;
			case 2 :
				return NUMBER_FORMAT_TYPE_NUMBER;
			case 3 :
				return NUMBER_FORMAT_TYPE_CURRENCY;
			case 4 :
				return NUMBER_FORMAT_TYPE_PERCENT;
			case 5 :
				return NUMBER_FORMAT_TYPE_CUSTOM;
		}
		return NUMBER_FORMAT_TYPE_NONE;
	}

	/**
	 * Any unknown type selects None. The right-hand panel follows on the next paint of the list.
	 */
	public void setFormatType(int type)
	{
		switch(type)
		{
			case NUMBER_FORMAT_TYPE_NONE :
				m_typeList.setSelectedIndex(0);
				return;
			case NUMBER_FORMAT_TYPE_DEFAULT :
				m_typeList.setSelectedIndex(1);
				return;
			case NUMBER_FORMAT_TYPE_NUMBER :
				m_typeList.setSelectedIndex(2);
				return;
			case NUMBER_FORMAT_TYPE_CURRENCY :
				m_typeList.setSelectedIndex(3);
				return;
			case NUMBER_FORMAT_TYPE_PERCENT :
				m_typeList.setSelectedIndex(4);
				return;
			case NUMBER_FORMAT_TYPE_CUSTOM :
				m_typeList.setSelectedIndex(5);
				return;
			default :
				m_typeList.setSelectedIndex(0);
				return;
		}
	}


	public int getDecimalPlaces()
	{
		// The spin box is declared as NumericSpinBox already, so the cast is redundant but
		// harmless.
		return ((NumericSpinBox)m_decimalSpinBox).getIntValue();
	}

	public void setDecimalPlaces(int decimalplaces)
	{
		((NumericSpinBox)m_decimalSpinBox).setIntValue(decimalplaces);
	}

	public boolean isShowThousandSeparator()
	{
		return m_use1000Seperator;
	}
	/**
	 * The flag is always stored, but the shared check box is updated only while Number is shown,
	 * since in other categories it shows the currency flag.
	 */
	public void setShowThousandSeparator(boolean showThousandSeparator)
	{
		m_use1000Seperator = showThousandSeparator;
		if(getFormatType() == NUMBER_FORMAT_TYPE_NUMBER)
			m_use1000SeperatorCheckBox.setSelected(showThousandSeparator);
	}

	public boolean isShowCurrencySymbol()
	{
		return m_useCurrencySymbol;
	}
	/**
	 * Same pattern for the currency flag: the check box changes only while Currency is shown.
	 */
	public void setShowCurrencySymbol(boolean showCurrencySymbol)
	{
		m_useCurrencySymbol = showCurrencySymbol;
		if(getFormatType() == NUMBER_FORMAT_TYPE_CURRENCY)
			m_use1000SeperatorCheckBox.setSelected(showCurrencySymbol);
	}

	/**
	 * Adds a symbol at the end of the dollar-sign combo.
	 */
	public void addDollarSign(String dollarSign)
	{
		m_dollarSignComboBox.addItem(dollarSign);
	}

	/**
	 * Removes a matching symbol from the dollar-sign combo.
	 */
	public void removeDollarSign(String dollarSign)
	{
		m_dollarSignComboBox.removeItem(dollarSign);
	}

	public String getDollarSign()
	{
		return (String)m_dollarSignComboBox.getSelectedItem();
	}

	/**
	 * The symbol is matched against the combo's items by JComboBox.
	 */
	public void setDollarSign(String dollarSign)
	{
		m_dollarSignComboBox.setSelectedItem(dollarSign);
	}

	public boolean isScale()
	{
		return m_scaleCheckBox.isSelected();	
	}
	/**
	 * setSelected does not fire actionPerformed, so the scale combo's enabled state and the Scale
	 * event are not updated here.
	 */
	public void setScale(boolean showScale)
	{
		m_scaleCheckBox.setSelected(showScale);	
	}

	/**
	 * The index must be a valid row, 0 to 5, of the scale combo.
	 */
	public void setScaleFactor(int scaleFactor)
	{
		m_scaleComboBox.setSelectedIndex(scaleFactor);	
	}
	public boolean isShowScaleMark()
	{
		return m_defaultScaleMarkCheckBox.isSelected();
	}
	public void setShowScaleMark(boolean showScaleMark)
	{
		m_defaultScaleMarkCheckBox.setSelected(showScaleMark);
	}

	public ViewFormat getViewFormat()
	{
		return m_viewFormat;
	}

	/**
	 * Replaces the stored format and reloads every control from it through _init.
	 */
	public void setViewFormat(ViewFormat format)
	{
		m_viewFormat = format;
		_init(m_viewFormat);
	}


	/**
	 * Returns the combo's row; no selection (-1) is reported as 0, no scaling.
	 */
	public int getScaleFactor()
	{
		switch(m_scaleComboBox.getSelectedIndex())
		{
			case 0 :	// Org
				return 0;
			case 1 :	// "K"
				return 1;
			case 2 :	// "M"
				return 2;
			case 3 : // B
				return 3;
			case 4 : // T
				return 4;
			case 5 : // Q
				return 5;
		}
		return 0;
	}

	/**
	 * Same split as apply(): rows at or past the red index give their style number after
	 * subtracting that index. For example, currency row 9 gives 1.
	 */
	public int getNegativeFormat()
	{
		if(m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
			return (m_negativeList.getSelectedIndex() - m_negativeListCellRenderer.getRedIndex());
		else
			return m_negativeList.getSelectedIndex();
	}

	/**
	 * True for rows at or past the current red index, the red half of the loaded list.
	 */
	public boolean isNegativeRed()
	{
		if(m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
			return true;
		else
			return false;
	}

	/**
	 * Stored in m_negativeRed only; the red choice shown comes from the list row.
	 */
	public void setNegativeRed(boolean isRed)
	{
		m_negativeRed = isRed;
	}

	/**
	 * Stores the list row for the number styles, adding 3 for the red half, so style 1 in red
	 * becomes row 4. It also seeds the last reported value so the renderer does not fire
	 * NegativeNumberTypeChange when that row is first painted.
	 */
	public void setNumberNegativeType(int numberNegativeType, boolean isRed)
	{
		if(isRed == true)
			m_numberNegativeType = numberNegativeType + 3;
		else
			m_numberNegativeType = numberNegativeType;
		m_oldSelectedNegativeType = m_numberNegativeType;

	}
	/**
	 * Same for currency styles with an offset of 8, so style 2 in red becomes row 10.
	 */
	public void setCurrencyNegativeType(int currencyNegativeType, boolean isRed)
	{
		if(isRed == true)
			m_currencyNegativeType = currencyNegativeType + 8;
		else
			m_currencyNegativeType = currencyNegativeType;

		m_oldSelectedNegativeType = m_currencyNegativeType;
	}

	/**
	*	<B> Return current custom format </B>
	*/
	public String getCurrentCustomPatternString()
	{
		// Falls back to the default pattern when no custom row is selected.
		if(m_customTypeList.getSelectedValue() != null)
		{
			return (String)(m_customTypeList.getSelectedValue());
		}
		else
		{
			return getDefaultFormat();
		}
	}

	// Protected
	protected void typeChanged(String type, int newValue)
	{
		// The first call only records the value, because the stored old value starts at -1. After
		// that, an event fires only when the value changes. For example, 2 then 3 fires once, from
		// 2 to 3, and painting row 3 again fires nothing.
		if(type.equals("TypeChange") == true)
		{
			// Avoid firing duplicated property events.
			if(m_oldSelectedType != newValue && m_oldSelectedType != -1)
				firePropertyChange("TypeChange",m_oldSelectedType, newValue);
			// Recorded even when nothing fired, so the next call compares against the latest
			// value.
			m_oldSelectedType = newValue;
		}
		else if(type.equals("NegativeNumberTypeChange") == true)
		{
			// Avoid firing duplicated property events.
			if(m_oldSelectedNegativeType != newValue && m_oldSelectedNegativeType != -1)
				firePropertyChange("NegativeNumberTypeChange",m_oldSelectedNegativeType, newValue);
			// Shares the same repeat check as the category, using the negative-style list index
			// with the red offset included.
			m_oldSelectedNegativeType = newValue;
		}
	}

	/**
	 * Set true so the first resize of the number panel moves focus to the decimal spin box;
	 * cleared after that.
	 */
	boolean isSetFocus = true;
	private String	m_applicationName;

	private JLabel						m_categoryLabel;
	private JList						m_typeList;									
	private JLabel						m_decimalLabel;			
	NumericSpinBox				m_decimalSpinBox;
	private JCheckBox					m_use1000SeperatorCheckBox;								
	/**
	 * Separator flag for Number, kept apart from the shared check box so it survives category
	 * switches.
	 */
	private boolean						m_use1000Seperator;									
	private JComboBox					m_dollarSignComboBox;									
	/**
	 * Currency-symbol flag for Currency, also shown through the shared check box.
	 */
	private boolean						m_useCurrencySymbol;	
	private JCheckBox					m_scaleCheckBox;		
	private JComboBox					m_scaleComboBox;		
	private JCheckBox					m_defaultScaleMarkCheckBox;											
	private JLabel						m_negativeLabel;			
	private JList						m_negativeList;		
	private JList						m_negativeList1;		
	private Vector						m_negativeListVector;						// Show number
	private Vector						m_negativeListVectorForCur;			// Show currency
	private MultiLineLabel				m_descriptionLabel;
	private JPanel						m_nonePanel;
	private JPanel						m_numberPanel;
	private JPanel						m_rightPanel;
	private JPanel						m_customPanel;
	private JLabel						m_customTypeLabel;
	private JLabel						m_customEditTypeLabel;
	private JList						m_customTypeList;
	private JButton						m_customDeleteButton;
	private JComboBox					m_customInsertComboBox;
	private JButton						m_customInsertButton;
	private Insert						m_customInsert;
	private JButton						m_customAddButton;
	private JTextField					m_customTypeTextField;
	private Vector						m_customTypeVector = new Vector();
	/**
	 * Pattern used by the Default category, shown in its description, and placed first in the
	 * custom list at construction.
	 */
	private String						m_defaultFormat = "L999G999G999";
	private JScrollPane					m_scrollPane;
	private ViewFormat						m_viewFormat;	

	/**
	 * -1 means no category has been reported yet, so typeChanged does not fire for the first one.
	 */
	private int							m_oldSelectedType = -1;  
	private int							m_oldSelectedNegativeType = -1;  
	private boolean							m_negativeRed = false;  
	/**
	 * Negative list row for Number, including the +3 red offset; restored when the Number row is
	 * painted.
	 */
	private int							m_numberNegativeType;
	/**
	 * Negative list row for Currency, including the +8 red offset.
	 */
	private int							m_currencyNegativeType;
	/**
	 * Created as a field initializer with this panel, so it exists before _initialize attaches it
	 * to the negative list.
	 */
	private NegativeListCellRenderer 	m_negativeListCellRenderer = new NegativeListCellRenderer(this);
	private JScrollPane					m_scrollPaneType;
	private Vector						m_vectorDollarSign;
    /** Whether help functionality is enabled for this panel. */
    protected boolean m_bHelpEnabled;
	protected ErrorHandler	m_eh;
}/* EndClass NumberFormatPanel */

/*
 * Builds a Swing tool bar of font, alignment, color, number-format and gridline controls that both
 * shows and edits the formatting of whatever is selected in a Crosstab. A controller listener
 * registered by setCrosstab receives selection events and calls setSelectedComponent, which reads
 * the selection's ViewStyle and ViewFormat into the controls while m_disableListeners suppresses
 * the events those updates fire. Button clicks and color changes funnel into handleToolBarEvent,
 * which builds a ViewStyle or ViewFormat holding only the edited attribute. It either merges that
 * into a Styleable component directly or turns the selection into QDR discriminator rules added to
 * the header, databody or format rule manager. Color chooser icons are recolored by a shared RGB
 * filter that swaps one key color for the chosen color.
 */
package oracle.dss.samples.crosstab;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.RowComponentInfo;

/**
 * <p>The CrosstabToolBar class is a tool bar that provides access to the most common
 * formatting options through GUI components such as buttons, combo-boxes, and color
 * choosers.</p>
 *
 */
public class CrosstabToolBar extends JToolBar implements ActionListener, PropertyChangeListener
{
    /**
     * Initializes all of the GUI components in the tool bar.
     */
    public CrosstabToolBar(Crosstab crosstab)
    {
        // Instance field initializers, including _filter, run right after this super call, so the
        // filter already exists when getColorIcon is used below.
        super();

        setBorderPainted(true);
        setMargin (new Insets(20, 20, 20, 20));

        // Lists every font name the AWT toolkit reports; setSelectedComponent matches the style's
        // font name against these entries with equals.
        m_fontName = new JComboBox(getToolkit().getFontList());
        m_fontName.setEditable(false);
        m_fontName.setToolTipText("Font");
        m_fontName.addActionListener(this);

        // Offers only the fixed sizes in _SIZES; the combo box is left non-editable, so a size
        // absent from the list cannot be typed in.
        m_fontSize = new JComboBox(_SIZES);
        m_fontSize.setToolTipText("Font Size");
        m_fontSize.addActionListener(this);

        // Each toggle uses the zero insets0 margin so its icon alone sets its size, and each
        // reports clicks to actionPerformed.
        m_fontBold = new JToggleButton(makeImage("images/bold.gif"));
        m_fontBold.setMargin(insets0);
        m_fontBold.setToolTipText("Bold");
        m_fontBold.addActionListener(this);

        m_fontItalic = new JToggleButton(makeImage("images/italic.gif"));
        m_fontItalic.setMargin(insets0);
        m_fontItalic.setToolTipText("Italic");
        m_fontItalic.addActionListener(this);

        m_fontUnderline = new JToggleButton(makeImage("images/underline.gif"));
        m_fontUnderline.setMargin(insets0);
        m_fontUnderline.setToolTipText("Underline");
        m_fontUnderline.addActionListener(this);

        // The three alignment toggles are not grouped; handleToolBarEvent and setSelectedComponent
        // keep exactly one of them selected by hand.
        m_alignLeft = new JToggleButton(makeImage("images/AlignLeft.gif"));
        m_alignLeft.setMargin(insets0);
        m_alignLeft.setToolTipText("Align Left");
        m_alignLeft.addActionListener(this);

        m_alignCenter = new JToggleButton(makeImage("images/AlignCenter.gif"));
        m_alignCenter.setMargin(insets0);
        m_alignCenter.setToolTipText("Align Center");
        m_alignCenter.addActionListener(this);

        m_alignRight = new JToggleButton(makeImage("images/AlignRight.gif"));
        m_alignRight.setMargin(insets0);
        m_alignRight.setToolTipText("Align Right");
        m_alignRight.addActionListener(this);

        m_backgroundColor = new ColorChoice();
        // m_backgroundColor has just been assigned, so getColorIcon picks the fill-color image;
        // the icon's size plus 3 and 6 pixels becomes the chooser's size.
        Icon backgdIcon = getColorIcon(m_backgroundColor);
        // Equal preferred, minimum and maximum sizes pin the chooser at that size so the tool bar
        // layout cannot stretch or shrink it.
        Dimension dim = new Dimension(backgdIcon.getIconWidth()+3, backgdIcon.getIconHeight()+6);
        ((JComponent)m_backgroundColor).setPreferredSize(dim);
        ((JComponent)m_backgroundColor).setMinimumSize(dim);
        ((JComponent)m_backgroundColor).setMaximumSize(dim);
        m_backgroundColor.setIcon(backgdIcon);
        // The icon set above used the chooser's initial color; after switching to a mid gray the
        // icon is rebuilt and used as the disabled look, so a disabled chooser shows a gray
        // swatch.
        m_backgroundColor.setSelectedColor        (new Color(153, 153, 153));
        backgdIcon = getColorIcon(m_backgroundColor);
        m_backgroundColor.setDisabledIcon(backgdIcon);
        ((JComponent)m_backgroundColor).setToolTipText("Background Color");
        ((JComponent)m_backgroundColor).addPropertyChangeListener(this);

        m_fontColor = new ColorChoice();
        // The font chooser's size is derived from the fill-color icon with the same formula, so
        // both color choosers come out the same size; its own icon is set separately below.
        Icon fontIcon = getColorIcon(m_backgroundColor);
        dim = new Dimension(fontIcon.getIconWidth()+3, fontIcon.getIconHeight()+6);
        ((JComponent)m_fontColor).setPreferredSize(dim);
        ((JComponent)m_fontColor).setMinimumSize(dim);
        ((JComponent)m_fontColor).setMaximumSize(dim);
        m_fontColor.setIcon(getColorIcon(m_fontColor));
        m_fontColor.setSelectedColor        (new Color(153, 153, 153));
        fontIcon = getColorIcon(m_fontColor);
        m_fontColor.setDisabledIcon(fontIcon);
        ((JComponent)m_fontColor).setToolTipText("Font Color");
        ((JComponent)m_fontColor).addPropertyChangeListener(this);

        // Currency and number form a two-state choice handled in handleToolBarEvent; they are
        // enabled only while the selection has a ViewFormat.
        m_currency = new JToggleButton(makeImage("images/CurrencyFormat.gif"));
        m_currency.setMargin(insets0);
        m_currency.setToolTipText("Currency Format");
        m_currency.addActionListener(this);

        m_number = new JToggleButton(makeImage("images/NumberFormat.gif"));
        m_number.setMargin(insets0);
        m_number.setToolTipText("Number Format");
        m_number.addActionListener(this);

        // The decimal buttons are plain buttons, not toggles: each click shifts the selection's
        // decimal digit count by one.
        m_decimalRight = new JButton(makeImage("images/DecimalRight.gif"));
        m_decimalRight.setMargin(insets0);
        m_decimalRight.setToolTipText("Increase Decimal");
        m_decimalRight.addActionListener(this);

        m_decimalLeft = new JButton(makeImage("images/DecimalLeft.gif"));
        m_decimalLeft.setMargin(insets0);
        m_decimalLeft.setToolTipText("Decrease Decimal");
        m_decimalLeft.addActionListener(this);

        m_wordWrap = new JToggleButton(makeImage("images/WrapText.gif"));
        m_wordWrap.setMargin(insets0);
        m_wordWrap.setToolTipText("Wrap Text");
        m_wordWrap.addActionListener(this);

        m_gridlines = new JToggleButton(makeImage("images/GridLines.gif"));
        m_gridlines.setMargin(insets0);
        m_gridlines.setToolTipText("Show Gridlines");
        m_gridlines.addActionListener(this);

        // Components are added left to right with separators between groups; the font color
        // chooser comes before the background chooser although it was built second.
        add(m_fontName);
        addSeparator();
        add(m_fontSize);
        addSeparator();
        add(m_fontBold);
        add(m_fontItalic);
        add(m_fontUnderline);
        addSeparator();
        add(m_alignLeft);
        add(m_alignCenter);
        add(m_alignRight);
        addSeparator();
        add(m_fontColor);
        add(m_backgroundColor);
        addSeparator();
        add(m_currency);
        add(m_number);
        add(m_decimalRight);
        add(m_decimalLeft);
        add(m_wordWrap);
        addSeparator();
        add(m_gridlines);

        // Linking the crosstab last matters because setCrosstab refreshes every control built
        // above through setSelectedComponent.
        setCrosstab(crosstab);
    }

    /**
     * Returns the crosstab managed by the tool bar.
     *
     * @return The crosstab currently linked to the tool bar.
     */
    public Crosstab getCrosstab()
    {
        return m_crosstab;
    }

    /**
     * Sets the crosstab to be managed by the tool bar.
     *
     * @param crosstab The crosstab to manage.
     */
    public void setCrosstab(Crosstab crosstab)
    {
        // Setting the same crosstab again returns early so the listener is not registered twice.
        if (m_crosstab == crosstab)
            return;

        // Detaching from the old crosstab stops its selection events from driving this tool bar.
        if (m_crosstab != null)
            m_crosstab.removeControllerListener(m_controllerListener);

        m_crosstab = crosstab;

        if (m_crosstab != null)
        {
            // A fresh listener is made for each crosstab; its componentSelected also checks the
            // event source against m_crosstab.
            m_controllerListener = new CrosstabToolbarControllerListener();
            m_crosstab.addControllerListener(m_controllerListener);
        }

        // Clears the selection and refreshes the controls; with a null crosstab, style, format and
        // gridline controls all end up disabled.
        setSelectedComponent(null);
    }

    /**
     * Refreshes every control from the ViewStyle and ViewFormat the crosstab reports for the
     * handle; controls whose style or format is missing are disabled instead, and the gridline
     * toggle depends only on whether a crosstab is linked.
     */
    protected void setSelectedComponent(ComponentHandle handle)
    {
        // Setting selections and indices below fires action and property events; while this flag
        // is set handleToolBarEvent ignores them, so a refresh never writes formatting back to the
        // crosstab. It is cleared at the end.
        m_disableListeners = true;

        m_selectedComponent = handle;
        ViewStyle style = (m_crosstab != null) ? m_crosstab.getComponentViewStyle(m_selectedComponent) : null;

        if (style != null)
        {
            m_fontName.setEnabled(true);
            m_fontSize.setEnabled(true);
            m_fontBold.setEnabled(true);
            m_fontItalic.setEnabled(true);
            m_fontUnderline.setEnabled(true);
            m_alignLeft.setEnabled(true);
            m_alignCenter.setEnabled(true);
            m_alignRight.setEnabled(true);
            m_fontColor.setEnabled(true);
            m_backgroundColor.setEnabled(true);
            m_wordWrap.setEnabled(true);

            // Linear search for the style's font name; i equals c only when no entry matched.
            int i;
            int c = m_fontName.getItemCount();
            for (i=0; i < c; i++)
                if (m_fontName.getItemAt(i).equals(style.getFontName()))
                {
                    m_fontName.setSelectedIndex(i);
                    break;
                }
            // An unknown font name falls back to the entry at index 1 of the toolkit list.
            if (i == c)
                m_fontName.setSelectedIndex(1);

            int fontSize = style.getFontSize();
            // The bounds come from the first and last entries, 8 and 72, so _SIZES must stay
            // sorted ascending.
            int minFS = ((Number)_SIZES[0]).intValue();
            int maxFS = ((Number)_SIZES[_SIZES.length-1]).intValue();

            // A size outside 8 to 72, say 100, first selects index 4, which is 12; the
            // setSelectedItem that follows finds no 100 in this non-editable list and leaves 12
            // selected.
            if (fontSize < minFS || fontSize > maxFS)
            {
                m_fontSize.setSelectedIndex(4);
            }
            m_fontSize.setSelectedItem(new Integer(fontSize));

            m_fontBold.setSelected(style.isFontBold());
            m_fontItalic.setSelected(style.isFontItalic());
            m_fontUnderline.setSelected(style.isUnderline());

            // 2 = left, 0 = center, anything else = right
            switch (style.getHorizontalAlignment())
            {
                case 2 :
                    m_alignLeft.setSelected(true);
                    m_alignCenter.setSelected(false);
                    m_alignRight.setSelected(false);
                    break;
                case 0 :
                    m_alignLeft.setSelected(false);
                    m_alignCenter.setSelected(true);
                    m_alignRight.setSelected(false);
                    break;
                default :
                    m_alignLeft.setSelected(false);
                    m_alignCenter.setSelected(false);
                    m_alignRight.setSelected(true);
                    break;
            }
            m_wordWrap.setSelected(style.isWordWrapEnabled());
            m_fontColor.setSelectedColor(style.getForeground());
            // updateIconColor rebuilds each chooser's swatch icon so it shows the color just read
            // from the style.
            updateIconColor(m_fontColor);
            m_backgroundColor.setSelectedColor(style.getBackground());
            updateIconColor(m_backgroundColor);
        }
        else
        {
            // With no style for this selection the formatting controls are disabled but keep their
            // last values.
            m_fontName.setEnabled(false);
            m_fontSize.setEnabled(false);
            m_fontBold.setEnabled(false);
            m_fontItalic.setEnabled(false);
            m_fontUnderline.setEnabled(false);
            m_alignLeft.setEnabled(false);
            m_alignCenter.setEnabled(false);
            m_alignRight.setEnabled(false);
            m_fontColor.setEnabled(false);
            m_backgroundColor.setEnabled(false);
            m_wordWrap.setEnabled(false);
        }

        // Number-format controls depend on a separate ViewFormat lookup, so style controls and
        // format controls can be enabled independently.
        ViewFormat format = (m_crosstab != null) ? m_crosstab.getComponentViewFormat(m_selectedComponent) : null;
        if (format != null)
        {
            m_currency.setEnabled(true);
            m_number.setEnabled(true);
            m_decimalRight.setEnabled(true);
            // Decrease is disabled at zero or fewer decimal digits, which keeps the tool bar from
            // requesting a negative count.
            if (format.getDecimalDigit() <= 0)
                m_decimalLeft.setEnabled(false);
            else
                m_decimalLeft.setEnabled(true);

            // number type 1 = currency, 0 = number
            m_currency.setSelected(format.getNumberType()
                                          == 1);
            // A number type other than 0 or 1 leaves both toggles cleared.
            m_number.setSelected(format.getNumberType()
                                          == 0);
        }
        else
        {
            m_currency.setEnabled(false);
            m_number.setEnabled(false);
            m_decimalRight.setEnabled(false);
            m_decimalLeft.setEnabled(false);
        }

        if (m_crosstab != null)
        {
            // The toggle shows as on when either the horizontal or the vertical grid is visible,
            // while a click sets both to the same state.
            m_gridlines.setSelected( m_crosstab.isHGridVisible() ||
                                        m_crosstab.isVGridVisible() );
            m_gridlines.setEnabled    (true);
        }
        else
        {
            m_gridlines.setSelected(false);
            m_gridlines.setEnabled(false);
        }

        // Event handling resumes only after every control has been updated.
        m_disableListeners = false;
    }

    /**
     * Called whenever a ToolbarAction is fired. The actionPerformed method determines
     * which action has occurred and applies the appropriate formatting to the selected
     * ComponentHandle on the Crosstab.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Every button and combo box shares this one listener; handleToolBarEvent tells them apart
        // by event source.
        handleToolBarEvent(e);
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        // A ColorChoice fires other property changes too; only a selectedColor change counts as a
        // user edit.
        if (e.getPropertyName().equals("selectedColor")) {
            handleToolBarEvent(e);
        }
    }

    /**
     * At most one style branch or one format branch matches a given source, and the gridline
     * branch is separate; each builds an object carrying just the attribute its control edits.
     */
    protected void handleToolBarEvent(EventObject e)
    {
        // Ignores events fired while setSelectedComponent is filling in the controls.
        if (m_disableListeners)
            return;

        ViewStyle style = null;
        if (e.getSource() == m_fontName)
        {
            style = new ViewStyle();
            style.setFontName((String)m_fontName.getSelectedItem());
        }
        else if (e.getSource() == m_fontSize)
        {
            style = new ViewStyle();
            style.setFontSize( ((Number)m_fontSize.getSelectedItem()).intValue());
        }
        else if (e.getSource() == m_fontBold)
        {
            style = new ViewStyle();
            style.setFontBold(m_fontBold.isSelected());
        }
        else if (e.getSource() == m_fontItalic)
        {
            style = new ViewStyle();
            style.setFontItalic(m_fontItalic.isSelected());
        }
        else if (e.getSource() == m_fontUnderline)
        {
            style = new ViewStyle();
            style.setUnderline(m_fontUnderline.isSelected());
        }
        else if (e.getSource() == m_alignCenter)
        {
            style = new ViewStyle();
            // Codes here are 0 center, 4 right and 2 left; setSelectedComponent maps 2 to left, 0
            // to center and any other value to right, so 4 reads back as right.
            style.setHorizontalAlignment(0);
            // The toggles are reset so only the clicked one is selected, even when the click had
            // just deselected it.
            m_alignLeft.setSelected(false);
            m_alignCenter.setSelected(true);
            m_alignRight.setSelected(false);
        }
        else if (e.getSource() == m_alignRight)
        {
            style = new ViewStyle();
            style.setHorizontalAlignment(4);
            m_alignLeft.setSelected(false);
            m_alignCenter.setSelected(false);
            m_alignRight.setSelected(true);
        }
        else if (e.getSource() == m_alignLeft)
        {
            style = new ViewStyle();
            style.setHorizontalAlignment(2);
            m_alignLeft.setSelected(true);
            m_alignCenter.setSelected(false);
            m_alignRight.setSelected(false);
        }
        else if (e.getSource() == m_wordWrap)
        {
            style = new ViewStyle();
            style.setWordWrapEnabled(m_wordWrap.isSelected());
        }
        else if (e.getSource() == m_fontColor)
        {
            style = new ViewStyle();
            style.setForeground(m_fontColor.getSelectedColor());
            // The chooser's icon is rebuilt right after the color is taken so the swatch shows the
            // new pick.
            updateIconColor(m_fontColor);
        }
        else if (e.getSource() == m_backgroundColor)
        {
            style = new ViewStyle();
            style.setBackground(m_backgroundColor.getSelectedColor());
            updateIconColor(m_backgroundColor);
        }

        if (style != null)
        {
            // The handle's ID picks the path: IDs 0, 1 and 2 are styled on the component itself,
            // all others become QDR rules in a style manager.
            switch (m_selectedComponent.getID()) {
                // for these components apply the formatting directly to the component's view style
                case 0 :
                case 1 :
                case 2 :
                    // The component's current ViewStyle is cloned and the one-attribute style
                    // merged into the clone, which is then set back, so the change goes through
                    // setViewStyle instead of editing the current style object.
                    ViewStyle viewStyle = (ViewStyle) ((Styleable) m_selectedComponent.getComponent()).getViewStyle().clone();
                    viewStyle.merge(style);
                    ((Styleable)m_selectedComponent.getComponent()).setViewStyle(viewStyle);
                    break;
                default :
                    // headers (edge, page item, column heading 20, row heading 21) use the header style manager
                    if (m_selectedComponent instanceof EdgeComponentHandle ||
                        m_selectedComponent instanceof PageItemComponentHandle ||
                        (m_selectedComponent instanceof ColumnComponentHandle &&
                         ((ColumnComponentHandle) m_selectedComponent).getID() ==
                          20) ||
                        (m_selectedComponent instanceof RowComponentHandle &&
                         ((RowComponentHandle) m_selectedComponent).getID() ==
                          21)
                       )
                        applyFormatting((RuleManager) m_crosstab.getGridViewHeaderStyleManager(),
                            m_selectedComponent, style);
                    else
                        applyFormatting((RuleManager) m_crosstab.getGridViewDatabodyStyleManager(),
                            m_selectedComponent, style);
                    break;
            }
        }

        ViewFormat format = null;
        if (e.getSource() == m_decimalRight)
        {
            // The new count is read from the crosstab's current format, not from the tool bar: a
            // selection showing 2 digits requests 3, and decrease is re-enabled because 3 is above
            // zero.
            format = new ViewFormat();
            format.setDecimalDigit(
                m_crosstab.getComponentViewFormat(m_selectedComponent).getDecimalDigit() + 1);
            if (m_decimalLeft.isEnabled() == false)
                m_decimalLeft.setEnabled(true);
        }
        else if (e.getSource() == m_decimalLeft)
        {
            format = new ViewFormat();
            format.setDecimalDigit(
                m_crosstab.getComponentViewFormat(m_selectedComponent).getDecimalDigit() - 1);
            // Stepping down from 1 digit requests 0 and then disables decrease, so the next click
            // cannot go below zero.
            if (format.getDecimalDigit() <= 0)
                m_decimalLeft.setEnabled(false);

        }
        else if (e.getSource() == m_currency)
        {
            // Currency and number act like a radio pair: turning currency on clears number and
            // sets type 1, while clicking currency when it was already on deselects it, so it is
            // just reselected and no format is sent.
            if (m_currency.isSelected())
            {
                format = new ViewFormat();
                format.setNumberType(1);
                if (m_number.isSelected())
                    m_number.setSelected(false);
            }
            else
                m_currency.setSelected(true);
        }
        else if (e.getSource() == m_number)
        {
            // Mirrors the currency case with number type 0.
            if (m_number.isSelected())
            {
                format = new ViewFormat();
                format.setNumberType(0);
                if (m_currency.isSelected())
                    m_currency.setSelected(false);
            }
            else
                m_number.setSelected(true);
        }
        // Number-format changes go through the format manager as rules whatever the handle ID.
        if (format != null)
            applyFormatting ((RuleManager)
                m_crosstab.getGridViewFormatManager(), m_selectedComponent, format);

        // Gridlines belong to the whole crosstab, not the selection, so both directions follow the
        // toggle.
        if (e.getSource() == m_gridlines)
        {
            m_crosstab.setHGridVisible(m_gridlines.isSelected());
            m_crosstab.setVGridVisible(m_gridlines.isSelected());
        }

    }

    /**
     * Adds rules for the given handle; edges are evaluated as axis (3), everything else as cell (4).
     */
    protected void applyFormatting (RuleManager mgr, ComponentHandle handle,
        Mergeable style)
    {
        // Every QDR below is resolved against the crosstab model's DataAccess.
        DataAccess data =
            m_crosstab.getCrosstabModel().getDataAccess();

        // Edges are evaluated with type 3, and data, row, column and range handles with type 4; a
        // handle of any other type adds no rule.
        if (handle instanceof EdgeComponentHandle)
        {
            Rule rule = (Rule)createQDRRule
                (handle.getComponentInfo().getQDR(data) , style,
                3);
            addRule (mgr, rule);
        }
        else if (handle instanceof DataComponentHandle)
        {
            Rule rule = (Rule)createQDRRule
                (handle.getComponentInfo().getQDR(data) , style,
                4);
            addRule (mgr, rule);
        }
        else if (handle instanceof DataRangeComponentHandle)
        {
            // A data range becomes one rule per cell location; an empty location list adds no
            // rules.
            DataComponentInfo locationList[] =
                ((DataRangeComponentHandle) handle).getLocationList();

            for (int ctr=0; ctr < locationList.length; ctr++)
            {
                QDR qdr = locationList[ctr].getQDR(data);
                addRule (mgr, createQDRRule(qdr, style,
                    4));
            }
        }
        else if (handle instanceof ColumnComponentHandle)
        {
            Rule rule = (Rule)createQDRRule
                (handle.getComponentInfo().getQDR(data) , style,
                4);
            addRule (mgr, rule);
        }
        else if (handle instanceof ColumnRangeComponentHandle)
        {
            // Column ranges are expanded the same way, one rule per column location.
            ColumnComponentInfo locationList[] =
                ((ColumnRangeComponentHandle) handle).getLocationList();

            for (int ctr=0; ctr < locationList.length; ctr++)
            {
                QDR qdr = locationList[ctr].getQDR(data);
                addRule (mgr, createQDRRule(qdr, style,
                    4));
            }
        }
        else if (handle instanceof RowComponentHandle)
        {
            Rule rule = (Rule)createQDRRule
                (handle.getComponentInfo().getQDR(data) , style,
                4);
            addRule (mgr, rule);
        }
        else if (handle instanceof RowRangeComponentHandle)
        {
            // Row ranges likewise yield one rule per row location.
            RowComponentInfo locationList[] =
                ((RowRangeComponentHandle) handle).getLocationList();

            for (int ctr=0; ctr < locationList.length; ctr++)
            {
                QDR qdr = locationList[ctr].getQDR(data);
                addRule (mgr, createQDRRule(qdr, style,
                    4));
            }
        }
    }

    /**
     * Adds a rule to the rule manager.
     */
    protected void addRule(RuleManager mgr, Rule rule)
    {
        // Header and databody managers keep their rules in a single UI bundle; a missing bundle is
        // replaced by a new empty one before the rule is added.
        if (mgr instanceof GridViewHeaderStyleManager) {
            RuleBundle bundle = ((GridViewHeaderStyleManager) mgr).getUIBundle();

            if (bundle == null) {
                bundle = new RuleBundle();
            }

            // Only the first stored DiscriminatorRule equal to the new rule is removed and the new
            // rule is then appended, so applying an equal rule replaces it instead of stacking a
            // copy; the loop breaks right after removal, so shifted indices are never read.
            for (int i=0, count=bundle.getCount(); i < count; i++) {
                if (bundle.getRule(i) instanceof DiscriminatorRule &&
                    rule != null &&
                    ((DiscriminatorRule) bundle.getRule(i)).equals(rule))
                {
                    bundle.removeRule(i);
                    break;
                }
            }
            // The edited bundle is stored back on the manager with setUIBundle, which also
            // receives the crosstab.
            bundle.addRule(rule);
            ((GridViewHeaderStyleManager)  mgr).setUIBundle(m_crosstab, bundle);
            return;
        }
        // Same replace-then-append handling as the header branch, applied to the databody style
        // manager.
        if (mgr instanceof GridViewDatabodyStyleManager) {
            RuleBundle bundle = ((GridViewDatabodyStyleManager) mgr).getUIBundle();

            if (bundle == null) {
                bundle = new RuleBundle();
            }

            for (int i=0, count=bundle.getCount(); i < count; i++) {
                if (bundle.getRule(i) instanceof DiscriminatorRule &&
                    rule != null &&
                    ((DiscriminatorRule) bundle.getRule(i)).equals(rule))
                {
                    bundle.removeRule(i);
                    break;
                }
            }
            bundle.addRule(rule);
            ((GridViewDatabodyStyleManager)  mgr).setUIBundle(m_crosstab, bundle);
            return;
        }

        // Any other manager, such as the format manager, holds a Vector of bundles; here rules are
        // only appended, with no removal of equal rules.
        Vector v = mgr.getBundles();
        RuleBundle bundle = null;

        // A null or empty Vector gets one new bundle so there is always a bundle to add to.
        if (v == null) {
            v = new Vector();
            bundle = new RuleBundle();
            v.addElement(bundle);
        } else if (v.size() == 0) {
            bundle = new RuleBundle();
            v.addElement(bundle);
        } else {
            // only the first bundle is used
            for (int i=0, count=1; i < count; i++) {
                // With count fixed at 1 this loop reads only element 0, so the first bundle
                // receives the rule.
                bundle = (RuleBundle) v.elementAt(i);
            }
        }

        bundle.addRule(rule);
        // The whole Vector, including a newly created one, is passed to setBundles to store the
        // change.
        mgr.setBundles(m_crosstab, v);
    }

    /**
     * Creates a discriminator rule that applies the mergeable to the given QDR.
     */
    protected Rule createQDRRule(QDR qdr, Mergeable style, int evaluationType)
    {
        // Pairs the QDR with its evaluation type in a discriminator and wraps it with the style or
        // format as the rule's payload.
        QDRDiscriminator qdrDiscriminator =
            new QDRDiscriminator(qdr, evaluationType);
        return new DiscriminatorRule(qdrDiscriminator, style);
    }

    protected void updateIconColor (ColorChoice cc)
    {
        // Only this tool bar's two choosers are handled; any other ColorChoice is ignored.
        if (cc == m_fontColor) {
            m_fontColor.setIcon(getColorIcon(m_fontColor));
        }
        else if (cc == m_backgroundColor) {
            m_backgroundColor.setIcon(getColorIcon(m_backgroundColor));
        }
    }
    /**
     * Returns the colored icon to be used for the specified ColorChooser.
     *
     * @param component The icon's associated ColorChooser.
     *
     * @return An icon to be used in the color choosers tool bar.
     */
    private Icon getColorIcon(ColorChoice component)
    {
        // The one shared filter is given the chooser's color before the image is wrapped; a null
        // color becomes 0 in Filter.setColor.
        Filter filter = _filter;   // swing filter
        filter.setColor(component.getSelectedColor());
        Image img = null;
        // Base images are loaded once per chooser and cached in fields; the class used as the
        // resource anchor is also looked up once and kept in crosstabToolBarClass.
        if (component == m_fontColor)
        {
            if (m_fontColorImage == null)
                m_fontColorImage = ImageUtils.getImageResource(crosstabToolBarClass == null ? (crosstabToolBarClass = classForName("oracle.dss.samples.crosstab.CrosstabToolBar")) : crosstabToolBarClass, "images/FontColorWithArrow.gif");
            img = m_fontColorImage;
        }
        else if (component == m_backgroundColor)
        {
            if (m_backgroundColorImage == null)
                m_backgroundColorImage = ImageUtils.getImageResource(crosstabToolBarClass == null ? (crosstabToolBarClass = classForName("oracle.dss.samples.crosstab.CrosstabToolBar")) : crosstabToolBarClass, "images/FillColorWithArrow.gif");
            img = m_backgroundColorImage;
        }
        // The filtered source swaps the key color in the base image for the chosen color,
        // producing a new image on each call while the cached base image stays as loaded.
        ImageProducer prod = new FilteredImageSource(img.getSource(), filter);
        Image newImage = Toolkit.getDefaultToolkit().createImage(prod);

        ImageIcon result = new ImageIcon(newImage);
        return result;
    }

    private ImageIcon makeImage(String filename)
    {
        // Loads a tool bar icon by file name through ImageUtils, using this class as the anchor;
        // the class object is looked up on first use and cached.
        return new ImageIcon(ImageUtils.getImageResource(crosstabToolBarClass == null ? (crosstabToolBarClass = classForName("oracle.dss.samples.crosstab.CrosstabToolBar")) : crosstabToolBarClass, filename));
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the call
     * can sit inside the field-caching expressions without a try block.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Provides a convenience class that listens for selection status from the
     * Crosstab associated with the tool bar. When a selected ComponentHandle
     * is received the formatting properties are populated.
     */
    protected class CrosstabToolbarControllerListener extends ControllerListenerAdapter
    {
        CrosstabToolbarControllerListener () {
            super();
        }

        public void componentSelected(ControllerEvent  e)
        {
            // If the selected handle was from the crosstab fill in the
            // formatting properties.
            if (e.getSource() == m_crosstab)
            {
                // Only selections made in the linked crosstab refresh the controls.
                setSelectedComponent(e.getComponentHandle());
            }
        }
    }

    /**
     * A private image filter class to allow swash coloring of the ToolBar.
     */
    private static class Filter extends RGBImageFilter
    {
        /**
         * Reference to the owning tool bar; the filtering itself uses only the two color fields.
         */
        private CrosstabToolBar toolBar;

        public Filter(CrosstabToolBar tBar)
        {
            super();
            toolBar = tBar;
            toolBar      = tBar;
            // Pixels equal to this opaque 255, 0, 255 value are the key color that gets replaced;
            // getRGB includes full alpha, so a partly transparent pixel of that hue is left alone.
            _sCOLOR      = (new Color(255, 0, 255)).getRGB();
            // Lets RGBImageFilter recolor an indexed image's palette instead of every pixel, which
            // works because filterRGB ignores x and y.
            canFilterIndexColorModel = true;
        }

        public void setColor(Color newColor)
        {
              // A null color maps to 0, fully transparent black, so key pixels disappear.
              _color = newColor==null? 0 : newColor.getRGB();
        }

        public int filterRGB(int x, int y, int rgb)
        {
          // Every pixel other than the key color passes through unchanged.
          if(rgb != _sCOLOR)
            return rgb;
          else
            return _color;
        }

        private int _sCOLOR;
        private int _color;
    }

    /**
     * Zero margins shared by every icon button so each hugs its image.
     */
    public static final Insets insets0 = new Insets(0, 0, 0, 0);

    /**
     * Sixteen selectable font sizes from 8 to 72 in ascending order; index 4 holds 12, the
     * fallback for out-of-range sizes.
     */
    private static final Object _SIZES[] = new Object[]  {new Integer( 8),
          new Integer( 9), new Integer(10), new Integer(11), new Integer(12),
          new Integer(14), new Integer(16), new Integer(18), new Integer(20),
          new Integer(22), new Integer(24), new Integer(26), new Integer(28),
          new Integer(36), new Integer(48), new Integer(72)};

    /**
     * Cached class object used to load image resources.
     */
    static Class crosstabToolBarClass;

    /**
     * The m_crosstab attribute represents the crosstab linked to the tool bar.
     */
    protected Crosstab m_crosstab;

    /**
     * The m_selectedComponent attribute represents the current selected ComponentHandle.
     */
    protected ComponentHandle m_selectedComponent;

    /**
     * A flag to disable processing of ToolBar action events. This is
     * important when the selectedComponent is changing.
     */
    protected boolean m_disableListeners = false;

    /**
     * A ControllerListener controlling selection status from the crosstab.
     */
    protected CrosstabToolbarControllerListener m_controllerListener;

    /**
     * The m_fontName attribute represents the combo-box listing all available fonts.
     */
    protected JComboBox m_fontName;

    /**
     * The m_fontSize attribute represents the combo-box listing the available font sizes.
     */
    protected JComboBox m_fontSize;

    /*
     * The m_fontBold attribute represents the Bold Toggle-Button.
     */
    protected JToggleButton m_fontBold;

    /**
     * The m_fontItalic attribute represents the Italic Toggle-Button.
     */
    protected JToggleButton m_fontItalic;

    /*
     * The m_fontUnderline attribute represents the Underline Toggle-Button.
     */
    protected JToggleButton m_fontUnderline;

    /**
     * The m_alignLeft attribute represents the Left Align Toggle-Button.
     */
    protected JToggleButton m_alignLeft;

    /*
     * The m_alignCenter attribute represents the Center Align Toggle-Button.
     */
    protected JToggleButton m_alignCenter;

    /**
     * The m_alignRight attribute represents the Right Align Toggle-Button.
     */
    protected JToggleButton m_alignRight;

    /**
     * The m_fontColor attribute represents the Font Color Chooser.
     */
    protected ColorChoice m_fontColor;

    /**
     * The m_backgroundColor attribute represents the Background Color Chooser.
     */
    protected ColorChoice m_backgroundColor;

    /**
     * The m_wordWrap attribute represents the Word-Wrap Toggle-Button.
     */
    protected JToggleButton m_wordWrap;

    /**
     * Currency and number toggles mirror ViewFormat number types 1 and 0; at most one of them is
     * selected.
     */
    protected JToggleButton m_currency;
    protected JToggleButton m_number;
    /**
     * The decimal buttons step the digit count up or down by one; decrease is disabled at zero.
     */
    protected JButton m_decimalRight;
    protected JButton m_decimalLeft;
    /**
     * Shows and sets horizontal and vertical grid visibility of the whole crosstab together.
     */
    protected JToggleButton m_gridlines;

    /**
     * Swing filter
     */
    private Filter _filter = new Filter(this);
    /**
     * Base images for the two color choosers, loaded on first use by getColorIcon and reused for
     * every recolor.
     */
    private Image m_fontColorImage;
    private Image m_backgroundColorImage;
}

/*
 * User edits reach listeners through this panel's own property change events. The panel listens to
 * three of its controls. The check box enables the title field and fires the visible flag. Every
 * caret move in the title field fires the current title text. A font picked on the font button is
 * applied to the title field. Subclasses share m_graph, rBundle and the rotation helpers, and they
 * fill m_mainPanel after this constructor has run.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.graph.UIGraph;
import oracle.dss.gridView.gui.LineWidth;
import oracle.dss.util.gui.FontButton;

/**
 * Base of the axis property panels: the axis title (shown or not, text, font) and the axis
 * line (colour, width) above m_mainPanel, where the subclass puts its own rows.
 * Property changes: "AxisTitle" for the title text, "AxisTitleVisible" for the check box.
 */
public class BaseAxis extends JPanel implements ItemListener, CaretListener, PropertyChangeListener {

    /**
     * Listeners added to this panel with addPropertyChangeListener receive these property names.
     */
    public static final String PROPERTY_AXIS_TITLE = "AxisTitle";
    public static final String PROPERTY_AXIS_TITLE_VISIBLE = "AxisTitleVisible";

    /**
     * isGraphHorizontal reads this on every call, so setGraph changes its answer from then on.
     */
    protected UIGraph m_graph;
    protected ResourceBundle rBundle;
    protected JLabel m_label = new JLabel();
    protected JLabel m_optionsLabel = new JLabel();
    protected JLabel m_lineLabel = new JLabel();
    protected JLabel m_axisLineLabel1 = new JLabel();
    protected JLabel m_axisLineLabel2 = new JLabel();
    protected JCheckBox m_showAxis = new JCheckBox();
    protected TitleField m_axisTitle = new TitleField();
    protected JButton m_insert = new JButton();
    protected FontButton m_fontButton = new FontButton();
    protected ColorChoice m_colorButton = new ColorChoice();
    protected LineWidth m_lineWidth = new LineWidth();
    protected JPanel m_mainPanel = new JPanel();
    protected Font m_font;
    protected String m_oldAxisTitle;
    protected Color m_oldAxisColor;
    protected int m_oldLineWidth;
    /** The title text as the user types it is the text kept: no tokens are replaced. */
    protected Tokens m_token = new Tokens();

    public BaseAxis(UIGraph graph) {
        m_graph = graph;
        // The bundle is loaded before initTitleFontButton runs, so an override of that hook can
        // already read rBundle.
        updateResourceBundle(graph.getLocale());
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // The locale goes to the font button first. initTitleFontButton can be overridden, and it
        // runs here, before the subclass's own field initializers.
        m_fontButton.setPaneLocale(graph.getLocale());
        initTitleFontButton(m_fontButton);
        m_insert.setText("...");
        // the token button inserts the unparsed title of the graph's axis at the caret
        m_insert.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // replaceSelection inserts at the caret and replaces any selected text. A null old
                // title inserts nothing, which only deletes the selection.
                m_axisTitle.replaceSelection(m_oldAxisTitle != null ? m_oldAxisTitle : "");
            }
        });

        JPanel title = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Twenty columns sets the field's preferred width inside the left-aligned flow row.
        m_axisTitle.setColumns(20);
        title.add(m_showAxis);
        title.add(m_axisTitle);
        title.add(m_insert);
        title.add(m_fontButton);

        JPanel line = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // These labels use fixed text rather than rBundle, with any mnemonic marker removed.
        m_axisLineLabel1.setText(StringUtils.stripMnemonic("Color"));
        m_axisLineLabel2.setText(StringUtils.stripMnemonic("Width"));
        // setLabelFor links each label to the control it names.
        m_axisLineLabel1.setLabelFor(m_colorButton);
        m_axisLineLabel2.setLabelFor(m_lineWidth);
        line.add(m_axisLineLabel1);
        line.add(m_colorButton);
        line.add(m_axisLineLabel2);
        line.add(m_lineWidth);

        m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
        // A BoxLayout lines children up by alignmentX, and these three panels share LEFT_ALIGNMENT
        // so their left edges match.
        title.setAlignmentX(LEFT_ALIGNMENT);
        line.setAlignmentX(LEFT_ALIGNMENT);
        m_mainPanel.setAlignmentX(LEFT_ALIGNMENT);
        // Top-down order: the title row, the line caption, the line row, the options caption, then
        // the subclass's m_mainPanel.
        add(title);
        add(m_lineLabel);
        add(line);
        add(m_optionsLabel);
        add(m_mainPanel);

        // Listeners are added only after every control is built and placed.
        m_showAxis.addItemListener(this);
        m_axisTitle.addCaretListener(this);
        m_fontButton.addPropertyChangeListener(this);
    }

    /** The caption of the panel, shown in its border. */
    protected void setTitleText(String text) {
        // Any mnemonic marker is stripped so it does not show in the border caption.
        setBorder(BorderFactory.createTitledBorder(StringUtils.stripMnemonic(text)));
    }

    public void setGraph(UIGraph graph) {
        // Only the graph is replaced. rBundle and the font button keep the locale from the
        // constructor.
        m_graph = graph;
    }

    protected void updateResourceBundle(Locale locale) {
        // A null locale loads the bundle for the default locale. A missing bundle throws
        // MissingResourceException.
        rBundle = locale != null ? ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale)
                                 : ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
    }

    /** A horizontal bar, area or line graph. */
    protected boolean isGraphHorizontal() {
        int t = m_graph.getGraphType();
        // There are three inclusive ranges of graph type codes. For example, type 24 or 40 returns
        // true, and 31 or 47 returns false.
        return (t >= 24 && t <= 30) || (t >= 36 && t <= 40) || (t >= 48 && t <= 54);
    }

    protected void initFontButton(FontButton fb) {
        // Only the 0, 90 and 270 degree rotation buttons are offered.
        fb.setRotationButtonMask(FontButton.BUTTON_ROTATE_0 | FontButton.BUTTON_ROTATE_90 | FontButton.BUTTON_ROTATE_270);
    }

    protected void initTitleFontButton(FontButton fb) {
        // Title font buttons get the same rotations unless a subclass overrides this hook.
        initFontButton(fb);
    }

    /** A font button rotation as degrees; -1 for automatic. */
    protected int convertFromFontButtonConstants(int rotation) {
        // For example, ROTATE_90 returns 90. Any constant other than the three returns -1.
        switch (rotation) {
            case FontButton.ROTATE_0: return 0;
            case FontButton.ROTATE_90: return 90;
            case FontButton.ROTATE_270: return 270;
        }
        return -1;
    }

    protected int convertToFontButtonConstants(int degrees) {
        // Any other angle, such as 45 or the -1 returned by convertFromFontButtonConstants, maps
        // to ROTATE_AUTO.
        switch (degrees) {
            case 0: return FontButton.ROTATE_0;
            case 90: return FontButton.ROTATE_90;
            case 270: return FontButton.ROTATE_270;
        }
        return FontButton.ROTATE_AUTO;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == m_showAxis) {
            // The title field is editable only while the box is checked.
            m_axisTitle.setEnabled(m_showAxis.isSelected());
            // The old value is the negation of the new one, so the two always differ and the event
            // always fires.
            firePropertyChange(PROPERTY_AXIS_TITLE_VISIBLE, !m_showAxis.isSelected(), m_showAxis.isSelected());
        }
    }

    public void caretUpdate(CaretEvent e) {
        if (e.getSource() == m_axisTitle)
            firePropertyChange(PROPERTY_AXIS_TITLE, null, m_axisTitle.getText());
    }

    /** A font chosen on a font button shows in the title field. */
    public void propertyChange(PropertyChangeEvent e) {
        // Any property change from the font button triggers this. A null font leaves the field's
        // font as it was.
        if (e.getSource() == m_fontButton && m_fontButton.getComponentFont() != null)
            m_axisTitle.setFont(m_fontButton.getComponentFont());
    }

    /** Title texts carry no tokens here: the text shown is the text kept. */
    protected static class Tokens {
        /**
         * Both directions return their argument unchanged, so key and token strings are the same.
         */
        public String getKeyString(String tokenString) { return tokenString; }
        public String getTokenString(String keyString) { return keyString; }
    }

    /** The title field, underlined when the title font is. */
    protected static class TitleField extends JTextField {
        /**
         * This is set through setUnderline and read on each paint.
         */
        private boolean m_underline;

        public void setUnderline(boolean underline) {
            m_underline = underline;
            // The repaint makes the underline appear or vanish at once.
            repaint();
        }

        protected void paintComponent(Graphics g) {
            // The text is painted first so the underline draws over it.
            super.paintComponent(g);
            if (m_underline) {
                // The line sits one pixel below the baseline: with a top inset of 2 and an ascent
                // of 12, y is 15.
                int y = getInsets().top + g.getFontMetrics().getAscent() + 1;
                // The line spans the pixel width of the whole text, starting at the left inset.
                g.drawLine(getInsets().left, y, getInsets().left + g.getFontMetrics().stringWidth(getText()), y);
            }
        }
    }
}

/*
 * A combo box whose closed field always shows a localized "Insert" label chosen by its type, never
 * the selected item, and whose popup also opens on an Alt+mnemonic key taken from that label.
 * CellRenderer draws the closed field and hands popup rows to the renderer the box had before. The
 * constructors load the resource bundle before sizing and before setType, since both read strings
 * from it; setLocale reloads it. The no-argument constructor leaves the box disabled until
 * setItems supplies a model.
 */
package oracle.dss.util.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.util.StringUtils;

public class Insert extends JComboBox
{
    /////////  this is a place holder for the list cell renderer.
    protected ListCellRenderer m_origRenderer;

    private ResourceBundle rBundle;

    /**
     * Selects the bundle key for the label and mnemonic; any value other than the three constants
     * falls back to the plain "Insert" key.
     */
    private int m_type = DEFAULT_TYPE;

    public static final int DEFAULT_TYPE = 0;
    public static final int S_TYPE  = 1;
    public static final int R_TYPE  = 2;
    /**
     * Static and private, so one value is shared by every Insert and applied to the closed field's
     * label alignment.
     */
    private static int m_alignment;

    static class CellRenderer extends JLabel implements ListCellRenderer
    {
        private Insert insert;

        public CellRenderer(Insert combobox)
        {
            insert = combobox;
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList jlist, Object obj, int i, boolean flag, boolean flag1)
        {
            // Index -1 is the closed field's display, so the label text replaces whatever item is
            // selected.
            if(i == -1)
            {
                String key;

                if (insert.m_type == DEFAULT_TYPE)
                    key = "Insert";
                else if (insert.m_type == S_TYPE)
                    key = "Insert-S";
                else if (insert.m_type == R_TYPE)
                    key = "Insert-R";
                else
                    key = "Insert";

                String str = insert.rBundle.getString(key);
                setText(StringUtils.stripMnemonic(str));
                // The mnemonic comes from the same bundle string whose marker stripMnemonic
                // removes from the visible text.
                setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(str));
                setHorizontalAlignment(m_alignment);
                return this;

            } else
            {
                // Popup rows use the saved original renderer, so items look as the look and feel
                // draws them.
                return insert.m_origRenderer.getListCellRendererComponent(jlist, obj, i, flag, flag1);
            }
        }
    }
    class Listener implements ActionListener
      {      
          public void actionPerformed(ActionEvent e)
          {
              // The box takes focus before its popup opens.
              Insert.this.requestFocus();
              showPopup();
          }

      }

    public Insert()
    {
        super();

        updateResourceBundle(null);

        if(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)
            setBorder(UIManager.getBorder("Button.border"));
        // The original renderer must be saved before setRenderer; saved afterwards, CellRenderer
        // would delegate to itself and recurse for every popup row.
        m_origRenderer = getRenderer();
        setRenderer(new CellRenderer(this));
        _setBoxSize(null);
        // No items exist yet, and setType is not called here, so no mnemonic key is bound until
        // setItems or setType runs.
        setEnabled(false);
        putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        this.getAccessibleContext().setAccessibleName(StringUtils.stripMnemonic(rBundle.getString("Insert")));

    }

    public Insert(Object[] aobj)
    {
        super(aobj);

        updateResourceBundle(null);

        if(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)
            setBorder(UIManager.getBorder("Button.border"));
        m_origRenderer = getRenderer();
        setRenderer(new CellRenderer(this));        
        _setBoxSize(aobj);
        setType(m_type);
        putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        this.getAccessibleContext().setAccessibleName(StringUtils.stripMnemonic(rBundle.getString("Insert")));
    }
    
    public void setType(int type)
    {
        if(type != m_type)
        {
            // When the type changes, every keyboard action registered on this component is
            // cleared, which drops the previous type's Alt binding.
            resetKeyboardActions();
        }
        m_type = type;
        ActionListener listener = new Listener();
        
        String str = null;
        if (m_type == DEFAULT_TYPE)
            str = "Insert";
        else if (m_type == S_TYPE)
            str = "Insert-S";
        else if (m_type == R_TYPE)
            str = "Insert-R";
        else
            str = "Insert";

        // WHEN_IN_FOCUSED_WINDOW lets the Alt key work while any component in the window has
        // focus.
        this.registerKeyboardAction(listener, KeyStroke.getKeyStroke(StringUtils.getMnemonicKeyCode(rBundle.getString(str)), KeyEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    public void setItems(Object[] items)
    {

        // The new model replaces the old one, the current type's key binding is registered again,
        // and the box becomes usable.
        this.setModel( new DefaultComboBoxModel(items));
        setType(m_type);
        setEnabled(true);       
    }

    /**
     * Set the Locale of this combo box.  Also update the ResourceBundle that contains
     * appropriate localized strings.
     *@param l the new locale
     */
    public void setLocale(Locale l) {
        super.setLocale(l);
        updateResourceBundle(l);
    }

    /**
     * Make sure that the loaded resource bundle corresponds to the given locale.
     */
    protected void updateResourceBundle(Locale l) {
        if (l != null) {
            rBundle = ResourceBundle.getBundle(
                "oracle.dss.util.gui.resource.UtilGUIBundle", l);
        }
        else {
            rBundle = ResourceBundle.getBundle(
                "oracle.dss.util.gui.resource.UtilGUIBundle");
        }
    }
    private void _setBoxSize(Object[] aobj) {
        // The width is the widest of the label and the item strings plus 50 pixels, with a fixed
        // height of 26. For example, a 40 px label with items of 30 and 70 px gives 120 by 26.
        // Setting the minimum and maximum to the same size keeps layouts from resizing the box.
        int count = getToolkit().getFontMetrics(getFont()).stringWidth(StringUtils.stripMnemonic(rBundle.getString("Insert")));
        if (aobj == null) {
            setPreferredSize(new Dimension(count + 50, 26));
            setMinimumSize(getPreferredSize());
            setMaximumSize(getPreferredSize());
        }
        else {
            for(int i = 0; i < aobj.length; i++)
            {
                int count2 = getToolkit().getFontMetrics(getFont()).stringWidth((String)aobj[i]);
                if(count < count2)
                    count = count2;
            }
            setPreferredSize(new Dimension(count + 50, 26));
            setMinimumSize(getPreferredSize());
            setMaximumSize(getPreferredSize());
        }
    }
}

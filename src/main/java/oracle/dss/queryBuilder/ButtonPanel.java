/*
 * Lays out a horizontal row of toolbar buttons chosen by a BitSet whose bit indexes are the SORT
 * to CUSTOM_MEASURE constants. Each constructor seeds the set with SORT and SAVE, lets a
 * caller-supplied set replace it, then creates only the buttons whose bits are set. One shared
 * listener class maps a click to a protected do-method by comparing the event source with each
 * button field, so subclasses change behaviour by overriding those methods.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.BitSet;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;

public class ButtonPanel extends JPanel
{
    public static final int LEFT     = 0;
    public static final int RIGHT    = 1;

    /**
     * Constants used for button panel creation
     */
    public static final int      SORT = 0;
    public static final int      SAVE = 1;
    public static final int    EXPAND = 2;
    public static final int  COLLAPSE = 3;
    public static final int      FIND = 4;
    public static final int CUSTOM_MEASURE = 5;

    protected QueryBuilder m_queryBuilder;
    /**
     * A field stays null when its bit is clear; a null field never equals an event source.
     */
    private   JButton      m_btnSave, 
                           m_btnSort,
                           m_btnExpand,
                           m_btnCollapse,
                           m_btnFind,
                           m_btnCustomMeasure;

    /**
     * Localised labels loaded once for all panels, used as both button text and tool tip.
     */
    private static String m_strSort = DefaultBuilderContext.getIntlString("btnSort");
    private static String m_strSave = DefaultBuilderContext.getIntlString("btnSave");

    private JButton m_popupMenu;
    /**
     * A set bit means the button with that constant's index is created.
     */
    private BitSet  m_bitSet = new BitSet();

    /**
     * Default panel with only Sort and Save.
     */
    public ButtonPanel(QueryBuilder queryBuilder)
    {
        m_bitSet.set(SORT);
        m_bitSet.set(SAVE);
        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        m_queryBuilder = queryBuilder;
        createButtons();
    }

    public ButtonPanel(QueryBuilder queryBuilder, BitSet bitSet)
    {
        m_bitSet.set(SORT);
        m_bitSet.set(SAVE);
        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        m_queryBuilder = queryBuilder;
        // Replaces the default set entirely, so Sort and Save appear only if their bits are set in
        // bitSet.
        setButtons(bitSet);
        createButtons();
    }

    public ButtonPanel(QueryBuilder queryBuilder, BitSet bitSet, int position)
    {
        m_bitSet.set(SORT);
        m_bitSet.set(SAVE);
        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        m_queryBuilder = queryBuilder;
        setButtons(bitSet);
        createButtons();
    }

    /**
     * Keeps the caller's set by reference; calling it after construction changes no existing
     * buttons, since createButtons runs only from the constructors.
     */
    public void setButtons(BitSet bitSet)
    {
        m_bitSet = bitSet;
    }

    /**
     * Appends the component after the created buttons in the same horizontal box.
     */
    public void addComponent(JComponent component)
    {
        this.add(component);
    }

    /**
     * Adds buttons in the fixed order Sort, Save, Expand, Collapse, Find, Custom measure, whatever
     * order the bits were set in; Sort and Save show text, the rest show icons loaded through
     * Utils.getImageResource with a localised tool tip.
     */
    private void createButtons()
    {
        if (m_bitSet.get(SORT))
        {
            m_btnSort = new JButton(m_strSort);
            m_btnSort.setToolTipText(m_strSort);
            m_btnSort.addActionListener(new ButtonPanelActionListener());
            this.add(m_btnSort);
        }
        if (m_bitSet.get(SAVE))
        {
            m_btnSave = new JButton(m_strSave);
            m_btnSave.setToolTipText(m_strSave);
            m_btnSave.addActionListener(new ButtonPanelActionListener());
            this.add(m_btnSave);
        }
        if (m_bitSet.get(EXPAND))
        {
            m_btnExpand = new JButton(
                new ImageIcon(oracle.dss.datautil.gui.Utils.getImageResource(this, "images/expandall.gif")));
            m_btnExpand.setToolTipText(DefaultBuilderContext.getIntlString("expand"));
            m_btnExpand.addActionListener(new ButtonPanelActionListener());
            this.add(m_btnExpand);
        }
        if (m_bitSet.get(COLLAPSE))
        {
            m_btnCollapse = new JButton(
                new ImageIcon(oracle.dss.datautil.gui.Utils.getImageResource(this, "images/collapseall.gif")));  
            m_btnCollapse.setToolTipText(DefaultBuilderContext.getIntlString("collapse"));
            m_btnCollapse.addActionListener(new ButtonPanelActionListener());
            this.add(m_btnCollapse);
        }
        if (m_bitSet.get(FIND))          
        {
            m_btnFind = new JButton(
                new ImageIcon(oracle.dss.datautil.gui.Utils.getImageResource(this, "images/search.gif")));  
            m_btnFind.setToolTipText(DefaultBuilderContext.getIntlString("find"));
            m_btnFind.addActionListener(new ButtonPanelActionListener());
            this.add(m_btnFind);
        }
        if (m_bitSet.get(CUSTOM_MEASURE)) 
        {
          m_btnCustomMeasure = new JButton(
              new ImageIcon(oracle.dss.datautil.gui.Utils.getImageResource(this, "images/custommeasure.gif")));  
            m_btnCustomMeasure.setToolTipText(DefaultBuilderContext.getIntlString("custommeasure"));
            m_btnCustomMeasure.addActionListener(new ButtonPanelActionListener());
            this.add(m_btnCustomMeasure);
        }
    }

    /**
     * Matches the source by identity against each button field in turn; a source matching none
     * does nothing.
     */
    class ButtonPanelActionListener 
        implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            if (source == m_btnSort) doSort();
            else if (source == m_btnSave) doSave();
            else if (source == m_btnExpand) doExpand();
            else if (source == m_btnCollapse) doCollapse();
            else if (source == m_btnFind) doFind();
            else if (source == m_btnCustomMeasure) doCustomMeasure( (Component) source);
        }
    }

    /**
     * Needs at least one dimension panel, since firstElement throws NoSuchElementException on an
     * empty vector; updates the dialog with that panel's current dimension before display is given
     * the sort button.
     */
    protected void doSort()
    {
        SortDialog sortDialog = m_queryBuilder.getSortDialog();

        DimensionPanel dimPanel = (DimensionPanel)
          m_queryBuilder.getDimensionPanels().firstElement();

        sortDialog.update(dimPanel.getCurrentDimension());
        sortDialog.display(m_btnSort);
    }

    /**
     * Empty here; a subclass can override it and receives the clicked button.
     */
    protected void doCustomMeasure( Component source){
    }

     protected void doSave()
    {
    }

    //expand, collapse and find here
    protected void doExpand()
    {
        System.out.println("Expand not implemented...");
    }
    protected void doCollapse()
    {
        System.out.println("Collapse not implemented...");
    }
    protected void doFind(){
        System.out.println("Find not implemented...");
    }

}

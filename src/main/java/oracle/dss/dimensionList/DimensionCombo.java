/*
 * A combo box whose popup rows show indented text with tree connector lines, and which lets
 * registered DimensionComboListener objects cancel or observe selection changes. The nested
 * renderer stores each row's text, level, drill state and meta string in
 * getListCellRendererComponent, and paint then uses them. Popup rows (index above -1) get a
 * cleared background, connector lines built from the meta string and text indented by level, while
 * the closed box shows plain text. The renderer reads the owning combo's children orientation
 * directly to decide which half of a hook line to draw. A selection change first fires a selecting
 * event, which any listener can consume to cancel it, and fires a selected event once the change
 * is made.
 */
package oracle.dss.dimensionList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;

/**
 * DimensionCombo extends JComboBox and renders hierarchy hints
 * for the items in its popup.
 */
public class DimensionCombo extends JComboBox implements Serializable{

/**
 * This field specifies that children are rendered below parents in DimensionCombo.
 * @see DimensionCombo#setChildrenOrientation
 * @see DimensionCombo#getChildrenOrientation
 */
public static final int BELOW_PARENT = 0;
/**
 * This field specifies that children are rendered above parents in DimensionCombo.
 * @see DimensionCombo#setChildrenOrientation
 * @see DimensionCombo#getChildrenOrientation
 */
public static final int ABOVE_PARENT = 1;

// default rendering class
static class DefDimComboCellRenderer extends JTextField implements DimComboCellRenderer, Serializable {

    /**
     * The combo whose m_childrenOrientation decides the hook direction in paintTreeLines.
     */
    private DimensionCombo  owner;

    /**
     * Row index of the cell last prepared; -1 marks the closed box's own display, and paint then
     * skips the tree lines.
     */
    private transient int m_index;
    private transient int m_level;
    private transient int m_state;
    /**
     * Connector string with one character per indent column; paintTreeLines draws its first
     * character in the rightmost column and moves one indent unit left for each further character.
     */
    private transient String m_meta;
    private transient boolean m_selected;

    // used for non-popup rendering
    private transient Color m_forenorm;
    private transient Color m_backnorm;
    private transient Color m_foresel;
    private transient Color m_backsel;

    private transient Color m_lineColor;

    /**
     * Baseline y for drawString, taken from the font ascent in init; it stays 0 if no font or
     * metrics are available.
     */
    private int m_ascent;
    /**
     * Width in pixels of one indent step; init replaces the default 12 with the width of "W".
     */
    private int m_indentUnit;

    // used for popup rendering
    private transient Color m_listforenorm;
    private transient Color m_listbacknorm;
    private transient Color m_listforesel;
    private transient Color m_listbacksel;

    public DefDimComboCellRenderer(DimensionCombo owner) {
        super();
        this.owner = owner;

        // A level of -1 and an empty meta string mean no indentation and no connector lines until
        // a cell is prepared.
        m_level = -1;
        m_meta = "";
        m_selected = false;

        // colors - non popup
        m_forenorm =  Color.black;
        m_backnorm =  Color.white;
        m_foresel =  Color.white;
        m_backsel =  Color.blue;
        m_lineColor = Color.lightGray;

        m_indentUnit = 12;

        // colors - popup
        m_listforenorm =  Color.black;
        m_listbacknorm =  Color.white;
        m_listforesel =  Color.white;
        m_listbacksel =  new Color(0x0, 0x0, 0x80);

        // init overwrites all the colors above with UIManager values and sizes the indent from the
        // current font.
        init();
    }

    public void updateUI() {
       // Reloads colors and font metrics after a look-and-feel change; DimensionCombo.updateUI
       // also calls this.
       super.updateUI();
       init();
    }

    public void setIndentUnit(int arg){
        // Negative values are ignored. Zero is accepted and stacks every connector column and
        // every text start at x = 2.
        if (arg > -1){
            m_indentUnit = arg;
            repaint();
        }
    }

    public int getIndentUnit(){
        return m_indentUnit;
    }

    // Renderer interface
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // A String value sets only the text. A null value falls to the else branch and leaves
        // these empty defaults.
        String text = "";
        String meta = "";
        int level  = -1;
        int state  = 0;

        if(value instanceof String) {
            text = (String)value;
        }else {
            // Any value that is neither a String nor a DimListDataItem fails this cast with
            // ClassCastException.
            DimListDataItem item = (DimListDataItem)value;
            if (item != null){
                text = item.getText();
                level = item.getLevel();
                state = item.getDrillState();
                meta = item.getMetaInfo();
            }
        }

        // One renderer serves every row, so these fields hold only the row prepared most recently,
        // and paint relies on running right after this call.
        setText(text);
        m_level = level;
        m_state = state;
        m_index = index;
        m_meta = meta;

        // these are different since we don't have to worry about
        // the combo box selection necessarily matching the popup selection
        if (index > -1){
            // popup
            setBackground((isSelected || cellHasFocus) ? m_backsel: m_listbacknorm);
            setForeground((isSelected || cellHasFocus) ? m_listforesel: m_listforenorm);
        }else{
            // The closed box uses the combo's own normal and selection colors.
            setBackground((isSelected || cellHasFocus) ? m_backsel: m_backnorm);
            setForeground((isSelected || cellHasFocus) ? m_foresel: m_forenorm);
        }

        // Returns itself, so the same component is reused for every row.
        return this;
    }

    public void paint(Graphics g){
        Dimension size = getSize();

        // don't draw hierarchy hints if we're not in the popup
        if (m_index > -1){
                // Only popup rows fill the background before drawing; clear uses the background
                // chosen in getListCellRendererComponent.
                clear(g, size.width, size.height);
                paintTreeLines(g);
        }else{
                // The closed box gets unindented text at x = 0.
                drawText(g, getText(), 0, size.width, size.height, m_ascent);
        }

    }

    // called when L&F changes
    private void init(){
        // Without a font or metrics, the indent unit and ascent keep their previous values.
        Font f = getFont();
        if (f != null){
            FontMetrics m = getFontMetrics(f);
            if (m != null){
                // One indent step equals the width of one "W" in the current font.
                setIndentUnit(m.stringWidth("W"));
                m_ascent = m.getAscent();
            }
        }

        // Closed-box colors come from the ComboBox keys; popup colors come from the ComboBox list
        // keys and the List selection keys.
        m_forenorm =  UIManager.getColor("ComboBox.foreground");
        m_backnorm = UIManager.getColor("ComboBox.background");
        m_foresel = UIManager.getColor("ComboBox.selectionForeground");
        m_backsel = UIManager.getColor("ComboBox.selectionBackground");

        m_listforenorm =  UIManager.getColor("ComboBox.listForeground");
        m_listbacknorm = UIManager.getColor("ComboBox.listBackground");
        m_listforesel =  UIManager.getColor("List.selectionForeground");
        m_listbacksel = UIManager.getColor("List.selectionBackground");
        // The line color stays light gray under every look and feel.
        m_lineColor = Color.lightGray;
    }

    private void clear(Graphics g, int width, int height){
        g.setColor(getBackground());
        g.fillRect(0, 0, width, height);
    }

    private void paintTreeLines(Graphics g) {
        int x, y;
        int indentX = 2;
        int indentY = 0;
        int textOff = 0;
        int unit = m_indentUnit;
        int i, max;
        char c;

        // An empty meta string draws no lines, only the text.
        int len = m_meta.length();

        Dimension size = getSize();
        int height = size.height;

        if (len > 0) {

            int h2 = height/2;
            // Center of the rightmost column. For example, unit 12 and meta length 3 give x = 2 +
            // 36 - 6 = 32, then 20 and 8 after each step left.
            x = indentX +  len * unit - (unit/2);
            y = h2;
            max = len;
            g.setColor(m_lineColor);
            for (i = 0; i < max; i++) {
                    c = m_meta.charAt(i);
                    if (i == 0) {
                            // In the rightmost column, '0' draws a vertical line through the full
                            // height plus a half-unit stub at mid height toward the text.
                            if (c == '0') {
                                    // double hook
                                    g.drawLine(x, 0, x, size.height);
                                    g.drawLine(x, y, x + (unit/2), y);
                            }else {
                                // single hook
                                if (owner.m_childrenOrientation == DimensionCombo.ABOVE_PARENT){
                                    g.drawLine(x, y, x, size.height);
                                }else{
                                    g.drawLine(x, 0, x, y);
                                }
                                g.drawLine(x, y, x + (unit/2), y);
                            }
                    } else {
                            // In columns further left, '0' draws a full-height vertical line, and
                            // any other character leaves the column blank.
                            if (c == '0') {
                                    g.drawLine(x, 0, x, size.height);
                            }
                    }
                    // Steps one indent unit left for the next character.
                    x = x - unit;
            }
        }
        // Text starts at 2 + level*unit whatever the meta length is; a level below 0 counts as 0.
        drawText(g, getText(), indentX + textOff + Math.max(0, m_level)*m_indentUnit, size.width, size.height, m_ascent);
    }


    private void drawText(Graphics g, String text, int x, int cellwidth, int height, int ascent) {
        // The baseline sits at the font ascent, so the glyphs start at the top edge of the cell.
        Color forecolor = getForeground();
        g.setColor(forecolor);
        g.drawString(text, x, ascent);
    }

}

/**
 * Read directly by the renderer's paintTreeLines; setChildrenOrientation keeps it at BELOW_PARENT
 * or ABOVE_PARENT.
 */
private int m_childrenOrientation = DimensionCombo.BELOW_PARENT;

private DefaultListDataModel m_dataModel;

@SuppressWarnings("unused")
private transient boolean m_added = false;

// Disconnected DimensionComboEvent listeners

/**
 * the listener list
 */
private transient Vector m_listeners;

/**
 * Created once by init and set as the renderer again each time init runs.
 */
private DefDimComboCellRenderer m_cellRenderer;

protected int m_debugLevel;


/**
 * init installs the hierarchy renderer.
 */
public DimensionCombo() {
    init();
}

/**
 * Disconnected combo list listener.
 *
 * @param l   listens to DimensionCombo changes...
 * @see DimensionComboListener
 */
public synchronized void addDimensionComboListener(DimensionComboListener l) {
    // The listener list is created on first registration; adding a listener that is already
    // present does nothing.
    if (m_listeners  == null) {
        m_listeners = new Vector();
    }

    if ( ! m_listeners.contains(l)) {
        m_listeners.addElement(l);
    }
}

/**
 * Overrides addNotify to initialize the
 * DimensionCombo once it has been added.
 * <p>
 */
public void addNotify()
{
    super.addNotify();
    // init runs again so the custom renderer is set once more after the combo joins a component
    // hierarchy.
    m_added = true;
    init();
}

public void addPropertyChangeListener(PropertyChangeListener listener)
{
    super.addPropertyChangeListener(listener);
}

/**
 * Returns the children orientation for the DimensionCombo. The
 * default value is <CODE> DimensionCombo.BELOW_PARENT </CODE>.
 * <p>
 *
 * @return constant <CODE>DimensionCombo.BELOW_PARENT</CODE>
 *          or <CODE>DimensionCombo.ABOVE_PARENT</CODE>
 */
public int getChildrenOrientation()
{
    return m_childrenOrientation;
}

/**
 * Returns the number of items in the list
 * @return count of items in the list
 */
public int getCount() {
    int retVal = 0;
    // Assumes the model is a DimListDataModel; a null model gives 0.
    DimListDataModel dataModel = (DimListDataModel)getModel();
    if (dataModel != null) {
        retVal = dataModel.size();
    }
    return retVal;
}

/**
 * Used to remove a DimensionComboListener from this
 * DimensionCombo.
 * <p>
 *
 * @param l The listener reference to remove
 */
public synchronized void removeDimensionComboListener(DimensionComboListener l)
{
    // Removing an unknown listener, or removing before any registration, does nothing.
    if (m_listeners != null) {
        if (m_listeners.contains(l)) {
            m_listeners.removeElement(l);
        }
    }
}

public void removePropertyChangeListener(PropertyChangeListener listener)
{
    super.removePropertyChangeListener(listener);
}

/**
 * Sets the children orientation for the DimensionCombo. The
 * default value is <CODE> DimensionCombo.BELOW_PARENT </CODE>.
 * <p>
 *
 * @param newValue  constant <CODE>DimensionCombo.BELOW_PARENT</CODE>
 *          or <CODE>DimensionCombo.ABOVE_PARENT</CODE>
 */
public synchronized void setChildrenOrientation(int newValue)
{
    // Values other than 0 and 1 are ignored without notice.
    if (newValue < 0 || newValue > 1){
        return;
    }
    // The repaint and the property change event happen only when the value actually changes.
    if (m_childrenOrientation != newValue){
        int oldChildrenOrientation = m_childrenOrientation;
        m_childrenOrientation = newValue;
        // force update
        repaint();
        // Notify any PropertyChange listeners.
        firePropertyChange( "ChildrenOrientation",
                            oldChildrenOrientation,
                            m_childrenOrientation);
    }

}

public synchronized void setModel(DimListDataModel dataModel)
{
    super.setModel(dataModel);
    // After a null model is set, init sets the custom renderer again.
    if (dataModel == null) {
        init();
    }
}

/**
 * overridden to support disconnected firing
 * @param index        item to select
 */
public void setSelectedIndex(int index) {
    // Selecting the current index again fires nothing.
    if (getSelectedIndex() != index) {
        DimensionComboEvent ev = null;
        // The selecting event goes out first; if any listener consumes it, both the change and the
        // selected event are skipped.
        ev = new DimensionComboEvent(this,DimensionComboEvent.DIM_LISTSELECTING,index);
        notifyDimensionComboListener(ev);

        if (! ev.isConsumed()) {

            super.setSelectedIndex(index);

            // A fresh event carries the completed selection, so the first event's consumed flag
            // does not carry over to it.
            ev = new DimensionComboEvent(this,DimensionComboEvent.DIM_LISTSELECTED,index);
            notifyDimensionComboListener(ev);
        }
    }
}


public void updateUI() {
    // After the new UI is installed, init sets the custom renderer again, and the renderer then
    // reloads its look-and-feel colors and font metrics.
    super.updateUI();
    init();
    if(m_cellRenderer != null) {
        m_cellRenderer.updateUI();
    }
}

// ListSelectionListener
// this lets us know when the popup changes, so we can fire the events
public void valueChanged(ListSelectionEvent e) {
    System.out.println("DimensionCombo: valueChanged: " + e);
    // Settled changes report the first index as selected, and changes still adjusting report the
    // last index as selecting. Consuming either event has no effect here.
    if (! e.getValueIsAdjusting()) {
        DimensionComboEvent ev = null;
        ev = new DimensionComboEvent(this,DimensionComboEvent.DIM_LISTSELECTED,e.getFirstIndex());
        notifyDimensionComboListener(ev);
    }else{
        DimensionComboEvent ev = null;
        ev = new DimensionComboEvent(this,DimensionComboEvent.DIM_LISTSELECTING,e.getLastIndex());
        notifyDimensionComboListener(ev);
    }
}

protected void init() {
    if (m_cellRenderer == null){
        m_cellRenderer = new DefDimComboCellRenderer(this);
    }
    setRenderer(m_cellRenderer);
}

protected void notifyDimensionComboListener(DimensionComboEvent ev) {
    int i;
    DimensionComboListener listener;
    Vector targets = null ;

    // Nothing happens, not even setting the data model, when no listener is registered.
    if (m_listeners != null && m_listeners.size() > 0)
    {
        synchronized(this) {
            // Listeners are called on a copy taken under the lock, so they can add or remove
            // listeners during dispatch without disturbing the loop.
            targets = (Vector)m_listeners.clone();
        }
        int len = targets.size();

        DimListDataModel dataModel = (DimListDataModel)getModel();
        // This combo's model is filled in only when the event carries none.
        if (ev.getDataModel() == null) {
            ev.setDataModel(dataModel);
        }
        // Each event type calls its own listener method in registration order and stops as soon as
        // a listener consumes the event; other ids reach no listener.
        switch (ev.getID()) {
          case DimensionComboEvent.DIM_LISTCHANGED:
          {
              for (i = 0 ; i < len; i++)
              {
                if (ev.isConsumed()) {
                    break;
                }
                listener = (DimensionComboListener)targets.elementAt(i);
                listener.dimensionChanged(ev);

              }
              break;
          }
          case DimensionComboEvent.DIM_LISTSELECTING:
          {
              for (i = 0 ; i < len; i++)
              {
                if (ev.isConsumed()) {
                    break;
                }
                listener = (DimensionComboListener)targets.elementAt(i);
                listener.dimensionSelecting(ev);

              }
              break;
          }
          case DimensionComboEvent.DIM_LISTSELECTED:
          {
              for (i = 0 ; i < len; i++)
              {
                if (ev.isConsumed()) {
                    break;
                }
                listener = (DimensionComboListener)targets.elementAt(i);
                listener.dimensionSelected(ev);

              }
              break;
          }
        }
    }
}

}

/*
 * A Swing list that draws the rows of a hierarchical DimListDataModel with indentation, connector
 * lines and tree icons, and turns mouse and key input into drill, expand-all, collapse-all, find,
 * navigation, in-place edit and drag-to-move actions. The clear, drill, expand, collapse and drag
 * actions first send a DimensionListEvent through notifyDimensionListListener, where any listener
 * may consume it to veto the action. Only then do they call the model and send a matching "done"
 * event. The nested DefDimListCellRenderer paints every row using icons owned by the list, and
 * pushes indent, fixed cell height and a growing fixed cell width back into it. Icons, renderer
 * and selection model are built by init only after addNotify marks the component as added, so the
 * icon getters can return null before the list is shown.
 */
package oracle.dss.dimensionList;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

import javax.accessibility.AccessibleState;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own cell editor so editing can be torn down, and to its own selection so
 * selection changes become DimensionListEvents; the list-data callbacks are empty.
 */
public class DimensionList extends DragList
	implements DimListCellEditorListener, ListDataListener, ListSelectionListener, Serializable {

	/**
	 * Orientation values accepted by setChildrenOrientation; drawHierarchyRelationships uses them
	 * to pick which half of the first connector line to draw.
	 */
	public final static int BELOW_PARENT = 0;
	public final static int ABOVE_PARENT = 1;
	/**
	 * Auto-key modes; doKeySearch only tests for a value above AUTOKEY_NONE, so FIRSTCHAR and
	 * ANYCHAR behave the same in this class.
	 */
	public final static int AUTOKEY_NONE = 0;
	public final static int AUTOKEY_FIRSTCHAR = 1;
	public final static int AUTOKEY_ANYCHAR = 2;
	/**
	 * Drill states of a DimListDataItem; doDrill and handleKeyPressed test them as bit flags (1
	 * and 2), so IS_DRILLED is detected with state & 2.
	 */
	public final static int DRILLSTATE_NOT_DRILLABLE = 0;
	public final static int DRILLSTATE_DRILLABLE = 1;
	public final static int DRILLSTATE_IS_DRILLED = 2;


/**
 * A single JLabel reused for every row: getListCellRendererComponent copies one item's data into
 * the transient fields below, and paint then reads those fields, so painting always reflects the
 * row most recently configured.
 */
static class DefDimListCellRenderer extends JLabel
	implements DimListCellRenderer, Serializable {

	private DimensionList dimensionList;
	/**
	 * Becomes true in addNotify; until then init skips font measuring, because font metrics are
	 * needed to size indent and row height.
	 */
	private transient boolean m_added;
	/**
	 * Depth used for indentation; -1 means no hierarchy indent, as for plain String rows or when
	 * hierarchy display is off.
	 */
	private transient int m_level;
	private transient int m_state;
	/**
	 * Holds the item's meta info string, which drawHierarchyRelationships reads one character per
	 * indent column; a '0' character draws a full vertical line in that column.
	 */
	private transient String m_meta;
	private transient boolean m_selected;
	private transient Color m_forenorm;
	private transient Color m_backnorm;
	private transient Color m_foresel;
	private transient Color m_backsel;
	private transient Color m_lineColor;
	private int m_ascent;
	/**
	 * Pixels per hierarchy level; init raises it to the width of "X" or the widest tree icon,
	 * whichever is larger.
	 */
	private int m_indentUnit;
	private boolean m_showHierarchical;
	private boolean m_blnContextIconVisible;
	private Border m_noFocusBorder;
    private transient String m_prefix;
	/**
	 * Copy of the list's tab position, refreshed on each render; prefix text is drawn before this
	 * x and the hierarchy starts after it.
	 */
	private transient int m_position;
	/**
	 * Extra pixels added to the font height when init sets the list's fixed cell height; it stays
	 * 0 until a row has been rendered.
	 */
	private transient int m_padValue;
	private transient Icon m_stepIcon;
	private transient Icon m_prefixIcon;
	private transient int m_prefixIconWidth;
	private transient Icon m_icoOpened;
	private transient Icon m_icoClosed;


/**
 * init runs here for the colours, but its font-metrics step waits until addNotify sets m_added.
 */
public DefDimListCellRenderer(DimensionList dimensionList) {
	this.dimensionList = dimensionList;
	this.dimensionList = dimensionList;
	this.m_added = false;
	this.m_level = -1;
	this.m_meta = "";
	this.m_selected = false;
	this.m_forenorm = Color.black;
	this.m_backnorm = Color.white;
	this.m_foresel = Color.white;
	this.m_backsel = Color.blue;
	this.m_lineColor = Color.lightGray;
	this.m_indentUnit = 12;
	this.m_showHierarchical = true;
	this.m_blnContextIconVisible = true;
    this.m_prefix = "";
	m_noFocusBorder = new EmptyBorder(1, 1, 1, 1);
	setOpaque(true);
	setBorder(m_noFocusBorder);
	init();
	}

/**
 * Runs init again now that the label is displayable, so indent and row height get measured from
 * real font metrics.
 */
public void addNotify() {
	super.addNotify();
	m_added = true;
	init();
	}

public void updateUI() {
	super.updateUI();
	init();
	}

public void setShowHierarchical(boolean b) {
	m_showHierarchical = b;
	}

public boolean getShowHierarchical() {
	return m_showHierarchical;
	}

/**
 * Negative values are ignored; zero is accepted and removes all indentation.
 */
public void setIndentUnit(int i) {
	if (i > -1) {
		m_indentUnit = i;
		repaint();
		}
	}

public int getIndentUnit() {
	return m_indentUnit;
	}

/**
 * Tests against the prefix icon stored by the most recent render, not one read from dlItem, which
 * only has to be non-null. Example: a 16-pixel icon counts x from 0 to 15 as a hit.
 */
public boolean isPrefixIconHit(DimListDataItem dlItem, Point p) {
	if (dlItem != null && m_prefixIcon != null) {
		if (p.x >= 0 && p.x < m_prefixIcon.getIconWidth()) {
			return true;
			}
		}
	return false;
	}

/**
 * Hit range is [level * indent + tab position, that + drill icon width). Example: level 2, indent
 * 12, tab 0 and a 9-pixel icon give hits for x from 24 to 32. With hierarchy off the range starts
 * at 0.
 */
public boolean isDrillIconHit(DimListDataItem dlItem, Point p) {
	if (dlItem != null) {
		int top = 0;
		if (m_showHierarchical) {
			int level = dlItem.getLevel();
			if (level > -1)
				top = level * getIndentUnit() + m_position;
			}
		Icon icon = getIcon();
		int bottom = 0 + top + ( (icon != null) ? icon.getIconWidth() : 0 );
		if (p.x >= top && p.x < bottom)
			return true;
		}
	return false;
	}

/**
 * Example with level 1, indent 12, gap 4 and a 9-pixel icon: 12 + 16 = 28, then 28 + 18 + 4 = 50.
 * A level of -1 gives just the gap, and hierarchy off gives 0.
 */
public int getTextXOffset(Object obj) {
	int retval = 0;
	if (m_showHierarchical) {
		int level = ( (DimListDataItem)obj).getLevel();
		if (level > -1) {
			Icon icon = getIcon();
			retval = retval + level * getIndentUnit() + getIconTextGap() * 4;
			if (icon != null)
				retval = retval + (icon.getIconWidth()*2) + getIconTextGap();
			}
		else
			retval = retval + getIconTextGap();
		}
	return retval;
	}

/**
 * String values render as plain, non-drillable text at level -1; any other value is cast to
 * DimListDataItem, and a null value keeps the empty defaults.
 */
public Component getListCellRendererComponent(JList list, Object value,
	int row, boolean isSelected, boolean cellHasFocus) {

	int level = -1;
	int state = 0;
	String meta = "";
	String strState = "";
	Icon stepIcon = null;
	Icon prefixIcon = null;
	String prefix = "";

	if (value instanceof String) {
		meta = (String)value;
		level = -1;
		state = DimensionList.DRILLSTATE_NOT_DRILLABLE;
		}
	else {
		DimListDataItem dlItem = (DimListDataItem)value;
		if (dlItem != null) {
			meta = dlItem.getText();
			level = dlItem.getLevel();
			state = dlItem.getDrillState();
			strState = dlItem.getMetaInfo();
			prefix = dlItem.getPrefix();
			stepIcon = dlItem.getDataIcon();
			prefixIcon = dlItem.getPrefixIcon();
			// Context icon visibility and the opened/closed icons come from each item, so one list
			// can mix per-item and list-wide icons.
			m_blnContextIconVisible = dlItem.isContextIconVisible();
			m_icoOpened = dlItem.getOpenedIcon();
			m_icoClosed = dlItem.getClosedIcon();
			}
		}

	setText(meta);

	String strItemState = "";
		if (m_showHierarchical) {
		// The drill state picks one of the list's shared icons; this label icon is the one paintEx
		// centres in the indent column and isDrillIconHit measures.
		setIcon( (state == DimensionList.DRILLSTATE_IS_DRILLED)
						? this.dimensionList.m_expandedIcon
						: (state == DimensionList.DRILLSTATE_DRILLABLE)
							? this.dimensionList.m_collapsedIcon
							: this.dimensionList.m_blankIcon);
		m_level = level;
		if (state == DimensionList.DRILLSTATE_DRILLABLE) {
			strItemState = AccessibleState.COLLAPSED.toDisplayString();
			}
		else
			if (state == DimensionList.DRILLSTATE_IS_DRILLED) {
				strItemState = AccessibleState.EXPANDED.toDisplayString();
				}
		}

	else {
		m_level = -1;
		}

	// The accessible name joins the prefix, the text and the expanded/collapsed wording, so
	// assistive tools report the tree state as well as the label.
	if (getAccessibleContext() != null)
			getAccessibleContext().setAccessibleName(prefix + " "
			+ meta + " " + strItemState);
	m_state = state;
	m_meta = strState;
	m_selected = isSelected;
	m_prefix = prefix;
	m_stepIcon = stepIcon;
	m_prefixIcon = prefixIcon;
	// Width includes the icon-text gap because paintEx advances x by this amount past the prefix
	// icon.
	if (m_prefixIcon != null)
		m_prefixIconWidth = m_prefixIcon.getIconWidth() + getIconTextGap();
	if (isSelected) {
		setBackground(m_backsel);
		setForeground(m_foresel);
		}
	else {
		setBackground(m_backnorm);
		setForeground(m_forenorm);
		}
	setEnabled(list.isEnabled());
	setFont(list.getFont());
	// The focused cell takes the look-and-feel focus border; other cells keep a 1-pixel empty
	// border so text does not shift when focus moves.
	setBorder( (cellHasFocus)
						? UIManager.getBorder("List.focusCellHighlightBorder")
						: m_noFocusBorder);
	// Feeds this row's preferred width to setWidthHeuristic, which only ever grows the fixed cell
	// width, so the list ends up as wide as the widest row rendered so far.
	if (list != null && list instanceof DimensionList) {
		Dimension dimension = getPreferredSize();
		m_position = ( (DimensionList)list).getTabPosition();
		m_padValue = ( (DimensionList)list).getCellHeightPadValue();
		( (DimensionList)list).setWidthHeuristic(dimension.width);
		}
	return this;
	}

/**
 * Fills the background and does all drawing in paintEx instead of calling the label's own
 * painting, so the JLabel icon is drawn only where paintEx places it.
 */
public void paint(Graphics g) {
	Dimension size = getSize();
	Insets insets = getInsets();
	g.setColor(getBackground());
	g.fillRect(0, 0, size.width, size.height);
	paintEx(g, size);
	}

/**
 * Clears the given rectangle to the background before drawing; the last argument is used as the
 * text baseline y, and callers pass the font ascent.
 */
private void drawText(Graphics g, String str, int left, int width, int h, int xpos) {
	Insets insets = getInsets();
	g.setColor(getBackground());
	g.fillRect(left, insets.top, width,h);
	g.setColor(getForeground());
	g.drawString(str, left, xpos);
	}

/**
 * Lays a row out left to right: prefix icon, prefix text, a jump to the tab position, level
 * indentation, the drill icon column, the context icon column, a gap, then the item text.
 */
private void paintEx(Graphics g, Dimension size) {
	Icon stepIcon = getIcon();
	int iconwidth = 0;
	int iconheight = 0;
	int top = 0;
	int xpos = 0;
	Insets insets = getInsets();
	boolean pushIt = false;
	int x = insets.left;

	if (m_prefix != null) {
		if (m_prefixIcon != null) {
			m_prefixIcon.paintIcon(this, g, x, 0);
			x = x + m_prefixIconWidth;
			}
		if (m_prefix != "") {
			drawText(g, m_prefix, x, (m_position - x),
				(size.height - insets.bottom - insets.top),
				m_ascent);
			x = x + getToolkit().getFontMetrics(getFont()).stringWidth(m_prefix) + getIconTextGap();
			}
		// Text after the prefix starts no earlier than the tab position, so prefixes line up as a
		// column; a prefix longer than the tab pushes everything right.
		x = Math.max(x, (insets.left + m_position));
		}

	if (m_showHierarchical && stepIcon != null) {
		iconwidth = stepIcon.getIconWidth();
		iconheight = stepIcon.getIconHeight();
		}
	int indent = getIndentUnit();
	// Example: level 3 with a 12-pixel indent moves the icons 36 pixels right; levels 0 and -1 add
	// nothing.
	if (m_level > 0)
		x = x + m_level * indent;
	if (m_showHierarchical) {
		drawHierarchyRelationships(g, indent, (insets.left + m_position),size.height);
		if (this.dimensionList.isIconVisible()) {
			if (stepIcon != null) {
				top = (size.height - iconheight) / 2;
				xpos = 0;
				// Centres the drill icon in one indent column: a 9-pixel icon in a 12-pixel column
				// gets xpos = x + 1, and it is drawn vertically centred using top.
				if (iconwidth > indent)
					xpos = x + ( (iconwidth - indent) / 2);
				else
					xpos = x + ( (indent - iconwidth) / 2);
				stepIcon.paintIcon(this, g, xpos, top);
				}
			x = x + indent;
			pushIt = true;
			}
		// The item's own data icon wins; otherwise the drill state chooses the item's closed or
		// opened icon, falling back to the list-wide closed, opened or node icon.
		if (this.dimensionList.isContextIconVisible() && m_blnContextIconVisible) {
			if (m_stepIcon != null)
				m_stepIcon.paintIcon(this, g, x, 0);
			else {
				if (m_state == DimensionList.DRILLSTATE_DRILLABLE) {
					if (m_icoClosed != null)
						m_icoClosed.paintIcon(this, g, x, 0);
					else if (this.dimensionList.m_closedIcon != null)
						this.dimensionList.m_closedIcon.paintIcon(this, g, x, 0);
					}
				else if (m_state == DimensionList.DRILLSTATE_IS_DRILLED) {
					if (m_icoOpened != null)
						m_icoOpened.paintIcon(this, g, x, 0);
					else if (this.dimensionList.m_openedIcon != null)
						this.dimensionList.m_openedIcon.paintIcon(this, g, x, 0);
					}
				else if (m_state == DimensionList.DRILLSTATE_NOT_DRILLABLE && this.dimensionList.m_nodeIcon != null)
					this.dimensionList.m_nodeIcon.paintIcon(this, g, x, 0);
				}
			x = x + indent;
			pushIt = true;
			}
		// The gap is added only when at least one icon column was reserved, so text sits flush
		// after the indent otherwise.
		if (pushIt)
			x = x + getIconTextGap();
		}
		drawText(g, getText(), x, (size.width - m_position - insets.right),
			(size.height - insets.bottom), m_ascent);
	}

/**
 * Walks the meta string from the deepest column leftwards. Example: meta "01", indent 12, left 0
 * gives x = 0 + 3*12 - 6 = 30; char '0' draws a full vertical line plus a 6-pixel branch at mid
 * height, then x drops to 18 and '1' draws nothing.
 */
private void drawHierarchyRelationships(Graphics g, int indent, int left, int height) {
	if (m_meta != null) {
		int nlen = m_meta.length();
		if (nlen > 0) {
			int x = left + (nlen + 1) * indent - (indent / 2);
			int mid = height / 2;
			int indentBy2 = indent / 2;
			char cSpin = ' ';
			g.setColor(m_lineColor);
			for (int i = 0; i < nlen; i++) {
				cSpin = m_meta.charAt(i);
				if (i == 0) {
					// For the first column a '0' joins the rows above and below; any other
					// character ends the line at this row, drawing its lower half when children
					// sit above the parent and its upper half otherwise.
					if (cSpin == '0') {
						g.drawLine(x, 0, x, height);
						// short horizontal branch towards the item
						g.drawLine(x, mid, x + indentBy2, mid);
						}
					else {
						int nOrient = dimensionList.getChildrenOrientation();
						if (nOrient == DimensionList.ABOVE_PARENT)
							g.drawLine(x, mid, x, height);
						else
							g.drawLine(x, 0, x, mid);
						// short horizontal branch towards the item
						g.drawLine(x, mid, x + indentBy2, mid);
						}
					}
				else {
					if (cSpin == '0')
						g.drawLine(x, 0, x, height);
						// vertical line continuing past this row
						}
				x = x - indent;
				}
			}
		}
	}

/**
 * Indent becomes max(width of "X", widest list icon) and the list's fixed cell height becomes font
 * height plus pad; both need m_added so the font metrics reflect the displayed component.
 */
private void init() {
						    Font f;
	f = getFont();
	if (f != null) {
		FontMetrics fm = getFontMetrics(f);
		if (fm != null && m_added) {
			int iconVsText = fm.stringWidth("X");
			if (iconVsText < this.dimensionList.m_iconWidth)
				iconVsText = this.dimensionList.m_iconWidth;
			setIndentUnit(iconVsText);
			m_ascent = fm.getAscent();
			this.dimensionList.setFixedCellHeight(fm.getHeight() + m_padValue);
			}
		}
	// Colours are re-read from the look and feel on every init, so updateUI picks up a theme
	// change.
	m_forenorm = UIManager.getColor("List.foreground");
	m_backnorm = UIManager.getColor("List.background");
	m_foresel = UIManager.getColor("List.selectionForeground");
	m_backsel = UIManager.getColor("List.selectionBackground");
	m_lineColor = Color.lightGray;
	}
} // end DefDimListCellRenderer

/**
 * Decides the case-insensitivity bit that doKeySearch passes to the model's find; false means
 * case-insensitive.
 */
boolean m_matchCase = false;
private int m_autoKeyAction = AUTOKEY_NONE;
private DimListCellEditor mCellEditor;
private String m_cellPrototype = new String("RSTLNEy");
private DefDimListCellRenderer m_cellRenderer;
/**
 * Defaults to BELOW_PARENT.
 */
private int m_childrenOrientation = 0;
private boolean m_contextIconVisible = false;
private DefaultListDataModel m_dataModel;
private boolean m_editable = false;
private boolean m_iconShow = true;
private DefaultListSelection m_selectionModel;
/**
 * Drag slack in pixels; isClose uses strict bounds, so the pointer must stay within fewer than
 * this many pixels of the press point on each axis.
 */
private int m_slack = 3;
private boolean m_tooltipsEnabled = true;
private transient boolean m_added = false;
private transient Icon m_blankIcon;
private transient Icon m_closedIcon;
private transient Icon m_collapsedIcon;
/**
 * Row indexes of the current drag, -1 when none; the end index is recorded on mouse release.
 */
private transient long m_dragEndIndex = -1;
private transient long m_dragStartIndex = -1;
/**
 * Drag state machine: 0 idle, 1 after a mouse press, 2 after handleMouseDragged has called
 * dragStart; release, Escape or a refused start returns it to 0.
 */
private transient int m_dragState;
private transient DimensionUtil m_du;
private transient int m_editIndex = -1;
private transient DefaultListCellEditor m_editor;
private transient Icon m_expandedIcon;
/**
 * Created on the first addDimensionListListener call; notifyDimensionListListener does nothing
 * while it is null.
 */
private transient Vector m_listeners;
private transient Vector m_listlisteners;
/**
 * Mouse press coordinates that isDragOperation compares against; -1 when drag info is cleared.
 */
private transient int m_mX;
private transient int m_mY;
private transient Icon m_nodeIcon;
private transient Icon m_openedIcon;
/**
 * Widest tree icon, computed in init; the renderer uses it as the minimum indent unit.
 */
private int m_iconWidth;
/**
 * X where the hierarchy area begins after any prefix; the renderer copies it on every render, so a
 * change shows on the next repaint.
 */
private transient int m_tabPosition;
private transient int m_cellHeightPadValue;
/**
 * Values above 0 print a trace line from the drag handlers.
 */
protected int m_debugLevel;

/**
 * init returns at once here because m_added is still false; registering itself for selection
 * events turns selection changes into selecting and selected events.
 */
public DimensionList() {
	super();
	m_du = new DimensionUtil();
	init();
	addListSelectionListener(this);
	}

/**
 * Duplicates, as judged by Vector.contains, are ignored, so a listener registered twice is
 * notified once.
 */
public synchronized void addDimensionListListener(DimensionListListener e) {
	if (m_listeners == null) {
		m_listeners = new Vector();
		}
	if (!m_listeners.contains(e)) {
		m_listeners.addElement(e);
		}
	}      

/**
 * Dropping the renderer makes init build a new one, which is then measured now that the list is
 * displayable; enableEvents ensures the process*Event overrides receive mouse, motion, key and
 * focus events.
 */
public void addNotify() {
	super.addNotify();
	m_added = true;
	m_cellRenderer = null;
	init();
	enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
		| AWTEvent.FOCUS_EVENT_MASK);
	}

public void addPropertyChangeListener(PropertyChangeListener listener) {
	super.addPropertyChangeListener(listener);
	}

/**
 * Only a DimListDataModel gets this behaviour: a clearing event (id 7) that listeners can veto,
 * the actual clear, then a cleared event (id 8). With any other model type nothing is cleared.
 * doDrill, doExpandAll and doCollapseAll call this, so they also produce these events.
 */
public void clearSelection() {
	boolean fired = false;
	ListModel m = getModel();
	if (m instanceof DimListDataModel) {
		DimListDataModel dm = (DimListDataModel)m;
		if (dm != null) {
			int n = getSelectedIndex();
			// clearing
			DimensionListEvent dle = new DimensionListEvent(this, 7, n);
			notifyDimensionListListener(dle);
			if (!dle.isConsumed()) {
				super.clearSelection();
				// cleared
				notifyDimensionListListener(new DimensionListEvent(this, 8,-1));
				fired = true;
				}
			}
		}
	}

public void contentsChanged(ListDataEvent e) {}

/**
 * Any editor event other than START ends editing: the editor component leaves the list, stops
 * reporting to it, and focus returns to the list.
 */
public void DimListCellEditorAction(DimListCellEditorEvent dce) {
	if (dce.getId() != DimListCellEditorEvent.START) {
		remove( (Component)mCellEditor );
		mCellEditor.removeEditListener(this);
		requestFocus();
		}
	}

/**
 * Sends id 3 (vetoable) with the selected row, expands the whole model, re-selects the same index
 * and sends id 4. Returns true only when no listener consumed the expanding event.
 */
public boolean doExpandAll()
{
	boolean successful = false;
	DimListDataModel dm = (DimListDataModel)getModel();
	if (dm != null) {
		int n = getSelectedIndex();
		// expanding
		DimensionListEvent dle = new DimensionListEvent(this, 3, n);
		notifyDimensionListListener(dle);
		if (!dle.isConsumed()) {
			clearSelection();
			dm.expandAll();
			setSelectedIndex(n);
			// expanded
			notifyDimensionListListener(new DimensionListEvent(this, 4,0));
			successful = true;
			}
		}
	return successful;
	}

/**
 * Same pattern as doExpandAll with ids 1 and 2, except that row 0 is selected after collapsing.
 */
public boolean doCollapseAll()
{
	boolean successful = false;
	DimListDataModel dm = (DimListDataModel)getModel();
	if (dm != null) {
		int n = getSelectedIndex();
		// collapsing
		DimensionListEvent dle = new DimensionListEvent(this, 1, n);
		notifyDimensionListListener(dle);
		if (!dle.isConsumed()) {
			clearSelection();
			dm.collapseAll();
			setSelectedIndex(0);
			// collapsed
			notifyDimensionListListener(new DimensionListEvent(this, 2,0));
			}
		successful = true;
		}
	return successful;
	}

/**
 * The drilling event (id 5) goes out before the row is even read, so listeners see it for row -1
 * too. The direction is 1 for a drillable item and -1 for an already drilled one; state 2 gives 2
 * & 1 = 0 and then 2 & 2 > 0, so -1. Returns false for non-drillable rows and vetoes.
 */
public boolean doDrill(int row) {

	boolean successful = false;
	DimListDataModel dm = (DimListDataModel)getModel();
	if (dm != null) {
		// drilling
		DimensionListEvent dle = new DimensionListEvent(this, 5, row);
		notifyDimensionListListener(dle);
		if (!dle.isConsumed()) {
			DimListDataItem dlItem = (row > -1) ? (DimListDataItem)dm.elementAt(row) : null;
			int iState = (dlItem != null) ? dlItem.getDrillState() : DRILLSTATE_NOT_DRILLABLE;
			if (dlItem != null && iState != DRILLSTATE_NOT_DRILLABLE) {
				// 1 drills down, -1 drills up
				iState = ((iState & DRILLSTATE_DRILLABLE)>0) ? 1 :
					(((iState & DRILLSTATE_IS_DRILLED)>0)
					? -1
					: 0);
				clearSelection();
				dm.drill(row, iState);
				setSelectedIndex(row);
				// drilled
				notifyDimensionListListener(new DimensionListEvent(this, 6,0));
				successful = true;
				}
			}
		}
	return successful;
	}

/**
 * Needs editable mode, a model item at the row and a cell editor. Removing the editor and listener
 * before adding them back keeps repeated edits from stacking duplicate registrations; the cell
 * bounds let the editor place itself over the row.
 */
public boolean doEdit(int row)
	{
	boolean successful = false;
	if (getEditable()) {
		DimListDataModel dm = (DimListDataModel)getModel();
		if (dm != null) {
			DimListDataItem dlItem = (DimListDataItem)dm.elementAt(row);
			if (dlItem != null) {
				Rectangle cellBounds = getCellBounds(row, row);
				if (mCellEditor != null) {
					remove( (Component)mCellEditor );
					mCellEditor.removeEditListener(this);
					mCellEditor.addEditListener(this);
					add( (Component)mCellEditor );
					mCellEditor.startEdit(this, dlItem.getText(), row, cellBounds);
					successful = true;
					}
				}
			}
		}
	return successful;
	}

/**
 * Leading and trailing blanks are trimmed and a negative start row becomes 0 before the model's
 * find runs. On a hit the row is scrolled into view and selected; the result is the row or -1.
 */
public int doFind(String inputStr, int criteria, int startRow, boolean resetFlag) {

	int foundRow = -1;
	DimListDataModel dm = (DimListDataModel)getModel();
	if (dm != null) {
		String strContent = "";
		if (inputStr != null)
			strContent = inputStr.trim();
		if (startRow < 0)
			startRow = 0;
		foundRow = dm.find(strContent, criteria, startRow);
		if (foundRow > -1) {
			ensureIndexIsVisible(foundRow);
			setSelectedIndex(foundRow);
			}
		}
	return foundRow;
	}

/**
 * The last index is count - 1, or 0 for an empty list, and it is selected only if not already
 * selected.
 */
public void doGoBottom() {

	int n = getFirstVisibleIndex();
	int m = getLastVisibleIndex();
	int z = getSelectedIndex();
	int q = m - n + 1; // # of visible items

	int lastPossible = getCount();
	if (lastPossible > 0)
		lastPossible--;
	if (m < lastPossible - q) {
		ensureIndexIsVisible(lastPossible);
		}
	if (z != lastPossible) {
		setSelectedIndex(lastPossible);
		}
	ensureIndexIsVisible(lastPossible);
	}

/**
 * When scrolled away from the top it first shows index q (one page in) before scrolling to 0.
 */
public void doGoTop() {

	int n = getFirstVisibleIndex();
	int m = getLastVisibleIndex();
	int z = getSelectedIndex();
	int q = m - n + 1; // # of visible items

	if (n != 0) {
		int count = getCount();
		if (q < count) {
			ensureIndexIsVisible(q);
			}
		}
	if (z != 0) {
		setSelectedIndex(0);
		}
	ensureIndexIsVisible(0);
	}

/**
 * Searches for a one-character string built from the low byte of the key code, starting at the
 * current selection. Example: typing 'a' (97) searches "a". Returns the found row, or -1 when
 * auto-key is off or nothing matches.
 */
public int doKeySearch(int keyCode) {

	int n = -1;
	if (m_autoKeyAction > AUTOKEY_NONE ) {
		byte[] c = new byte[1];
		int searchCriteria = 0;
		// 0x80 requests a case-insensitive search
		searchCriteria = (m_matchCase)
			? (searchCriteria & ~0x80)
			: (searchCriteria | 0x80);
		n = getSelectedIndex();
		c[0] = (byte)keyCode;
		n = doFind(new String(c), searchCriteria, n, false);
		}
	return n;
	}

/**
 * Example: 5 rows with row 4 selected changes nothing; with no selection (-1) row 0 gets selected.
 */
public void doLineDown() {

	int n = getSelectedIndex();
	int last = getCount();
	if (last > 0)
		last--;
	if (n <  last) {
		n++;
		setSelectedIndex(n);
		ensureIndexIsVisible(n);
		}
	}

/**
 * Nothing happens at row 0 or with no selection.
 */
public void doLineUp() {

	int n = getSelectedIndex();
	if (n > 0) {
		n--;
		setSelectedIndex(n);
		ensureIndexIsVisible(n);
		}
	}

/**
 * The first press selects the last visible row; a second press moves on by one page minus a row,
 * so the old last row stays visible at the top. Example: rows 10 to 19 visible, row 19 selected,
 * 100 rows: selects 28 and scrolls to show 19 through 28.
 */
public void doPageDown() {

	int curFirst = getFirstVisibleIndex();
	int curLast = getLastVisibleIndex();
	int curSelected = getSelectedIndex();
	int n = curLast - curFirst + 1;
	int lastItem = getCount();
	if (lastItem > 0) lastItem--;

	if (curLast > lastItem || curLast == -1)
		curLast = lastItem;

	if (curSelected != curLast)
		setSelectedIndex(curLast);
	else if (curLast < lastItem) {
		curLast += n - 1;
		if (curLast > lastItem)
			curLast = lastItem;
		setSelectedIndex(curLast);
		curFirst = curLast - (n - 1);
		if (curFirst < 0)
			curFirst = 0;
		ensureIndexIsVisible(curFirst);
		}
	ensureIndexIsVisible(curLast);
	}

/**
 * The first press selects the first visible row; a second press moves back one page. Example:
 * first visible 20 and 10 rows per page select row 11; a first visible row at or below the page
 * size moves straight to 0.
 */
public void doPageUp() {

	int curFirst = getFirstVisibleIndex();
	int curLast = getLastVisibleIndex();
	int curSelected = getSelectedIndex();
	int n = curLast - curFirst + 1;

	if (curSelected != curFirst)
		setSelectedIndex(curFirst);
	else if (curFirst > 0) {
		curFirst = (curFirst > n) ? curFirst - ( n - 1) : 0;
		setSelectedIndex(curFirst);
		ensureIndexIsVisible(curFirst + n + 1);
		}
	ensureIndexIsVisible(curFirst);
	}

public int getAutoKeyAction() {
	return m_autoKeyAction;
	}

public DimListCellEditor getCellEditor() {
	return mCellEditor;
	}

public int getChildrenOrientation() {
	return m_childrenOrientation;
	}

public int getTabPosition() {
	return m_tabPosition;
	}

public void setTabPosition(int x) {
	m_tabPosition = x;
	}

public int getCellHeightPadValue() {
	return m_cellHeightPadValue;
	}

public void setCellHeightPadValue(int x) {
	m_cellHeightPadValue = x;
	}

public Icon getClosedIcon() {
	return m_closedIcon;
	}

public Icon getCollapsedIcon() {
	return m_collapsedIcon;
	}

public boolean getContextIconVisible() {
	return m_contextIconVisible;
	}

/**
 * Returns 0 when there is no model.
 */
public int getCount() {
	int retval = 0;
	DimListDataModel dm = (DimListDataModel)getModel();
	if (dm != null) {
		retval = dm.size();
		}
	return retval;
	}

public int getDragMinMotionValue() {
	return m_slack;
	}

public boolean getEditable() {
	return m_editable;
	}

public int getEditIndex() {
	return m_editIndex;
	}

public long getEndIndex() {
	return m_dragEndIndex;
	}

public Icon getExpandedIcon() {
	return m_expandedIcon;
	}

public int getFirstVisibleIndex() {
	int n = super.getFirstVisibleIndex();
	return n;
	}

public Icon getNodeIcon() {
	return m_nodeIcon;
	}

public Icon getOpenedIcon() {
	return m_openedIcon;
	}

public long getStartIndex() {
	return m_dragStartIndex;
	}

public boolean getToolTipsEnabled() {
	return m_tooltipsEnabled;
	}

/**
 * Reports the fixed cell width that setWidthHeuristic grows during rendering.
 */
public int getWidthHeuristic() {
	return getFixedCellWidth();
	}

public void intervalAdded(ListDataEvent e) {}

public void intervalRemoved(ListDataEvent e) {}

public boolean isContextIconVisible()
	{
	return getContextIconVisible();
	}

public boolean isIconVisible() {
	return m_iconShow;
	}

public boolean isToolTipsEnabled() {
	return getToolTipsEnabled();
	}

/**
 * Removing a listener that was never added is ignored.
 */
public synchronized void removeDimensionListListener( DimensionListListener e ) {
	if ( m_listeners != null ) {
		if (m_listeners.contains(e)) {
			m_listeners.removeElement(e);
			}
		}
	}

public void removePropertyChangeListener(PropertyChangeListener listener) {
	super.removePropertyChangeListener(listener);
	}

/**
 * Out-of-range values print a message and keep the old mode; a property change fires only when the
 * value really changes.
 */
public synchronized void setAutoKeyAction(int action) {
	if (action < AUTOKEY_NONE || action > AUTOKEY_ANYCHAR)
		System.out.println("setAutoKeyAction(): parameter out-of-range");
	else {
		if (action != m_autoKeyAction) {
			int oldAction = m_autoKeyAction;
			m_autoKeyAction = action;
			firePropertyChange("AutoKeyAction", oldAction, m_autoKeyAction);
			}
		}
	}

/**
 * A null editor is ignored, so the setCellEditor(null) call in init leaves any installed editor in
 * place.
 */
public synchronized void setCellEditor(DimListCellEditor cellEditor) {
	if (cellEditor != null) {
		DimListCellEditor oldEditor = mCellEditor;
		mCellEditor = cellEditor;
		firePropertyChange("CellEditor", oldEditor, mCellEditor);
		}
	}

/**
 * Values other than BELOW_PARENT and ABOVE_PARENT are ignored without a message.
 */
public synchronized void setChildrenOrientation(int childrenOrientation) {
	if (childrenOrientation >=BELOW_PARENT && childrenOrientation <= ABOVE_PARENT) {
		if (m_childrenOrientation != childrenOrientation) {
			int oldOrientation = m_childrenOrientation;
			m_childrenOrientation = childrenOrientation;
			repaint();
			firePropertyChange("ChildrenOrientation", oldOrientation, m_childrenOrientation);
			}
		}
	}

/**
 * Null means "use the default": the look-and-feel tree closed icon if there is one, else a bundled
 * image. If loading throws, the icon stays as it was. The property change compares by identity.
 */
public synchronized void setClosedIcon(Icon closedIcon)
	{
	Icon oldClosedIcon = m_closedIcon;
	if (closedIcon == null) {
		try {
			closedIcon = (Icon)UIManager.get("Tree.closedIcon");
			m_closedIcon = (closedIcon != null)
						? closedIcon
						: new ImageIcon(m_du.getImageResource("images/folder-c.gif", true));
			}
		catch (Exception e) {
			System.out.println("DimensionList.setClosedIcon() - exception obtaining closed icon");
			e.printStackTrace();
			}
		}
	else
		m_closedIcon = closedIcon;
	if (oldClosedIcon != m_closedIcon)
		firePropertyChange("ClosedIcon", oldClosedIcon, m_closedIcon);
	}

/**
 * Null falls back to the look-and-feel tree collapsed icon, then a bundled image, as setClosedIcon
 * does.
 */
public synchronized void setCollapsedIcon(Icon collapsedIcon) {
	Icon oldCollapsedIcon = m_collapsedIcon;
	if (collapsedIcon == null) {
		try {
			collapsedIcon = (Icon)UIManager.get("Tree.collapsedIcon");
			m_collapsedIcon = (collapsedIcon!= null)
						? collapsedIcon
						: new ImageIcon(m_du.getImageResource("images/collapse.gif", true));
			}
		catch(Exception e) {
			System.out.println("DimensionList.setCollapsedIcon() - exception obtaining collapsed icon");
			e.printStackTrace();
			}
		}
	else
		m_collapsedIcon = collapsedIcon;
	if (oldCollapsedIcon != m_collapsedIcon)
		firePropertyChange("CollapsedIcon", oldCollapsedIcon, m_collapsedIcon);
	}

public synchronized void setContextIconVisible(boolean flag) {
	if (flag != m_contextIconVisible) {
		boolean oldValue = m_contextIconVisible;
		m_contextIconVisible = flag;
		repaint();
		firePropertyChange("ContextIconVisible",
			oldValue, m_contextIconVisible);
		}
	}

public synchronized void setDragMinMotionValue(int slack) {
	if (slack != m_slack) {
		int oldMotion = m_slack;
		m_slack = slack;
		firePropertyChange("DragMinMotionValue", oldMotion, m_slack);
		}
	}

public synchronized void setEditable(boolean isEditable) {
	if (isEditable != m_editable) {
			boolean oldValue = m_editable;
			m_editable = isEditable;
			firePropertyChange("Editable", oldValue,m_editable);
			}
		}

public synchronized void setEditIndex(int editIndex) {
	if (editIndex != m_editIndex) {
		int oldValue = m_editIndex;
		m_editIndex = editIndex;
		firePropertyChange("EditIndex", oldValue,m_editIndex);
		}
	}

/**
 * Null falls back to the look-and-feel tree expanded icon, then a bundled image, as setClosedIcon
 * does.
 */
public synchronized void setExpandedIcon(Icon expandedIcon) {
	Icon oldExpandedIcon = m_expandedIcon;
	if (expandedIcon == null) {
		try {
			expandedIcon = (Icon)UIManager.get("Tree.expandedIcon");
			m_expandedIcon = (expandedIcon != null)
					? expandedIcon
					: new ImageIcon(m_du.getImageResource("images/expand.gif", true));
			}
		catch(Exception e) {
			System.out.println("DimensionList.setExpandedIcon() - exception obtaining expanded icon");
			e.printStackTrace();
			}
		}
	else
		m_expandedIcon = expandedIcon;
	if (oldExpandedIcon != m_expandedIcon)
		firePropertyChange("ExpandedIcon",oldExpandedIcon, m_expandedIcon);
	}

/**
 * ensureIndexIsVisible can leave the index lower in the view, so the loop scrolls one row past the
 * last visible row until the index is first. It stops at the end of the list, when nothing is
 * visible, or after 200 tries; out-of-range indexes are ignored.
 */
public void setFirstVisibleIndex(int firstVisibleIndex) {

	int count = getCount();
	if (count < 1) {
		return;
		}
	else if (firstVisibleIndex >= count) {
		return;
		}
	int nCount = 0;
	count--;
	ensureIndexIsVisible(firstVisibleIndex);
	while(getFirstVisibleIndex() != firstVisibleIndex) {
		int lastVisible = getLastVisibleIndex();
		// make sure we don't go off the deep end
		if (lastVisible == -1 || lastVisible >= count)
			break;
		nCount++;
		if (nCount > 200) {
			System.out.println("warning: looping in setFirstVisibleIndex()"
				+ " index=" + firstVisibleIndex
				+ ", first=" + getFirstVisibleIndex()
				+ ", last=" + lastVisible
				+ ", count=" + (count + 1));
			break;
			}
		ensureIndexIsVisible(lastVisible + 1);
		}
	ensureIndexIsVisible(firstVisibleIndex);
	}

public synchronized void setIconVisible(boolean iconShow) {
	if (iconShow != m_iconShow) {
		boolean oldValue = m_iconShow;
		m_iconShow = iconShow;
		repaint();
		firePropertyChange("IconVisible",
			oldValue, m_iconShow);
		}
	}

/**
 * After swapping models, init re-applies the model's hierarchical flag to the renderer, and
 * listeners receive a model changed event (id 0).
 */
public synchronized void setModel(DimListDataModel dataModel) {
	DimListDataModel oldModel;
	super.setModel(dataModel);
	oldModel = m_dataModel;
	if (oldModel != null) {
		oldModel.removeListDataListener(this);
		}
	init();
	if (dataModel != null) {
		dataModel.addListDataListener(this);
		}
	// model changed
	notifyDimensionListListener(new DimensionListEvent(this, 0,0));
	}

/**
 * Null falls back to the look-and-feel tree leaf icon, then a bundled image, as setClosedIcon
 * does.
 */
public synchronized void setNodeIcon(Icon nodeIcon) {
	Icon oldNodeIcon = m_nodeIcon;
	if (nodeIcon == null) {
		try {
			nodeIcon = (Icon)UIManager.get("Tree.leafIcon");
			m_nodeIcon = (nodeIcon != null) 
					? nodeIcon
					: new ImageIcon(m_du.getImageResource("images/point.gif", true));
			}
		catch(Exception e) {
			System.out.println("DimensionList.setNodeIcon() - exception obtaining node icon");
			e.printStackTrace();
			}
		}
	else
		m_nodeIcon = nodeIcon;
	if (oldNodeIcon != m_nodeIcon)
		firePropertyChange("NodeIcon",oldNodeIcon, m_nodeIcon);
	}

/**
 * Null falls back to the look-and-feel tree open icon, then a bundled image, as setClosedIcon
 * does.
 */
public synchronized void setOpenedIcon(Icon openedIcon) {
	Icon oldOpenedIcon = m_openedIcon;
	if (openedIcon == null) {
		try {
			openedIcon = (Icon)UIManager.get("Tree.openIcon");
			m_openedIcon = (openedIcon != null) 
					? openedIcon
					: new ImageIcon(m_du.getImageResource("images/folder-o.gif", true));
			}
		catch(Exception e) {
			System.out.println("DimensionList.setOpenedIcon() - exception obtaining opened icon");
			e.printStackTrace();
			}
		}
	else
		m_openedIcon = openedIcon;
	if (oldOpenedIcon != m_openedIcon)
		firePropertyChange("OpenedIcon", oldOpenedIcon, m_openedIcon);
	}

public synchronized void setToolTipsEnabled(boolean flag) {
	if (flag != m_tooltipsEnabled)
		{
		boolean oldFlag = m_tooltipsEnabled;
		m_tooltipsEnabled = flag;
		firePropertyChange("ToolTipsEnabled", oldFlag, m_tooltipsEnabled);
		}
	}

/**
 * Only ever widens. JList starts with a fixed cell width of -1, so the first rendered width sets
 * it, and later narrower rows leave it unchanged.
 */
public synchronized void setWidthHeuristic(int newValue) {
	// this is adjusted by cell render component
	int oWidth = getFixedCellWidth();
	if (oWidth < newValue) {
		setFixedCellWidth(newValue);
		firePropertyChange("WidthHeuristic", oWidth, newValue);
		}
	}

/**
 * The renderer is not the list's child component, so its updateUI must be forwarded to reload
 * colours and metrics.
 */
public void updateUI() {
	super.updateUI();
	init();
	if (m_cellRenderer != null)
		m_cellRenderer.updateUI();
	}

/**
 * While the selection is still adjusting, listeners get id 9 with the first changed index; once
 * settled they get id 10 with the last changed index.
 */
public void valueChanged(ListSelectionEvent e) {
	boolean adjusting = e.getValueIsAdjusting();
	if (! adjusting) {
		int m = e.getLastIndex();
		// selected
		notifyDimensionListListener(new DimensionListEvent(this, 10, m));
		}
	else {
		int n = e.getFirstIndex();
		// selecting
		notifyDimensionListListener(new DimensionListEvent(this, 9, n));
		}
	}

/**
 * Order matters: default icons load before m_iconWidth is measured from them, and the renderer and
 * selection model are installed before the hierarchical flag is copied. Context icons count toward
 * the width only while they are visible.
 */
protected void init() {
	if (!m_added) return;
	if (getExpandedIcon() == null)
		setExpandedIcon(null);
	if (getCollapsedIcon() == null)
		setCollapsedIcon(null);
	if (getOpenedIcon() == null)
		setOpenedIcon(null);
	if (getClosedIcon() == null)
		setClosedIcon(null);
	if (getNodeIcon() == null)
		setNodeIcon(null);
	try {
		m_blankIcon = new ImageIcon(m_du.getImageResource("images/blank.gif", true));
		}
	catch(Exception e) {
		System.out.println("DimensionList.init() warning: blank.gif icon not loaded");
		}

	if (m_cellRenderer == null)
		m_cellRenderer = new DefDimListCellRenderer(this);
	if (m_selectionModel == null)
		m_selectionModel = new DefaultListSelection();
	// Copies the selection mode from the current model before replacing it, so the mode survives
	// init.
	m_selectionModel.setSelectionMode(getSelectionMode());
	setSelectionModel(m_selectionModel);
	setCellRenderer(m_cellRenderer);
	ListModel m = getModel();
	if (m != null && m instanceof DimListDataModel) {
		boolean b = ( (DimListDataModel) m).isHierarchical();
		if (m_cellRenderer != null)
			m_cellRenderer.setShowHierarchical(b);
		}
	Object celluloid = null;
	m_iconWidth = 0;
	Icon icon = m_expandedIcon;
	if (icon != null && icon.getIconWidth() > m_iconWidth)
		m_iconWidth = icon.getIconWidth();
	icon = m_collapsedIcon;
	if (icon != null && icon.getIconWidth() > m_iconWidth)
		m_iconWidth = icon.getIconWidth();

	if (getContextIconVisible()) {
		icon = m_openedIcon;
		if (icon != null && icon.getIconWidth() > m_iconWidth)
			 m_iconWidth = icon.getIconWidth();
		icon = m_closedIcon;
		if (icon != null && icon.getIconWidth() > m_iconWidth)
			 m_iconWidth = icon.getIconWidth();
		icon = m_nodeIcon;
		if (icon != null && icon.getIconWidth() > m_iconWidth)
			 m_iconWidth = icon.getIconWidth();
		}

	setCellEditor(null);
	}

/**
 * Sends id 13 with the start row, restores the cursor and always reports success.
 */
protected boolean dragCancel(long startIndex) {
	if (m_debugLevel > 0)
		System.out.println("DimensionList.dragCancel");
	// drag cancel
	notifyDimensionListListener(new DimensionListEvent(this, 13, startIndex, null));
	setCursor(Cursor.getDefaultCursor());
	repaint();
	return true;
	}

/**
 * A move needs a drop target at the end row and different start and end rows; listeners may veto
 * through id 12, which then sends a drag cancel (id 13) instead of moving the element.
 */
protected boolean dragEnd(long startIndex, long endIndex) {

	boolean gotit = false;
	if (m_debugLevel > 0)
		System.out.println("DimensionList.dragEnd");

	DimListDataModel dm = (DimListDataModel)getModel();
	if (dm != null) {
	
		if (dm.isDropTarget(endIndex, null) && startIndex != endIndex) {
			// drag end
			DimensionListEvent dle = new DimensionListEvent
											(this, 12,
											 startIndex, endIndex, null);
			notifyDimensionListListener(dle);
			if (dle.isConsumed()) {
				// drag cancel
				notifyDimensionListListener(new DimensionListEvent(this, 
							13, 0));
				}
			else {
				dm.moveElement((int)startIndex, (int)endIndex);
				setCursor(Cursor.getDefaultCursor());
				repaint();
				gotit = true;
				}
			}
		}
	return gotit;

	}

/**
 * Starts only when dragging is enabled and the model allows dragging that row; a veto of id 11
 * sends id 13, while acceptance shows a hand cursor.
 */
protected boolean dragStart(long startIndex) {
	boolean gotit = false;

	if (m_debugLevel > 0)
		System.out.println("DimensionList.dragStart");

	if (isDragEnabled()) {
		DimListDataModel dm = (DimListDataModel)getModel();
		if (dm != null) {
			boolean b = dm.isDragable(startIndex);
			if (b) {
				// drag start
				DimensionListEvent dle = new DimensionListEvent(this, 11, startIndex, null);
				notifyDimensionListListener(dle);
				if (dle.isConsumed()) {
					// drag cancel
					notifyDimensionListListener(new DimensionListEvent(this, 
						13, 0));
					}
				else {
					setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
					repaint();
					gotit = true;
					}
				}
			}
		}
	return gotit;
	}

/**
 * The listener list is copied under the lock so listeners may add or remove listeners during
 * delivery. A missing data model is filled in from the list. Each id maps to one listener method,
 * and delivery stops at the first listener that consumes the event, which callers then read as a
 * veto.
 */
protected void notifyDimensionListListener(DimensionListEvent dle) {
	if (m_listeners != null) {
		int c = m_listeners.size();
		if (c > 0) {
			Vector copied = null;
			synchronized(this) {
				copied = (Vector)m_listeners.clone();
				}
			if (copied != null) {
				DimensionListListener l;
				int size = copied.size();
				DimListDataModel dm = (DimListDataModel)getModel();
				if (dle.getDataModel() == null) {
					dle.setDataModel(dm);
					}
				switch(dle.getId()) {
					case 0: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionChanged(dle);
								}
							else
								break;
							}
						break;
						}
					case 7: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionClearing(dle);
								}
							else
								break;
							}
						break;
						}
					case 8: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionCleared(dle);
								}
							else
								break;
							}
						break;
						}
					case 1: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionCollapsing(dle);
								}
							else
								break;
							}
						break;
						}
					case 2: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionCollapsed(dle);
								}
							else
								break;
							}
						break;
						}
					case 3: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionExpanding(dle);
								}
							else
								break;
							}
						break;
						}
					case 4: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionExpanded(dle);
								}
							else
								break;
							}
						break;
						}
					case 5: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionDrilling(dle);
								}
							else
								break;
							}
						break;
						}
					case 6: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionDrilled(dle);
								}
							else
								break;
							}
						break;
						}
					case 11: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionDragStart(dle);
								}
							else
								break;
							}
						break;
						}
					case 12: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionDragEnd(dle);
								}
							else
								break;
							}
						break;
						}
					case 13: {
						for (int i =0; i<size; i++) {
							if (!dle.isConsumed()) {
								l = (DimensionListListener)copied.elementAt(i);
								l.dimensionDragCancel(dle);
								}
							else
								break;
							}
						break;
						}
                    case 9: {
                        for (int i = 0; i < size; ++i) {
                            if (!dle.isConsumed()) {
                                l = (DimensionListListener)copied.elementAt(i);
                                l.dimensionSelecting(dle);
                            }
                            else {
                                break;
                            }
                        }
                        break;
                    }    
                    case 10: {
                        for (int i = 0; i < size; ++i) {
                            if (!dle.isConsumed()) {
                                l = (DimensionListListener)copied.elementAt(i);
                                l.dimensionSelected(dle);
                            }
                            else {
                                break;
                            }
                        }
                        break;
                    }    
                    case 14: {
                        for (int i = 0; i < size; ++i) {
                            if (!dle.isConsumed()) {
                                l = (DimensionListListener)copied.elementAt(i);
                                l.dimensionPrefixIconSelecting(dle);
                            }
                            else {
                                break;
                            }
                        }
                        break;
                    }    
                    case 15: {
                        for (int i = 0; i < size; ++i) {
                            if (!dle.isConsumed()) {
                                l = (DimensionListListener)copied.elementAt(i);
                                l.dimensionPrefixIconSelected(dle);
                            }
                            else {
                                break;
                            }
                        }
                        break;
                    }    
                }
            }
        }
    }
}

/**
 * Runs after the superclass and only for events it left unconsumed.
 */
protected void processMouseMotionEvent(MouseEvent e) {
	super.processMouseMotionEvent(e);
	if (!e.isConsumed()) {
		int id = e.getID();
		switch(id) {
			case MouseEvent.MOUSE_DRAGGED: {
				handleMouseDragged(e);
				break;
				}
			case MouseEvent.MOUSE_MOVED : {
				handleMouseMoved(e);
				break;
				}
			}
		}
	}

/**
 * Acts only in state 1. The start row comes from the current point; if isDragOperation fails or
 * dragStart refuses, drag info is cleared, so further drags are ignored until the next press.
 */
protected void handleMouseDragged(MouseEvent e) {
	synchronized (this) {
		if (m_dragState == 1) {
			boolean gotIt = false;
			if (isDragOperation(e.getX(), e.getY())) {
				Point p = e.getPoint();
				m_dragStartIndex = locationToIndex(p);
				m_dragState = 2;
				gotIt = dragStart(m_dragStartIndex);
				}
			if (!gotIt)
				clearDragInfo();
			}
		}
	}

/**
 * The tooltip shows the text of the row nearest the pointer, and changes only when tooltips are
 * enabled and the row is in range.
 */
protected void handleMouseMoved(MouseEvent e) {
	if (m_tooltipsEnabled) {
		Point p = e.getPoint();
		int nRow = locationToIndex(p);
		DimListDataModel dm = (DimListDataModel)getModel();
		if (dm != null && nRow < dm.size() && nRow > -1) {
			DimListDataItem dlItem = (DimListDataItem)dm.elementAt(nRow);
			if (dlItem != null) {
				setToolTipText(dlItem.getText());
				}
			}
		}
	}

protected void processMouseEvent(MouseEvent e) {
	super.processMouseEvent(e);
	if (!e.isConsumed()) {
		int id = e.getID();
		switch(id) {
			case MouseEvent.MOUSE_PRESSED: {
				handleMousePressed(e);
				break;
				}
			case MouseEvent.MOUSE_RELEASED: {
				handleMouseReleased(e);
				break;
				}
			case MouseEvent.MOUSE_CLICKED: {
				handleMouseClicked(e);
				break;
				}
			}
		}
	}

/**
 * Records the press point and arms state 1 for a possible drag.
 */
protected void handleMousePressed(MouseEvent e) {
	initDragInfo(e.getX(), e.getY());
	}

/**
 * Only in state 2 does a release try a move, and releasing on the start row moves nothing; drag
 * info is always cleared afterwards.
 */
protected void handleMouseReleased(MouseEvent e) {

	long dropRow = -1;
	synchronized(this) {
		if (m_dragState == 2) {
			Point p = e.getPoint();
			dropRow = locationToIndex(p);
			m_dragEndIndex = dropRow;
			boolean b = false;
			if (dropRow != m_dragStartIndex)
				b = dragEnd(m_dragStartIndex, dropRow);
			}
		clearDragInfo();
		}
	}

/**
 * Clicks use list coordinates, which the renderer hit tests read as cell x offsets. A left click
 * on the drill icon, or a left double click anywhere on a drillable row, drills it. A click on the
 * prefix icon sends id 15.
 */
protected void handleMouseClicked(MouseEvent e) {

	int clickCount = e.getClickCount();
	Point pt = e.getPoint();
	int row = locationToIndex(pt);

	DimListDataModel dm = (DimListDataModel)getModel();
	DimListCellRenderer renderer = (DimListCellRenderer)getCellRenderer();
	boolean leftButton = (e.getModifiers() & e.BUTTON1_MASK) == e.BUTTON1_MASK;

	if (dm != null && renderer != null ) {
		DimListDataItem dlItem = (DimListDataItem)dm.elementAt(row);
		if (dlItem != null && leftButton) {
			if (dlItem.getDrillState() != DimensionList.DRILLSTATE_NOT_DRILLABLE) {
					boolean drillIconHit = renderer.isDrillIconHit(dlItem, pt);
					if (drillIconHit || (clickCount == 2 && !drillIconHit))
						doDrill(row);
				}
			if (renderer.isPrefixIconHit(dlItem, pt)) {
				// prefix icon selected
				notifyDimensionListListener(new DimensionListEvent(this, 
							15, row));
				}
			}
		}
	}

/**
 * Key handling runs even when the superclass consumed the event, unlike the mouse handlers.
 */
protected void processKeyEvent(KeyEvent e) {
	super.processKeyEvent(e);
	int eid = e.getID();
	switch(eid) {
		case KeyEvent.KEY_PRESSED: {
			handleKeyPressed(e);
			break;
			}
		case KeyEvent.KEY_TYPED: {
			handleKeyTyped(e);
			break;
			}
		}
	}

/**
 * Only ASCII letters, digits and space without Control or Meta start an auto-key search.
 */
protected void handleKeyTyped(KeyEvent e) {
	char c = e.getKeyChar();
	if (!(e.isControlDown() || e.isMetaDown())) {
		if ( ( '0' <= c) && (c <= '9') ||
			( 'a' <= c) && (c <= 'z') ||
			( c == ' ') ||
			( 'A' <= c) && (c <= 'Z') ) {
			doKeySearch(c);
			}
		}
	}

/**
 * Escape during a drag cancels it; Control+Space adds the current row to the selection;
 * Control+Right expands all and keeps the selection; Control+Left collapses all. A plain Right
 * drills a collapsed item and a plain Left collapses an expanded one. Enter without Shift toggles
 * the selected row.
 */
protected void handleKeyPressed(KeyEvent e) {

	int nKey = e.getKeyCode();
	if (m_dragState == 2 && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
		dragCancel(m_dragStartIndex);
		clearDragInfo();
		}

	else if (nKey == KeyEvent.VK_SPACE) {
		if (e.isControlDown()) {
			int n = getSelectedIndex();
			addSelectionInterval(n, n);
			}
		}
	else if (nKey == KeyEvent.VK_RIGHT || nKey == KeyEvent.VK_LEFT) {
		if (e.isControlDown()) {
			if (nKey == KeyEvent.VK_RIGHT) {
				int selectedItem = getSelectedIndex();
				doExpandAll();
				setSelectedIndex(selectedItem);
				}
			else if (nKey == KeyEvent.VK_LEFT) {
				doCollapseAll();
				}
			}
		else {
			DimListDataModel dm = (DimListDataModel)getModel();
			if (dm == null) 
				return;
			int selectedIndex = getSelectedIndex();
			DimListDataItem dlItem = (selectedIndex > -1) ? (DimListDataItem)dm.elementAt(selectedIndex) : null;
			int state = (dlItem != null) ? dlItem.getDrillState() : 0;
			if (dlItem == null || state == 0)
				return;
			boolean expanded = (state & DRILLSTATE_IS_DRILLED)>0;
			if (expanded && nKey == KeyEvent.VK_LEFT) {
				doDrill(selectedIndex);
				}
			else if (!expanded && nKey == KeyEvent.VK_RIGHT) {
				doDrill(selectedIndex);
				}
			}
		}
	else if (nKey == KeyEvent.VK_ENTER) {
		if (!e.isShiftDown()) {
			doDrill(getSelectedIndex());
			}
		}
	}

	// private -----------------------------------------------

private void clearDragInfo() {
	// Returns the drag machine to idle (0).
	m_mX = -1;
	m_mY = -1;
	m_dragState = 0;
	}

private void initDragInfo(int x, int y) {
	m_mX = x;
	m_mY = y;
	m_dragState = 1;
	}

/**
 * Strict comparison on both axes. Example: slack 3 and press x 10 count x from 8 to 12 as close,
 * but not 7 or 13.
 */
private boolean isClose(int iX, int jX, int iY, int jY, int slack) {
	boolean retval = false;
	if ( (iX - slack < jX) &&
		(iX + slack > jX) &&
		(iY - slack < jY) &&
		(iY + slack > jY)
		)
		retval = true;
	return retval;
	}

/**
 * Compares the given point with the recorded press point using the m_slack margin.
 */
private boolean isDragOperation(int x, int y) {
	boolean retval = false;
	if (isClose(m_mX, x, m_mY, y, m_slack))
		retval = true;
	return retval;
	}
}

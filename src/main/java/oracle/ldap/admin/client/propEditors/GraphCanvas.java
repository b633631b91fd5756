/*
 * Shows a property object's top-level items as a graph of nodes, ports, gauges and lines that the
 * user can drag, and serves as a read-only editor panel for that object. The constructor reads the
 * items, title, layout type and background image name from the object, builds one GraphNode per
 * item, and hands placement to GraphLayout. A mouse press picks a node, port or gauge. Drags
 * stretch the Rubberband from the picked item's origin, and release moves the item and resizes the
 * canvas. A change to the item-list property rebuilds the nodes and lays them out again.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.CommandPopupMenu;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GraphCanvas
    extends    AdminPanel
    implements MouseListener, AdminPropertyChangeListener,
               MouseMotionListener, IEditor
{   
    GraphView                 m_parent; 
    IAdminProp                      m_ap;
    GraphLayout               m_layout; 
    GraphTitle                m_graphTitle;  
    Rubberband                m_rband;
    Vector                    m_nodes = new Vector();      // All Nodes 
    /**
     * Entry i matches node i in m_nodes because createNodes builds them in the same order, and
     * findNode relies on that when it is given a non-String key.
     */
    IAdminProp[]              n_items;                     // Top level items
    String                    m_title;
    /**
     * m_gNode, m_gPort, m_gGauge and gShape hold what mousePressed picked, for mouseDragged and
     * mouseReleased to use.
     */
    GraphNode                 m_gNode;                     // For node move
    NodePort                  m_gPort;
    NodeGauge                 m_gGauge;                     
    Shape                     gShape;
	/**
	 * Press point in canvas coordinates; a drag moves the picked item by the mouse's offset from
	 * this point.
	 */
	int                       startx;
	int                       starty;
	/**
	 * Origin of the picked node or gauge at press time, which is also the rubberband anchor.
	 */
	int                       objectx;
	int                       objecty;
    /**
     * Origin and size of the picked gauge's parent node, saved to keep the gauge within 50 pixels
     * of it.
     */
    int                       parentx;
    int                       parenty;
    int                       height;
    int                       width;
    /**
     * Drag-mode flags. mousePressed sets at most one of them, and mouseReleased clears all three.
     */
    boolean                   m_mouseOnNode;
    boolean                   mouseOnGauge;
    boolean                   mouseOnPort = false;
    boolean                   isGaugeMovable = true;
    String                    m_image;
    /**
     * Loaded from m_image on first paint and reused after that.
     */
    Image                     m_bgImage;

    

    public GraphCanvas(IAdminProp ap, GraphView parent)
    { 
        m_ap      = ap;
        m_parent  = parent;
        
        // A failed read shows an ErrorAlert and leaves the field null, and construction goes on.
        try {
            n_items = (IAdminProp[])m_ap.getProp(272630786);
        } catch (PropertyException pe) {
            new ErrorAlert(AdminUtil.getFrame(this), pe);
        }
 
        try {
            m_title = (String)m_ap.getProp(1049607);
        } catch (PropertyException pe) {
            new ErrorAlert(AdminUtil.getFrame(this), pe);
        }

        // Defaults to 1, which GraphLayout treats as the grid (box) layout.
        int layout = 1;
        try {
            Integer i = 
                (Integer)m_ap.getProp(2098184);
            if (i != null)  layout = i.intValue();
        } catch (PropertyException pe) {
            new ErrorAlert(AdminUtil.getFrame(this), pe);
        }
        // The layout must exist before createNodes, which asks it for the layout type. It keeps
        // the same m_nodes Vector, so it also sees nodes added later.
        m_layout = new GraphLayout(this, layout);

        try {
            m_image = (String)m_ap.getProp(1049112);
        } catch(PropertyException pe) { 
            new ErrorAlert(AdminUtil.getFrame(this), pe); 
        }
        m_rband = new Rubberband(this);

        createNodes();
        if (m_title != null) m_graphTitle = new GraphTitle(m_title, this); 

        addMouseListener(this);
        addMouseMotionListener(this);
        AdminUtil.addAdminPropertyChangeListener(m_ap, this);

        // Initial size only. Later moves and layouts call resizeToPreferredSize.
        super.setSize(680, 620); 
        repaint();
    }

    private void createNodes()
    {
        // Emptied in place rather than replaced, because GraphLayout holds a reference to this
        // same Vector.
        if (m_nodes.size() > 0) m_nodes.removeAllElements();
        repaint();
        // A null item list leaves the canvas with no nodes.
        if (n_items == null) return;
        for (int i = 0; i < n_items.length; i++) { 
            GraphNode node = new GraphNode(n_items[i], this);
            m_nodes.addElement(node);
        }
        // The organization layout creates its lines when a port is clicked
        if (m_layout.getType() != 2)
            createLines();
    }
    private void createLines()
    { 
        for (int i = 0; i < m_nodes.size(); i++) {
            ((GraphNode)m_nodes.elementAt(i)).createLines();
        }
    }
    /**
     * A String matches a node's name. Any other object is compared with equals against the item at
     * the same index.
     */
    public GraphNode findNode(Object o)
    {
        for (int i = 0; i < m_nodes.size(); i++) {
            if (o instanceof String) {
                if (((String)o).equals(((GraphNode)m_nodes.elementAt(i)).getName()))
                    return (GraphNode)m_nodes.elementAt(i);
            } else {
                if (n_items[i].equals((IAdminProp)o)) 
                    return (GraphNode)m_nodes.elementAt(i);
            }
        }
        return null;
    } 
    /**
     * Asks every port of every node in turn and returns the first non-null result of findNodePort,
     * or null if none matches.
     */
    public NodePort findPort(IAdminProp port)
    {
        for (int i = 0; i < m_nodes.size(); i++) {
            Vector ports = new Vector();
            ports = ((GraphNode)m_nodes.elementAt(i)).getPorts();
            for (int j = 0; j < ports.size(); j++) {
                NodePort gPort = ((NodePort)ports.elementAt(j)).findNodePort(
                    port);
                if (gPort != null) return gPort;
            }
        }
        return null;
    }
    public Vector getNodes()
    {
        return m_nodes;
    }
    public Vector getTopLevelNodes()
    {
        // Without top level items there are no top level nodes.
        if (n_items == null) return null;

        // Collect the nodes of the top level items, in item order.
        Vector nodes = new Vector();
        for (int i = 0; i < n_items.length; i++) {
            int nsize = m_nodes.size();
            for (int j = 0; j < nsize; j++) {
                GraphNode gNode = (GraphNode)m_nodes.elementAt(j);
                // Matches by identity, not equals, so an item with no node of its own is skipped.
                if (gNode.getObject() == n_items[i]) { 
                    nodes.addElement(gNode);
                    break;
                } 
            }
        }
        return nodes;
    }
    public Rubberband getRubberband()
    {
        return m_rband;
    }
    public int getLayoutType()
    {
        return m_layout.getType();
    }
    public Image getImage()
    {
        return m_bgImage;
    }
    /**
     * Returns true without repainting. Image notifications keep coming, but the background shows
     * only when something else causes a repaint.
     */
    public boolean imageUpdate(Image img, int infoflags, int x, int y,
        int width, int height)
    {
        return true;
    }
    /**
     * Draw order sets stacking: background, title, nodes, then all ports, then all lines, so lines
     * end up on top of nodes and ports.
     */
    public void paint(java.awt.Graphics g)
    {
        // If there is a background image ...
        if (m_image != null) {
            // If loading yields null, the next paint tries again.
            if (m_bgImage == null) m_bgImage = AdminUtil.loadImage(m_image, 
				   this);
            Rectangle r = getBounds();
            if (m_bgImage != null)
                g.drawImage(m_bgImage, r.x, r.y, r.width, r.height, this);
        }

        if (m_graphTitle != null) m_graphTitle.paint(g);

        // Draw all the nodes 
        for (int i = 0; i < m_nodes.size(); i++) {
            ((GraphNode)m_nodes.elementAt(i)).paint(g);
        }
        
        for (int i = 0; i < m_nodes.size(); i++) {
            Vector ports = ((GraphNode)m_nodes.elementAt(i)).getPorts();
            for (int j = 0; j < ports.size(); j++) { 
                ((NodePort)ports.elementAt(j)).paint(g);
            }
        }
        for (int i = 0; i < m_nodes.size(); i++) {
            Vector ports = ((GraphNode)m_nodes.elementAt(i)).getPorts();
            for (int j = 0; j < ports.size(); j++) {
                Vector lines = 
                    ((NodePort)ports.elementAt(j)).getLines();
                for (int k = 0; k < lines.size(); k++) {
                    ((GraphLine)lines.elementAt(k)).paint(g);
                }
            }
        }
    }
    /**
     * getPreferredSize may move nodes and the canvas bounds before this sets the size.
     */
    public void resizeToPreferredSize()
    {
        Dimension d = getPreferredSize();
        setSize(d.width, d.height);
    }
    public Color getBackground()
    {
            return super.getBackground();
    } 
    /**
     * Takes the bounding box of all nodes with a 20-pixel margin, using the label width when it is
     * wider than the node. xmin and ymin start at 0, so only a negative origin lowers them.
     * Example: one node at x=-30 gives xmin=-50, the node moves to x=20 and the canvas bounds move
     * left by 50.
     */
    public Dimension getPreferredSize()
    {
        int xmin = 0;
        int ymin = 0;
        int xmax = 0;
        int ymax = 0;

        for (int i = 0; i < m_nodes.size(); i++) {
            GraphNode gNode = (GraphNode)m_nodes.elementAt(i);
            Point p = gNode.getOrigin();
            Dimension d = gNode.getDimension();
            int w = d.width;
            int h = d.height;
            int labelw = gNode.getLabelWidth();
            if (w < labelw) w = labelw;
            if (xmin > p.x) xmin = p.x - 20;  
            if (ymin > p.y) ymin = p.y - 20;
            if (xmax < (p.x + w + 20)) xmax = p.x + w + 20;
            if (ymax < (p.y + h + 20)) ymax = p.y + h + 20;
        }
        int w = xmax - xmin;
        int h = ymax - ymin;
        // The size never falls below the parent's size. With a 680-wide parent and nodes reaching
        // only x=130, the width is 680 and the result is 720 wide.
        Dimension s = ((Component)m_parent).getSize();
        if (w < s.width) w = s.width; 
        if(h < s.height) h = s.height;

        if (xmin < 0 || ymin < 0) { 
            // Re-position all the nodes
            for (int i = 0; i < m_nodes.size(); i++) {
                GraphNode gNode = (GraphNode)m_nodes.elementAt(i);
                Point p = gNode.getOrigin(); 
                gNode.setOrigin(p.x - xmin, p.y - ymin);
            }
            // Lastly, reset canvas bounds.
            Rectangle r = getBounds();
            r.x += xmin; 
            r.y += ymin;
            r.width = w;
            r.height = h;
            setBounds(r);
        }   
        return new Dimension(w + 40, h + 40);
    }
	public void mouseClicked(MouseEvent e) 
	{
    } 
     
	/**
	 * Nodes are scanned in order. For each node the body is tested first, then its ports, then its
	 * gauges, and the first hit ends the scan. If nothing is hit, m_gNode stays at the last node
	 * scanned and no flag is set.
	 */
	public void mousePressed(MouseEvent e) 
    { 
		// Save the starting location
		startx = e.getX();
		starty = e.getY();  
		for (int i = 0; i < m_nodes.size(); i++) {
			m_gNode = (GraphNode)m_nodes.elementAt(i);
            IAdminProp object = (IAdminProp)m_gNode.getObject();
			if (m_gNode.isMouseOn(startx, starty)) {
                // In AWT a right-button press reports meta down, so this opens the object's
                // command menu when it has items.
                if (e.isMetaDown()) { 
                    CommandPopupMenu cmdMenu = new CommandPopupMenu(object);
                    if (cmdMenu.getItemCount() > 0) {
                        this.add(cmdMenu);
                        cmdMenu.show(this, startx, starty);
                    } 
                } else {
				    if (e.getClickCount() == 2) {
                        if (m_gNode.getCanEdit()) {
                            IAdminProp  oid = null;
                            try {
                                // A PropertyException is ignored, and the editor opens on the
                                // node's own object instead.
                                oid = 
                                    (IAdminProp)object.getProp(4195100);
                            } catch (PropertyException pe) {}

                            if (oid != null) { 
                                AdminUtil.editStandalone(oid, null, this);
                            } else {
                                AdminUtil.editStandalone(object, null, this);
                            } 
                            // Returning here skips drag setup, so a double-click that opens an
                            // editor does not also start a move.
                            return;
                        }  
                    }   
				    m_mouseOnNode = true;	 
				    gShape = m_gNode.getShape();
				    objectx = m_gNode.getOrigin().x;
				    objecty = m_gNode.getOrigin().y; 
				    // The rubberband starts at the node origin with the node's shape. The drag
				    // handlers stretch it by the mouse offset.
				    m_rband.anchor(new Point(objectx, objecty), gShape);
                }
                return;
			}  
			// If not on a node, now check if on a port
			Vector ports = m_gNode.getPorts();
			for(int j = 0; j < ports.size(); j++) {
				if (((NodePort)ports.elementAt(j)).isMouseOn(startx, starty)) {
					m_gPort = (NodePort)ports.elementAt(j); 
                    IAdminProp port  = (IAdminProp)m_gPort.getObject();
                    // In layouts other than 2 a port press only sets the flag, so the release
                    // still resizes and repaints. Layout 2 draws the port's children and their
                    // lines here, since createNodes skips lines for that layout.
                    mouseOnPort = true; 
                    if (m_layout.getType() != 2)
                         return;
					// Now relayout the entire port chart
					m_gNode.drawChildren(port, m_layout.getType(), m_gPort);  
					// In full org chart, draw subsidiaries, if any
					Vector kids = 
						m_gNode.getChildren();
					for(int k = 0; k < kids.size(); k++) { 
						GraphNode kid = (GraphNode)kids.elementAt(k);
						m_gPort.createLines();
					}
					return;
				}
            } 
            Vector gauges = m_gNode.getGauges();
            int gsize = gauges.size();
            for(int gcnt = 0; gcnt < gsize; gcnt++) { 
                m_gGauge = (NodeGauge)gauges.elementAt(gcnt);
                if (m_gGauge.isMouseOn(startx, starty)) {
                    mouseOnGauge = true; 
                    objectx = m_gGauge.getOrigin().x;
                    objecty = m_gGauge.getOrigin().y; 
                    // The gauge itself is the rubberband's shape, anchored at the gauge origin.
                    m_rband.anchor(new Point(objectx, objecty), m_gGauge);

                    // Save the bounds of the gauge's parent node
                    parentx = m_gGauge.getParent().getOrigin().x;
                    parenty = m_gGauge.getParent().getOrigin().y;
                    width   = m_gGauge.getParent().getDimension().width;
                    height  = m_gGauge.getParent().getDimension().height;

                    return;
                }
            }
		}
    } 

	/**
	 * The new origin is the press-time origin plus the mouse offset. Example: objectx=100,
	 * startx=110 and a release at x=150 give x=140.
	 */
	public void mouseReleased(MouseEvent e)
    {   
        // If we've got a guy moving around, set cursor to default shape.
        if (m_mouseOnNode || mouseOnGauge) {
            int x = e.getX();
            int y = e.getY();
            
            // Keep gauges within 50 pixels of their parent node
            if (mouseOnGauge) { 
                // The mouse position is clamped, not the gauge origin. With parentx=100 and
                // width=60, x is held between 50 and 210.
                if(parentx - x > 50) x = parentx - 50; 
                if(x - parentx - width > 50) x = parentx + width + 50;
                if(parenty - y > 50) y = parenty - 50;
                if(y - parenty - height > 50) y = parenty + height + 50; 
            }
            m_rband.end(new Point(objectx + x - startx, 
				  objecty + y - starty)); 
            if (NavigatorFrame.DEBUG_CURSOR) 
               System.out.println("mouseReleased():  DEFAULT_CURSOR"); 
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        Point p1 = m_rband.getAnchor();
        Point p2 = m_rband.getEnd();
        if (m_mouseOnNode) {
		    // A release at the anchor point leaves the shape where it was.
		    if (p1.x != p2.x || p1.y != p2.y) {
			    gShape.setOrigin(p2.x, p2.y);
		    }
            gShape = null;
            // The node takes its origin again from its moved shape.
            m_gNode.recalcOrigin();
        }
        if (mouseOnGauge && isGaugeMovable) {
		    if (p1.x != p2.x || p1.y != p2.y) 
			    m_gGauge.setOrigin(p2.x, p2.y);
            m_gGauge = null;	
        }
        // A port click also lands here, so the layout-2 children drawn in mousePressed get room on
        // the canvas.
        if (m_mouseOnNode || mouseOnGauge || mouseOnPort) { 
            // Set flags to false.
            m_mouseOnNode = false;
            mouseOnGauge  = false;
            mouseOnPort   = false;
            resizeToPreferredSize();  
            m_parent.invalidate();
            m_parent.validate();
            invalidate();
            validate(); 
            repaint(); 
        }
    }
	public void mouseEntered(MouseEvent e) 
	{
    } 
	public void mouseExited(MouseEvent e) 
	{
    } 
	/**
	 * Clamps the same way mouseReleased does, so the stretched rubberband matches where the gauge
	 * will land.
	 */
	public void mouseDragged(MouseEvent e) 
    { 
        if (m_mouseOnNode || mouseOnGauge) {
            int x = e.getX();
            int y = e.getY();
        
            // Set the type of cursor to a hand 
            if (NavigatorFrame.DEBUG_CURSOR) 
               System.out.println("mouseDragged():  HAND_CURSOR");
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

            // Keep gauges within 50 pixels of their parent node
            if (mouseOnGauge) { 
                if(parentx - x > 50) x = parentx - 50; 
                if(x - parentx - width > 50) x = parentx + width + 50;
                if(parenty - y > 50) y = parenty - 50;
                if(y - parenty - height > 50) y = parenty + height + 50; 
            }

            isGaugeMovable = true;

            if (isGaugeMovable)
                m_rband.stretch(new Point(objectx + x - startx, 
					  objecty + y - starty));
        }
    } 
	public void mouseMoved(MouseEvent e)
    {
    }
    /**
     * Only the item-list property rebuilds and lays out the nodes. Any event, even one with a null
     * source, still resizes and repaints. Chained events are handled by recursing on each next
     * element.
     */
    public void adminPropertyChange(AdminPropertyChangeEvent evt)
    {
        IAdminProp obj = (IAdminProp)evt.getSource(); 
        if (obj != null) {
            try {                         
                switch(evt.getPropId()) {
                case 272630786: 
                    n_items = 
                        (IAdminProp[])obj.getProp(272630786);
                    createNodes();
                    doLayout();
                    break;
                }
            } catch (PropertyException pe) {
                new ErrorAlert(AdminUtil.getFrame(this), pe);
            }
        } 
        resizeToPreferredSize();  
        m_parent.invalidate();
        m_parent.validate();
            repaint(); 
        if (evt.hasMoreElements()) 
            adminPropertyChange((AdminPropertyChangeEvent)evt.nextElement());
    }
    public void doLayout() 
    { 
        m_layout.doLayout(); 
    }
    public Object getObject()
    { 
        return m_ap;
    }
    /**
     * True only for the same instance this canvas was built on, not for an equal object.
     */
    public boolean displayObject(Object obj)
    {
        if (getObject() != obj) 
            return false;
        return true;
    }
    public Object getHelpObject()
    {
        return (Object)getObject();
    }
    /**
     * Always refuses, so the shown object stays the one given to the constructor.
     */
    public boolean setObject(Object obj)
    {
        return false;
    }
    public int getEditorType()
    {
        return 512;
    }
    public void setupToolbar(int typ)
    {
    }
    /**
     * The canvas holds no edits: nothing is reported modified, commit succeeds without doing
     * anything, and revert, update and shutdown are empty.
     */
    public boolean isModified(StringBuffer modified)
    {
        return false;
    }
    public void revert()
    {
    }
    public boolean commit()
    {
        return true;
    }
    public void update()
    {
    }
    public void shutdown()
    {
    }
    public IAdminProp[] getCommandList()
    {
        return null;
    }
    public IAdminProp properties()
    {
        return null;
    }

}

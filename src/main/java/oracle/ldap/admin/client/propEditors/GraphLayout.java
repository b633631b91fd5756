/*
 * Places the canvas's GraphNodes by setting their origins, using a scheme chosen by an integer
 * type fixed at construction. Type 1 is a grid, type 6 is rows indented by per-node layout bits,
 * and type 2 is a top-down tree of top-level nodes and their children. Other types place nothing.
 * Every doLayout ends with the canvas resizing to its preferred size, which can shift nodes that
 * have negative origins.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;

class GraphLayout { 

    GraphCanvas m_parent;
    int         m_type;
    Vector      m_nodes;

    public GraphLayout(GraphCanvas parent, int t) { 
        m_parent = parent;
        m_nodes = m_parent.getNodes();
        m_type = t;

        // Runs at construction, so the canvas's node Vector must already exist, even if it is
        // still empty.
        doLayout();
    }           
    public int getType()
    {
        return m_type;
    }
    public void doLayout()
    { 
        ((Component)m_parent).getSize();   
        ((LWComponent)m_parent).getInsets();
 
        // Types 6 and 2 start from the canvas's top-level nodes, and do nothing when it has no
        // item list.
        switch(m_type) {
        case 1:
            if (m_nodes != null)
                doBoxLayout(75, 75);
            break;

        case 6:
            if (m_nodes != null) {
                Vector tlNodes = m_parent.getTopLevelNodes();

                if (tlNodes != null) 
                    doDirectedLayout(tlNodes, 20, 20);
            }
            break;

        case 2:
            if (m_nodes != null) {
                Vector tlNodes = m_parent.getTopLevelNodes();

                if (tlNodes != null) 
                    doOrgLayout(tlNodes, 20, 75);
            }
            break;
        }   
        m_parent.resizeToPreferredSize();
    }

    /* Lays a subtree horizontally */
    public void doOrgLayout(Vector nodes, int x, int y)
    { 
        int count  = nodes.size(); 
        int offset = 0;
        for (int i = 0; i < count; i++) { 
            GraphNode gNode = (GraphNode)nodes.elementAt(i);
            int width = gNode.getTotalWidth();
            Dimension d = gNode.getDimension();
            // Each node gets a slot as wide as its total width and is centred in it. Example: a
            // node 60 wide in a 200 slot at x=20 sits at 90. Its children are laid out from the
            // slot's left edge, 40 pixels below it.
            gNode.setOrigin(x + offset + (width - d.width) / 2, y);
            doOrgLayout(gNode.getChildNodes(), x + offset, y + d.height + 40); 
            offset += width;
        }
    } 

    /* Lays the nodes out in rows, indented according to each node's layout bits */
    public void doDirectedLayout(Vector nodes, int x, int y)
    { 
        // Rows are split by 2 pixels, nodes in a row by 1 pixel, and each indent stop is 20
        // pixels.
        int size        = nodes.size(); 
        int vertSpace   = 2;   
        int horzSpace   = 1;
        int tabSize     = 20;
        int x0          = x;
        int tabStops    = 0;
        int rowHeight   = 0;
       

        for (int i = 0; i < size; i++) {
            GraphNode gNode = (GraphNode)nodes.elementAt(i);

            NodeLabel label = gNode.getLabel();

            Dimension d; 
            if (label == null) 
                d = new Dimension(0, 0);
            else
                d = label.getDimension();

            // Layout Bits
            int inputNode = 1; 
            Integer in = (Integer)gNode.getProp(2098309);
            if (in != null) inputNode = in.intValue(); 

            String debug = "";
            // Bit 2 starts a new row before placing the node: y drops by the tallest label of the
            // finished row plus 2, and x returns to x0.
            if ((inputNode & 2) != 0) {
                debug += "\\n";
                y += rowHeight + vertSpace;
                rowHeight = 0;
                x = x0;
            }

            if (rowHeight < d.height)
                rowHeight = d.height;

            // Angle Bracket start
            if ((inputNode & 0x8) != 0) {
                debug += "<";
                tabStops++;
                x += (tabSize * tabStops);
            }

            // Angle Bracket end
            if ((inputNode & 0x10) != 0) {
                debug += ">";
                tabStops--;
                x -= (tabSize * tabStops);
            }

            // Curly Brace start 
            if ((inputNode & 0x40) != 0) {
                debug += "{";
                if (tabStops != 0) x -= tabSize;
            }
 
            // Curly Brace end
            if ((inputNode & 0x80) != 0) { 
                debug += "}"; 
                if (tabStops != 0) x -= tabSize; 
            }

            if ((inputNode & 0x200) != 0) {
                debug += "<>"; 
                if (tabStops != 0) x -= tabSize;
            }

            if ((inputNode & 0x20) != 0) {
                debug += "(\\n>)";
            } 

            if ((inputNode & 4) != 0) {
                debug += "(+\\n)";
            }

	    gNode.setOrigin(x, y); 
            gNode.getOrigin(); 

            // After placing, bits 0x20, 0x40, 0x80 and 4 send the next node to a new row at x0
            // plus 20 per stop. Example: with tabStops at 0, bit 0x20 starts the next row at
            // x0+20.
            if ((inputNode & 0x20) != 0) {
                y += rowHeight + vertSpace;
                rowHeight = 0;
                tabStops++;
                x = x0 + (tabSize * tabStops); 
            } else if ((inputNode & 0x40) != 0) { 
                if (tabStops == 0) tabStops = 1;
                y += rowHeight + vertSpace;
                rowHeight = 0;  
                x = x0 + (tabSize * tabStops); 
            } else if ((inputNode & 0x80) != 0) { 
                if (tabStops != 0) tabStops--;
                y += rowHeight + vertSpace;
                rowHeight = 0;  
                x = x0 + (tabSize * tabStops); 
            } else if ((inputNode & 4) != 0) { 
                y += rowHeight + vertSpace;
                rowHeight = 0;
                x = x0 + (tabSize * tabStops); 
            } else {
                // With no row-ending bit, the next node follows this label's width plus 1 pixel to
                // the right.
                x += (d.width + horzSpace);
            }
        }
    } 
    /* Standard box layout */
    public void doBoxLayout(int x, int y)
    {  
        // Every node is given the same cell, as large as the biggest node plus 20 on each axis. An
        // empty list still leaves the cell width at 20, so the division below cannot be by zero.
        int count = m_nodes.size(); 
        int maxw  = 0;
        int maxh  = 0;
 
        // Find Maximum widths and heights 
        for (int i = 0; i < count; i++) { 
            GraphNode gNode = (GraphNode)m_nodes.elementAt(i); 
            Dimension d = gNode.getDimension();
            if (maxw < d.width) maxw = d.width;
            if (maxh < d.height) maxh = d.height;
        }
        
        // Slough off an extra 20 pixels of space around a node
        int paddw = 20;
        int paddh = 20;  
 
        maxw += paddw;
        maxh += paddh;
 
        // Calculate how many boxes we'll need to accomodate nodes 
        int size = (int)Math.sqrt((count * maxh) / maxw);
 
        int originx = x;
        int originy = y;
        for (int j = 0; j < count; j++) {
            GraphNode gNode = (GraphNode)m_nodes.elementAt(j); 

            // Set Origin
            gNode.setOrigin(originx, originy);

            // Reset origin for each new row
            if (size == 0 || (j % size) == 0) {
                originx = x;
                originy += maxh;
            } else {
                originx += maxw;
            }
        }
    } 


}

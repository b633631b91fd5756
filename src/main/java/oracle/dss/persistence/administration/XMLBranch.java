package oracle.dss.persistence.administration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.xml.BaseNode;

/**
 * Plain Old XML Branch. Produces XML tags. Can be used with the XMLBranchHandler to parse a document.
 */

public class XMLBranch {
/**
 * Each branch writes its own markup as it goes: open() writes the start tag, setData writes CDATA,
 * and close() writes the children's end tags and then its own. A branch built without a Writer is
 * mute and only holds its name, attributes and data.
 */
Hashtable m_attrs;
Vector m_children;
String m_elementName;
XMLBranch m_parent;
XMLBranch m_child;
String m_data;

/**
 * Used by println, so the output follows the platform's line endings.
 */
static final String s_nl = System.getProperty("line.separator");

Writer m_out;
boolean m_mute;

/**
 * Mute, so m_out stays null; print and println never touch it while mute.
 */
public XMLBranch(String elementName) {
    m_children = new Vector(1, 5);

    m_data = "";
    m_elementName = elementName;
    m_mute = true;
}

public XMLBranch(String elementName, Writer out) {
    m_children = new Vector(1, 5);

    m_data = "";
    m_elementName = elementName;
    m_out = out;
    m_mute = false;
}

/**
 * @return True if this node is mute (not outputting). This is true if it was created
 * without a <code>Writer</code>.
 */
public boolean isMute() {
    return m_mute;
}


/**
 * Gets a mute instance of XMLBranch.
 *
 * @param elementName the name of this XML element.
 * @return an XMLBranch instance.
 */
public static XMLBranch getInstance(String elementName) {
    return new XMLBranch(elementName);
}

/**
 * Gets an instance of XMLBranch.
 *
 * @param elementName the name of this XML element.
 * @param out The Writer to print to.
 * @return an XMLBranch instance.
 */
public static XMLBranch getInstance(String elementName, Writer out) {
    return new XMLBranch(elementName, out);
}

/**
 * Sets an attribute for this parsenode.
 */
public void setAttribute(String key, String value) {
    // Created on first use. Hashtable.put throws NullPointerException for a null key or value.
    if (m_attrs == null) {
        m_attrs = new Hashtable(5);
    }

    m_attrs.put(key, value);
}

/**
 * Tests
 */
public static void main(String args[]) {
    java.io.OutputStreamWriter out = null;

    if (args.length == 0) {
        try {
            out = new java.io.OutputStreamWriter(System.out, "UTF8"); 
        } catch (Exception e) {
            e.printStackTrace();
        }
    } else {
        try {
            out = new java.io.OutputStreamWriter(new java.io.FileOutputStream(args[0]), "UTF8"); 
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Root node
    XMLBranch root = XMLBranch.getInstance("PXIF", out);
    root.setAttribute("Version", "1.0");
    // The root is never passed to addChild, so it has to be opened here by hand.
    root.open();

    // Test a folder element with a couple of children
    XMLBranch foldernode = XMLBranch.getInstance("FOLDER", out);
    XMLBranch node2, node3, node4;

    // Test some general def of ofa's
    node2 = XMLBranch.getInstance("STATEAGENT", out);
    node2.setAttribute("Type", "Graph");
    node2.setAttribute("Modified_By", "Alex");

    node3 = XMLBranch.getInstance("STATEAGENT", out);
    node4 = XMLBranch.getInstance("STATEAGENT", out);

    root.addChild(foldernode);
    foldernode.addChild(node2);
    node2.setData("Graphtype = 1");
    node2.addChild(node3);
    node3.setData("rotate  XY");
    node3.addChild(node4);
    node4.setData("lmt prod to all");
    // This writes node4's end tag before it is added again and reopened below, so the output holds
    // two separate node4 elements.
    node3.removeAllChildren();
    node3.addChild(node4);
    node4.setData("lmt geog to all");

    // Close all open nodes
    root.close();
    // The writer buffers, so it is flushed before the program ends.
    try {
        out.flush();
    } catch (IOException e) {
        e.printStackTrace();
    }
}

/**
 * Adds another node to this parsenode.
 */
public void addChild(XMLBranch node) {
    // The child's start tag is written here, so its attributes must be set before addChild and its
    // data after.
    m_children.addElement(node);
    node.setParent(this);
    node.open();
}

/**
 * Removes a node from this parsenode.
 */
public void removeChild(XMLBranch node) {
    // Closing first writes the end tags of the node and of its whole subtree before the node is
    // detached.
    node.close();
    m_children.removeElement(node);
}

/**
 * Removes all children from this parsenode.
 */
public void removeAllChildren() {
    while (!m_children.isEmpty()) {
        // Always takes the first element, so removing it does not disturb the loop. close()
        // recurses, so grandchildren end before their parents.
        XMLBranch node = (XMLBranch)m_children.firstElement();
        node.close();
        m_children.removeElement(node);
    }
}

/**
 * Outputs the open tag.
 * When ready to close, the close() method should be called, it will close any open children.
 */
public void open() {
    try {
        print("<" + m_elementName);

        if (m_attrs != null) {
            // Hashtable key order is unspecified, so attributes may be written in any order, not
            // the order they were set.
            Enumeration attrNames = m_attrs.keys();

            while (attrNames.hasMoreElements()) {
                String key = (String)attrNames.nextElement();
                String val = (String)m_attrs.get(key);

                print(" " + BaseNode.createEscapes(key) + "=\"" + BaseNode.createEscapes(val) + "\"");
            }
        }

        println(">");
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Closes the parsenode, closing any children first.
 */
public void close() {
    try {
        removeAllChildren();        // makes sure children close first
        println("</" + m_elementName + ">");
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Sets the data for this parsenode.
 */
public void setData(String d) {
    try {
        if (d == null) {
            d = "";
        }

        // Example: "a]]>b" is written as "<![CDATA[a]]]]>" and then "<![CDATA[>b]]>". Each piece
        // ends after "]]", and the ">" starts the next piece.
        int st = 0;
        int ed = d.indexOf("]]>", st);

        // split the data so that an embedded "]]>" does not end the CDATA section
        while (ed >= 0) {
            print("<![CDATA[");
            print(d.substring(st, ed + 2));
            println("]]>");
            st = ed + 2;
            ed = d.indexOf("]]>", st);
        }

        print("<![CDATA[");
        print(d.substring(st));
        println("]]>");
        // m_data is replaced only after writing. A null argument is stored as an empty string.
        m_data = d;
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * @return The data for this parsenode.
 */
public String getData() {
    return m_data;
}

/**
 * Sets the parent for this parsenode.
 */
public void setParent(XMLBranch node) {
    m_parent = node;
}

/**
 * @return the parent for this parsenode.
 */
public XMLBranch getParent() {
    return m_parent;
}

/**
 * @return the name for this parsenode.
 */
public String getElementName() {
    return m_elementName;
}

// Util to print to the stream unless mute
private void print(String s) throws IOException {
    // Mute branches ignore every write, so the Writer may be null.
    if (!m_mute) {
        m_out.write(s);
    }
}

// Util to print a line to the stream unless mute
private void println(String s) throws IOException {
    if (!m_mute) {
        m_out.write(s);
        m_out.write(s_nl);
    }
}

/**
 * prints out this parsenode.
 */
public void printAll() {
    printAll("");
}

/**
 * prints out this parsenode.
 * @param ind A string of whitespace which is included in front of each line printed out.
 */
public void printAll(String ind) {
    // Always writes to System.out, even for a mute branch. Each level of children is indented two
    // more spaces.
    System.out.println(ind + m_elementName);
    System.out.println(ind + "Attributes:");

    if (m_attrs != null) {
        Enumeration attrNames = m_attrs.keys();

        while (attrNames.hasMoreElements()) {
            String key = (String)attrNames.nextElement();
            String val = (String)m_attrs.get(key);

            System.out.println(ind + "  " + key + "=\"" + val + "\"");
        }
    }

    System.out.println(ind + "Data:");

    if (m_data != null) {
        System.out.println(ind + "  " + m_data);
    }

    if (m_children != null) {
        Enumeration children = m_children.elements();

        while (children.hasMoreElements()) {
            XMLBranch node = (XMLBranch)children.nextElement();
            node.printAll(ind + "  ");
        }
    }
}

/**
 * @return the attributes Hashtable of this node.
 */
public Hashtable getAttributes() {
    return m_attrs;
}

/**
 * @return an Enumeration of children of this element.
 */
public Enumeration elements() {
    return elements(null);
}

/**
 * @return an Enumeration of children of this element with a given element name.
 */
public Enumeration elements(String eName) {
    // Returns an enumeration over a new Vector, so adding or removing children afterwards does not
    // affect it. A null name matches every child.
    Vector ret = new Vector(5, 5);

    Enumeration children = m_children.elements();

    while (children.hasMoreElements()) {
        XMLBranch node = (XMLBranch)children.nextElement();

        if ((eName != null) && !node.getElementName().equals(eName)) {
            continue;
        }

        ret.addElement(node);
    }

    return ret.elements();
}

/**
 * resetData and addData change only the held data and write nothing, unlike setData.
 */
public void resetData() {
    m_data = "";
}

/**
 * Appends without a separator, because a SAX parser may deliver one run of text in several pieces.
 */
public void addData(String text) {
    m_data = m_data + text;
}
}

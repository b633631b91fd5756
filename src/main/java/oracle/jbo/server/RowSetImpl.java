package oracle.jbo.server;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.XMLInterface;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.RowSetHelper;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

abstract class RowSetImpl extends RowSetHelper implements XMLInterface
{
    abstract boolean hasNext();
    abstract Row next();   // used for FO iterator support

    abstract ViewObject getViewObject();

    abstract Row createRow();

    abstract void executeQuery();

    abstract void insertRow(Row row);

    abstract RowSetIterator createRowSetIterator(String name);

    abstract Row[] findByKey(Key key, int maxRows);

    abstract Enumeration enumerateRowsInRange();

    public Node writeXML(int writeMode, long rsflags)
    {
        XMLDocument dummydoc = new XMLDocument();
        // getViewObject must return a ViewObjectImpl here and in the other XML methods, otherwise
        // the cast fails.
        ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
        Element r = dummydoc.createElement(vo.getXMLElementTag());
        // The root is attached to the temporary document before its rows are added. It is detached
        // below, so the returned node has no parent but keeps that document as owner.
        dummydoc.appendChild(r);
        vo.appendXMLElementNodes(this, dummydoc, r, writeMode, rsflags);
        Node rowsetElementNode = dummydoc.getDocumentElement();
        // detach the row set element from the temporary document
        rowsetElementNode.getParentNode().removeChild(rowsetElementNode);
        return rowsetElementNode;
    }

    public Node writeXML(int writeMode, long rsflags, XSLStylesheet xsl)
    {
        return JboXMLUtil.writeAndProcessXML(this, writeMode, rsflags, xsl);
    }

    public void readXML(Element elem, int readMode, XSLStylesheet xsl)
    {
        JboXMLUtil.processAndReadXML(this, elem, readMode, xsl);
    }

    public void readXML(Element elem, int readMode)
    {
        ((ViewObjectImpl)getViewObject()).updateRowSetFromXML(elem, readMode, this);
    }

    /*
    Appends one element per row of this row set to outputNode and returns outputNode.
    The parentDoc is passed in so that Document.createElement() can be called on it.
    */
    Node getXMLElementNode(Document parentDoc, Node outputNode, int writeMode, long rsflags)
    {
        // Attribute definitions come from the view object and the element tag from the first row,
        // and both are reused for every row. An empty row set adds nothing and returns outputNode
        // unchanged.
        ViewAttributeDefImpl[] attrDefs = ((ViewObjectImpl)getViewObject()).getViewAttributeDefImpls();
        String rowElemTag = null;
        Enumeration e;
        // lowest flag bit: only the rows in the current range
        if ((rsflags & 1L) != 0)
        {
            e = enumerateRowsInRange();
        }
        else
        {
            // Otherwise every row is walked, not just the current range.
            e = new RSIEnumeration((RowSet)this);
        }
        while (e.hasMoreElements())
        {
            RowImpl row = (RowImpl)e.nextElement();
            if (rowElemTag == null)
                rowElemTag = row.getXMLElementTag();
            Element r = parentDoc.createElement(rowElemTag);
            row.appendXMLElementNodes(parentDoc, r, writeMode, rsflags, attrDefs);
            outputNode.appendChild(r);
        }
        return outputNode;
    }

    class RSIEnumeration implements Enumeration
    {
        RowSetIterator ri;
        RSIEnumeration(RowSet rs)
        {
            // A forward-only set is iterated directly, which advances the set itself. Any other
            // set is walked through a new iterator created with a null name.
            ri = rs.isForwardOnly() ? rs : rs.createRowSetIterator(null);
        }
        public boolean hasMoreElements()
        {
            return ri.hasNext();
        }

        public Object nextElement()
        {
            return ri.next();
        }
    }

    /**
     * An element and all its children must appear is the Hashtable before printing
     * starts. The definition is taken from the first row of this row set.
     */
    String printXMLDefinition(Hashtable xmlDefs, PrintWriter pw, int writeMode)
    {
        RowSetIterator rsi = createRowSetIterator(null);
        RowImpl row = (RowImpl)rsi.first();
        if (row == null)
        {
            return null;
        }
        return row.printXMLDefinition(xmlDefs, pw, writeMode);
    }
}

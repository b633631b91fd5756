/*
 * Holds one object of a reference graph together with its sizes, its outgoing reference slots and
 * the structures that refer to it, and writes that object's section of the HTML report. The
 * constructor counts the reference slots and sets totalSize to the object's direct size. It also
 * builds a cursor over those slots and a matching circularity mask. propagate then walks backward
 * through referrers and adds this object's size to every result that can reach it, flagging slots
 * that lead back to itself. It therefore only reaches results already recorded in referrers.
 * writeHTMLReport emits an anchor, a summary table, a table of referenced objects and a table of
 * referrers.
 */
package oracle.aurora.memstat;

import java.io.IOException;

import oracle.aurora.memstat.html.ColumnLabel;
import oracle.aurora.memstat.html.HtmlWriter;
import oracle.aurora.memstat.html.TableFormatter;
import oracle.aurora.memstat.html.TableLabel;
import oracle.aurora.util.ClassDescription;
import oracle.aurora.util.Cursor;
import oracle.aurora.util.GraphWalker;
import oracle.aurora.util.JRIExtensions;
import oracle.aurora.util.OrderedCollection;

/**
   Class containing the attributes of a single object in the acquaintance graph.
   There is one instance for each object in the graph.
*/
public class MemStatResult {
    public Object node;
    /** Serial number. */
    public int nodeID;
    /** Total transitive closure size of object in each storage class. */
    public int[] totalSize;
    /** Result whose size was last propagated to this object. */
    protected MemStatResult mark;
    /** Mask of fields that are circular references. */
    public boolean[] circularities;
    /** Fields/elements of this object. */
    public Cursor cursor;
    /** Objects having this object as their field or element. */
    protected OrderedCollection referrers;
    /**
     * stable selects the Stable cursor variants instead of the plain ones. The slots are either
     * the elements of a reference array or the non-primitive fields in ClassDescription order.
     */
    protected MemStatResult(Object node, int ID, boolean stable) {
        this.node = node;
        nodeID = ID;
        Class cls = node.getClass();
        // Count slots
        int nChildren;
        // A primitive array has no reference slots. For example, an int[100] gives nChildren 0,
        // while an Object[100] gives 100.
        if (cls.isArray())
            nChildren = cls.getComponentType().isPrimitive() ?
                0 : ((Object[])node).length;
        else {
            ClassDescription desc = ClassDescription.describe(cls);
            nChildren = desc.nonPrimFields.length;
        }
        // totalSize starts as the object's own size; propagate runs on other results and adds
        // theirs on top.
        totalSize = getDirectSize();
        mark = null;
        // Collect slots of this object
        cursor = null;
        // With no slots, cursor and circularities stay null, which is why writeHTMLReport tests
        // cursor before writing slots.
        if (nChildren > 0) {
            circularities = new boolean[nChildren];
            if (cls.isArray())
                cursor = stable ? (Cursor)
                    new StableArrayCursor((Object[])node) :
                    new ArrayCursor((Object[])node);
            else
                cursor = stable ? (Cursor)
                    new StableFieldsCursor(node, ClassDescription.describe(cls).nonPrimFields) :
                    new FieldsCursor(node, ClassDescription.describe(cls).nonPrimFields);
        }
        referrers = new OrderedCollection(3);
    }
    /** Begin a table of the objects referred to by this object. */
    public TableFormatter beginTable(HtmlWriter writer, String caption)
       {TableFormatter tab = new TableFormatter(writer);
        tab.beginTable(caption);
        tab.addLabels(new TableLabel[] {
            new ColumnLabel("Field"),
            new ColumnLabel("Reference"),
            new ColumnLabel("Total Size", 3)});
        return tab;}
    /**
       Retrieve object's printable representation, with special
       handling for situations in which problems occur.
    */
    protected String convertToString(Object node) {
        // Any exception thrown by toString is turned into text. A null or blank result becomes a
        // line break so the HTML cell is never empty.
        String toString = null;
        try {
            toString = node.toString();
        } catch (Exception e) {
            toString = "Exception during toString(): " + e.getMessage();
        }
        if (toString == null || toString.trim().length() == 0)
            toString = "<br>";
        return toString;
    }
    /** Return array indicating the size of this object.  The size of
        the object that falls into each storage class (call memory,
        session memory, etc.) is indicated by an array value.  Only
        the component for the class of this object is non-zero. */
    public int[] getDirectSize() {
        // Only the entry for this object's memory type is set. For example, memtype 1 and size 24
        // give {0, 24, 0}.
        int[] result = new int[3];
        result[MemStat.memtype(node)] = JRIExtensions.getObjectSize(node);
        return result;
    }
    public MemStatReferrer getReferrer(int index)
       {return (MemStatReferrer)referrers.elementAt(index);}
    /** Retrieve cursor of structures that refer to this object. */
    public Cursor getReferrers() {return referrers.enumerate();}
    /** Return a string unique to this object. */
    protected String identifier() {
        // Produces text such as "7:&nbsp;java.lang.String", or "8:&nbsp;int[10]" for an int array
        // of length 10.
        StringBuffer buff = new StringBuffer(50);
        identifier(buff);
        return buff.toString();
    }
    /** Identify this object in a string. */
    protected void identifier(StringBuffer buff) {
        Class cls = node.getClass();
        buff.append(nodeID).append(":&nbsp;");
        if (cls.isArray()) {
            buff.append(cls.getComponentType().getName());
            buff.append("[").append(JRIExtensions.getArrayLength(node)).append("]");
        } else
            buff.append(cls.getName());
    }
    /** Add the size of this object to all objects from which it is
        reachable. */
    protected void propagate() {
        // Walks backward from this object through its referrers. The walk starts from a wrapper
        // for itself at slot 0, and that first step is skipped. Each result reached gets this
        // object's size added under this object's memory type. Reaching this object again means
        // one of its own slots leads back to it, so that slot is flagged circular and its size is
        // never added to itself.
        int mtype = MemStat.memtype(node);
        int sz = JRIExtensions.getObjectSize(node);
        GraphWalker walker = new GraphWalker
            (false, new ReferrerTraverser(), null);
        walker.walkRoot(new MemStatReferrer(this, 0), false);
        walker.next(); // skip self
        while (walker.next()) {
            MemStatReferrer ref = (MemStatReferrer)walker.get();
            // Distinguish self-references from multiple references
            if (ref.ref == this)
                circularities[ref.slotIdx] = true;
            else if (ref.ref.mark != this) {
                // Don't add this object's size to the same referrer twice
                ref.ref.mark = this;
                // mark records the last result propagated here, so a referrer reached along
                // several paths is credited only once. For example, if A refers to B twice,
                // propagating from B adds B's size to A once. A later propagation from another
                // result needs no reset, because it compares against its own identity.
                ref.ref.totalSize[mtype] += sz;
            }
        }}
    /**
       Create a reference to this object.
       @return HTML reference for this object.
    */
    public String reference(HtmlWriter writer) {
        // The link targets the file that chunkName assigns to this ID plus the anchor that
        // HtmlWriter.tag writes. For example, ID 120 after files have begun gives
        // memstat3.htm#OBJID:120 under the default prefix.
        StringBuffer buff = new StringBuffer(100);
        buff.append("<a href=\"").append(writer.chunkName(nodeID)).append("#OBJID:");
        buff.append(nodeID).append("\">");
        identifier(buff);
        buff.append("</a>");
        return buff.toString();
    }
    /** Return name of this object's slot. */
    protected String slotName(int index) {
        if (node.getClass().isArray())
            return "[" + index + "]";
        else
            return ClassDescription.describe(node).nonPrimFields[index].getName();
    }
    /** Return memory class of object. */
    protected String storageClass() {
        int type = MemStat.memtype(node);
        return MemStat.memKey(type);
    }
    /** Write HTML layout of structure to writer. */
    protected void writeHTMLReport(HtmlWriter writer, GraphWalker gw) throws IOException {
        // The anchor is written first so that links built by reference() land on this object's
        // section.
        writer.tag(nodeID);
        writeSummary(writer);
        if (cursor != null)
            writeSlots(writer, gw);
        writeReferrers(writer);
        writer.horizontalRule();
    }
    /**
        Write list of objects referring to the object for this result.
    */
    protected void writeReferrers(HtmlWriter writer) throws IOException {
        // The first next() only tests for emptiness, so objects with no referrers get no table;
        // reset rewinds the cursor before the rows are written.
        Cursor c = referrers.enumerate();
        if (!c.next())
            return;
        TableFormatter tab = writer.beginTable
            ("Objects Referring To This Object");
        tab.addLabels(new TableLabel[] {
            new ColumnLabel("Referrer"),
            new ColumnLabel("Field")
        });
        c.reset();
        while (c.next()) {
            tab.beginRow();
            MemStatReferrer refr = (MemStatReferrer)c.get();
            tab.addCell(refr.ref.reference(writer), "left");
            tab.addCell(refr.ref.slotName(refr.slotIdx), "left");
            tab.endRow();
        }
        tab.endTable();
    }
    /**
     * The table is opened at the first non-null slot, so an object whose slots are all null writes
     * nothing, and endTable runs only if a table was opened. Each child's result is found through
     * the GraphWalker status userData, so gw must already hold a MemStatResult for every non-null
     * child. The circular marker shows only after propagate has set the flags.
     */
    private void writeSlots(HtmlWriter writer, GraphWalker gw) throws IOException {
        TableFormatter tab = null;
        /* Generate an HTML table */
        cursor.reset();
        // Rely on the fact that slots are in the order of non-primitive fields
        while (cursor.next()) {
            if (cursor.get() != null) {
		if (tab == null)
		    tab = beginTable(writer, "Objects Referred To By This Object");
                tab.beginRow();
                // Field name
                tab.addCell(slotName(cursor.getIndex()), "left");
                // Referred object
                MemStatResult msr =
                    (MemStatResult)gw.getStatus(cursor.get()).userData;
                // Check for circularities
                if (circularities[cursor.getIndex()])
                    tab.addCell(msr.reference(writer) + " [circular reference]");
                else
                    tab.addCell(msr.reference(writer));
                // Size info
                tab.addCell(MemStat.memTypeString(msr.totalSize));
                tab.endRow();
            }
        }
        if (tab != null)
	    tab.endTable();
    }
    /**
     * Writes a single data row holding the identifier, the toString text, and the direct and total
     * sizes split by memory type.
     */
    protected void writeSummary(HtmlWriter writer) throws IOException {
        TableFormatter tab = writer.beginTable
            ("Object in " + storageClass() + " Memory");
        tab.addLabels(new TableLabel[] {
            new ColumnLabel("ID"),
            new ColumnLabel("toString"),
            new ColumnLabel("Direct Size", 3),
            new ColumnLabel("Total Size", 3)
        });
        tab.newRow();
        // ID column
        tab.addCell(identifier(), "left");
        // toString column
        tab.addCell(convertToString(node), "left");
        // Direct Size column
        tab.addCell(MemStat.memTypeString(getDirectSize()));
        // Total Size column
        tab.addCell(MemStat.memTypeString(totalSize));
        tab.endRow();
        tab.endTable();
    }
}

/*
 * Collects size statistics for sampled objects, both per class and per memory type, and renders
 * them as two HTML tables. Each analyze call passes the object to a per-class MemStatLeaf that
 * getLeaf creates the first time that class is seen. It also adds the object's size to one of
 * three Statistics chosen by MemStat.memtype. The size getters reduce those three Statistics to
 * one array per measure, which writeTotals lays out under the Call, Session and Permanent columns.
 * writeHTMLReport writes the totals table, a rule, then the per-class table, where each leaf
 * writes its own row.
 */
package oracle.aurora.memstat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

import oracle.aurora.memstat.html.ColumnLabel;
import oracle.aurora.memstat.html.HtmlWriter;
import oracle.aurora.memstat.html.RowLabel;
import oracle.aurora.memstat.html.TableFormatter;
import oracle.aurora.memstat.html.TableLabel;
import oracle.aurora.util.JRIExtensions;
import oracle.aurora.util.Statistics;

/**
   Statistics for sampled objects, per class and in total.
*/
public class MemStatLeafAnalysis {
    /**
     * Fills all three slots up front so analyze can index stats by any memory type without a null
     * check.
     */
    public MemStatLeafAnalysis()
       {for (int i = 0; i < 3; i++)
            stats[i] = new Statistics();}
    /** Leaf statistics, keyed by class of sample objects. */
    protected TreeMap leaves = new TreeMap(MemStat.classCompare);
    /** Statistics for objects. */
    protected Statistics[] stats = new Statistics[3];
    protected Statistics ugaStats;
    protected Statistics sgaStats;
    public void analyze(Object obj) {
        // Account for object in statistics
        getLeaf(obj.getClass()).sample(obj);
        // The same object is counted twice over: once in its class leaf and once in the global
        // statistics for its memory type.
        int oSz = JRIExtensions.getObjectSize(obj);
        // Global statistics
        stats[MemStat.memtype(obj)].sample(oSz);
    }
    /**
     * Returns the leaf for a class, creating and storing it on the first request, so repeated
     * calls for one class share a single accumulator. Primitive classes are rejected, though
     * analyze never reaches that case because an object's getClass is never primitive.
     */
    public MemStatLeaf getLeaf(Class cls) {
        MemStatLeaf result = (MemStatLeaf)leaves.get(cls);
        if (result == null) {
            if (cls.isPrimitive())
                throw new RuntimeException("Class is primitive: " + cls.getName());
            result = MemStatLeaf.create(cls);
            leaves.put(cls, result);
        }
        return result;
    }
    /**
       Return an iterator over the keys of a leaf statistics data set.
       @param tm is a <code>TreeMap</code> whose keys are classes for
       which a leaf analysis has been made.
    */
    public Iterator getLeafClasses(TreeMap tm)
       {return tm.keySet().iterator();}
    /**
     * Each getter applies one accessor to the three stats entries and returns one value per memory
     * type, ready for a totals row.
     */
    public int[] getMaximumSize()
       {return MemStat.memTypeValue(MemStat.maximumGetter, stats);}
    public double[] getMeanSize()
       {return MemStat.memTypeValue(MemStat.meanGetter, stats);}
    public int[] getMinimumSize()
       {return MemStat.memTypeValue(MemStat.minimumGetter, stats);}
    public int[] getNObjects()
       {return MemStat.memTypeValue(MemStat.nSamplesGetter, stats);}
    public double[] getStdDevSize()
       {return MemStat.memTypeValue(MemStat.stdDevGetter, stats);}
    public int[] getTotalSize()
       {return MemStat.memTypeValue(MemStat.totalGetter, stats);}
    protected void writeHTMLReport(HtmlWriter writer)
       {TableFormatter tab = new TableFormatter(writer);
        writeTotals(tab);
        // Leaves
        writer.horizontalRule();
        writeLeaves(tab);}
    protected void writeLeaves(TableFormatter tab)
       {ArrayList sorted = new ArrayList();
        // Each numeric header spans three columns, one per memory type, matching the split named
        // in the caption.
        tab.beginTable("Allocated Objects by Class<br>(Call, Session, Permanent)");
        tab.addLabels(new TableLabel[] {
            new ColumnLabel("Class"),
            new ColumnLabel("Bytes", 3),
            new ColumnLabel("Objects", 3),
            new ColumnLabel("Minimum", 3),
            new ColumnLabel("Maximum", 3),
            new ColumnLabel("Average", 3),
            new ColumnLabel("Standard Deviation", 3)});
        // Re-sort the leaves by their own ordering before listing them
        Iterator iter = getLeafClasses(leaves);
        while (iter.hasNext()) {
            Class eachClass = (Class)iter.next();
            sorted.add(getLeaf(eachClass));
        }
        // The map's keys come back in MemStat.classCompare order, so the rows would follow that
        // order without this sort. The getLeaf calls above only find existing entries, because
        // every key came from the map itself.
        Collections.sort(sorted);
        iter = sorted.iterator();
        while (iter.hasNext()) {
            MemStatLeaf leaf = (MemStatLeaf)iter.next();
            leaf.writeHTMLReport(tab);
        }
        tab.endTable();}
    protected void writeTotals(TableFormatter tab)
       {tab.beginTable("Total Memory Allocation");
        tab.addLabels(new TableLabel[] {
            new ColumnLabel("<br>"),
            new ColumnLabel("Call", "right"),
            new ColumnLabel("Session", "right"),
            new ColumnLabel("Permanent", "right")});
        // Each row shows one measure across the three memory types; the mean and deviation rows
        // use the double overload and print with one decimal.
        tab.addCells(new RowLabel("Objects"), getNObjects());
        tab.addCells(new RowLabel("Total Size"), getTotalSize());
        tab.addCells(new RowLabel("Minimum"), getMinimumSize());
        tab.addCells(new RowLabel("Maximum"), getMaximumSize());
        tab.addCells(new RowLabel("Average"), getMeanSize());
        tab.addCells(new RowLabel("Std Deviation"), getStdDevSize());
        tab.endTable();}
}

/*
 * Keeps one Statistics of instance sizes per memory type; sample feeds each object's size into the
 * entry for its memory type, and counts, totals and the trailer's four figures are all read back
 * out of those entries per type.
 */
package oracle.aurora.memstat;

import oracle.aurora.memstat.html.TableFormatter;
import oracle.aurora.util.JRIExtensions;
import oracle.aurora.util.Statistics;

/**
 * Sizes of one array type's instances per memory type; arrays differ in size, so the trailer
 * gives their minimum, maximum, average and standard deviation.
 */
public class MemStatArrayLeaf extends MemStatLeaf {
    /**
     * Indexed by MemStat.memtype of each sampled object, one entry per memory type.
     */
    protected Statistics[] sizes = new Statistics[MemStat.N_MEM_TYPES];

    protected MemStatArrayLeaf(Class type) {
	super(type);
	for (int i = 0; i < MemStat.N_MEM_TYPES; i++) sizes[i] = new Statistics(); }

    public int compareTo(java.lang.Object o2) {
	return super.compareTo((MemStatLeaf)o2); }

    /**
     * Counts and totals come from the size statistics, one value per memory type.
     */
    public int[] getNObjects() {
	return MemStat.memTypeValue(MemStat.nSamplesGetter, sizes); }

    public int[] getTotalSize() {
	return MemStat.memTypeValue(MemStat.totalGetter, sizes); }

    protected void sample(java.lang.Object obj) {
	super.sample(obj);
	// The superclass records the object first; then its size goes to the statistics of its memory
	// type.
	sizes[MemStat.memtype(obj)].sample(JRIExtensions.getObjectSize(obj)); }

    protected void writeHTMLTrailer(TableFormatter tab) {
	// Four trailer cells in a fixed order: minimum, maximum, mean, standard deviation.
	tab.addCell(MemStat.memTypeString(MemStat.memTypeValue(MemStat.minimumGetter, sizes)));
	tab.addCell(MemStat.memTypeString(MemStat.memTypeValue(MemStat.maximumGetter, sizes)));
	tab.addCell(MemStat.memTypeString(MemStat.memTypeValue(MemStat.meanGetter, sizes)));
	tab.addCell(MemStat.memTypeString(MemStat.memTypeValue(MemStat.stdDevGetter, sizes))); }
}

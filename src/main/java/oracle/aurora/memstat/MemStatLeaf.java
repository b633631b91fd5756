/*
 * Base of the per-type summary rows. create picks an array or class leaf for a type, and sample
 * checks each object against that exact type. A report row holds the type name, total sizes and
 * object counts per memory type, followed by a subclass trailer. Leaves sort largest first by
 * their biggest per-type total.
 */
package oracle.aurora.memstat;

import oracle.aurora.memstat.html.TableFormatter;

public abstract class MemStatLeaf implements Comparable{
    protected Class      type;      // Type for per-node subclasses
    protected long    sortSize;     // For sorting
    
    protected MemStatLeaf(Class type) {
	this.type = type;
	sortSize = -1; }

    public abstract int compareTo(java.lang.Object o2);

    public int compareTo(MemStatLeaf that) {
	// For sorting by at least one column
	if (sortSize()>that.sortSize()) return -1;
	else if (sortSize()<that.sortSize()) return 1;
       	else return 0;}
    
    protected static MemStatLeaf create(Class type) {
	if (type.isArray())
	    return new MemStatArrayLeaf(type);
	else
	    return new MemStatClassLeaf(type); }

    public abstract int[] getNObjects();
    public abstract int[] getTotalSize();
    public Class getType(){return type;}
    protected String getTypeString() {
	String result = "";
	Class t = type;
	while (t.isArray()) {
	    result+= "[]";
	    t = t.getComponentType();}
	// Array types are rebuilt from their component type, e.g. a two-dimensional int array gives
	// "int[][]".
	return t.getName() + result; }

    protected void sample(java.lang.Object obj) {
	// This requires an exact class match, so an instance of a subclass is rejected.
	if (obj.getClass()!= type)
	    throw new RuntimeException("Object: " +
				       obj.toString() +
				       " is not of type: " +
				       getTypeString()); }

    protected static double[] scale(double[] vals, int fact) {
	double df = fact;
	for(int i = 0; i < MemStat.N_MEM_TYPES; i++) vals[i] *= df;
	return vals; }

    protected static int[] scale(int[] vals, int fact) {
	for(int i = 0; i < MemStat.N_MEM_TYPES; i++) vals[i] *= fact;
	return vals; }
    
    public long sortSize() {
	// The largest per-type total is cached once positive; e.g. totals {64, 0, 32} give 64. A leaf
	// whose totals are all zero recomputes on every call, and a cached value ignores later
	// samples.
	if (sortSize>0) return sortSize;
	sortSize=0;int[] stats = getTotalSize();
	for(int i=0;i<stats.length;i++)
	    if(sortSize<stats[i])
		sortSize=stats[i];
	return sortSize;
    }
    
    protected void writeHTMLReport(TableFormatter tab) {
	tab.beginRow();
	tab.addCell(getTypeString(), "left");
	tab.addCell(MemStat.memTypeString(getTotalSize()));
	tab.addCell(MemStat.memTypeString(getNObjects()));
	writeHTMLTrailer(tab);
	tab.endRow(); }

    protected abstract void writeHTMLTrailer(TableFormatter tab);
}

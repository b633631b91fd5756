/*
 * Counts the sampled instances of one non-array class per memory type, and derives total size as
 * count times the class's instance size; e.g. 4 Call objects of size 16 give 64.
 */
package oracle.aurora.memstat;

import java.io.IOException;
import java.io.Writer;

import oracle.aurora.memstat.html.TableFormatter;
import oracle.aurora.util.ClassDescription;

public class MemStatClassLeaf extends MemStatLeaf {
    protected MemStatClassLeaf(Class type) { super(type); }
    protected int[] nObjects = new int[MemStat.N_MEM_TYPES];
    public int compareTo(java.lang.Object o2) {
      	MemStatLeaf leaf = (MemStatLeaf)o2;
	return super.compareTo(leaf); }
    /**
     * Returns a copy because scale multiplies its argument in place; without the copy,
     * getTotalSize would overwrite the counts.
     */
    public int[] getNObjects() { return nObjects.clone(); }
    public int[] getTotalSize() {
	return scale(getNObjects(),
		     (ClassDescription.describe(type).instSize)); }
    protected void sample(java.lang.Object obj) {
	super.sample(obj);
	// The object's memory type is used directly as the index, so it must lie in 0..2.
	nObjects[MemStat.memtype(obj)]++; }
    protected void writeHTMLTrailer(Writer w) throws IOException {
	int sz = ClassDescription.describe(type).instSize;
	int[] szs = new int[MemStat.N_MEM_TYPES];
	// zStr is built before the loop fills szs, so it lists three zeros while szStr repeats the
	// instance size.
	String zStr = MemStat.memTypeString(szs);
	for (int i=0; i<MemStat.N_MEM_TYPES; i++) szs[i] = sz;
	String szStr = MemStat.memTypeString(szs);
	w.write("<td>" + szStr + "</td>" +
		"<td>" + szStr + "</td>" +
		"<td>" + szStr + "</td>" +
		"<td>" + zStr  + "</td>"); }
    protected void writeHTMLTrailer(TableFormatter tab) {
	String sizeString = "<br>";
	// Blank cells for the statistics columns
	for (int i=0; i<12; i++)
	    tab.addCell(sizeString, "right");
    }}

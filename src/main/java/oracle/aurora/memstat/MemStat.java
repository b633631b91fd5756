/*
 * Walks the object graph reachable from class static fields and writes an HTML memory report. An
 * instance is used in a fixed order. First construct it and feed roots through
 * analyzeClassStaticFields, analyzeAllClassStaticFields or analyzeRoot. Then call finishAnalysis
 * once, and finally write with writeHTMLReport; analyzeRoot refuses work after finishing, and the
 * report and getResults refuse it before. During the walk the GraphWalker asks a node factory for
 * one MemStatResult per object; the factory also feeds the object to the leaf analysis and gives
 * it the next ID, and analyzeRoot then links each result to its parent's result. The static
 * writeDump methods run this whole sequence, and writeDumpAtEOC defers one such dump to the end of
 * the call.
 */
package oracle.aurora.memstat;

import java.io.IOException;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;

import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;
import oracle.aurora.memstat.html.ColumnLabel;
import oracle.aurora.memstat.html.HtmlWriter;
import oracle.aurora.memstat.html.RowLabel;
import oracle.aurora.memstat.html.TableFormatter;
import oracle.aurora.memstat.html.TableLabel;
import oracle.aurora.util.AuroraRuntimeExtensions;
import oracle.aurora.util.ClassDescription;
import oracle.aurora.util.Cursor;
import oracle.aurora.util.GraphWalker;
import oracle.aurora.util.JRIExtensions;
import oracle.aurora.util.NodeAssocFactory;
import oracle.aurora.util.NodeStat;
import oracle.aurora.util.NodeTraversal;
import oracle.aurora.util.RuntimeExtensions;
import oracle.aurora.util.Statistics;
import oracle.aurora.vm.OracleRuntime;

public class MemStat {
    // Member data: fields and methods to build up results
    protected GraphWalker gw;               // Traversal engine
    /**
     * Next ID handed out by the node factory; after the walk it equals the number of distinct
     * objects seen, which getResults uses as the array length.
     */
    protected int nextID;                   // Numbering for nodes
    /**
     * Maps each analyzed Class to the cursor over its static fields, ordered by class name through
     * classCompare; it stays null until the first class is analyzed, which is why writeHTMLReport
     * checks it.
     */
    protected TreeMap classes;              // Class-based structure
    protected MemStatLeafAnalysis leafStats;// Summary leaf analysis
    protected boolean stable;               // Stable analysis?
    /**
     * False while roots may still be walked and true once finishAnalysis has run; it guards both
     * analyzeRoot and the reporting methods.
     */
    protected boolean propagated;           // Phase of analysis
    /**
     * Static, so it is shared by every instance and set again by each constructor; the static
     * helpers memKey, memcode and memtype read it, and it stays false until a MemStat has been
     * built.
     */
    protected static boolean aurora;        // Running under Aurora?
    /**
     * Pending end-of-call callback, or null when none is registered.
     */
    protected static Callback eocThunk = null; // for dump at EOC
    
    // Capture run-time values for display
    long sessionSize, newspaceSize,internTableSize,javaPoolSize;
    /**
     * These are filled only when running under Aurora; otherwise they stay zero and false in the
     * summary table.
     */
    boolean newspaceEnabled;
    
    /**
     * Caches for the stop-list classes, filled by the static initializer below.
     */
    static Class runtimeExtensionsClass;
    static Class classDescriptionClass;
    static Class graphWalkerClass;
    static Class jriExtensionsClass;
    static Class memStatClass;
    static Class memStatLeafAnalysisClass;
    static Class classClass;
    // Static data: comparison methods
    protected static final Comparator classCompare;

    // Static data - skip various java "system" classes
    protected static Hashtable classStopList;
    static {
        // The values only mark presence, so a non-null lookup means the class's statics are not
        // walked. Since loadClass turns a missing class into NoClassDefFoundError, class
        // initialization fails if any of these names cannot be loaded.
        classStopList = new Hashtable();
        classStopList.put(runtimeExtensionsClass!=null?runtimeExtensionsClass:(runtimeExtensionsClass=loadClass("oracle.aurora.util.RuntimeExtensions")),"stop");
        classStopList.put(classDescriptionClass!=null?classDescriptionClass:(classDescriptionClass=loadClass("oracle.aurora.util.ClassDescription")),"stop");
        classStopList.put(graphWalkerClass!=null?graphWalkerClass:(graphWalkerClass=loadClass("oracle.aurora.util.GraphWalker")),"stop");
        classStopList.put(jriExtensionsClass!=null?jriExtensionsClass:(jriExtensionsClass=loadClass("oracle.aurora.util.JRIExtensions")),"stop");
        classStopList.put(memStatClass!=null?memStatClass:(memStatClass=loadClass("oracle.aurora.memstat.MemStat")),"stop");
        classStopList.put(memStatLeafAnalysisClass!=null?memStatLeafAnalysisClass:(memStatLeafAnalysisClass=loadClass("oracle.aurora.memstat.MemStatLeafAnalysis")),"stop");
        classStopList.put(classClass!=null?classClass:(classClass=loadClass("java.lang.Class")),"stop");
    }

    protected static final String defaultPath="/tmp/memstat";// Implicit path
    protected static final String defaultName="msoutput";// Default file name
    /**
     * Closes one table cell and opens a right-aligned one, so N values joined with it fill N cells
     * once the caller wraps them in an outer cell.
     */
    protected static final String delimiter="</td><td align=right>";// Misc strings

    /**
     * Indexed by memory type code: 0 Call, 1 Session, 2 Permanent.
     */
    protected static final String memTypeNames[] = {"Call",
						  "Session",
						  "Permanent"};
    protected static final int N_MEM_TYPES = 3;

    /**
     * Shared by all output, so numbers show exactly one fractional digit, e.g. 12.34 becomes 12.3.
     */
    protected static NumberFormat format;// Nice formatter for floating point
    static {
	format = NumberFormat.getNumberInstance();
	format.setMinimumFractionDigits(1);
	format.setMaximumFractionDigits(1);
    }

    // Support classes to simplify accessors
    protected static final MemStatIntGetter nSamplesGetter =
	new MemStatIntGetter() {
	    public int get(java.lang.Object val) {
		return ((Statistics)val).nSamples();}};
    /**
     * Total, minimum and maximum are narrowed to int by a cast, which drops any fractional part.
     */
    protected static final MemStatIntGetter totalGetter =
	new MemStatIntGetter() {
	    public int get(java.lang.Object val) {
		return (int)((Statistics)val).total();}};
    protected static final MemStatIntGetter minimumGetter =
	new MemStatIntGetter() {
	    public int get(java.lang.Object val) {
		return (int)((Statistics)val).minimum();}};
    protected static final MemStatIntGetter maximumGetter =
	new MemStatIntGetter() {
	    public int get(java.lang.Object val) {
		return (int)((Statistics)val).maximum();}};
    protected static final MemStatDoubleGetter meanGetter =
	new MemStatDoubleGetter() {
	    public double get(java.lang.Object val) {
		return ((Statistics)val).mean();}};
    protected static final MemStatDoubleGetter stdDevGetter =
	new MemStatDoubleGetter() {
	    public double get(java.lang.Object val) {
		return ((Statistics)val).stdDev();}};
    
    // Constructor
    public MemStat(boolean isStable) {
	
	// Any exception while fetching the runtime extensions is taken to mean a non-Aurora VM.
	try{
	    aurora =
		RuntimeExtensions.getExtensions()
		instanceof AuroraRuntimeExtensions; }
	catch(Exception e1) { aurora=false; }
	
	if (aurora){
	    sessionSize=OracleRuntime.getSessionSize();
	    newspaceSize=OracleRuntime.getNewspaceSize();
	    newspaceEnabled=OracleRuntime.newspaceEnabled();
	    internTableSize=OracleRuntime.getInternTableSize();
	}
		
	ObjectTraverser trav = new ObjectTraverser(0);
	final MemStat baseObj = this;
	
       	nextID = 0;
	
	// The walker calls the factory once per new object, so leafStats and stable are read at walk
	// time, after the constructor has set them below; IDs are handed out 0, 1, 2 and so on in
	// discovery order.
	NodeAssocFactory factory = new NodeAssocFactory() {
		public Object create(Object node) {
		    baseObj.leafStats.analyze(node);
		    MemStatResult msr =
			new MemStatResult(node, baseObj.nextID++, baseObj.stable);
		    return msr; }};
	gw = new GraphWalker(true, trav, factory);
	classes = null;
	leafStats = new MemStatLeafAnalysis();
	stable = isStable;
	propagated = false;
    }
    
    // Analysis methods: these methods collect the summary data, by class
    // or object, that is presented at the end of the report.  All analyses
    // must propagate statistics to all objects encountered.
    
    // Walk the static fields of all classes on JRIExtensions' internal table
    public void analyzeAllClassStaticFields() {
	Class classes[] = JRIExtensions.getLoadedClasses();
	System.out.println("Analyzing static fields of "
			    + classes.length
			    + (classes.length==1?" class.":" classes."));
	
	// Classes in classStopList, MemStat and its helpers among them, are skipped so the analysis
	// does not walk its own data structures.
	for(int i = 0; i < classes.length; i++)
	    if (classStopList.get(classes[i])==null)
		analyzeClassStaticFields(classes[i]);
    }

    // Walk the static nonprimitive fields of class "cls"
    public void analyzeClassStaticFields(Class cls) {
	if (classes==null) classes = new TreeMap(classCompare);
	// A class already in the map is returned from at once, so repeated calls walk its statics only
	// once. Because keys compare by name, a second class with the same name from another loader is
	// also treated as present.
	if (classes.containsKey(cls)) return;

	System.out.println("Analyzing class: " + cls.getName());

	// Collect static fields in a class description and record it
	Cursor c = fieldCursor(cls);
	// The cursor is stored before it is consumed, and writeLeaves later resets it to list the same
	// fields again.
	classes.put(cls, c);

	// need to add statics to leaf statistics
	while (c.next())
	    {
		Object obj= c.get();
		// Null statics are not walked, since there is no object to analyze.
		if(obj!=null) analyzeRoot(obj);
	    }
	
    }
    
    // Analyze the tree rooted at obj
    public MemStatResult analyzeRoot(Object root) {
	// Once results have been propagated, no further roots are accepted.
	if (propagated)
	    throw new RuntimeException("Analysis already completed");
	
	// Do the traversal
	gw.walkRoot(root, false);
	
	// Maintain the referrers list
	while (gw.next()) {
	    NodeStat ns = gw.getStatus();
	    MemStatResult msr = (MemStatResult)ns.userData;
	    // Only on non-root nodes...
	    if (gw.getContext().getSize() > 0) {
		// The result of the node in traversal 0 is recorded as the parent, together with that
		// traversal's cursor index.
		NodeTraversal nt = gw.getTraversal(0);
		MemStatResult parent =
		    (MemStatResult)gw.getStatus(nt.node).userData;
		msr.referrers.append(
		    new MemStatReferrer(parent, nt.cursor.getIndex()));} }
	
	return (MemStatResult)(gw.getStatus(root).userData); }
    
    // Utility and accessor methods get hidden down here...
    
    // Begin an HTML table (delegate)
    public TableFormatter beginTable(HtmlWriter writer, String caption) {
	TableFormatter tab = new TableFormatter(writer);
	tab.beginTable(caption);
	
	// The total-size label is given 3, matching the three per-memory-type values that writeLeaf
	// puts in that cell.
	tab.addLabels(new TableLabel[] {new ColumnLabel("Field"),
					new ColumnLabel("Reference"),
					new ColumnLabel("Total Size", 3)});
	return tab;
    }

    // Easy class loading
    static Class loadClass(String className){
	try {
		// A missing class is rethrown as an Error carrying the same message, so static
		// initializers can call this without handling a checked exception.
		return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
	
    // Get a fields cursor for class "cls"
    public Cursor fieldCursor(Class cls) {
	// Only static, non-primitive fields are taken as roots; stable mode selects StableFieldsCursor
	// instead of FieldsCursor.
	Field fields[] = ClassDescription.getStaticNonPrimFields(cls);
	Cursor c;
	if (stable) c = new StableFieldsCursor(cls, fields);
	else        c = new FieldsCursor(cls, fields);
	return c; }
    
    // Force analysis results to propagate
    public void finishAnalysis() {
	// The flag is set before propagating, so a second call returns at once and each result is
	// propagated only once.
	if (propagated) return;
	propagated = true;
	Cursor c = gw.getAllNodes();
	// Every node the walker recorded, across all roots, gets propagate called.
	while (c.next()) ((MemStatResult)((NodeStat)c.get()).userData).propagate(); }
    
    // Access methods
    public MemStatLeafAnalysis getLeafStats() {return leafStats;}
    
    // Return results in an array indexed by nodeID
    public MemStatResult[] getResults() {
	if (!propagated)
	    throw new RuntimeException("Analysis not finished");
	// Each result is stored at its own nodeID, so slot i holds the i-th object discovered, for IDs
	// 0 to nextID-1.
	MemStatResult[] result = new MemStatResult[nextID];
	Cursor c = gw.getAllNodes();
	while (c.next()) {
	    MemStatResult msr = (MemStatResult)((NodeStat)c.get()).userData;
	    result[msr.nodeID] = msr; }
	return result; }
    
    // Accessor
    public boolean isStable() { return stable; }

    // Returns Call, Session or Permanent, as appropriate
    protected static final String memKey(int type)
    {
	// Off Aurora every object counts as Call memory; on Aurora 0 maps to Call, 1 to Session and
	// any other code to Permanent.
	if(!aurora)
	    return memTypeNames[0]; 
	if(type==0)
	    return memTypeNames[0];	
	if(type==1)
	    return memTypeNames[1];
	return 	    memTypeNames[2];
	
    }
    // String constructors
    protected static final String memTypeKeyString() {
	// Produces "Call</td><td align=right>Session</td><td align=right>Permanent", the three column
	// headings.
	StringBuffer sb = new StringBuffer();
	sb.append(memTypeNames[0]);
	for(int i = 1; i < N_MEM_TYPES; i++) {
	    sb.append(delimiter);
	    sb.append(memTypeNames[i]); }
	return sb.toString(); }
    
    protected static final String memTypeString(double vals[]) {
	// Needs at least N_MEM_TYPES entries; for {2.0, 0.0, 7.5} it gives "2.0", "0.0" and "7.5"
	// joined by delimiter.
	StringBuffer sb = new StringBuffer();
	sb.append(format.format(vals[0]));
	for(int i = 1; i < N_MEM_TYPES; i++) {
	    sb.append(delimiter);
	    sb.append(format.format(vals[i])); }
	return sb.toString(); }
    
    protected static final String memTypeString(int vals[]) {
	// Same layout for counts and sizes without formatting, e.g. {64, 0, 32} gives "64</td><td
	// align=right>0</td><td align=right>32".
	StringBuffer sb = new StringBuffer();
	sb.append(Integer.toString(vals[0]));
	for(int i = 1; i < N_MEM_TYPES; i++) {
	    sb.append(delimiter);
	    sb.append(Integer.toString(vals[i])); }
	return sb.toString(); }
    
    // Value constructors
    protected static final double[] memTypeValue(MemStatDoubleGetter ig, 
						 java.lang.Object vals[]) {
	// Applies the getter to each of the first N_MEM_TYPES statistics, one per memory type, giving
	// one column value per type.
	double[] result = new double[N_MEM_TYPES];
	for(int i = 0; i < N_MEM_TYPES; i++)
	    result[i] = ig.get(vals[i]);
	return result; }
    
    protected static final int[] memTypeValue(MemStatIntGetter ig, 
					      java.lang.Object vals[]) {
	int[] result = new int[N_MEM_TYPES];
	for(int i = 0; i < N_MEM_TYPES; i++)
	    result[i] = ig.get(vals[i]);
	return result; }
    
    // Aurora hooks
    protected static final int memcode(Object obj) {
	// Off Aurora both hooks return 0, which memKey and the per-type arrays read as Call memory.
	if (aurora) {
	    return OracleRuntime.memcode(obj);
	} else return 0; }
    
    protected static final int memtype(Object obj) {
	if (aurora) {
	    return OracleRuntime.memtype(obj);
	} else return 0; }

    // Entry point: analyze the static fields of a single class
    public static MemStat writeDump(Class cls, String path, String name)
	throws IOException {
	// Only the analysis is timed, not the report writing.
	long time = System.currentTimeMillis();
	// Both entry points use stable mode.
	MemStat ms = new MemStat(true);
	ms.analyzeClassStaticFields(cls);
	ms.finishAnalysis();
	time = System.currentTimeMillis() - time;
	System.out.println("Analysis finished in " + time + " ms.");
	System.out.println("Writing class analysis report...");
	ms.writeHTMLReport(path, name);
	return ms; }

    // Entry point: analyze the static fields of all loaded classes
    public static MemStat writeDump(String path, String name)
	throws IOException {
	MemStat ms = new MemStat(true);
	ms.analyzeAllClassStaticFields();
	ms.finishAnalysis();
	System.out.println("Writing class analysis report...");
	ms.writeHTMLReport(path, name);
	return ms; }

    // Or wait until the end-of-call
    public static void writeDumpAtEOC(String path, String name) 
	throws IOException{
	// Only one dump can be pending: while a callback is registered, later calls are ignored,
	// including their path and name.
	if (eocThunk == null){
	    eocThunk = new Callback() {
		    // The callback clears eocThunk before dumping, so it dumps once even if invoked again,
		    // and a later writeDumpAtEOC call can register a new callback.
		    public void act(Object value) {if (eocThunk == null) return;
				   eocThunk = null;
		    System.out.println("EOC memstat dump starting" );
		    try{
			writeDump(path, name);
		    } catch (IOException e) {
			// An IOException cannot pass through act, so it is printed and rethrown unchecked.
			e.printStackTrace();
			throw new RuntimeException("Internal error");}
		    System.out.println("EOC memstat dump completed" );
		}
	    };
	    EndOfCallRegistry.registerCallback(eocThunk);
	}
    }
    
    public void writeHTMLReport(String path, String prefix) throws IOException {
	// The report reads propagated totals, so finishAnalysis must come first.
	if (!propagated) throw new RuntimeException("Analysis not finished");
	HtmlWriter writer = new HtmlWriter(path, prefix);
	writer.beginFile();
	writer.beginPage("MemStat Results");
	writer.heading2(new Timestamp(System.currentTimeMillis()).toString());
	writer.horizontalRule();
	writeSummary(writer);
	leafStats.writeHTMLReport(writer);
	writer.horizontalRule();
	// The first file holds the timestamp, run-time values, leaf analysis and per-class tables; a
	// second file is then begun for the per-node results.
	if (classes!=null) writeLeaves(writer);
		writer.endFile();
	writer.beginFile();
	writeResults(writer);
	writer.endPage();
	writer.endFile(); }
    
    public void writeLeaf(HtmlWriter writer, FieldsCursor c) {
	TableFormatter tab = null;
	// Reset so the listing starts from the first field, whatever earlier reads did.
	c.reset();
	while (c.next()) {
	    java.lang.Object node = c.get();
	    if (node==null) continue;
	    // The table is begun only at the first non-null field, so a class whose statics are all
	    // null produces no table.
	    if (tab==null)
		tab = beginTable(writer,
				 "Objects Accessible From<br>" +
				 ((Class)c.getObject()).getName());
	    tab.beginRow();
	    tab.addCell(c.getField().getName(), "left");
	    // This node was walked as a root by analyzeClassStaticFields, so the walker holds a status
	    // and result for it.
	    NodeStat nstat = gw.getStatus(node);
	    MemStatResult msr = (MemStatResult)nstat.userData;
	    tab.addCell(msr.reference(tab.writer()), "left");
	    tab.addCell(memTypeString(msr.totalSize));
	    tab.endRow(); }
	if (tab != null) tab.endTable(); }
    
    public void writeLeaves(HtmlWriter writer) {
	Iterator iter = classes.keySet().iterator();
	while (iter.hasNext()) {
	    FieldsCursor c = (FieldsCursor)(classes.get(iter.next()));
	    c.reset();
	    // next() serves as an emptiness probe; writeLeaf resets the cursor again, so the field
	    // read here is not skipped.
	    if (!c.next()) continue;
	    writeLeaf(writer, c); }}
    
    public void writeResults(HtmlWriter writer) throws IOException {
	MemStatResult[] results = getResults();
	for (int i=0; i<results.length; i++) {
	    // Slots with no result are skipped.
	    if (results[i] != null) results[i].writeHTMLReport(writer, gw);
	    writer.resetFile();}
    }
    
    public void writeSummary(HtmlWriter writer) {
	// The four values were captured in the constructor; off Aurora they show 0 and false.
	TableFormatter tab = new TableFormatter(writer);
	tab.beginTable("Run-Time Values");
	tab.beginRow(new RowLabel("Session Size"));
	tab.addCell(sessionSize);
	tab.newRow(new RowLabel("NewSpace Size"));
	tab.addCell(newspaceSize);
	tab.newRow(new RowLabel("NewSpace Enabled"));
	tab.addCell(newspaceEnabled);
	tab.newRow(new RowLabel("Intern Table Size"));
	tab.addCell(internTableSize);
	tab.endRow();
	tab.endTable(); }
    static {
	// Classes are ordered and matched by name alone, so the per-class tables come out in
	// alphabetical order.
	classCompare = new Comparator(){
	    public int compare(java.lang.Object obj1, java.lang.Object obj2) {
		    return ((Class)obj1).getName().
		    compareTo(((Class)obj2).getName()); }
	    public boolean equals(java.lang.Object obj1, java.lang.Object obj2) {
		    return((Class)obj1).getName().
		    equals(((Class)obj2).getName()); }
    };
    }
}

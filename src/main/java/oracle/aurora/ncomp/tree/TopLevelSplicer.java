/*
 * Groups top-level nodes in a Splicer built from a key; add appends and returns this for chaining,
 * and finalize runs each non-null element's finalize with the same parser.
 */
package oracle.aurora.ncomp.tree;

import java.util.Enumeration;

import oracle.aurora.ncomp.javac.BatchParser;

public class TopLevelSplicer extends TopLevel {
    private Splicer	contents	= null;
    
    public TopLevelSplicer(String key) {
        setContents(new Splicer(key));
    }

    public TopLevelSplicer add(TopLevel element) {
        getContents().add(element);
        return this;
    }

    public TopLevel finalize(BatchParser parser) {
	Enumeration e = getContents().getContents().elements(); 
	    
	while (e.hasMoreElements()) {
	    TopLevel element = (TopLevel)e.nextElement();
	    // Null entries are skipped, and each element's return value is discarded.
	    if (element != null)
		element.finalize(parser);
	}
	    
        return this;
    }

    public Splicer getContents() {
        return contents;
    }
    
    public void setContents(Splicer contents) {
        this.contents = contents;
    }
}

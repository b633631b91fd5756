package oracle.dss.dimensionList;

import javax.swing.ComboBoxModel;

/**
 * interface for a <code>DimList</code> data source. The View calls the
 * methods of this interface to obtain the data to display.  A typical
 * implementation of <code>DimList</code> is an object that
 * renders data stored in a Vector or hashtable, or
 * data that is returned from a database query.
 *
 */

public interface DimListDataModel extends ComboBoxModel
{

   /**
    * COLLAPSE and EXPAND are plain values 1 and 2, not members of the flag masks below.
    */
   public static final int COLLAPSE=1, EXPAND=2;
   /**
    * Each flag is a single bit and flags may be OR-ed, e.g. DRILLABLE_FLAG|EXPANDALL_FLAG is 6.
    * READONLY_FLAG shares 0x1000 with FIND_ALL, so keep the two sets apart.
    */
   public static final int FLAT_FLAG=0x01, DRILLABLE_FLAG=0x02, EXPANDALL_FLAG=4, COLLAPSEALL_FLAG=8, READONLY_FLAG=0x1000;

   /**
    * Each FIND_ value is a single bit, so they combine with |. For example,
    * FIND_NEXT|FIND_CASESENSITIVE is 0x11.
    */
   public static final int FIND_NEXT=1;
   public static final int FIND_PREVIOUS=2;
   public static final int FIND_FIRSTCHAR=4;
   public static final int FIND_ANYCHAR=8;
   public static final int FIND_CASESENSITIVE=0x10;
   public static final int FIND_CASENOSENSITIVE=0x20;
   public static final int FIND_WHOLEWORDONLY=0x40;
   public static final int FIND_VISIBLEONLY=0x80;
   public static final int FIND_ALL=0x1000;

   public void addElement( Object obj );
   public boolean collapseAll(  );
   public boolean drill( int index, int action );
   public boolean expandAll(  );
   public int find( String text, int start, int options );
   public Object elementAt( int index );
   public int size(  );
   public void insertElementAt( Object obj, int index );
   public void removeAllElements(  );
   public void removeElementAt( int index );
   public void moveElement( int from_index, int to_index );
   public void setElementAt( Object obj, int index );
	public boolean isDragable( long dragOperation );
	public boolean isDropTarget( long dropOperation, Object dropContext );
	public void refresh();
    public boolean isHierarchical();
}

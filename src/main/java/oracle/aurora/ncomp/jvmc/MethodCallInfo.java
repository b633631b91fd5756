/*
 * Gathers per-method call statistics in four lazily created tables, one each for virtual, special,
 * static and interface calls, keyed by the called member. Each add*Call method counts call sites
 * and records the member through the inherited addRecord, and add(MethodCallInfo) merges another
 * collector's tables and virtual site count. The *TableCount methods read the fields directly so
 * that asking for a count never creates a table, and totalCount caches the sum of the four.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

  public class MethodCallInfo extends MemberUseInfo {
    
    /**
     * Each table stays null until its getter is first called.
     */
    private Hashtable virtualCallsTable = null;
    private Hashtable specialCallsTable = null;
    private Hashtable staticCallsTable = null;
    private Hashtable interfaceCallsTable = null;
    
    /**
     * Counts call sites to non-native members, for all four call kinds.
     */
    private int nonLeafCallSiteCount = 0;
    /**
     * Counts every virtual call site, while the virtual table counts distinct members; two calls
     * to one method give 2 here and 1 in the table.
     */
    private int virtualCallsSiteCount = 0;
    /**
     * -1 marks the total as not yet computed.
     */
    private int totalMethodCount = -1;
    
    /**
     * Only the virtual site count and the tables are merged; nonLeafCallSiteCount of additional is
     * not added. Empty tables are skipped so no empty table is created here.
     */
    public  void add(MethodCallInfo additional) {
        if ( additional != null) {
            virtualCallsSiteCount += additional.virtualCallsSiteCount;
	    if (additional.virtualCallsTableCount() > 0)
		add(getVirtualCallsTable(),additional.getVirtualCallsTable());
	    if (additional.specialCallsTableCount() > 0)
		add(getSpecialCallsTable(),additional.getSpecialCallsTable());
	    if (additional.staticCallsTableCount() > 0)
		add(getStaticCallsTable(),additional.getStaticCallsTable());
	    if (additional.interfaceCallsTableCount() > 0)
		add(getInterfaceCallsTable(),additional.getInterfaceCallsTable());
	    }
	}

    public void addInterfaceCall(
                FieldDefinition 	member
		                ,int	     poolIndex
		                ,Identifier 	fieldClass
		                ,Identifier 	alias
                ,TranslatedMethod traclass
        ) {
	// Calls to native members are not counted as non-leaf call sites.
	if (!member.isNative())
            nonLeafCallSiteCount++;
	addRecord(getInterfaceCallsTable(),member,poolIndex,fieldClass,alias,traclass);
     }

    public void addSpecialCall(
                FieldDefinition 	member
		                ,int	     poolIndex
		                ,Identifier 	fieldClass
		                ,Identifier 	alias
                ,TranslatedMethod traclass
        ) {
	if (!member.isNative())
            nonLeafCallSiteCount++;
	addRecord(getSpecialCallsTable(),member,poolIndex,fieldClass,alias,traclass);
    }

    public void addStaticCall(
                FieldDefinition 	member
		                ,int	     poolIndex
		                ,Identifier 	fieldClass
		                ,Identifier 	alias
                ,TranslatedMethod traclass
        ) {
	if (!member.isNative())
	    nonLeafCallSiteCount++;
	addRecord(getStaticCallsTable(),member,poolIndex,fieldClass,alias,traclass);
     }

    public void addVirtualCall(
                FieldDefinition 	member
		                ,int	     poolIndex
		                ,Identifier 	fieldClass
		                ,Identifier 	alias
                ,TranslatedMethod traclass
        ) {
	if (!member.isNative())
 	    nonLeafCallSiteCount++;
	// Unlike the other kinds, virtual calls also raise the site counter.
	virtualCallsSiteCount++;
	addRecord(getVirtualCallsTable(),member,poolIndex,fieldClass,alias,traclass);
  }
    
      private Hashtable computeInterfaceCallsTable()
      {
          return new Hashtable();
      }
    
      private Hashtable computeSpecialCallsTable()
      {
          return new Hashtable();
      }
    
      private Hashtable computeStaticCallsTable()
      {
          return new Hashtable();
      }
    
      private Hashtable computeVirtualCallsTable()
      {
          return new Hashtable();
      }
    
      public Hashtable getInterfaceCallsTable()
      {
          if ( interfaceCallsTable == null )
              interfaceCallsTable = computeInterfaceCallsTable();
          return interfaceCallsTable;
      }
    
    public  int getNonLeafCallSiteCount()
    {
        return nonLeafCallSiteCount;
    }
    
      public Hashtable getSpecialCallsTable()
      {
          if ( specialCallsTable == null )
              specialCallsTable = computeSpecialCallsTable();
          return specialCallsTable;
      }
    
      public Hashtable getStaticCallsTable()
      {
          if ( staticCallsTable == null )
              staticCallsTable = computeStaticCallsTable();
          return staticCallsTable;
    }
    
      public Hashtable getVirtualCallsTable()
      {
          if ( virtualCallsTable == null )
              virtualCallsTable = computeVirtualCallsTable();
          return virtualCallsTable;
      }
    
      public int interfaceCallsTableCount()
      {
          // Reading the field first returns 0 without creating the table.
          return interfaceCallsTable == null ? 0 : getInterfaceCallsTable().size();
      }
    
      /**
       * Replaces the counter outright, discarding any counts gathered so far.
       */
      public void setNonLeafCallSiteCount(int nonLeafCallSiteCount)
      {
          this.nonLeafCallSiteCount = nonLeafCallSiteCount;
      }
    
      public int specialCallsTableCount()
      {
          return specialCallsTable == null ? 0 : getSpecialCallsTable().size();
      }
    
      public int staticCallsTableCount()
      {
          return staticCallsTable == null ? 0 : getStaticCallsTable().size();
      }
    
      /**
       * Site count followed by the number of distinct members per call kind, each item ending in a
       * period.
       */
      public String statistics()
      {
	  return (
	    "VirtualCallSites: " + virtualCallsSiteCount + "."
	  + "VirtualCalls: " + virtualCallsTableCount() + "."
          + "SpecialCalls: " + specialCallsTableCount() + "."
          + "StaticCalls: " + staticCallsTableCount() + "."
          + "InterfaceCalls: " + interfaceCallsTableCount() + "."
          );
    }
    
      int totalCount()
      {
          // The sum is computed on the first call and kept, so calls added later do not change the
          // result.
          if ( totalMethodCount == -1 )
              totalMethodCount = virtualCallsTableCount() +
                         specialCallsTableCount() +
                         staticCallsTableCount() +
                         interfaceCallsTableCount();
          return totalMethodCount;
    }
    
      public int virtualCallsTableCount()
      {
          return virtualCallsTable == null ? 0 : getVirtualCallsTable().size();
      }
    
  }

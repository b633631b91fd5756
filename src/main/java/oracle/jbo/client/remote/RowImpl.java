/*
 * Client-side row of a remote row set that caches attribute values in an array and tracks which
 * indices were changed. Server work (fetching content, updateability checks, keys, locking,
 * validation, XML) goes through the application module reached via the row's iterator. A row in
 * the lazy state syncs its content before it is read. setAttribute converts the value, gives
 * domains their context, marks the change bit and moves a non-new row to modified, then may sync
 * at once. update takes fresh data from the server and resets the row to clean with no changes.
 */
package oracle.jbo.client.remote;

import java.util.HashMap;

import java.util.BitSet;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.Transaction;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.domain.DomainContext;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.MutableDomainInterface;
import oracle.jbo.domain.TypeFactory;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Standard Remote Client Row implementation class
 */
public class RowImpl implements Row, DomainOwnerInterface {
    /**
     * Attribute values by index; addAttribute can grow this array when an index beyond its length
     * is set.
     */
    private Object[] mData;
    private int _state=PS_NEW;
    private RowSetIteratorImpl rsi;
    private Object handle;
    /**
     * One bit per attribute index set through setAttribute; mChangedCount counts the distinct bits
     * that are set.
     */
    private BitSet mChanged = null;
    private int mChangedCount = 0;
    private Key key;
    /**
     * Cleared by update so that domain contexts are attached again on the next getAttribute.
     */
    boolean domainsResolved=false;

    static final int PS_NEW = 0;
    static final int PS_CLEAN = 1;
    static final int PS_MODIFIED = 2;
    static final int PS_DELETED = 3;
    static final int PS_DEAD = 4;
    static final int PS_LAZY = 5;

    /**
     * Order matters: the data must be stored before resetChanged sizes the bitset from it, and
     * _setState flags the given iterator as changed unless the state is clean or lazy.
     */
    protected void initialize(int pstate, Object[] data, RowSetIteratorImpl rsi, Object handle) {

        this.mData = data;
        this.rsi = rsi;
        this.handle = handle;
       
        _setState(pstate, this.rsi);
        resetChanged();
    }

    void getContent() {
            rsi.rowSet.am.syncIterator(rsi.getRemoteId(),getHandleAsInt(),7,  false,true);
    }

    public Object getAttribute(int index) {
        if(_state==PS_LAZY){
          getContent();
        }  
        // An index past the cached array yields null rather than an exception; for example, index
        // 5 on a 5-element array returns null.
        if (index >= mData.length) return null;
        Object t = mData[index];
        // A piggybacked server error stored in place of a value is rethrown when that attribute is
        // read.
        if ((t != null) && (t instanceof PiggybackExceptionEntry)) {
            throw (JboException)((PiggybackExceptionEntry)t).getMsgObject();
        }
        // Set the context info for those attributes that are domains
        if(domainsResolved==false) {
          domainsResolved=true;
          Transaction tr = rsi.rowSet.am.getTransaction();
          HashMap map=new HashMap(3);
          map.put("3","1");
          for (int i=0;i<mData.length; i++) {
            if (mData[i] instanceof MutableDomainInterface) {
              map.put(DomainContext.RELATIVE_INDEX,new Integer(i));
              DomainInterface di=((DomainInterface)mData[i]);
              di.setContext(this, tr, map);
            }
          }
          return t;
        }
      return t;
    }

    public final Object getAttribute(String name) {
        int index = getAttributeIndexOf(name);
        // A negative index returns null without touching the data.
        if (index < 0) return null;
        if(_state==PS_LAZY){
          getContent();
        }  
        return getAttribute(index);
    }
    public boolean isAttributeUpdateable(int i) {
      if(_state==PS_LAZY){
          getContent();
        }  
      AttributeDefImpl adef=(AttributeDefImpl)rsi.rowSet.getViewObject().getAttributeDef(i);
        // Flag 0 is read-only, 1 always asks the server, and 2 asks the server only for an
        // attribute that comes from a reference. Any other flag, and flag 2 for a non-reference
        // attribute, falls through to updateable.
        switch (adef.getUpdateableFlag()) {
        case 0:
          return false;
        
        case 1:
          return rsi.rowSet.am.isAttributeUpdateable(rsi.getRemoteId(),this,i,true);
          
        case 2:
         if (adef.isFromReference())
             return rsi.rowSet.am.isAttributeUpdateable(rsi.getRemoteId(), this, i, true);
        }
        return true;
      }
    public void setAttribute(int index, Object new_value) {
        try {
        // Forward-only row sets reject every set with message 25011 before any data is touched.
        if (rsi.rowSet.isForwardOnly())
          throw new InvalidOperException
          (Class.forName("oracle.jbo.CSMessageBundle"),
           "25011",
           new Object[] { rsi.rowSet.getName() });
        if(_state==PS_LAZY){
          getContent();
        }  
        getAttribute(index); // resolves the domains before the value is replaced
        try {
            Object newValue = null;
            // A null value skips the read-only check, the conversion and the domain context, and
            // is stored directly.
            if (new_value != null) {
                 ViewUsageImpl vo = (ViewUsageImpl) rsi.rowSet.getViewObject();
                 AttributeDef adef=vo.getAttributeDef(index);
                 if (adef.getUpdateableFlag() == 0) {
                    throw new ReadOnlyAttrException (111, 
                                                     Class.forName("oracle.jbo.CSMessageBundle"),
                                                     "27008", 
                                                     vo.getName(),
                                                     adef.getName());
                 }
                 // Kind 4 values and values that already have the attribute's Java type are stored
                 // as given. An empty string becomes null. Anything else is converted by
                 // TypeFactory, for example a String for a numeric domain attribute.
                 Class javaType = adef.getJavaType();
                 // todo: what about Streams (LONG)
                 if ((adef.getAttributeKind()==4) || (javaType == new_value.getClass()))
                    newValue = new_value;
                 else {
                     if(new_value instanceof String && ((String)new_value).length() == 0 )
                         newValue = null;
                     else
                        newValue = TypeFactory.getInstance(javaType, new_value);
                 }

                 // Grows the array so that index fits before the domain context is set and
                 // mData[index] is compared.
                 if (index >= mData.length) {
                    addAttribute(index);
                 }
                 // If the object is a domain, we need to set the context
                 Class domainInterface=Class.forName("oracle.jbo.domain.MutableDomainInterface");
                 if (newValue != null && domainInterface.isAssignableFrom(javaType)) {
                   HashMap map=new HashMap(3);
                   map.put("3","1");
                   map.put(DomainContext.RELATIVE_INDEX,new Integer(index));
                   DomainInterface di=((DomainInterface) newValue);
                   // The current row (this) is the owner of the domain
                   di.setContext(this,rsi.rowSet.am.getTransaction(),map);
                 }

                    // The same reference to a non-domain value returns early without marking a
                    // change or changing state; a mutable domain is always stored and marked.
                    if ((mData[index] == newValue) && !(domainInterface.isAssignableFrom(javaType))) {
                    // same immutable value, nothing changed
                    return;
                }
            } 
            if (index >= mData.length) addAttribute(index);
            mData[index] = newValue;
        } catch (JboException dme) {
            // Exceptions are printed and rethrown as they are, so the change bit and the row state
            // stay untouched.
            dme.printStackTrace();
            // Pass this exception "as-is" without wrapping it
                throw dme;
        }catch (Exception e) {
            // Non-Jbo exceptions are passed to the caller without marking the attribute changed or
            // changing state.
            e.printStackTrace();
            throw e;
        }

        // Each index is counted only once, so setting the same attribute twice leaves a count of
        // 1.
        if (!mChanged.get(index)) {
            mChanged.set(index);
            mChangedCount++;
        }
        // New rows stay new; every other state becomes modified, which also flags the iterator as
        // changed.
        if (_getPostState() != PS_NEW)
            _setState(PS_MODIFIED, rsi);

        // In sync mode 1 the module's sync runs after every successful set.
        if (rsi.rowSet.am.getSyncMode() == 1) rsi.rowSet.am.sync();
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    public final void setAttribute(String name, Object new_val) {
        setAttribute(getAttributeIndexOf(name), new_val);
    }    

    public int getAttributeCount() {
          if(_state==PS_LAZY){
          getContent();
        }  
      return mData.length;
    }

    public int getAttributeIndexOf(String attr_name) {
        AttributeDef ad=rsi.rowSet.getViewObject().findAttributeDef(attr_name);
        return ad.getIndex();
    }

    public ApplicationModule getApplicationModule() {
        return rsi.rowSet.am;
    }

    // Accessors for the cached key

   Key getCachedKey(){
      // Returns the cached key without fetching it, so this can be null where getKey would call
      // the server.
      return key;
   }
   void setCachedKey(Key k) {
      key=k;
   }

    public Key getKey() {
        if(this.key == null){
            // Fetched once from the server and cached; setCachedKey can replace or clear it.
            this.key = rsi.rowSet.am.getKey(rsi.getRemoteId(), this,true);
        }
         return this.key;
    }

    public void validate() {
        rsi.validateRow(this);
    }
    
    public void revert() {
        rsi.revertRow(this);
    }
    public void domainToBeModified(DomainInterface d){
      // Any change to a domain owned by this row locks the row first.
      this.lock();
    }
    public void lock() {
        rsi.lockRow(this);
    }
    
    public void remove() {
        rsi.removeRow(this);
    }
    final Object getHandle() {
        return handle;
    }
    final int getAttributeChangedCount() {
        return mChangedCount;
    }
    final Object[] getData() {
         if(_state==PS_LAZY){
          getContent();
        }  
       return mData;
    }

    final void update(Object[] newData, int[] indices) {
      domainsResolved=false;
        // Whole replacement happens when no indices are given or the new array has the current
        // length. Otherwise newData[i] goes to mData[indices[i]]; for example, indices {2,5} with
        // two values set attributes 2 and 5.
        if(indices == null || (this.mData!=null && newData.length == this.mData.length)) {
            this.mData = newData;
        } else if (this.mData!=null) {
                for(int i=0; i<indices.length; i++) {
                   // A kind 4 attribute beyond the current length grows the array before it is
                   // written.
                   if((indices[i] >= mData.length) && rsi.rowSet.getViewObject().getAttributeDef(indices[i]).getAttributeKind() == 4) 
                        this.addAttribute(indices[i]);
                    mData[indices[i]] = newData[i];
                }
            }
        else {
            // A lazy row with no data ignores the update and keeps its state and change bits.
            if(_state==PS_LAZY)
              return;
            else
              mData = newData;
        }
        // Every other path leaves the row clean with no changed attributes.
        _setState(PS_CLEAN, rsi);
        resetChanged();
    }

    final void addAttribute(int index) {
      if(_state==PS_LAZY){
          getContent();
      }  
      Object[] newdata = new Object[index + 1]; // callers pass index >= mData.length
      System.arraycopy(mData, 0, newdata, 0, mData.length);
      mData = newdata;
      mChanged.clear(mData.length);
    }

    final boolean _remove() {
        _setState(PS_DELETED, rsi);
        return true;
    }

    final boolean _add(RowSetIteratorImpl crsi) {
        _setState(PS_NEW, crsi);
        return true;
    }

   final int _getPostState() {
        return _state;
    }

    final void _setState(int state, RowSetIteratorImpl rsi) {
        _state = state;
          // Clean and lazy leave the iterator's changed flag alone, while new, modified, deleted
          // and dead set it; the flag is never cleared here.
          if( _state!=PS_CLEAN && _state!=PS_LAZY){
            rsi.setChanged(true);
        }
    }

    final boolean hasChanged(int index) {
        return mChanged.get(index);
    }

    final boolean hasChanged(String attr) {
        return hasChanged (getAttributeIndexOf (attr));
    }

    private final void resetChanged() {
        // The bitset is rebuilt at the data's length; without data the old bitset is kept while
        // the count still drops to 0.
        if (mData != null)
            mChanged = new BitSet (mData.length);
        mChangedCount = 0;
    }

    final boolean belongsTo(RowSetIteratorImpl rsi) {
        // Identity comparison: only the iterator the row was initialized with matches.
        return rsi == this.rsi;
    }

    protected byte[] getPiggyback() {
      return ((ApplicationModuleImpl)this.getApplicationModule()).getPiggyback();
    }
    protected void processPiggyback(byte[] piggyback) {
      ((ApplicationModuleImpl)this.getApplicationModule()).processPiggyback(piggyback);
    }

    protected final int getRSIId() {return rsi.getRemoteId();} 
    /**
     * The handle must be an Integer; together with getRSIId it identifies the row to the server.
     */
    protected final int getHandleAsInt() { return ((Integer)handle).intValue(); }
    public RowSetIterator getRowSetIterator() { return rsi; }
    protected ObjectMarshaller getObjectMarshaller() {
       return ((ApplicationModuleImpl)this.getApplicationModule()).getObjectMarshaller();
    
    }
    
    // These methods are for XML Support
    public Node writeXML(int indent, long attrsToWrite) {
        // Row XML is built and read by the server through the application module, keyed by the
        // iterator id and this row.
        return rsi.rowSet.am.writeRowXML(this.rsi.getRemoteId(), this, indent, attrsToWrite);
    } 

    public void readXML(Element elt,int depth) {
        rsi.rowSet.am.readRowXML(this.rsi.getRemoteId(), this, elt, depth);
    }
    
    // XML methods that apply an XSL stylesheet
    public Node writeXML(int indent, long attrsToWrite, XSLStylesheet xsl) {
        // The stylesheet variants hand this row to JboXMLUtil along with the stylesheet.
        return JboXMLUtil.writeAndProcessXML(this, indent, attrsToWrite, xsl);
    } 
    public void readXML (Element elt,int depth, XSLStylesheet xsl) {
        JboXMLUtil.processAndReadXML(this, elt, depth, xsl);
    }        

    // Rethrows the given throwable unchanged, even if it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The generic cast lets checked exceptions leave methods that don't declare them, so the
        // catch in setAttribute rethrows any Throwable unchanged.
        throw (T) t;
    }
}

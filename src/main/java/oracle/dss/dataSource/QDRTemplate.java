/*
 * Builds an OLAP source by restricting a base source to fixed values of qualifying sources. Each
 * addQualifier overload records a source and its value in a pair of parallel lists inside the
 * current QDRTemplateState and then sets that state back. The generator reads those lists and
 * chains one join per pair onto the base. Joins are applied by value type (string, boolean, short,
 * int, float, double), not in the order the qualifiers were added, so the generated source depends
 * only on the recorded lists.
 */
package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class QDRTemplate extends SourceTemplate
{
  public QDRTemplate(Source base, DataProvider dp)
  {
    super(new QDRTemplateGenerator(dp),
          new QDRTemplateState(base),
          dp);
  }

  /**
   * This is the unrestricted source that the qualifiers are joined onto; once any qualifier
   * exists, the generated source differs from it.
   */
  public Source getBase()
  {
    return ((QDRTemplateState)getCurrentState()).base;
  }
  
  /**
   * Each getter returns a read-only view of the current state's list; element i of a sources list
   * pairs with element i of the matching values list.
   */
  public List getStringSources()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).stringSources);
  }
  
  public List getStringValues()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).stringValues);
  }
  
  public List getBooleanSources()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).booleanSources);
  }
  
  public List getBooleanValues()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).booleanValues);
  }

  public List getFloatSources()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).floatSources);
  }
  
  public List getFloatValues()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).floatValues);
  }
  
  public List getDoubleSources()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).doubleSources);
  }
  
  public List getDoubleValues()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).doubleValues);
  }

  public List getShortSources()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).shortSources);
  }
  
  public List getShortValues()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).shortValues);
  }
  
  public List getLongSources()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).longSources);
  }
  
  public List getLongValues()
  {
    return Collections.unmodifiableList(((QDRTemplateState)getCurrentState()).longValues);
  }

  /**
   * Both lists are appended together so they stay the same length; the generator depends on that
   * pairing when it walks them side by side.
   */
  public void addQualifier(StringSource s, String value)
  {
    QDRTemplateState newState = (QDRTemplateState)getCurrentState();
    
    newState.stringSources.add(s);
    newState.stringValues.add(value);
    
    setCurrentState(newState);
  }
  
  public void addQualifier(BooleanSource s, boolean value)
  {
    QDRTemplateState newState = (QDRTemplateState)getCurrentState();
    
    newState.booleanSources.add(s);
    // Values are stored boxed because the state keeps them in untyped ArrayLists; the generator
    // unboxes them with a matching cast.
    newState.booleanValues.add(new Boolean(value));
    
    setCurrentState(newState);
  }
  
  public void addQualifier(NumberSource s, short value)
  {
    QDRTemplateState newState = (QDRTemplateState)getCurrentState();
    
    newState.shortSources.add(s);
    newState.shortValues.add(new Short(value));
    
    setCurrentState(newState);
  }
  
  /**
   * Int values go into the long lists, boxed as Integer, and the generator casts them back to
   * Integer, so these lists hold only Integer entries.
   */
  public void addQualifier(NumberSource s, int value)
  {
    QDRTemplateState newState = (QDRTemplateState)getCurrentState();
    
    newState.longSources.add(s);
    newState.longValues.add(new Integer(value));
    
    setCurrentState(newState);
  }
  
  public void addQualifier(NumberSource s, float value)
  {
    QDRTemplateState newState = (QDRTemplateState)getCurrentState();
    
    newState.floatSources.add(s);
    newState.floatValues.add(new Float(value));
    
    setCurrentState(newState);
  }
  
  public void addQualifier(NumberSource s, double value)
  {
    QDRTemplateState newState = (QDRTemplateState)getCurrentState();
    
    newState.doubleSources.add(s);
    newState.doubleValues.add(new Double(value));
    
    setCurrentState(newState);
  }

  private static final class QDRTemplateGenerator extends BaseTemplateGenerator
  {
    public QDRTemplateGenerator(DataProvider dp)
    {
      super(dp);
    }

    /**
     * Starting from the base, each recorded pair adds one join with a constant source made from
     * the value. For example, one string qualifier with "x" and one double qualifier with 2.5 give
     * base.join(stringSrc, constant "x", true) followed by .join(doubleSrc, constant 2.5, true).
     */
    public Source generateSource(MetadataState state)
    {
      QDRTemplateState qstate = (QDRTemplateState)state;
      
      Source base = qstate.base;
      
      DataProvider dp = getDataProvider();

      //start a procedural join for all the members in our quals
      Iterator srcs = null;
      Iterator vals = null;

      srcs = qstate.stringSources.iterator();
      // The values iterator advances once per source, so each sources list must be no longer than
      // its values list or vals.next() throws NoSuchElementException.
      vals = qstate.stringValues.iterator(); 
      
      //NOTE: the join is always kept open (specify true)
      while(srcs.hasNext())
        base = base.join((StringSource)srcs.next(),
                      dp.createConstantSource((String)vals.next()), true);
                    
      // Each type group is joined only after the previous group, which fixes the join order
      // regardless of when the qualifiers were added.
      srcs = qstate.booleanSources.iterator();
      vals = qstate.booleanValues.iterator(); 

      while(srcs.hasNext())
        base = base.join((BooleanSource)srcs.next(),
                      dp.createConstantSource(((Boolean)vals.next()).booleanValue()), true);

      srcs = qstate.shortSources.iterator();
      vals = qstate.shortValues.iterator(); 

      while(srcs.hasNext())
        base = base.join((NumberSource)srcs.next(),
                      dp.createConstantSource(((Short)vals.next()).shortValue()), true);

      srcs = qstate.longSources.iterator();
      vals = qstate.longValues.iterator(); 

      // The cast is to Integer because addQualifier(NumberSource, int) stores Integer values in
      // these long lists.
      while(srcs.hasNext())
        base = base.join((NumberSource)srcs.next(),
                      dp.createConstantSource(((Integer)vals.next()).intValue()), true);

      srcs = qstate.floatSources.iterator();
      vals = qstate.floatValues.iterator(); 

      while(srcs.hasNext())
        base = base.join((NumberSource)srcs.next(),
                      dp.createConstantSource(((Float)vals.next()).floatValue()), true);

      srcs = qstate.doubleSources.iterator();
      vals = qstate.doubleValues.iterator(); 

      while(srcs.hasNext())
        base = base.join((NumberSource)srcs.next(),
                      dp.createConstantSource(((Double)vals.next()).doubleValue()), true);
                      
      // When every list is empty, no join runs and the base source is returned unchanged.
      return base;
    }
  }
  
  /**
   * Holds the base and twelve lists, forming six source/value pairs, one pair per value type.
   */
  private static class QDRTemplateState implements MetadataState
  {
    public Source base;

    public ArrayList stringSources;
    public ArrayList stringValues;
    public ArrayList booleanSources;
    public ArrayList booleanValues;
    public ArrayList shortSources;
    public ArrayList shortValues;
    public ArrayList longSources;
    public ArrayList longValues;
    public ArrayList floatSources;
    public ArrayList floatValues;
    public ArrayList doubleSources;
    public ArrayList doubleValues;
    
    public QDRTemplateState(Source base)
    {
      // A new state starts with all twelve lists empty, so generating from it yields just the
      // base.
      this(base,
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList(),
          new ArrayList());
    }

    /**
     * The lists are stored as given, without copying; clone() passes in fresh copies so the new
     * state does not share lists with this one.
     */
    private QDRTemplateState(Source base, ArrayList stringSources, ArrayList stringValues, ArrayList booleanSources, ArrayList booleanValues, ArrayList shortSources, ArrayList shortValues, ArrayList longSources, ArrayList longValues, ArrayList floatSources, ArrayList floatValues, ArrayList doubleSources, ArrayList doubleValues)
    {
      this.base = base;
      
      this.stringSources = stringSources;
      this.stringValues = stringValues;
      this.booleanSources = booleanSources;
      this.booleanValues = booleanValues;
      this.shortSources = shortSources;
      this.shortValues = shortValues;
      this.longSources = longSources;
      this.longValues = longValues;
      this.floatSources = floatSources;
      this.floatValues = floatValues;
      this.doubleSources = doubleSources;
      this.doubleValues = doubleValues;
    }
    
    /**
     * ArrayList.clone() copies only the list structure, so appending to the copy leaves this state
     * unchanged, while the Source objects, the boxed values and the base are shared between both
     * states.
     */
    public Object clone()
    {
      return new QDRTemplateState(base,
          (ArrayList)stringSources.clone(),
          (ArrayList)stringValues.clone(),
          (ArrayList)booleanSources.clone(),
          (ArrayList)booleanValues.clone(),
          (ArrayList)shortSources.clone(),
          (ArrayList)shortValues.clone(),
          (ArrayList)longSources.clone(),
          (ArrayList)longValues.clone(),
          (ArrayList)floatSources.clone(),
          (ArrayList)floatValues.clone(),
          (ArrayList)doubleSources.clone(),
          (ArrayList)doubleValues.clone());
    }
  }
}

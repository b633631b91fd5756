/*
 * Carries the joinDefinition branch of DefinitionUnion: an id, three short indexes named base,
 * joinee and comparison, a ComparisonRuleEnum and a visibility flag. All fields are public and are
 * set directly or through the full constructor. toString inserts the struct into an Any through
 * JoinDefinitionStructHelper and returns that Any's text.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class JoinDefinitionStruct implements Serializable
{
  public String id;
  public short baseIndex;
  public short joineeIndex;
  public short comparisonIndex;
  public ComparisonRuleEnum comparisonRule;
  public boolean visible;

  public JoinDefinitionStruct ()
  {
  }

  public JoinDefinitionStruct (String id, short baseIndex, short joineeIndex, short comparisonIndex, ComparisonRuleEnum comparisonRule, boolean visible)
  {
    this.id = id;
    this.baseIndex = baseIndex;
    this.joineeIndex = joineeIndex;
    this.comparisonIndex = comparisonIndex;
    this.comparisonRule = comparisonRule;
    this.visible = visible;
  }

  public String toString()
  {
    Any a=ORB.init().create_any();
    JoinDefinitionStructHelper.insert(a,this);
    return a.toString();
  }

} // class JoinDefinitionStruct

/*
 * CORBA interface with no operations, acting as a catalogue of property identifier strings for
 * metadata objects: names, descriptions, formats, and the relations linking dimensions,
 * hierarchies, levels, measures and schemas. Almost every value is "Mdm." followed by the
 * constant's name in camel case, so DEFAULT_HIERARCHY maps to "Mdm.DefaultHierarchy".
 */
package oracle.express.idl.ExpressMdmModule;

/*
  Groups the constants needed to describe dimensional metadata concepts.
*/

public interface MdmPropertyIdConstants extends org.omg.CORBA.Object
{
 final static java.lang.String ANCESTORS_RELATION="Mdm.AncestorsRelation";
 final static java.lang.String ATTRIBUTES="Mdm.Attributes";
 final static java.lang.String BASE_MEMBER_LIST="Mdm.BaseMemberList";
 final static java.lang.String CLASS="Mdm.Class";
 final static java.lang.String DEFAULT_FORMAT="Mdm.DefaultFormat";
 final static java.lang.String DEFAULT_HIERARCHY="Mdm.DefaultHierarchy";
 final static java.lang.String DEFAULT_SOURCE="Mdm.DefaultSource";
 final static java.lang.String DESCRIPTION="Mdm.Description";
 final static java.lang.String DIMENSION="Mdm.Dimension";
 final static java.lang.String DIMENSIONS="Mdm.Dimensions";
 final static java.lang.String HIERARCHIES="Mdm.Hierarchies";
 final static java.lang.String INPUTS="Mdm.Inputs";
 final static java.lang.String LEVEL_RELATION="Mdm.LevelRelation";
 final static java.lang.String LEVELS="Mdm.Levels";
 final static java.lang.String MEASURE_DIMENSION="Mdm.MeasureDimension";
 final static java.lang.String MEASURES="Mdm.Measures";
 final static java.lang.String NAME="Mdm.Name";
 /**
  * The one exception to the prefix rule: this value is "OverridePropertyDefinition" with no "Mdm."
  * in front, so code that matches identifiers by that prefix will not see it.
  */
 final static java.lang.String OVERRIDE_PROPERTY_DEFINITION="OverridePropertyDefinition";
 final static java.lang.String PARENT_RELATION="Mdm.ParentRelation";
 final static java.lang.String PLURAL_DESCRIPTION="Mdm.PluralDescription";
 final static java.lang.String SCHEMA="Mdm.Schema";
 final static java.lang.String SHORT_DESCRIPTION="Mdm.ShortDescription";
 final static java.lang.String SHORT_PLURAL_DESCRIPTION="Mdm.ShortPluralDescription";
 final static java.lang.String SHORT_VALUE_DESCRIPTION="Mdm.ShortValueDescription";
 final static java.lang.String SUB_SCHEMAS="Mdm.SubSchemas";
 final static java.lang.String TYPE="Mdm.Type";
 final static java.lang.String VALUE_DESCRIPTION="Mdm.ValueDescription";
 final static java.lang.String VALUE_FORMAT="Mdm.ValueFormat";
 final static java.lang.String VALUE_LEVEL_DEPTH="Mdm.ValueLevelDepth";
}

/*
 * CORBA interface with no operations that only holds string constants naming relations and
 * descriptive properties of metadata objects, such as "Parent", "Ancestors" and "LevelDepth".
 */
package oracle.express.idl.ExpressMdmModule;

/*
  Groups the constants needed to describe dimensional metadata concepts.
*/

public interface MdmObjectIdConstants extends org.omg.CORBA.Object
{
 final static java.lang.String ANCESTORS="Ancestors";
 final static java.lang.String DESCRIPTION="Description";
 final static java.lang.String LEVEL="Level";
 final static java.lang.String LEVEL_DEPTH="LevelDepth";
 final static java.lang.String PARENT="Parent";
 final static java.lang.String ROOT_SCHEMA="RootSchema";
 final static java.lang.String SHORT_DESCRIPTION="ShortDescription";
}

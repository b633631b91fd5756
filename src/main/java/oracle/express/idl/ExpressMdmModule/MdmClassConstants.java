/*
 * CORBA interface with no operations, used only to hold string constants that name metadata object
 * classes such as "Dimension" or "Measure"; unlike the others, MDM_SCHEMA's value is all upper
 * case.
 */
package oracle.express.idl.ExpressMdmModule;

/*
  Groups the constants needed to describe dimensional metadata concepts.
*/

public interface MdmClassConstants extends org.omg.CORBA.Object
{
 final static java.lang.String MDM_ALIAS="Alias";
 final static java.lang.String MDM_ATTRIBUTE="Attribute";
 final static java.lang.String MDM_DIMENSION="Dimension";
 final static java.lang.String MDM_HIERARCHY="Hierarchy";
 final static java.lang.String MDM_LEVEL="Level";
 final static java.lang.String MDM_MEASURE="Measure";
 final static java.lang.String MDM_MEASURE_DIMENSION="MeasureDimension";
 final static java.lang.String MDM_SCHEMA="SCHEMA";
}

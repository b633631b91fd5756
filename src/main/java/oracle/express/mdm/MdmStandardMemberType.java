/*
 * Member type with no data beyond its dimension; visitors dispatch it to
 * visitMdmStandardMemberType.
 */
package oracle.express.mdm;

public class MdmStandardMemberType extends MdmDimensionMemberType
{
  MdmStandardMemberType( MdmDimension pDimension )
  {
    super( pDimension );
  }

  public Object acceptVisitor( MdmDimensionMemberTypeVisitor pVisitor, Object pCookie )
  {
    return pVisitor.visitMdmStandardMemberType( this, pCookie );
  }
}

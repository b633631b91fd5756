/*
 * Member type whose dimension also carries end-date and time-span attributes. Both are set once at
 * construction and returned unchanged, and visitors dispatch it to visitMdmTimeMemberType.
 */
package oracle.express.mdm;

public class MdmTimeMemberType
  extends MdmDimensionMemberType
{
  private MdmAttribute _endDate = null;
  private MdmAttribute _timeSpan = null;

  MdmTimeMemberType( MdmDimension pDimension, MdmAttribute pEndDate, MdmAttribute pTimeSpan )
  {
    super( pDimension );
    _endDate = pEndDate;
    _timeSpan = pTimeSpan;
  }

  public Object acceptVisitor( MdmDimensionMemberTypeVisitor pVisitor, Object pCookie )
  {
    return pVisitor.visitMdmTimeMemberType( this, pCookie );
  }

  public final MdmAttribute getEndDate()
  {
    return _endDate;
  }

  public final MdmAttribute getTimeSpan()
  {
    return _timeSpan;
  }
}

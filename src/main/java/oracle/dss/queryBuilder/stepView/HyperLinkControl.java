package oracle.dss.queryBuilder.stepView;

/**
 * This interface provides methods to control the hyperlink property of a
 * component.
 */
public interface HyperLinkControl
{
	/**
	 * Sets hyperlink property for the component.
	 * @param hyperlink boolean indicating whether this component
	 * should have a hyperlink or not
	 */
	public void setHyperLink(boolean hyperlink);
	
	/**
	 * Returns hyperlink property of the component.
	 * @return boolean indicating whether this component
	 * has a hyperlink or not
	 */
	public boolean isHyperLink();


}

package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile;

/**
 * Utility class for pairing an Express file descriptor with an image.
 */
public class ImageAndLabel
{
	/**
	 * Creates an ImageAndLabel object for the argument file descriptor.
	 */
	public ImageAndLabel(Image image, OraFile file)
	{
		this.image = image;
		this.file = file;
	}

	/**
	 * Set once in the constructor and never reassigned.
	 */
	public final Image image;
	public final OraFile file;
}

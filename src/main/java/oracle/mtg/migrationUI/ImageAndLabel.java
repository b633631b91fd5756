/*
 * Holds an image and its label together; only the image can be reassigned.
 */
package oracle.mtg.migrationUI;

import java.awt.Image;

public class ImageAndLabel
{ 
  public Image image;
  public final String label;

  public ImageAndLabel(Image image, String label)
  {  
    this.image = image;
    this.label = label;
  }
}

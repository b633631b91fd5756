package oracle.sysman.oii.oiif.oiifc;

import java.awt.Container;
import java.awt.Image;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmMultiImagePainter;

/**
 * Paints one of six check images for a tree row. The image depends on whether the component is
 * selected, whether the user or the system selected it, and whether all of its subcomponents are
 * selected.
 */
public class OiifcCTCheckPainter extends OiifmMultiImagePainter
{
  public static int NOT_SELECTED           = 0;
  public static int USER_SELECTED          = 1;
  public static int SYS_SELECTED           = 2;
  public static int NOT_SELECTED_SUB       = 3;
  public static int USER_SELECTED_SUB      = 4;
  public static int SYS_SELECTED_SUB       = 5;
  public static int NUM_STATES             = 6;
   
  private static String [] IMG_ID          = 
  {
     "2300",
     "2301",
     "2302",
     "2303",
     "2304",
     "2305"
  };
  
  /** Default constructor for check painter.
   */
  public OiifcCTCheckPainter(Container comp)
  {
     Image [] img = new Image[NUM_STATES];
     // Image i is painted for state i, so the order of IMG_ID must follow the state constants.
     // Reordering it changes which picture each state shows.
     for (int i = 0; i < NUM_STATES; ++i)
     {
        OiifmImage oImg  = new OiifmImage(comp, "Oiir");
        img[i] = oImg.getImage(IMG_ID[i]);
     }
     
     setImages(img);
  }
  
  /**
   * Null data, data that is not a tree object, or an index out of range all paint as NOT_SELECTED.
   */
  protected int getImgIndex(PaintContext pc)
  {
     // check for null comp tree object
     // just in case
     Object paintObj = getData(pc);
     if (paintObj == null)
     {
        return NOT_SELECTED;
     }
     
     // -1 means no state was chosen. The range check at the end turns it into NOT_SELECTED.
     int index = -1;
     
     // now do the image checks
     
     
     if (paintObj instanceof OiifcCompTreeObject)
     {
        OiifcCompTreeObject compTreeObj = (OiifcCompTreeObject) paintObj;
	OiifcIDepCompObject compObj     = (OiifcIDepCompObject) compTreeObj.getInterfaceObject();
       
	if (compObj.isSelected())
	{
	   if (compTreeObj.isUserDetermined())
	   {
	      if (compTreeObj.areAllSubCmpsSelected())
	      {
		 // just the straightforward user seclected image
		 index = USER_SELECTED;
	      }
	      else
	      {
		 index = USER_SELECTED_SUB;
	      }
	   }
	   else
	   {
	      if (compTreeObj.areAllSubCmpsSelected())
	      {
		 index = SYS_SELECTED;
	      }
	      else
	      {
		 index = SYS_SELECTED_SUB;
	      }
	   }
	}
	else
	{
	   // here we need to do different checks as
	   // the user has not selected the component
	   // and is not going to be installing
	   
	   if (compObj.getInstallStatus() == 5)
	   {
	      // An unselected component shows the partial-subcomponent image only when its install
	      // status is 5. Any other status gives plain NOT_SELECTED.
	      if (compObj.areAllSubCmpsSelected())
	      {
		 index = NOT_SELECTED;
	      }
	      else
	      {
		 index = NOT_SELECTED_SUB;
	      }
	   }
	   else
	   {
	      index = NOT_SELECTED;
	   }
	}
     }
    
     
     // A bit of error checking just in case
     // we have got the wrong value
     if ( (index >= 0) && (index < NUM_STATES))
     {
        return index;
     }
     else
     {
        return NOT_SELECTED;
     }
   }
}

/*
 * Loads an image stored as a classpath resource next to this class and can block until it finishes
 * loading. getImageResource resolves the path and turns the URL content into an Image with the
 * component's createImage. When asked to wait, it uses one MediaTracker per instance, created on
 * first use and locked during each wait. A missing resource, or an exception before the image
 * exists, is printed and returns null.
 */
package oracle.dss.util.dimensionList;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.ImageProducer;
import java.net.URL;

public class DimensionUtil extends Component {

  public Image getImageResource(String path, boolean bWait)
  {
    Image _image = null;
    Object url = null;
    try
    {
      url = getClass().getResource(path);
      if(url != null)
      {
        // Content that is not an ImageProducer throws ClassCastException, caught below, so the
        // method returns null.
        _image = createImage((ImageProducer)(((URL)(url)).getContent()));

        if(_image != null)
        {
          if(bWait)
          {
            if(tracker == null)
            {
              tracker = new MediaTracker(this);
            }
            if(tracker != null)
            {
              // Locking the tracker stops concurrent callers from mixing their images under the
              // shared ID 0.
              synchronized(tracker)
              {
                tracker.addImage(_image, 0);
                try
                {
                  // Waits at most 5000 ms. On timeout the image is still returned, possibly only
                  // partly loaded.
                  tracker.waitForID(0, 5000L);
                }
                  catch(InterruptedException e)
                  {
                    System.out.println("INTERRUPTED while loading Image");
                  }
                  // Removing the image leaves ID 0 empty for the next call.
                  tracker.removeImage(_image, 0);
              }
            }
            else
            {
              System.out.println("could not create MediaTracker: DimensionUtil.getImageResource()");
            }
          }
        }
        else
        {
          System.out.println("_image is null: DimensionUtil.getImageResource()");
        }
      }
      else
      {
        System.out.println("url is null: DimensionUtil.getImageResource()");
      }
    }
    catch(Exception e)
    {
      System.out.println((new StringBuffer()).append("Exception loading image (").append(path).append(") excep=").append(e).toString());
    }
    return _image;
  }

  private transient MediaTracker tracker;
}

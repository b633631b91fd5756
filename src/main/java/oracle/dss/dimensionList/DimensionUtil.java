package oracle.dss.dimensionList;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.ImageProducer;
import java.net.URL;

/**
 * Extends Component so it can create images and act as the MediaTracker's component.
 */
public class DimensionUtil extends Component {

    private transient MediaTracker tracker;

    public DimensionUtil(){
        super();
    }

    /**
     * Returns a handle to an image resource, or null if the image could not be loaded.
     *
     * @param pathToImage             relative path from class location to image
     * @param waitForImageToLoad      boolean, true if the call to this method
     *                                should wait until the image is loaded, or false if
     *                                it should return immediately, as the resource will load
     *                                asynchronously
     */
    public Image getImageResource( String pathToImage, boolean waitForImageToLoad ){
        Image retImage = null;
        URL url;
        try {
            // A path without a leading slash resolves against this class's package. URL content
            // that is not an ImageProducer throws here, and the catch below leaves the result
            // null.
            if( ( url = getClass().getResource( pathToImage )) != null ) {
                retImage = createImage( (ImageProducer)url.getContent() );
                if( retImage != null ) {
                    if( waitForImageToLoad ) {
                        if( tracker == null ) {
                            tracker = new MediaTracker( this );
                        }

                        if( tracker != null ) {
                            // The lock keeps concurrent callers from waiting on tracker ID 0 at
                            // the same time.
                            synchronized( tracker ) {
                                tracker.addImage( retImage, 0 );
                                try {
                                    // Waits at most 5000 ms. On timeout the image is returned
                                    // anyway and may still be loading.
                                    tracker.waitForID( 0, 5000 );
                                } catch( InterruptedException e ) {
                                    System.out.println( "INTERRUPTED while loading Image" );
                                }
                                // Removed after waiting so the tracker keeps no reference to the
                                // image.
                                tracker.removeImage( retImage, 0 );
                            }
                        } else {
                            System.out.println( "could not create MediaTracker: DimensionUtil.getImageResource()" );
                        }

                    }
                } else {
                    System.out.println( "_image is null: DimensionUtil.getImageResource()" );
                }
            } else {
                System.out.println( "url is null: DimensionUtil.getImageResource()" );
            }

        } catch( Exception e ) {
            System.out.println( "Exception loading image (" + pathToImage + ") excep=" + e );
        }
        return retImage;
    }

}

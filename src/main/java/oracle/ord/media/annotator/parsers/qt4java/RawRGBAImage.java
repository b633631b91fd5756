package oracle.ord.media.annotator.parsers.qt4java;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;

/**
 * This class is used for creating raw image data for an Image.
 * <P>
 * 
 * Currently it has isConstantImage, which finds if a frame is constant (e.g. a 'fade to/from black').
 * 
 */
public class RawRGBAImage
{

    /**
     * ImageProcessingException
     */
    public static class ImageProcessingException extends Exception
    {

        public ImageProcessingException()
        {
            super();
        }

        public ImageProcessingException(String s)
        {
            super("Image Processing Exception: " + s);
        }
    }

    /**
     * if all 3 channels (r,g,b) are above threshold, it is an 'almost white' frame
     */
    private static final int WHITE_THRESHOLD = 215;

    /**
     * if all 3 channels (r,g,b) are below threshold, it is an 'almost black' frame
     */
    private static final int BLACK_THRESHOLD = 40;

    /**
     * if SD for all 3 channels (r,g,b) is below threshold, it is a constant image frame
     */
    private static final int SD_THRESHOLD    = 10;

    // following are for m_pixels[] array indexed by following constants
    // m_pixels is used to store r, g, b, a for each pixel in the image starting at top left
    private static final int RED             = 0;

    private static final int GREEN           = 1;

    private static final int BLUE            = 2;

    private static final int ALPHA           = 3;

    /**
     * This leaves no pixel data. isConstantImage needs an instance built by the Image constructor.
     */
    public RawRGBAImage()
    {
        m_iHeight = 0;
        m_iWidth = 0;
    }

    /**
     * Pixel grabs the passed in image to create the RGBA raw image.
     * <P>
     * @param  image  Image to grab for
     * <P>
     * 
     * @exception  ImageProcessingException  thrown if any number of errors occur
     *  
     */
    public RawRGBAImage(Image image) throws ImageProcessingException
    {
        // create the pixel grabber with the image passed in

        m_iWidth = image.getWidth(null);
        // The image must already be loaded, because getWidth and getHeight with a null observer
        // return -1 while the size is unknown.
        m_iHeight = image.getHeight(null);

        // a pixel is set up of 4 values - 1 each for r,g,b,a
        // the grabbed pixels are an array of ints, with each int being made up of a,r,g,b values in the lowest 4 bytes.
        // [but not in the same order as the enum definition] Array of ints is easier to do the pixel grab for.
        m_pixels = new int[4][m_iWidth * m_iHeight];
        int[] pixels = new int[m_iWidth * m_iHeight];

        PixelGrabber pixelGrabber = new PixelGrabber(image, 0, 0, m_iWidth, m_iHeight, pixels, 0,
                m_iWidth);

        // grab the image pixel data
        try
        {
            pixelGrabber.grabPixels();
        }
        catch (InterruptedException e)
        {
            throw new ImageProcessingException("interrupted waiting for pixels!");
        }

        // check for Error or Abort
        if ((pixelGrabber.getStatus() & ImageObserver.ABORT) != 0)
        {
            throw new ImageProcessingException("image fetch aborted or errored");
        }

        for (int i = 0; i < m_iHeight; i++)
        {
            for (int j = 0; j < m_iWidth; j++)
            {
                // Pixels are stored row-major: in a 640-wide image, row 2, column 5 is index 1285.
                int index = i * m_iWidth + j;
                // With an int array, PixelGrabber delivers the default ARGB model, 0xAARRGGBB. For
                // 0x80FF4010 that is alpha 128, red 255, green 64 and blue 16.
                int colorAsInt = pixels[index];

                m_pixels[ALPHA][index] = (colorAsInt >> 24) & 0xFF;
                m_pixels[RED][index] = (colorAsInt >> 16) & 0xFF;
                m_pixels[GREEN][index] = (colorAsInt >> 8) & 0xFF;
                m_pixels[BLUE][index] = colorAsInt & 0xFF;
            } // for each column in the row
        } // for each row in the image
    } // raw image constructor

    /**
     * True when red, green and blue each have a standard deviation under 10, whatever their level.
     * A flat grey frame counts as well as black or white, and alpha is ignored.
     */
    public boolean isConstantImage()
    {
        double dFrameSDRed = getSD(RED);
        double dFrameSDGreen = getSD(GREEN);
        double dFrameSDBlue = getSD(BLUE);

        if (dFrameSDRed < SD_THRESHOLD && dFrameSDGreen < SD_THRESHOLD
                && dFrameSDBlue < SD_THRESHOLD)
        {
            return true;
        }

        return false;
    }

    /**
     * Method getAverage
     * <P>
     * @param  chanNum  the color channel
     * <P>
     * 
     * @return
     *   returns the average value of the color channel
     */
    private int getAverage(int chanNum)
    {
        int iSum = 0;
        int iNumPixels = m_iHeight * m_iWidth;

        for (int i = 0; i < iNumPixels; i++)
        {
            iSum += m_pixels[chanNum][i];
        }
        // Integer division truncates the mean. An image with no pixels divides by zero here.
        return iSum / iNumPixels;
    }

    /**
     * Method getSD
     * <P>
     * <P>
     * @param  chanNum  the color channel
     * <P>
     * 
     * @return
     *   returns the standard deviation
     */
    private double getSD(int chanNum)
    {
        double dVariance = 0.0;
        int iAverage = getAverage(chanNum);
        int iNumPixels = m_iHeight * m_iWidth;

        for (int i = 0; i < iNumPixels; i++)
        {
            dVariance += Math.pow((m_pixels[chanNum][i] - iAverage), 2);
        }
        // This is the population deviation (divided by N) around the truncated mean. Pixels 0 and
        // 255 give a mean of 127 and a deviation of about 127.5.
        return Math.sqrt(dVariance / iNumPixels);
    }

    // members
    private int[][] m_pixels;

    private int     m_iWidth;

    private int     m_iHeight;

}

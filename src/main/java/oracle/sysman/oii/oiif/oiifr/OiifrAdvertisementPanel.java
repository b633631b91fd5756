/*
 * Shows one of a set of loaded images and moves to the next as callers report progress
 * percentages. The constructor reads image paths from the oraparam IMAGES section and resolves
 * each against the installer's scratch or startup location. It keeps only those whose files exist.
 * reset shows the first image and splits 100 percent across the images, and addPercent, once
 * enabled, advances through them.
 */
package oracle.sysman.oii.oiif.oiifr;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.Vector;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmImagePanel;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiifrAdvertisementPanel extends OiifmImagePanel
{
   private Vector m_images;

   private int m_numImages;
   private int m_curImage;
   private int m_curPercent;
   private int m_curImagePercent;
   private int m_imgPercentAllocation;
   private boolean m_allowAddPercent;
   private boolean m_bImagesPresent;

   public OiifrAdvertisementPanel()
   {
      Vector imageNodes = null;
      String oraclePath = null;
      String imagesLocation;
      String[] imageLocations;

      File fdLoc = null;

      Image srcImage;

      if ( OiixOraparam.isBootstrapMode() )
         oraclePath = System.getProperty("oracle.installer.scratchPath");
      else
         oraclePath = System.getProperty("oracle.installer.startup_location");

      if (oraclePath == null)
         oraclePath = "";

      imageNodes = OiixOraparam.getOraparamSectionVarNames("IMAGES");
      m_bImagesPresent = false;

      if (imageNodes != null)
      {
         m_numImages = imageNodes.size();
         imageLocations = new String[m_numImages];
         m_images = new Vector();

         for (int i = 0; i < m_numImages; ++i)
         {
            imagesLocation = OiixOraparam.getOraparamProfileString("IMAGES", (String)imageNodes.elementAt(i), "");

            // Get native form of the path relative to the installer location
            imageLocations[i] = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oraclePath, imagesLocation));

            // If the images really exist, then retrieve the image file from disk
            fdLoc = new File(imageLocations[i]);
            if (fdLoc.exists())
            {
               if ( (srcImage = Toolkit.getDefaultToolkit().getImage(imageLocations[i])) != null)
               {
                  m_images.addElement(srcImage);
                  m_bImagesPresent = true;
                  ImageUtils.loadImage(srcImage);
               }
            }
         }
         // Recounts from the images actually kept, so skipped paths get no share of the
         // percentage.
         m_numImages = m_images.size();
      }
      else
      {
         m_numImages = 0;
         m_images = null;
      }
      this.reset();
   }

   public void reset()
   {
      m_curPercent = 0;

      m_curImage = 0;
      m_curImagePercent = 0;
      // Every reset disables addPercent until setAllowAddPercent(true) is called again.
      m_allowAddPercent = false;

      // With zero images m_images, which may be null, is never touched.
      if (m_numImages > 0)
      {
         // Integer split: 3 images give 33 percent each. The lost remainder is absorbed by the
         // recalculation in addPercent.
         m_imgPercentAllocation = 100 / m_numImages;

         Image tempImage = (Image)(m_images.elementAt(m_curImage));
         if (tempImage != null)
            this.setImage(tempImage);
      }
      else
         m_imgPercentAllocation = 0;
   }

   public void setAllowAddPercent(boolean newAllow)
   {
      m_allowAddPercent = newAllow;
   }

   public boolean isImagesPresent()
   {
     return m_bImagesPresent;
   }

   public void addPercent(int percent)
   {
      // Updates are ignored once the running total has passed 100, while disabled, or when no
      // image was loaded.
      if (m_curPercent > 100 || m_allowAddPercent == false || m_numImages <= 0)
         return;

      m_curPercent += percent;
      m_curImagePercent += percent;

      //check if we need to change the image
      if (m_curImagePercent > m_imgPercentAllocation)
      {
         ++m_curImage;
         //make sure we have an image to load
         if (m_curImage < m_numImages)
         {
            Image tempImage = (Image)(m_images.elementAt(m_curImage));
            if (tempImage != null)
               this.setImage(tempImage);
            this.repaint();

            //reset the image percent
            m_imgPercentAllocation = (100 - m_curPercent) / (m_numImages - m_curImage);
            m_curImagePercent = 0;
         }
      }
   }
}

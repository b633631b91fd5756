/*
 * Holds one pending source of media content (an upload file, a file name, a byte array or an input
 * stream) plus an optional mime type, command, context buffer and comments flag, and loads it into
 * an image, audio, video, doc or VIR domain. Each source setter first asks the owning domain to
 * mark itself modified through ownerToBeModified, then stores the source and records its kind in
 * indicator. The load methods switch on indicator, load the data, set properties and apply the
 * mime override, falling back to simpler metadata when property setting throws SQLException.
 * setOwner must run before any source setter, or that setter throws.
 */
package oracle.ord.im;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

public class OrdLoader
{
  /**
   * Source for USE_UPLOAD_FILE; the image, audio, video and VIR loads call release on it right
   * after loading.
   */
  OrdHttpUploadFile mFile = null;
  String mFileName = null;
  /**
   * Source for USE_BYTE_ARRAY; a load whose loadDataFromByteArray returns true sets it to null in
   * a finally block, so the reference is dropped even if property setting fails.
   */
  byte[] mByteArray = null;  
  /**
   * Source for USE_INPUT_STREAM; a load whose loadDataFromInputStream returns true closes it in a
   * finally block, but the field still holds the closed stream.
   */
  InputStream mInputStream = null;  
  String mMimeType = null;
  /**
   * Property context for audio, video and doc loads; when null, each of those loads builds its own
   * 4000-by-1 array instead.
   */
  byte[][] mCtx = null;
  /**
   * Optional command for image and VIR loads: null selects the no-argument setProperties or
   * upload-file load, any other value selects the overload that takes it.
   */
  String mCommand = null;
  /**
   * Passed with the context buffer to audio, video and doc property setting; image and VIR loads
   * ignore it.
   */
  boolean mSetComments = false;
  
  /**
   * Source kinds stored in indicator; USE_NOTHING means no source setter has completed.
   */
  public final static int USE_NOTHING = -1;
  public final static int USE_UPLOAD_FILE = 0;
  public final static int USE_FILE_NAME = 1;
  public final static int USE_BYTE_ARRAY = 2;
  public final static int USE_INPUT_STREAM = 3;
  
  /**
   * Domain notified before a source changes; ownerToBeModified accepts only the five media domain
   * types.
   */
  Object owner = null; 
  
  public static final String ORD_HTTP_MAX_MEMORY = "OrdHttpMaxMemory";
  public static final String ORD_HTTP_TEMP_DIR   = "OrdHttpTempDir";
        
  /**
   * Starts at USE_NOTHING, so hasContent is false and every load method does nothing until a
   * source setter succeeds.
   */
  int indicator = USE_NOTHING;
  
  /* constructor */
  OrdLoader()
  {
  }
  
  /* set the owner */
  void setOwner(Object owner)
  {
    this.owner = owner;
  }

  /**
   * Dispatches domainToBeModified to the owner by testing its concrete type in order. A null owner
   * raises NoOwnerException and any other type raises IllegalOwnerException, both naming this
   * class.
   */
  private void ownerToBeModified()
  {
    try
    {
     if (owner == null)
     {
       throw new NoOwnerException("OrdLoader");
     }    
     else if (owner instanceof OrdImageDomain)
     {
       ((OrdImageDomain)owner).domainToBeModified();
     }
     else if (owner instanceof OrdAudioDomain)
     {
       ((OrdAudioDomain)owner).domainToBeModified();
     }
     else if (owner instanceof OrdVideoDomain)
     {
       ((OrdVideoDomain)owner).domainToBeModified();
     }
     else if (owner instanceof OrdDocDomain)
     {
       ((OrdDocDomain)owner).domainToBeModified();
     }
     else if (owner instanceof OrdVirDomain)
     {
       ((OrdVirDomain)owner).domainToBeModified();
     }
     else
     {
       throw new IllegalOwnerException("OrdLoader", owner);
     }
    }
    catch (Throwable undeclared)
    {
      // Everything caught, including the two exceptions raised above, is rethrown unchanged
      // through sneakyThrow, so the setters calling this need no throws clause.
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Returns one of the USE_ constants; when several source setters have been called, it reports
   * the last one.
   */
  public int getSourceType()
  {
    return indicator;
  } 
  
  public String getMimeType()
  {
    return mMimeType;
  } 

  public byte[] getByteArray()
  {
    return mByteArray;
  }  
  
  public String getFileName()
  {
    return mFileName;
  }   
  
  public InputStream getInputStream()
  {
    return mInputStream;
  }  
  
  public OrdHttpUploadFile getOrdHttpUploadFile()
  {
    return mFile;
  }
  
  public String getCommand()
  {
    return mCommand;
  }
  
  /**
   * Returns the stored array itself, so changes the caller makes to it reach later loads.
   */
  public byte [][] getCtx()
  {
    return mCtx;
  }
  
  public boolean getSetComments()
  {
    return mSetComments;
  }
  
  /**
   * As in the other three source setters, the owner is notified before any field changes, so a
   * missing or illegal owner leaves the previous source and indicator intact. Other source fields
   * are not cleared; only indicator decides which one a load reads.
   */
  public void setOrdHttpUploadFile(OrdHttpUploadFile upFile)
  {
    ownerToBeModified();
    mFile = upFile;
    indicator = USE_UPLOAD_FILE;
  } 
  
  public void setFileName(String fileName)
  {
    ownerToBeModified();
    mFileName = fileName;
    indicator = USE_FILE_NAME;
  }  
  
  public void setByteArray(byte[] byteArray)
  {
    ownerToBeModified();
    mByteArray = byteArray;
    indicator = USE_BYTE_ARRAY;
  }   
  
  public void setInputStream(InputStream is)
  {
    ownerToBeModified();
    mInputStream = is;
    indicator = USE_INPUT_STREAM;
  }   
    
  /**
   * Unlike the source setters, this and the remaining setters store their value without notifying
   * the owner.
   */
  public void setMimeType(String mimeType)
  {
    mMimeType = mimeType;
  }   
  
  public void setCtx(byte[][] ctx)
  {
    mCtx = ctx;
  }
  
  public void setCommand(String command)
  {
    mCommand = command;
  } 
  
  public void setSetComments(boolean setComments)
  {
    mSetComments = setComments;
  }   
  
  /**
   * True once any source setter has completed, even if it stored null.
   */
  public boolean hasContent()
  {
    if (indicator == USE_NOTHING)
      return false;    
    else
      return true;
  }  

  /**
   * Loads the chosen source into an image; mCommand picks between the plain and command-taking
   * calls. For a file-name source with mCommand null, the path is: check the file,
   * loadDataFromFile, setProperties(), then the mime override. If setProperties throws
   * SQLException, the override, the file length and a null update time are set instead.
   */
  void loadImage(OrdImageDomain image) throws IOException, SQLException
  {
    switch (indicator)
    {
      case USE_NOTHING:
      break;
      case USE_UPLOAD_FILE:     
        // The upload file loads the image itself and is released, and only then is the mime
        // override applied, so it is the last mime value set here.
        if (mCommand == null)
          mFile.loadImage(image);
        else
          mFile.loadImage(image, mCommand);          
        mFile.release();
        if (mMimeType != null)
          image.setMimeType(mMimeType);         
      break;
      case USE_FILE_NAME:    
        File imageFile = new File(mFileName);   
        
        // A missing path or a directory gives FileNotFoundException naming the path before
        // anything is loaded.
        if (!(imageFile.exists()) || !(imageFile.isFile()))
          throw new FileNotFoundException(mFileName);
           
        // Properties are set only when the load reports true; a false result leaves the image as
        // the load left it.
        if (image.loadDataFromFile(mFileName))
        {
          try
          { 
            if (mCommand == null)        
            {          
              image.setProperties(); 
            }
            else
            { 
              image.setProperties(mCommand);
            }      
            
            if (mMimeType != null)
              image.setMimeType(mMimeType);                  
          }
          catch (SQLException sqle)
          {
            // A failed property step is not rethrown: the mime override still applies and basic
            // metadata is filled in by hand.
            if (mMimeType != null)
              image.setMimeType(mMimeType); 
              
            // Length comes from the file on disk, narrowed to int; a 2048-byte file records 2048.
            image.setContentLength((int)imageFile.length());
            image.setUpdateTime(null);                               
          }
        }      
        break;
      case USE_BYTE_ARRAY:
        if (image.loadDataFromByteArray(mByteArray))
        {  
          try
          {
            if (mCommand == null)
            {
              image.setProperties();
            }
            else
            {
              image.setProperties(mCommand);
            }
            if (mMimeType != null)
              image.setMimeType(mMimeType);                
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              image.setMimeType(mMimeType);  
            // A null array counts as zero bytes, so the fallback records length 0 rather than
            // failing.
            int len = 0;
            if (mByteArray != null)
              len = mByteArray.length;
            image.setContentLength(len);
            image.setUpdateTime(null);     
          } 
          finally
          {
            // Runs whether property setting succeeded or failed, so after this branch the loader
            // no longer holds the bytes.
            mByteArray = null; //release memory
          }               
        }        
        break;        
      case USE_INPUT_STREAM:
        if (image.loadDataFromInputStream(mInputStream))
        { 
          try
          {      
            if (mCommand == null)
            {
              image.setProperties();
            }  
            else
            {
              image.setProperties(mCommand);
            }  
            
            if (mMimeType != null)
              image.setMimeType(mMimeType);                  
          }                  
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              image.setMimeType(mMimeType);          
            // This fallback sets no content length, unlike the file and byte-array branches.
            image.setUpdateTime(null);                                 
          }
          finally
          {
            // release memory             
            if (mInputStream != null)
            {
              // An IOException from close propagates out of loadImage.
              mInputStream.close();        
            }
          }
        }  
        break;      
      default:                    
    }
  }
  
  /**
   * Loads into an audio domain; property setting takes the context buffer and comments flag
   * instead of a command, and no fallback sets a content length.
   */
  void loadAudio(OrdAudioDomain audio) throws IOException, SQLException
  {  
    // The default buffer is built before the switch whenever mCtx is null, even for USE_NOTHING;
    // each call below passes mCtx if set, else this array.
    byte[][] ctx = null;
    if (mCtx == null)
      ctx = new byte[4000][1]; // default
      
    switch (indicator)
    {
      case USE_NOTHING:
      break;
      case USE_UPLOAD_FILE:     
        if (mCtx != null)
          mFile.loadAudio(audio, mCtx, mSetComments);
        else
          mFile.loadAudio(audio, ctx, mSetComments);
        // Released after loading, before the mime override.
        mFile.release(); 
        if (mMimeType != null)
          audio.setMimeType(mMimeType);  
      break;
      case USE_FILE_NAME:   
        File audioFile = new File(mFileName);   
        
        if (!(audioFile.exists()) || !(audioFile.isFile()))
          throw new FileNotFoundException(mFileName); 
        
        // Same check-then-load order as the image file branch; properties run only when the load
        // returns true.
        if (audio.loadDataFromFile(mFileName))
        {
          try
          {      
            if (mCtx != null)
              audio.setProperties(mCtx, mSetComments);
            else
              audio.setProperties(ctx, mSetComments);
              
            if (mMimeType != null)
              audio.setMimeType(mMimeType);                    
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              audio.setMimeType(mMimeType);
              
            audio.setUpdateTime(null);                              
          }
        }
        break;
      case USE_BYTE_ARRAY:
        if (audio.loadDataFromByteArray(mByteArray))
        {
          try
          {             
            if (mCtx != null)
              audio.setProperties(mCtx, mSetComments);
            else
              audio.setProperties(ctx, mSetComments);
                
            if (mMimeType != null)
              audio.setMimeType(mMimeType);                
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              audio.setMimeType(mMimeType);
              
            audio.setUpdateTime(null);                               
          }
          finally
          {
            // Cleared in finally, whether properties succeeded or not.
            mByteArray = null; //release memory
          }               
        }        
        break;        
      case USE_INPUT_STREAM:
        if (audio.loadDataFromInputStream(mInputStream))
        {
          try
          {
            if (mCtx != null)
              audio.setProperties(mCtx, mSetComments);           
            else  
              audio.setProperties(ctx, mSetComments);
              
            if (mMimeType != null)
              audio.setMimeType(mMimeType);                             
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              audio.setMimeType(mMimeType);          
            audio.setUpdateTime(null);                                 
          }
          finally
          {
            // release memory             
            if (mInputStream != null)
            {
              // After this close the stream cannot be read again through this loader.
              mInputStream.close();        
            }
          }          
        }
        break;      
      default:                    
    }
  }
  
  /**
   * Loads into a video domain with the same steps and fallbacks as loadAudio, using the video load
   * and property calls.
   */
  void loadVideo(OrdVideoDomain video) throws IOException, SQLException
  { 
    byte[][] ctx = null;
    // Default context buffer, used only when mCtx is null.
    if (mCtx == null)
      ctx = new byte[4000][1]; // default
      
    switch (indicator)
    {
      case USE_NOTHING:
      break;
      case USE_UPLOAD_FILE:     
        if (mCtx != null)
          mFile.loadVideo(video, mCtx, mSetComments);
        else
          mFile.loadVideo(video, ctx, mSetComments);
        mFile.release(); 
        if (mMimeType != null)
          video.setMimeType(mMimeType); 
      break;
      case USE_FILE_NAME:    
        File videoFile = new File(mFileName);   
        
        if (!(videoFile.exists()) || !(videoFile.isFile()))
          throw new FileNotFoundException(mFileName);  
           
        if (video.loadDataFromFile(mFileName))
        {
          try
          {
             if (mCtx != null)
              video.setProperties(mCtx, mSetComments);           
            else  
              video.setProperties(ctx, mSetComments);
                  
            if (mMimeType != null)
              video.setMimeType(mMimeType);                     
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              video.setMimeType(mMimeType);
              
            video.setUpdateTime(null);                               
          }
        }
        break;
      case USE_BYTE_ARRAY:
        if (video.loadDataFromByteArray(mByteArray))
        { 
          try
          {     
            if (mCtx != null)
              video.setProperties(mCtx, mSetComments);           
            else  
              video.setProperties(ctx, mSetComments);
                
            if (mMimeType != null)
              video.setMimeType(mMimeType);                  
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              video.setMimeType(mMimeType);  
            
            video.setUpdateTime(null);                               
          }
          finally
          {
            mByteArray = null; //release memory
          }               
        }        
        break;        
      case USE_INPUT_STREAM:
        if (video.loadDataFromInputStream(mInputStream))
        {
          try
          {  
            if (mCtx != null)
              video.setProperties(mCtx, mSetComments);           
            else  
              video.setProperties(ctx, mSetComments);
              
            if (mMimeType != null)
              video.setMimeType(mMimeType);                  
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              video.setMimeType(mMimeType);          
            // As in audio, the stream fallback records only the mime type and a null update time.
            video.setUpdateTime(null);                                 
          }
          finally
          {
            // release memory            
              if (mInputStream != null)
              {
                mInputStream.close();
              }  
          }         
        }
        break;      
      default:                    
    } 
  }
  
  /**
   * Loads into a doc domain using the context buffer and comments flag; its file and byte-array
   * fallbacks also record a content length, as the image ones do.
   */
  void loadDoc(OrdDocDomain doc) throws IOException, SQLException
  { 
    byte[][] ctx = null;
    if (mCtx == null)
      ctx = new byte[4000][1]; // default
            
    switch (indicator)
    {
      case USE_NOTHING:
      break;
      // An upload-file source does nothing for a doc: no load, no release call and no mime
      // override.
      case USE_UPLOAD_FILE:  
      break;
      case USE_FILE_NAME:     
        File docFile = new File(mFileName);   
        
        if (!(docFile.exists()) || !(docFile.isFile()))
          throw new FileNotFoundException(mFileName); 
        
        if (doc.loadDataFromFile(mFileName))
        {
          try
          {
            if (mCtx != null)
              doc.setProperties(mCtx, mSetComments);           
            else  
              doc.setProperties(ctx, mSetComments);
              
            if (mMimeType != null)
              doc.setMimeType(mMimeType);           
          }          
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              doc.setMimeType(mMimeType); 
              
            // The file size, narrowed to int, becomes the doc's content length when property
            // setting failed.
            doc.setContentLength((int)docFile.length());     
            doc.setUpdateTime(null);                              
          }
        }
        break;
      case USE_BYTE_ARRAY:
        if (doc.loadDataFromByteArray(mByteArray))
        { 
          try
          {
            if (mCtx != null)
              doc.setProperties(mCtx, mSetComments);           
            else  
              doc.setProperties(ctx, mSetComments);
                
            if (mMimeType != null)
              doc.setMimeType(mMimeType);             
          }                  
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              doc.setMimeType(mMimeType);
            
            // Length is the array size, or 0 for a null array.
            int len = 0;
            if (mByteArray != null)
              len = mByteArray.length;
            doc.setContentLength(len); 

            doc.setUpdateTime(null);                            
          }
          finally
          {
            mByteArray = null; //release memory
          } 
        }        
        break;        
      case USE_INPUT_STREAM:
        if (doc.loadDataFromInputStream(mInputStream))
        {
          try
          {
            if (mCtx != null)
              doc.setProperties(mCtx, mSetComments);           
            else  
              doc.setProperties(ctx, mSetComments);
              
            if (mMimeType != null)
              doc.setMimeType(mMimeType);                 
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              doc.setMimeType(mMimeType);           
            doc.setUpdateTime(null);                                 
          }                  
          finally
          {
            // release memory
            
            if (mInputStream != null)
            {
              // Closed only when the stream load returned true; a false result leaves the stream
              // open.
              mInputStream.close();
            }
          }
        }  
        break;      
      default:                    
    } 
  }  
  
  /**
   * Loads into a VIR domain like loadImage, choosing calls by mCommand, then runs analyze after
   * each non-upload load that returned true.
   */
  void loadVir(OrdVirDomain vir) throws IOException, SQLException
  {
    switch (indicator)
    {
      case USE_NOTHING:
      break;
      case USE_UPLOAD_FILE:     
        // The upload-file branch does not call analyze; only the file, byte-array and stream
        // branches below do.
        if (mCommand == null)
          mFile.loadVir(vir);
        else
          mFile.loadVir(vir, mCommand);          
        mFile.release();
        if (mMimeType != null)
          vir.setMimeType(mMimeType);         
      break;
      case USE_FILE_NAME:    
        File virFile = new File(mFileName);   
        
        if (!(virFile.exists()) || !(virFile.isFile()))
          throw new FileNotFoundException(mFileName);

        if (vir.loadDataFromFile(mFileName))
        {
          try
          {           
            if (mCommand == null)        
            {          
              vir.setProperties(); 
            }
            else
            { 
              vir.setProperties(mCommand);
            }      
            
            if (mMimeType != null)
              vir.setMimeType(mMimeType);                  
           }
           catch (SQLException sqle)
           {
             if (mMimeType != null)
               vir.setMimeType(mMimeType);
               
             vir.setContentLength((int)virFile.length());
             vir.setUpdateTime(null);                                 
           }
           // analyze runs after either the property path or the fallback, so a failed property
           // step still leads to analysis; any exception it throws propagates.
           vir.analyze();
        }
        break;
      case USE_BYTE_ARRAY:
        if (vir.loadDataFromByteArray(mByteArray))
        {
          try
          {
            if (mCommand == null)
            {
              vir.setProperties();
            }
            else
            {
              vir.setProperties(mCommand);
            }
            if (mMimeType != null)
              vir.setMimeType(mMimeType);                
          }
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              vir.setMimeType(mMimeType);               
            int len = 0;
            if (mByteArray != null)
              len = mByteArray.length;
            vir.setContentLength(len);
            vir.setUpdateTime(null);  
          }    
          finally
          {   
            mByteArray = null; //release memory
          }
          // Runs after the finally block has already dropped mByteArray.
          vir.analyze();                  
        }        
        break;        
      case USE_INPUT_STREAM:
        if (vir.loadDataFromInputStream(mInputStream))
        {
          try
          {            
            if (mCommand == null)
            {
              vir.setProperties();              
            }
            else
            {
              vir.setProperties(mCommand);
            }  
            
            if (mMimeType != null)
              vir.setMimeType(mMimeType);                                  
          }                  
          catch (SQLException sqle)
          {
            if (mMimeType != null)
              vir.setMimeType(mMimeType);          
            vir.setUpdateTime(null);                                 
          }                    
          finally
          {
            // release memory
            if (mInputStream != null)
            {
              // The stream is closed before analyze runs.
              mInputStream.close();        
            }
          }            
          vir.analyze();
        }  
        break;      
      default:                    
    } 
  }  

  /* Rethrows any throwable without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased, so the original throwable is thrown as is; the declared return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
  
}

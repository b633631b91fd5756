package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;

import oracle.bali.kodiak.PositionStatusBarItem;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migrationServer.DataMover;
import oracle.mtg.migrationServer.DependencyManager;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.CommandProgress;

/**
 * UIIntegration is an interface implemented by this application and
 * accessed by plugins, giving access to application specific
 * methods required by the UI.
 */
public interface UIIntegration extends ServiceAccess
{
  /**
   * Gets a client proxy to the Migration Server's Project Service.
   */
  public Project getProjectClient() throws MigrationNoServiceException;

  /**
   * Gets a client proxy to the Migration Server's Model Service.
   */
  public OracleModel getOracleModelClient() throws MigrationNoServiceException;

  /**
   * Gets a client proxy to the Migration Server's Dependency Service.
   */
  public DependencyManager getDependencyClient() throws
      MigrationNoServiceException;

  /**
   * Gets a client proxy to the Migration Server's DataMover Service.
   */
  public DataMover getDataMoverClient() throws MigrationNoServiceException;

  /**
   * Gets a client proxy to the Migration Server's Generation Service.
   */
  public Generator getGenerationClient() throws MigrationNoServiceException;

  /**
   * Gets a client proxy to the Migration Server's Log Service.
   */
  public Logging getLoggingClient() throws MigrationNoServiceException;

  /**
   * Returns the main frame of the User Interface. This frame can be used
   * as the parent for other frames and dialogs.
   * @return the main frame of this user interface.
   */
  public Frame getFrame();

  /**
   * Returns the size of the main frame in the interface.
   * @return the size used by this interface.
   */
  public Dimension getUserInterfaceSize();

  /**
   * Fetches the CommandProgress interface to be used for command feedback from a
   * user interface plugin.
   * 
   * @return a CommandProgress instance, which can be used by commands to
   * notify the user about current progress and status.
   */
  public CommandProgress getCommandProgress();

  /**
   * Shows status.
   */
  public void showStatus(String str);

  /**
   * Sets the position status bar item.
   */
  public void setPositionStatusBarItem(PositionStatusBarItem barItem);

  /**
   * Removes the position status bar item.
   */
  public void removePositionStatusBarItem(PositionStatusBarItem barItem);

  /**
   * Sets the cursor to cType (java default constant) for component <i>wind</i>.
   */
  public void setCursor(int cType, Component wind);

  /**
   * Called when loading of source model starts.
   *
   * @see #sourceModelLoaded
   */
  public void loadingSourceModel();

  /**
   * Called when loading of source model is finished.
   */
  public void sourceModelLoaded(boolean success);

  /**
   * Called when mapping of source model starts.
   *
   * @see #sourceModelMapped
   */
  public void mappingSourceModel();

  /**
   * Called when mapping of source model is finished.
   */
  public void sourceModelMapped(boolean success);

  /**
   * Refreshes source model panel, i.e. also user interface.
   */
  public void refreshSourceModel();

  /**
   * Refreshes Oracle model panel, i.e. also user interface.
   */
  public void refreshOracleModel();

  /**
   * Fetches an image from resources bundle.
   */
  public Image getImage(String file);

  /**
   * Fetches an image from resources bundle.
   */
  public Image getCachedImage(String file);
}

/*
 * A shared table of Image objects held in public static fields that any code can assign. Nothing
 * here initialises them, so each one is null until another class sets it. The fields fall into
 * general window images, schema-object icons, message-level icons and toolbar icons ending in _TB.
 * Most object kinds come in a small and a BIG_ pair, though FOLDER, OBJPRIV and CHECK have no BIG_
 * variant.
 */
package oracle.mtg.migrationUI;

import java.awt.Image;

public class Images
{
  public static Image SPLASH;
  public static Image TOP;
  public static Image TITLE;
  public static Image FOLDER;
  public static Image YES;
  public static Image NO;
  public static Image SELECTED;
  public static Image LOGINSCREEN;
  public static Image LOAD;
  public static Image MAP;
  public static Image CREATE_USERS;
  public static Image CREATE_SCHEMA;
  public static Image MIGRATE_WIZARD;
  public static Image GROUP;
  public static Image EXPGROUP;

  public static Image USER;
  public static Image BIG_USER;
  public static Image TABLE;
  public static Image BIG_TABLE;
  public static Image TABLESPACE;
  public static Image BIG_TABLESPACE;
  public static Image VIEW;
  public static Image BIG_VIEW;
  public static Image INDEX;
  public static Image BIG_INDEX;
  public static Image PROCEDURE;
  public static Image BIG_PROCEDURE;
  public static Image PACKAGE;
  public static Image BIG_PACKAGE;
  public static Image TRIGGER;
  public static Image BIG_TRIGGER;
  public static Image OBJECTTYPE;
  public static Image OBJPRIV;
  public static Image BIG_OBJECTTYPE;
  public static Image DATABASE;
  public static Image BIG_DATABASE;
  public static Image ROLE;
  public static Image BIG_ROLE;
  public static Image PRIMARYKEY;
  public static Image BIG_PRIMARYKEY;
  public static Image FOREIGNKEY;
  public static Image BIG_FOREIGNKEY;
  public static Image USERTYPE;
  public static Image BIG_USERTYPE;
  public static Image CONSTRAINT;
  public static Image BIG_CONSTRAINT;
  public static Image LOGIN;
  public static Image BIG_LOGIN;
  public static Image RULE;
  public static Image BIG_RULE;
  public static Image CHECK;

  /**
   * Icons for message levels.
   */
  public static Image INFO;
  public static Image ERROR;
  public static Image WARNING;
  public static Image DEBUG;
  public static Image SUMMARY;

  /**
   * Toolbar icons, one per toolbar action.
   */
  public static Image CAPTURE_TB;
  public static Image MAP_TB;
  public static Image MIGRATE_TB;
  public static Image CREATE_TB;
  public static Image DELETE_TB;
  public static Image EDIT_TB;
  public static Image PARSE_TB;
  public static Image SHOW_HIDE_TB;
}

-- The catalog's packages bism_core, bism_utils and bism_access_control, on the database
-- stand-in: their procedures are Java procedures of the JDBC stand-in over these tables. Made here
-- where the DDL could not make them (or when a session finds no catalog); statements end at "/".
create table if not exists BISM_DATABASE (DATABASE_ID raw(16))
/
create table if not exists BISM_OBJECT_TYPES (OBJECT_TYPE_ID number(5) primary key, OBJECT_TYPE_NAME varchar2(32) not null unique)
/
create table if not exists BISM_SUBJECTS (SUBJECT_ID raw(16) primary key, SUBJECT_NAME varchar2(64) not null unique, SUBJECT_TYPE varchar2(1) not null)
/
create table if not exists BISM_OBJECTS (USER_VISIBLE varchar2(1), OBJECT_TYPE_ID number(5) not null, VERSION number(6) default -1,
  TIME_DATE_CREATED date, TIME_DATE_MODIFIED date, OBJECT_ID raw(16) primary key, CONTAINER_ID raw(16), FOLDER_ID raw(16) not null,
  CREATED_BY raw(16) not null, LAST_MODIFIED_BY raw(16) not null, OBJECT_NAME varchar2(64) not null, TITLE varchar2(128),
  APPLICATION varchar2(256), DATABASE varchar2(256), DESCRIPTION varchar2(2000), KEYWORDS varchar2(2000), XML clob default null,
  APPLICATION_SUBTYPE1 varchar2(32), COMP_SUBTYPE1 varchar2(32), COMP_SUBTYPE2 varchar2(256), COMP_SUBTYPE3 varchar2(512))
/
create unique index if not exists BISM_OBJECTS_UK1 on BISM_OBJECTS (FOLDER_ID, OBJECT_NAME, USER_VISIBLE)
/
create table if not exists BISM_AGGREGATES (CONTAINER_ID raw(16) not null, CONTAINEE_ID raw(16) not null, AGGREGATE_INFO number(16),
  primary key (CONTAINER_ID, CONTAINEE_ID))
/
create table if not exists BISM_PERMISSIONS (SUBJECT_ID raw(16) not null, OBJECT_ID raw(16) not null, PRIVILEGE number(2))
/
create table if not exists BISM_PRIVILEGES (PRIVILEGE_ID number(2) primary key, PRIVILEGE_NAME varchar2(64), DESCRIPTION varchar2(64))
/
create table if not exists BISM_GROUPS (USER_ID raw(16), GROUP_ID raw(16), primary key (USER_ID, GROUP_ID))
/

-- Seed data of the catalog: the database id, the privileges and the object types (folders, then
-- the types the views and the query client save). Statements end at "/".
insert into bism_database values (sys_guid())
/
insert into bism_privileges values (10, 'LIST', 'List the folder')
/
insert into bism_privileges values (20, 'READ', 'Read')
/
insert into bism_privileges values (30, 'ADD_FOLDER', 'Add to the folder')
/
insert into bism_privileges values (40, 'WRITE', 'Write')
/
insert into bism_privileges values (50, 'FULL_CONTROL', 'Full control')
/
insert into bism_object_types values (100, 'Folder')
/
insert into bism_object_types values (1, 'Graph')
/
insert into bism_object_types values (2, 'Crosstab')
/
insert into bism_object_types values (3, 'Table')
/
insert into bism_object_types values (4, 'Query')
/
insert into bism_object_types values (5, 'Selection')
/
insert into bism_object_types values (6, 'Calculation')
/
insert into bism_object_types values (7, 'Measure')
/
insert into bism_object_types values (8, 'MIME')
/
insert into bism_object_types values (9, 'Connection')
/
insert into bism_object_types values (10, 'Dimension')
/
insert into bism_object_types values (11, 'Hierarchy')
/
insert into bism_object_types values (12, 'Level')
/
insert into bism_object_types values (13, 'Attribute')
/
insert into bism_object_types values (14, 'MemberMetadata')
/
insert into bism_object_types values (15, 'QueryManager')
/
insert into bism_object_types values (16, 'ContentBag')
/

/*
 * Supplies the Spanish text for the installer runtime through Java's standard resource bundle
 * lookup, where the _es suffix on the class name picks the Spanish locale. The class holds one
 * static table of key and string pairs, and getContents hands that table to ListResourceBundle.
 * ListResourceBundle loads the pairs into its own lookup map the first time a key is requested.
 * After that, getString or getObject calls answer from that map. A key that is not in this table
 * is looked up in the parent bundle along the locale fallback chain, so any key left out here
 * falls back to the less specific bundle.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, so the only thing it has to provide is getContents. Key lookup,
 * key enumeration and fallback to the parent bundle all come from the library class. The keys must
 * match the keys used in the other locale variants of the same base name exactly, including case.
 * A key spelled differently here is not treated as a translation and silently falls back to the
 * parent text.
 */
public class OiirRuntimeRes_es extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it builds its lookup map, not once per key request. The map
   * is built on the first lookup or key enumeration and kept for that bundle instance. Every pair
   * must have a non-null key and value: a null in either position makes the library throw
   * NullPointerException while loading. When the same key appears more than once, the library
   * stores each pair in order, so the later value replaces the earlier one for that key.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a new array. Every bundle instance, and every
    // call, therefore sees the same table. A change made to this array before the library first
    // loads it would show up in what the bundle returns.
    return contents;
  }

  /**
   * Each inner array is one pair, with the lookup key in slot 0 and the Spanish string in slot 1.
   * Many values are patterns rather than final text. Some use indexed placeholders such as {0} and
   * {1}, and some use %1% markers, which are a different style. When a pattern is run through
   * java.text.MessageFormat, text in single quotes is literal. For example, "'{' {0} '}'" with the
   * argument x gives "{ x }". A stray single quote, as in a value that also has a placeholder,
   * would hide the placeholder that follows it. S_DATE_FORMAT is a date pattern, not prose: hh
   * with the a marker means 12-hour time with an AM or PM suffix. It should keep those letters if
   * the text is edited.
   */
  static final Object[][] contents = { 
    
    { "S_PLATFORM_912", "Windows NT" }, { 
      "S_PLATFORM_615", "Windows 95" }, { 
      "S_PLATFORM_50", "Windows 98" }, { 
      "S_PLATFORM_453", "Solaris" }, { 
      "S_PLATFORM_601", "Dec Alpha Windows NT" }, { 
      "S_PLATFORM_173", "Sun Solaris V2 Intel" }, { 
      "S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX" }, { 
      "S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant" }, { 
      "S_PLATFORM_87", "Digital UNIX" }, { 
      "S_PLATFORM_610", "IBM SP AIX" }, { 
      "S_PLATFORM_198", "Sequent Dynix/PTX" }, { 
      "S_PLATFORM_918", "Unixware" }, { 
      "S_PLATFORM_913", "DEC Alpha SEVMS (Secure)" }, { 
      "S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX" }, { 
      "S_PLATFORM_2", "HP 9000 Series HP-UX" }, { 
      "S_PLATFORM_30", "IBM 370 390 MVS" }, { 
      "S_PLATFORM_21", "Novell NetWare 4.11" }, { 
      "S_PLATFORM_10021", "Novell NetWare 5.00" }, { 
      "S_PLATFORM_111", "NEC EWS4800 Cisc UNIX" }, { 
      "S_PLATFORM_90", "Hitachi System V UNIX" }, { 
      "S_PLATFORM_168", "Silicon Graphics UNIX" }, { 
      "S_PLATFORM_888", "NC OS" }, { 
      "S_PLATFORM_46", "Linux" }, { 
      "S_PLATGROUP_1", "Plataformas Unix" }, { 
      "S_PLATGROUP_2", "Plataformas del Escritorio" }, { 
      "S_PLATGROUP_3", "Plataformas Windows" }, { 
      "S_RLEVEL_PRODUCTION", "Producción" }, { 
      "S_RLEVEL_BETA", "Beta" }, { 
      "S_RLEVEL_ALPHA", "Alfa" }, { 
      "S_RLEVEL_DEVELOPMENT", "Desarrollo" }, { 
      "S_RLEVEL_RANGE", "Nivel de Versión %1% desconocido" }, { 
      "S_VARTYPE_1", "String" }, { 
      "S_VARTYPE_2", "Number" }, { 
      "S_VARTYPE_3", "Boolean" }, { 
      "S_VARTYPE_4", "StringList" }, { 
      "OIH_RESERVED_ARG", "%1% es un valor RESERVADO para %2%" }, { 
      "OIH_BOOKNAME", "Ayuda en Pantalla de Oracle Universal Installer" }, { 
      "S_CANC_WRITE_SESSION", "El área de destino {0} contiene una sesión de escritura cancelada." }, { 
      "S_CANC_READ_SESSION", "El área de destino {0} contiene una sesión de lectura cancelada." }, { 
      "S_ACTIVE_WRITER_IN_WL", "Otra sesión está escribiendo en el área de destino {0}. No se puede obtener un bloqueo de escritura." }, { 
      "S_ACTIVE_READERS_IN_WL", "Otra sesión está utilizando el área de destino {0} como origen. No se puede obtener un bloqueo de escritura." }, { 
      "S_ACTIVE_WRITER_IN_RL", "Otra sesión está escribiendo en el área de destino {0}. No se puede obtener un bloqueo de lectura." }, { 
      "S_OTHER_INVALID_COND", "El área de destino {0} no se puede utilizar porque su estado no es válido." }, { 
      "S_SCRATCHPATH_ERROR", "Se ha producido un error al crear la ruta de acceso de trabajo temporal {0}. " }, { 
      "S_LOADING", "Cargando..." }, { 
      "S_WELCOME", "Bienvenido" }, { 
      "S_INSTALLER_DESC", "Oracle Universal Installer le guiará en la instalación y configuración de los productos Oracle." }, { 
      "S_NAVIGATION_PROMPT", "Haga clic en \"Productos Instalados...\" para ver todos los productos instalados." }, { 
      "S_FILE_LOC", "Ubicación de los Archivos" }, { 
      "S_FROM", "Origen..." }, { 
      "S_FROM_PROMPT", "Introduzca la ruta de acceso completa del archivo que representa el o los productos que desea instalar:" }, { 
      "S_TO", "Destino..." }, { 
      "S_TO_PROMPT", "Introduzca o seleccione un nombre de directorio raíz de Oracle y su ruta de acceso completa:" }, { 
      "S_TO_LOC_PROMPT", "Introduzca o seleccione la ruta de acceso completa del directorio raíz de Oracle:" }, { 
      "S_OHOME_PROMPT", "¿En qué directorio raíz de Oracle desea instalar los productos?" }, { 
      "S_CHOOSE_DIR", "Seleccionar Directorio" }, { 
      "S_PATH_LABEL", "Ruta de Acceso:" }, { 
      "S_NAME_LABEL", "Nombre:" }, { 
      "S_LOGIN_STATUS", "Conexión : {0} " }, { 
      "S_LOGIN_NA", "No Aplicable" }, { 
      "S_LOGIN_UNSPEC", "No Especificado" }, { 
      "S_LOGIN_SPEC", "{0} ({1})" }, { 
      "S_LOGIN_ANONLOGIN", "Anónimo" }, { 
      "S_OH_NAME", "Nombre de Directorio Raíz de Oracle" }, { 
      "S_OH_NAME_PROMPT", "Ha seleccionado una nueva ubicación de destino. Ya que esta computadora tiene varios directorios raíz de Oracle, debe especificar un nombre para el nuevo directorio raíz de Oracle." }, { 
      "S_OH_NAME_LABEL", "Nombre de Directorio Raíz de Oracle:" }, { 
      "S_ERR_NO_OH_NAME", "Escriba un nombre para el directorio raíz de Oracle." }, { 
      "S_ERR_BAD_OH_NAME", "Este nombre de directorio raíz de Oracle no es válido. Los nombres de directorio raíz de Oracle deben tener 16 caracteres como máximo y contener caracteres alfanuméricos o '_'." }, { 
      "S_ERR_DUP_OH_NAME", "Este nombre ya existe. Introduzca otro." }, { 
      "S_ERR_DUP_OH_PATH", "La ubicación especificada ya tiene un directorio raíz de Oracle con un nombre diferente. Especifique otra ubicación" }, { 
      "S_ERR_OHNAME_NULL", "El nombre del directorio raíz de Oracle es nulo." }, { 
      "S_STGINV_PROG_MSG", "Cargando la lista de productos. Espere." }, { 
      "S_STGINV_PROG_TITLE", "Cargando Información sobre el Producto" }, { 
      "S_STGINV_PROD_PROG_MSG", "Cargando productos. Espere." }, { 
      "S_SUB_LOGIN", "Conexión de Suscriptor" }, { 
      "S_NEW_SERVER_PROMPT", "Es la primera conexión a {0}" }, { 
      "S_LOGIN_TYPE_PROMPT", "Seleccione las credenciales de conexión que desea utilizar para este servidor:" }, { 
      "S_LOGIN_TYPE", "Tipo de Conexión" }, { 
      "S_ANON_LABEL", "Conectar como usuario anónimo" }, { 
      "S_REGISTERED_LABEL", "Conectar como suscriptor registrado" }, { 
      "S_USER_CAT", "Autenticación:" }, { 
      "S_LOGIN_NAME", "Nombre de Conexión:" }, { 
      "S_PASSWORD", "Contraseña:" }, { 
      "S_CHG_LOGIN_SETTINGS", "Cambiar Conexión.." }, { 
      "S_SETTINGS", "Valores.." }, { 
      "S_INVENTORY_LOC", "Ubicación de Inventario" }, { 
      "S_INV_LOC_INTRO", "Ésta es la primera instalación en esta computadora. Como parte del proceso, tendrá que especificar un directorio base para los archivos de instalación." }, { 
      "S_PROD_FILES_INTRO", "Se configurará automáticamente otro directorio para los archivos de instalación por producto." }, { 
      "S_PROD_FILES_SIZE", "Los archivos de instalación por producto pueden tener distintos tamaños, según la complejidad de los productos que desea instalar. Debería calcular una media de 150 KB por producto." }, { 
      "S_INV_LOC_LABEL", "Directorio Base:" }, { 
      "S_INV_LOC_DESC", "* Contiene los archivos permanentes y por producto en subdirectorios." }, { 
      "S_INV_LOC_REQ", "* Debe tener acceso de escritura para los que instalen o desinstalen los productos en la computadora." }, { 
      "S_INV_LOC_PROMPT", "¿Cuál desea que sea el Directorio Base?" }, { 
      "S_INV_FILES_LOC", "Los archivos de inventario se instalarán en: " }, { 
      "S_PROD_FILES_LOC", "Los archivos por producto se instalarán en: " }, { 
      "S_INV_LOC_NULL_ERR", "La ubicación de inventario no puede estar vacía." }, { 
      "S_INV_LOC_PLATFORM_ERR", "Esta ubicación ya tiene un inventario creado al ejecutar Installer desde otro sistema operativo" }, { 
      "S_INV_LOC_RECOV_ERR", "No se puede acceder a la ubicación de inventario {0} definida en la sesión de instalación anterior. Puede perder algunos de los productos instalados en la última sesión. ¿Desea continuar con la creación de un nuevo inventario?" }, { 
      "S_INV_LOC_INVALID_ERR", "La ubicación de inventario no es válida." }, { 
      "S_INV_LOC_PERM_ERR", "No dispone de permiso de escritura en la ubicación de inventario." }, { 
      "S_INV_LOC_CREATE_ERR", "No se ha podido crear la ubicación de inventario. Puede que no disponga de permiso de escritura en esta ubicación." }, { 
      "S_INV_SETUP_ERR", "No se ha podido configurar el inventario. Puede que no disponga de los permisos adecuados." }, { 
      "S_INV_BASE_DIR", "<directorio base>" }, { 
      "S_HOME_PLATFORM_ERR", "La ubicación de directorio raíz de Oracle seleccionada ya contiene un directorio raíz de Oracle creado al ejecutarse en otro sistema operativo" }, { 
      "S_INV_LOC_INFO", "Los usuarios que instalen o desinstalen los productos en la computadora deben tener acceso de escritura en este directorio." }, { 
      "S_INV_LOC_PROMPT_1", "Especifique el directorio base para el inventario de instalación:" }, { 
      "S_UNIX_GROUP", "Nombre de Grupo UNIX" }, { 
      "S_UNIX_GROUP_PROMPT", "Puede especificar el nombre del grupo UNIX que tendrá permiso para actualizar el software de Oracle en este sistema.\n\nSi desea que sólo la raíz tenga permiso, deje este campo en blanco y haga clic en \"Siguiente\" para continuar con la instalación.\n" }, { 
      "S_UNIX_GROUP_LABEL", "Nombre de Grupo UNIX: " }, { 
      "S_RUN_ROOTSH_TITLE", "Privilegios de Configuración" }, { 
      "S_RUN_ROOTSH_PROMPT", "Debe ejecutar un archivo de comandos de configuración como raíz antes de continuar con la instalación. Deje esta ventana activada, ejecute {0} como raíz desde otra ventana, vuelva a esta ventana y haga clic en Aceptar para continuar." }, { 
      "S_UNIX_SCRIPT_ERR", "No se ha podido generar el archivo de comandos temporal: {0}. No se ha podido continuar con la instalación." }, { 
      "S_UNIX_GROUP_ERR", "No se ha podido modificar la propiedad de grupo del inventario de Oracle Installer por el nombre de grupo solicitado \"{0}\". El grupo especificado no existe o el identificador de usuario actual no pertenece a dicho grupo. Si existe el grupo, puede ejecutar el archivo de comandos del sistema operativo Bourne {1} como raíz para cambiar el nombre de grupo una vez terminada la instalación." }, { 
      "S_ERR_REG_ACCESS", "Error al acceder al registro" }, { 
      "S_ROOTSH_INV_LOC_COM", "# Crear el archivo de punteros de la ubicación de inventario del software" }, { 
      "S_ROOTSH_INV_LOC", "Creando el archivo de punteros del inventario de Oracle " }, { 
      "S_ROOTSH_INV_DIR_COM", "# Crear el directorio de inventario si no existe" }, { 
      "S_ROOTSH_INV_DIR", "Creando el directorio de inventario de Oracle " }, { 
      "S_ROOTSH_CHGRP", "Cambiando el nombre de grupo de " }, { 
      "S_ROOTSH_CHGRP_ERR", "ADVERTENCIA: el cambio de grupo de " }, { 
      "S_ROOTSH_TO", " a " }, { 
      "S_ROOTSH_FAILED", " ha fallado." }, { 
      "S_BS_ROOTSH_DESC", "Algunas acciones se deben realizar con privilegios de raíz antes de continuar con la instalación. Estas acciones están almacenadas en el archivo de comandos del sistema operativo Bourne denominado {0}." }, { 
      "S_BS_EXEC_ROOTSH", "Ejecute el archivo de comandos {0} ahora desde otra ventana y haga clic en \"Continuar\" para continuar con la instalación." }, { 
      "S_BS_ROOTSH_ERR", "No existe o no se puede escribir en el inventario de Oracle Universal Installer en este sistema. Las causas posibles son:\n\n1. No se ha ejecutado el archivo de comandos {0} con privilegios de raíz o se ha producido un error durante la ejecución.\n\n2. No es miembro del grupo de Installer especificado." }, { 
      "S_AVAIL_PRODS", "Productos Disponibles" }, { 
      "S_CHOOSE_PROD_PROMPT", "Seleccione el producto que desea instalar." }, { 
      "S_PUBINV_AVAIL_PRODS", "Componentes de los Productos Disponibles en el Inventario Publicado" }, { 
      "S_PUBINV_CHOOSE_PROD_PROMPT", "A continuación, se muestran los componentes que se pueden instalar desde {0}. ¿Qué componentes desea instalar?" }, { 
      "S_NUM_COMPSELS_ERR", "Seleccione al menos un producto antes de continuar con la instalación." }, { 
      "S_TOP_LEVEL_DOWNGRADE", "No puede instalar {0}. Ya hay una versión superior de este producto instalada." }, { 
      "S_TOP_LEVEL_DOWNGRADE_OH", " Intente instalarlo en otro directorio raíz de Oracle." }, { 
      "S_SHOW_TOP_LEVEL_SETS", "Mostrar sólo los juegos de nivel superior." }, { 
      "S_HIDE_EXIST_COMPS", "Ocultar los componentes ya descargados." }, { 
      "S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}" }, { 
      "S_STAGE_SEL", "Selecciones Intermedias" }, { 
      "S_PLATFORMS", "Plataformas" }, { 
      "S_LANGUAGES", "Idiomas" }, { 
      "S_PL_PROMPT", "Seleccione {0} para colocar el producto en la zona intermedia." }, { 
      "S_AVAILABLE", "Disponibles " }, { 
      "S_SELECTED", "Seleccionados " }, { 
      "S_LANG_SEL", "Selección de Idioma" }, { 
      "S_LANG_SEL_PROMPT", "Seleccione los idiomas en los que desea ejecutar el producto {0}." }, { 
      "S_LANG_SELS_PROMPT", "Seleccione los idiomas en los que desea ejecutar los productos." }, { 
      "S_AVAIL_LANGS_LABEL", "Idiomas Disponibles: " }, { 
      "S_SEL_LANGS_LABEL", "Idiomas Seleccionados: " }, { 
      "S_NUM_LANGS_ERR", "Seleccione al menos un idioma antes de continuar con la instalación." }, { 
      "S_CONF_LANGS", "Estos productos ya están instalados en {0} y hay otros productos que dependen de ellos. Este idioma no está disponible en la zona intermedia seleccionada. Después de la instalación, no se instalarán estos productos en {0}.\n" }, { 
      "S_ENGLISH_DESELECT_ERR", "No se puede eliminar el inglés de los idiomas seleccionados. Siempre se instalan los archivos en inglés" }, { 
      "S_LANGS_SELECTION_CONFLICT_WARNING", "Algunos de los idiomas seleccionados para la instalación no están soportados en el nivel superior seleccionado. Se eliminarán los siguientes idiomas de la selección: {0}" }, { 
      "S_INSTALL_TYPE", "Tipos de Instalación" }, { 
      "S_INSTALL_TYPE_PROMPT", "¿Qué tipo de instalación desea realizar?" }, { 
      "S_INSTALL_TYPES_PROMPT", "Seleccione los tipos de instalación que desea para estos productos " }, { 
      "S_INSTALL_TYPES_COL_COMPNAME", "Componente Seleccionado" }, { 
      "S_INSTALL_TYPES_COL_DEPMODES", "Tipo de instalación" }, { 
      "S_INSTALL_TYPE_NA", "N/A" }, { 
      "S_TYPICAL", "Típica" }, { 
      "S_MINIMAL", "Mínima" }, { 
      "S_MAXIMUM", "Máxima" }, { 
      "S_CUSTOM", "Personalizada" }, { 
      "S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})" }, { 
      "S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}" }, { 
      "S_VERSION_WITH_BUILD", "{0} (Versión Interna {1})" }, { 
      "S_INCORRECT_BUILD_FORMAT", "El número de versión interna {0} no es correcto. El número de versión interna debe ser un número no negativo." }, { 
      "S_WARN_BUILD_NUMBER_USE", "Esta etapa no es una versión posible. Si se trata de una versión final posible, elimine el indicador USE_BUILD_NUMBER de oraparam.ini." }, { 
      "S_DEP_TITLE", "Dependencias" }, { 
      "S_CIRCULAR_DEP", "Hay una dependencia circular en el componente {0}. No se puede continuar con la instalación." }, { 
      "S_REQDEP_Q", "Algunas de las dependencias de este producto no se han encontrado en la zona intermedia, pero están en el área de instalación. ¿Desea instalar este producto con ellas?" }, { 
      "S_DEP_INVNOT_FOUND", "No se ha podido cargar el inventario de instalación. No se ha podido crear el árbol de dependencias." }, { 
      "S_DEP_NOT_FOUND", "No se han encontrado todas las dependencias del componente {0}. Falta el componente {1}." }, { 
      "S_DEPPATCH_NOT_FOUND", "No se han encontrado todas las dependencias del parche {0}. Falta el parche {1}." }, { 
      "S_DEPPATCH_NOT_FOUND_IN_PSET", "El parche {0}, que forma parte del juego de parches {1}, no está seleccionado para la instalación." }, { 
      "S_DEPPATCH_NOT_FOUND_IN_PSET_1", "No se ha encontrado en la zona intermedia." }, { 
      "S_DEP_PATCH_NOT_ADDED1", "El parche {0} no se ha seleccionado para la instalación porque el componente base no está en la zona intermedia ni en el inventario de instalación." }, { 
      "S_DEP_PATCH_NOT_ADDED2", "El parche {0} no se ha seleccionado para la instalación porque {0} ya está instalado." }, { 
      "S_INSTALL_CONTINUE_ERROR", "No se puede continuar con la instalación por los siguientes motivos. {0}" }, { 
      "S_DEP_SINGLE_HOME", "{0} es un producto de directorio raíz único de Oracle. Ya está instalado en la ubicación {1}." }, { 
      "S_DEP_SINGLE_HOME_DIAGNOSTIC", "Puede desinstalar estos productos o instalarlos en la misma ubicación que los productos de directorio raíz único." }, { 
      "S_DEPENDENCIES", "Componentes Disponibles del Producto" }, { 
      "S_SHOWALL_DEPS", "Mostrar todos los componentes, incluidas las dependencias necesarias." }, { 
      "S_REQUIRED_DEPS", "Dependencias Necesarias" }, { 
      "S_DEP_PROMPT", "A continuación, se muestran los componentes que puede instalar como parte de {0}. ¿Qué componentes desea instalar?" }, { 
      "S_DEPS_PROMPT", "A continuación, se muestran los componentes que puede instalar como parte de las selecciones. ¿Qué componentes desea instalar?" }, { 
      "S_PROD_LOC", "Ubicación del Producto" }, { 
      "S_DEP_CONFLICT", "Conflicto de Dependencias" }, { 
      "S_DEP_SEL_ERROR", "No se puede seleccionar este elemento. Hay un conflicto al seleccionar los siguientes nodos: {0}" }, { 
      "S_DEP_DESEL_ERROR", "No se puede anular la selección de este elemento. Hay un conflicto al seleccionar los siguientes nodos: {0}" }, { 
      "S_DEP_CONFLICT_ERROR", "Hay un conflicto al seleccionar los siguientes nodos {0}." }, { 
      "S_DEP_DEINST_ERROR", "Advertencia: Si anula la selección de {0} puede provocar la desinstalación de este componente. Si no desea desinstalarlo, vuelva a seleccionarlo." }, { 
      "S_DEP_CONFLICT_TITLE", "Árbol de Dependencias en Conflicto" }, { 
      "S_SHOW_TREE", "Mostrar Árbol" }, { 
      "S_REQUIRED", " (Todos Necesarios)" }, { 
      "S_ONE_OR_MORE", " (Seleccione al menos uno)" }, { 
      "S_DOWNGRADE", " - instalación de una versión anterior" }, { 
      "S_IN_INSTALL_AREA", " {0} - Sólo en área de instalación" }, { 
      "S_RULE_TL_SELECTED", "Selecciones de componentes de nivel superior" }, { 
      "S_REQ_RULE_RESTRICT", "Componente de regla necesaria" }, { 
      "S_ONE_OR_MORE_RESTRICT", "Sólo el componente seleccionado de la regla Al Menos Uno" }, { 
      "S_EXACTLY_ONE_RESTRICT", " : De la Regla Sólo Uno" }, { 
      "S_ERR_EXACTLY_ONE", "Se ha seleccionado más de un elemento para el grupo de sólo uno" }, { 
      "S_ERR_EXACTLY_ONE_NONE", "No se han seleccionado elementos para el grupo de sólo uno" }, { 
      "S_ERR_REQUIRED", "No se han seleccionado todos los elementos de un grupo necesario" }, { 
      "S_ERR_ONE_OR_MORE", "No se han seleccionado elementos de un grupo de uno o más" }, { 
      "S_CHOOSE_AT_LEAST_ONE", " (Seleccione al menos uno)" }, { 
      "S_UNKNOWN", " desconocido" }, { 
      "S_PATCH_TO_COMP_DEP", "Un parche sólo puede depender de otro parche. El parche {0} depende del componente {1}." }, { 
      "S_MISSING_COMP", " Falta el componente: " }, { 
      "S_FAIL_PREREQ", "Ha fallado el requisito del componente {0}." }, { 
      "S_INVALID_PREREQ", "Ha fallado una validación que es un requisito para instalar {0}. No se puede continuar con la instalación." }, { 
      "S_INSTVER_ERR", "La zona intermedia necesita Installer versión {0} o posterior." }, { 
      "S_INST_INSTVER_ERR", "Algunos de los componentes seleccionados no se pueden desinstalar porque se han instalado con Installer versión {0}. Utilice Installer versión {0} o superior." }, { 
      "S_CT_CMP_HEADER", "Componentes" }, { 
      "S_CT_PATCH", "Parche" }, { 
      "S_CT_IS_HEADER", "Estado de la Instalación" }, { 
      "S_CTCMP_NOT_INST", "No Instalado" }, { 
      "S_CTCMP_VERSION_INST", "Instalado (v.{0})" }, { 
      "S_CTCMP_ALREADY_INST", "Instalado" }, { 
      "S_CTCMP_NEW_INST", "Nueva Instalación" }, { 
      "S_CTCMP_REINST", "Reinstalación" }, { 
      "S_CTCMP_UPGRADE", "Actualización" }, { 
      "S_CTPATCH_NOT_INST", "No Instalado" }, { 
      "S_CTPATCH_VERSION_INST", "v.{0} Instalada" }, { 
      "S_CTPATCH_ALREADY_INST", "Instalado" }, { 
      "S_CTPATCH_NEW_INST", "Nuevo Parche" }, { 
      "S_CTPATCH_REINST", "Reinstalación" }, { 
      "S_CAUTION", "Cuidado" }, { 
      "S_WARNING_CMP_SEL", "Ha seleccionado un componente que necesita que seleccione al menos otro componente. ¿Desea que Installer realice las selecciones?" }, { 
      "S_WARNING_CMP_DESEL", "Ha anulado la selección de un componente que necesita que anule la selección de al menos otro componente. ¿Desea que Installer anule las selecciones?" }, { 
      "S_ERROR_CMP_DESEL", "Este componente es necesario. No puede anular la selección de un componente necesario." }, { 
      "S_ERROR_CMP_DESEL_DETAILS", "Es un componente necesario según las siguientes reglas. " }, { 
      "S_ERROR_PATCH_DESEL", "Este parche es necesario. No puede anular la selección de un parche necesario." }, { 
      "S_DEPTREE_SEL_DETAILS", "Se seleccionarán los siguientes componentes: " }, { 
      "S_DEPTREE_RULE_DETAILS", "Según la Regla: {0}" }, { 
      "S_ERROR_PATCHSET_NOCMOPS", "No hay parches que se deban aplicar del juego de parches {0}." }, { 
      "S_ERROR_PATCH_NOCMPS", "Los parches seleccionados no se pueden aplicar en este directorio raíz de Oracle. Instálelos en otro directorio raíz de Oracle." }, { 
      "S_ACCESS_LEVEL", "nivel {0}" }, { 
      "S_ACCESS_ENABLED", "activado" }, { 
      "S_ACCESS_DISABLED", "desactivado" }, { 
      "S_ACCESS_OPENED", "abierto" }, { 
      "S_ACCESS_CLOSED", "cerrado" }, { 
      "S_ACCESS_USER_SELECTED", "seleccionado por el usuario" }, { 
      "S_ACCESS_SYSTEM_SELECTED", "seleccionado por el sistema" }, { 
      "S_ACCESS_NOT_SELECTED", "no seleccionado" }, { 
      "S_ACCESS_SUB_COMPS_NOT_SELECTED", "no se han seleccionado todas las dependencias" }, { 
      "S_SHOW_DETAILS", "Mostrar Detalles" }, { 
      "S_HIDE_DETAILS", "Ocultar Detalles" }, { 
      "S_PROD_HOME", "Ubicación del Producto: {0}" }, { 
      "S_PATH_EMPTY", "Se ha especificado una ruta de acceso vacía." }, { 
      "S_PROD_HOME_ORACLE", "La ubicación del producto {0} no está en la ubicación del directorio raíz de Oracle {1}." }, { 
      "S_PATH_PERM", "No se ha podido crear el directorio {0}. Puede que no disponga de los permisos adecuados para crear el directorio o que no haya espacio en el volumen." }, { 
      "S_PATH_INVALID", "La ruta de acceso especificada no es válida." }, { 
      "S_COMPS_TO_INSTALL", "Ubicaciones de los Componentes" }, { 
      "S_COMPS_TO_INSTALL_PROMPT", "Puede cambiar las ubicaciones de destino de los componentes que no son del directorio raíz de Oracle: " }, { 
      "S_SHOW_ALL_COMPS", "Mostrar todos los componentes que se instalarán" }, { 
      "S_NEW_INSTALL", "Nuevas Instalaciones" }, { 
      "S_UPGRADES", "Actualizaciones" }, { 
      "S_DOWNGRADES", "Instalaciones de Versiones Anteriores" }, { 
      "S_REINSTALL", "Reinstalaciones" }, { 
      "S_DEINSTALL", "Desinstalaciones" }, { 
      "S_INMACHINE", "Instalado" }, { 
      "S_PRODUCTS", " ({0} productos)" }, { 
      "S_PRODUCT", " (1 producto)" }, { 
      "S_LANGUAGE_en", "Inglés" }, { 
      "S_LANGUAGE_fr", "Francés" }, { 
      "S_LANGUAGE_ar", "Árabe" }, { 
      "S_LANGUAGE_bn", "Bengalí" }, { 
      "S_LANGUAGE_pt_BR", "Portugués Brasileño" }, { 
      "S_LANGUAGE_bg", "Búlgaro" }, { 
      "S_LANGUAGE_fr_CA", "Francés (Canadá)" }, { 
      "S_LANGUAGE_ca", "Catalán" }, { 
      "S_LANGUAGE_hr", "Croata" }, { 
      "S_LANGUAGE_cs", "Checo" }, { 
      "S_LANGUAGE_da", "Danés" }, { 
      "S_LANGUAGE_nl", "Holandés" }, { 
      "S_LANGUAGE_ar_EG", "Egipcio" }, { 
      "S_LANGUAGE_en_GB", "Inglés (Reino Unido)" }, { 
      "S_LANGUAGE_et", "Estonio" }, { 
      "S_LANGUAGE_fi", "Finlandés" }, { 
      "S_LANGUAGE_de", "Alemán" }, { 
      "S_LANGUAGE_el", "Griego" }, { 
      "S_LANGUAGE_iw", "Hebreo" }, { 
      "S_LANGUAGE_hu", "Húngaro" }, { 
      "S_LANGUAGE_is", "Islandés" }, { 
      "S_LANGUAGE_in", "Indonesio" }, { 
      "S_LANGUAGE_id", "Indonesio" }, { 
      "S_LANGUAGE_it", "Italiano" }, { 
      "S_LANGUAGE_ja", "Japonés" }, { 
      "S_LANGUAGE_ko", "Coreano" }, { 
      "S_LANGUAGE_es", "Español (Latinoamericano)" }, { 
      "S_LANGUAGE_lv", "Letón" }, { 
      "S_LANGUAGE_lt", "Lituano" }, { 
      "S_LANGUAGE_ms", "Malayo" }, { 
      "S_LANGUAGE_es_MX", "Español (México)" }, { 
      "S_LANGUAGE_no", "Noruego" }, { 
      "S_LANGUAGE_pl", "Polaco" }, { 
      "S_LANGUAGE_pt", "Portugués" }, { 
      "S_LANGUAGE_ro", "Rumano" }, { 
      "S_LANGUAGE_ru", "Ruso" }, { 
      "S_LANGUAGE_zh_CN", "Chino Simplificado" }, { 
      "S_LANGUAGE_sk", "Eslovaco" }, { 
      "S_LANGUAGE_sl", "Esloveno" }, { 
      "S_LANGUAGE_es_ES", "Español" }, { 
      "S_LANGUAGE_sv", "Sueco" }, { 
      "S_LANGUAGE_th", "Tailandés" }, { 
      "S_LANGUAGE_zh_TW", "Chino Tradicional" }, { 
      "S_LANGUAGE_tr", "Turco" }, { 
      "S_LANGUAGE_uk", "Ucraniano" }, { 
      "S_LANGUAGE_vi", "Vietnamita" }, { 
      "S_DEP_PROG_MSG", "Analizando las Dependencias " }, { 
      "S_DEP_IT_PROG_MSG", "Configurando los Tipos de Instalación " }, { 
      "S_PREREQ_PROG_MSG", "Ejecutando los Requisitos " }, { 
      "S_COMP_LOAD_PROG_MSG", "Cargando {0}" }, { 
      "S_CONTEXT_LOAD_PROG_MSG", "Cargando recuadros de diálogo para {0}" }, { 
      "S_INTERVIEW_PROG_MSG", "Procesando {0}" }, { 
      "S_SUMMARY", "Resumen" }, { 
      "S_SUMMARY_TREE_GS", "Valores Globales" }, { 
      "S_SUMMARY_INFO_STAGE", "Origen: {0}" }, { 
      "S_SUMMARY_INFO_OH", "Destino: {0}" }, { 
      "S_SUMMARY_INFO_IT", "Tipo de Instalación: {0}" }, { 
      "S_SUMMARY_TREE_SPACE", "Requisitos de Espacio" }, { 
      "S_SUMMARY_INFO_SPACE", "Volumen {0} Necesarios {1} : Disponibles {2}" }, { 
      "S_SUMMARY_TREE_LANG", "Idioma del Producto" }, { 
      "S_SUMMARY_DISK_FULL", "Puede que no haya espacio suficiente en la unidad para que la instalación sea correcta. ¿Desea continuar?" }, { 
      "S_INVENTORY_ERROR", "Se ha producido un problema al guardar el inventario. La instalación no puede continuar. " }, { 
      "S_INV_DISK_FULL", "Puede que no haya espacio suficiente para escribir en el inventario {0}. ¿Desea continuar?" }, { 
      "S_DISK_FULL", "Puede que no haya espacio suficiente para escribir en {0}. Libere espacio en esta ubicación y vuelva a intentarlo." }, { 
      "S_INSTALL_HEADING", "Instalar" }, { 
      "S_CANCEL_PROMPT", "Si desea parar la instalación, haga clic en \"Cancelar\"" }, { 
      "S_LOG_LOC_PROMPT", "Encontrará un log de esta sesión de instalación en:\n     {0}\nSi instala otro producto, el log anterior se copiará en:\n     {1}" }, { 
      "S_READMES", "Documentación" }, { 
      "S_CONFIG_PROMPT", "Para iniciar una herramienta de configuración, seleccione la opción correspondiente de los siguientes recuadros de lista y haga clic dos veces o haga clic en la barra espaciadora." }, { 
      "S_README_PROMPT", "Para ver un archivo léame, seleccione la opción correspondiente de los siguientes recuadros de lista y haga clic dos veces o haga clic en la barra espaciadora." }, { 
      "S_README_LABEL", "Archivos de Documentación:" }, { 
      "S_CONFIG_LABEL", "Herramientas de Configuración:" }, { 
      "S_CLICK_DONE", "Haga clic en 'Listo' cuando haya terminado." }, { 
      "S_ERR_FILE_NOT_FOUND", "No se ha encontrado el archivo " }, { 
      "S_ERR_EXEC_README", "Error al ejecutar {0}: Puede deberse a que el ejecutable no está en la ruta de acceso. ¿Desea introducir un ejecutable para ver el archivo LÉAME?" }, { 
      "S_ERR_EXEC_README1", "Error al ejecutar {0}. Compruebe el ejecutable introducido y vuelva a intentarlo." }, { 
      "S_README_TITLE", "Notas Técnicas sobre la Versión" }, { 
      "S_README_VIEWER", "Introduzca el nombre del ejecutable para ver el archivo \"{0}\":" }, { 
      "S_PREDEF_INSTALL", "Instalación Predefinida" }, { 
      "S_README_LOG", "Originando el archivo léame con el comando {0}" }, { 
      "S_REQ_TOOLS", "Herramientas de Configuración Necesarias" }, { 
      "S_OPT_TOOLS", "Herramientas de Configuración Opcionales" }, { 
      "S_CONFIG_TOOLS", "Herramientas de Configuración" }, { 
      "S_TOOL_NAME", "Nombre de la Herramienta" }, { 
      "S_STATUS", "Estado" }, { 
      "S_TOOL_PROMPT", "Se iniciarán automáticamente las siguientes herramientas:" }, { 
      "S_REQ_TOOL_LABEL", "Estas herramientas son necesarias para que la instalación sea correcta." }, { 
      "S_OPT_TOOL_LABEL", "Estas herramientas son opcionales.\n Se recomienda, aunque no es obligatorio, que se ejecuten correctamente." }, { 
      "S_TOOL_RUNNING", "Ejecutando la herramienta {0}" }, { 
      "S_PENDING", "pendiente..." }, { 
      "S_FAILED", "fallo (consulte los detalles...)" }, { 
      "S_SUCCEEDED", "correcta" }, { 
      "S_INPROGRESS", "en curso..." }, { 
      "S_WAITING", "esperando a que {0} sea correcta..." }, { 
      "S_CANCELED", "cancelada" }, { 
      "S_RERUN_REQTOOLS", "Han fallado algunas herramientas. Se deben ejecutar correctamente todas las herramientas necesarias para que se termine la instalación. Seleccione las herramientas que han fallado, lea los detalles sobre el motivo del fallo, solucione los problemas y vuelva a intentarlo." }, { 
      "S_RERUN_OPTTOOLS", "Ha fallado una o más herramientas. Se recomienda, aunque no es obligatorio, que se ejecuten correctamente para finalizar esta instalación. Seleccione las herramientas que han fallado, lea los detalles sobre el motivo del fallo, solucione los problemas y vuelva a intentarlo. O bien, puede hacer clic en \"Siguiente\" para continuar." }, { 
      "S_NO_OUTPUT", "No hay ninguna salida disponible para esta herramienta." }, { 
      "S_DETAILS_FOR", "Detalles de " }, { 
      "S_DETAILS_LABEL", "Detalles de {0}:" }, { 
      "S_GENERIC_DETAILS_LABEL", "Detalles:" }, { 
      "S_ERR_SPAWN_CMD", "El nombre especificado no se reconoce como \ncomando interno o externo, programa operativo o archivo por lotes.\n" }, { 
      "S_ERR_SPAWN_PATH", "El sistema no ha encontrado la ruta de acceso especificada.\n" }, { 
      "S_ERR_SPAWN_DIR", "El nombre de directorio no es válido.\n" }, { 
      "S_ERR_SPAWN_EXE", "El sistema no puede ejecutar el programa especificado.\n" }, { 
      "S_END_INSTALL", "Fin de la Instalación" }, { 
      "S_DEF_ENDMSG", "Éste es el final de la sesión de instalación." }, { 
      "S_RELEASE_INFO", "Información sobre la Versión..." }, { 
      "S_MORE_TOOLS", "Herramientas Opcionales de Configuración Adicionales..." }, { 
      "S_END_DIRECTIONS", "Haga clic en \"Salir\" para salir de Installer o en \"Siguiente Instalación\" para instalar otro producto." }, { 
      "S_INSTALL_SUCCESS", "La instalación de {0} ha sido correcta." }, { 
      "S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "La instalación de {0} ha sido correcta, pero han fallado o se han cancelado algunas herramientas de configuración opcionales." }, { 
      "S_INSTALL_FAILURE", "La instalación de {0} no ha sido correcta." }, { 
      "S_SEL_PRODS", "productos seleccionados" }, { 
      "S_REMINDER_LABEL", "Recuerde..." }, { 
      "S_WAIT_ON_CANCEL", "Esperando que el estado sea seguro para cancelar" }, { 
      "S_TOOL_BTN_DESC", "Haga clic en el botón Herramientas de Configuración para iniciar las herramientas de configuración adicionales." }, { 
      "S_REL_BTN_DESC", "Haga clic en el botón Información sobre la Versión para consultar la información sobre la versión actual." }, { 
      "S_EXIT_DESC", "Al Salir" }, { 
      "S_REG_BTN_DESC", "Haga clic en el botón Valores de Registro para recibir futuras notificaciones de actualizaciones." }, { 
      "S_REG_SETTINGS", "Valores de Registro" }, { 
      "S_CHK_PATCHES_UPDATES", "Comprobar parches y actualizaciones" }, { 
      "S_UPDATE_INFO", "Cargar información sobre productos en Servicios de Soporte Oracle en..." }, { 
      "S_OPTIONAL_CONFIG_TOOLS", "Herramientas de Configuración Opcionales" }, { 
      "S_WIZARD_PAGE_ACCESSIBLE_NAME", "{0} Página" }, { 
      "S_SILENT_PROP_NOT_SET", "No se ha especificado un valor forzado para la variable {0}, asociada a la propiedad {1}, del recuadro de diálogo {2}." }, { 
      "S_SILENT_INSTALL_FAILURE", "Esta instalación silenciosa no ha sido correcta." }, { 
      "S_SILENT_INSTALL_DETAILS", "Consulte {0} para obtener más detalles." }, { 
      "S_PROD_INFO_LABEL", "Información sobre el Producto" }, { 
      "S_PROD_NAME_LABEL", "Nombre del Producto: {0}" }, { 
      "S_VERSION_LABEL", "Versión: {0}" }, { 
      "S_LOCATION_LABEL", "Ubicación: {0}" }, { 
      "S_DESCRIPTION_LABEL", "Descripción:\n{0}" }, { 
      "S_INSTALL_TYPE_INFO_LABEL", "Información sobre el Tipo de Instalación" }, { 
      "S_INSTALL_TYPE_LABEL", "Tipo de Instalación: {0}" }, { 
      "S_INVENTORY", "Inventario" }, { 
      "S_INST_PRODS_PROMPT", "Tiene instalados los siguientes productos Oracle:" }, { 
      "S_REM_PRODS_PROMPT", "Si desea eliminar algún producto de Oracle, active la casilla de control del producto y haga clic en \"Eliminar\"." }, { 
      "S_NO_REM_PRODS_PROMPT", "No se puede realizar la desinstalación en este momento. Para obtener más información, haga clic en \"Ayuda\"." }, { 
      "S_INDEP_PRODS_LABEL", "Productos Independientes" }, { 
      "S_NO_INST_PRODS_PROMPT", "No hay productos instalados." }, { 
      "S_ADD_HOME_PROMPT", "Para ver los productos de otro directorio raíz, haga clic en \"Mostrar Directorio Raíz\"." }, { 
      "S_INV_PROD_INFO_LABEL", "Información sobre el Producto: " }, { 
      "S_INV_LOCATION_LABEL", "Ubicación: " }, { 
      "S_ACCESS_BUTTON_CHECKED", "Activado" }, { 
      "S_ACCESS_BUTTON_UNCHECKED", "Desactivado" }, { 
      "S_REMOVE", "Eliminar" }, { 
      "S_CONFIRMATION", "Confirmación" }, { 
      "S_CONF_REMOVE_PROMPT", "¿Seguro que desea desinstalar los siguientes productos y sus componentes dependientes? " }, { 
      "S_CONF_REMOVE_CANCEL_PROMPT", "¿Desea parar la desinstalación?" }, { 
      "S_PRODHOME_LABEL", "Ubicación de Destino para {0}: " }, { 
      "S_LOC_PLACEHOLDER", "la ubicación del producto es ésta" }, { 
      "S_AVAIL_DS_STATIC_LABEL", "Espacio Disponible en Disco en {0}: " }, { 
      "S_AVAIL_DS_LABEL", "Espacio Disponible en Disco en: " }, { 
      "S_TOTAL_REQ_LABEL", "Total de Espacio en Disco Necesario: " }, { 
      "S_REQ_DS_STATIC_LABEL", "Espacio en Disco Necesario para {0}: " }, { 
      "S_NOT_ENOUGH_SPACE", "No hay suficiente espacio en disco." }, { 
      "S_SHOW_ALL_DRIVES", "Mostrar todos los volúmenes disponibles" }, { 
      "S_GB", "{0}GB" }, { 
      "S_MB", "{0}MB" }, { 
      "S_KB", "{0}KB" }, { 
      "S_DEINST_PENDING", "Desinstalación pendiente..." }, { 
      "S_INST_PENDING", "Instalación pendiente..." }, { 
      "S_LINK_PENDING", "Enlace pendiente..." }, { 
      "S_DEINSTALLING", "Desinstalando {0}" }, { 
      "S_INSTALLING", "Instalando {0}" }, { 
      "S_LINKING", "Enlazando {0}" }, { 
      "S_DEINST_INPROG", "Desinstalación en curso" }, { 
      "S_INST_INPROG", "Instalación en curso" }, { 
      "S_LINK_INPROG", "Enlace en curso" }, { 
      "S_DEINST_SUCCESS", "Desinstalación correcta" }, { 
      "S_INST_SUCCESS", "Instalación correcta" }, { 
      "S_LINK_SUCCESS", "Enlace correcto" }, { 
      "S_DIR_BROWSE", "Seleccionar Directorio" }, { 
      "S_DIR_BROWSE_PROMPT", "Seleccione una ubicación de directorio para {0}:" }, { 
      "S_ABOUT_DIALOG_TITLE", "Acerca de Oracle Universal Installer" }, { 
      "S_OUI_NAME", "Oracle Universal Installer" }, { 
      "S_OUI_VERSION", "Versión {0}" }, { 
      "S_BY_LINE", "proporcionado por..." }, { 
      "S_COPYRIGHT", "Copyright © 1999, 2001 Oracle Corporation. Todos los Derechos Reservados." }, { 
      "S_EXIT_CONFIRM_PROMPT", "¿Desea salir?" }, { 
      "S_EXIT_TITLE", "Salir" }, { 
      "S_HELP_HINT", "Haga clic en 'Ayuda' para obtener más información." }, { 
      "S_RETRY_HINT", "Haga clic en 'Reintentar' para volver a intentarlo." }, { 
      "S_CONTINUE_HINT", "Haga clic en 'Continuar' para utilizar el valor por defecto y continuar." }, { 
      "S_IGNORE_HINT", "Haga clic en 'Ignorar' para ignorar este error y continuar." }, { 
      "S_PROPAGATE_HINT", "Haga clic en 'Propagar' para propagar este error." }, { 
      "S_CANCEL_HINT", "Haga clic en 'Cancelar' para parar esta instalación." }, { 
      "S_OK_HINT", "Haga clic en 'Aceptar' para finalizar esta instalación." }, { 
      "S_CANCEL_ALL_WARNING", "Se parará la instalación de todos los productos. ¿Seguro que desea parar la instalación?" }, { 
      "S_CANCEL_ALL", "Parar la instalación de todos los productos." }, { 
      "S_CANCEL_THIS", "Parar la instalación de este componente sólo." }, { 
      "S_DONT_CANCEL", "No cancelar. Volver a la sesión de Installer." }, { 
      "S_DRIVER", "Instalación Automática" }, { 
      "S_DRIVER_PROMPT", "Para utilizar una instalación predefinido, escriba la ruta de acceso completa o haga clic en \"Examinar\":" }, { 
      "S_DRIVER_PROMPT_STATIC", "Installer está utilizando la instalación predefinida: " }, { 
      "S_MULTI_DISK_PROMPT", "Inserte {0} disco {1} en la unidad de disco o especifique otra ubicación." }, { 
      "S_MULTI_DISK_TITLE", "Ubicación del Disco" }, { 
      "S_MULTI_DISK_BROWSE_PROMPT", "Especifique el directorio que contiene {0} disco {1}:" }, { 
      "S_INFORMATION_SHORTFORM", " i " }, { 
      "S_INFORMATION", "Información" }, { 
      "S_YOUR_PRODUCT", "producto" }, { 
      "S_SEL_PRODUCT", "producto seleccionado" }, { 
      "S_NOT_AVAIL", "No disponible." }, { 
      "S_NOT_APPLICABLE", "n/a" }, { 
      "S_ERROR", "Error" }, { 
      "S_WARNING", "Advertencia" }, { 
      "S_CAUTION", "Cuidado" }, { 
      "S_RESULTS", "Resultados" }, { 
      "S_ERR_INTERVIEW", "Se ha producido un error durante el intercambio de información de este componente: {0}" }, { 
      "S_ERR_LOAD_FILE", "No hay {0} para este producto" }, { 
      "S_XCPT_BAD_URL", "Excepción URL incorrecta: " }, { 
      "S_XCPT_UNEXPECTED_EOF", "EOF inesperado" }, { 
      "S_LICENSE_TITLE", "Acuerdo de Licencia de Oracle" }, { 
      "S_LICENSE_DESCRIPTION", "Lea el siguiente Acuerdo de Licencia." }, { 
      "S_LICENSE_ACCEPT_BUTTON", "Acepto los Términos de la Licencia y las Restricciones de Exportación" }, { 
      "S_LICENSE_CANCEL_BUTTON", "No acepto" }, { 
      "S_OK_BUTTON", "Aceptar" }, { 
      "S_CANCEL_BUTTON", "Cancelar" }, { 
      "S_CLOSE_BUTTON", "Cerrar" }, { 
      "S_DONE_BUTTON", "Listo" }, { 
      "S_YES_BUTTON", "Sí" }, { 
      "S_NO_BUTTON", "No" }, { 
      "S_EXIT_BUTTON", "Salir" }, { 
      "S_HELP_BUTTON", "Ayuda" }, { 
      "S_HELP_NAV_BUTTON", "Ayuda" }, { 
      "S_ABOUT_BUTTON", "Acerca de Oracle Universal Installer..." }, { 
      "S_DEINSTALL_BUTTON", "Desinstalar Productos..." }, { 
      "S_INVENTORY_BUTTON", " Productos Instalados... " }, { 
      "S_PREVIOUS_BUTTON", "  Anterior  " }, { 
      "S_NEXT_BUTTON", "Siguiente" }, { 
      "S_INSTALL_BUTTON", "Instalar" }, { 
      "S_NEW_SESSION_BUTTON", "Siguiente Instalación" }, { 
      "S_BROWSE_BUTTON", "  Examinar...  " }, { 
      "S_REMOVE_BUTTON", "Eliminar..." }, { 
      "S_SAVE_AS_BUTTON", "Guardar como..." }, { 
      "S_CHANGE_LOC_BUTTON", "Cambiar Ubicación..." }, { 
      "S_LANGUAGES_BUTTON", "Idiomas..." }, { 
      "S_DRIVERS_BUTTON", "Instalación Automática..." }, { 
      "S_CHANGE_LANGUAGES_BUTTON", "Idioma del Producto..." }, { 
      "S_RETRY_BUTTON", "Reintentar" }, { 
      "S_CONTINUE_BUTTON", "Continuar" }, { 
      "S_PROPAGATE_BUTTON", "Propagar" }, { 
      "S_IGNORE_BUTTON", "Ignorar" }, { 
      "S_STOP_BUTTON", "  Parar  " }, { 
      "S_RUN_BUTTON", "  Reintentar  " }, { 
      "S_DETAILS_BUTTON", "Detalles..." }, { 
      "S_ADD_OHOME_BUTTON", "Mostrar Directorio Raíz..." }, { 
      "S_PICKAPP_BUTTON", "Especificar Visor..." }, { 
      "S_LOG_INV_TITLE", "CONTENIDO DEL INVENTARIO DE ({0}):" }, { 
      "S_ERR_SAVE_FILE", "No se ha podido escribir en el archivo: {0}." }, { 
      "S_ERROR_JARFILE_NOT_FOUND", "No se ha encontrado el archivo {0}." }, { 
      "S_ERROR_JARFILE_CORRUPT", "{0} es un directorio o un archivo corrupto. Especifique un nombre de archivo válido." }, { 
      "S_ERROR_IN_FROM_TO", "Se ha producido un problema al acceder a la zona intermedia. Asegúrese de que los valores especificados para \\'Origen\\' y \\'Destino\\' son válidos." }, { 
      "S_ERROR_HOSTNAME", "Se ha producido un problema al acceder a la zona intermedia. Asegúrese de que el nombre de host {0} es válido." }, { 
      "S_ERROR_FILE_NOT_FOUND", "Se ha producido un problema al acceder a la zona intermedia. No se ha encontrado el archivo {0}." }, { 
      "S_ACCESSING_LOGS", "Accediendo a los logs para la desinstalación" }, { 
      "S_PREPARE_DEINSTALL", "Preparando para la desinstalación..." }, { 
      "S_STARTING_DEINSTALL", "Iniciando la desinstalación" }, { 
      "S_REPEAT_LOG", "Repitiendo los transversales sobre el log para limpiar" }, { 
      "S_DEINSTALL_ACTIONS", "Realizando acciones de desinstalación" }, { 
      "S_USER_CANCEL", "Sesión cancelada por el usuario " }, { 
      "S_REMOVING_DI_ENTRY", "Eliminando entradas del inventario" }, { 
      "S_REMOVING_COMP_ENTRY", "Eliminando la entrada del inventario para el componente " }, { 
      "S_START_INSTALL", "Iniciando las instalaciones" }, { 
      "S_PROG_LIB_UPDATE", "Actualizando las bibliotecas" }, { 
      "S_INSTALLING_LABEL", "Instalando" }, { 
      "S_MISC_PROBLEM", "Problemas varios" }, { 
      "S_USER_CANCEL_INS", "el usuario ha cancelado la instalación" }, { 
      "S_UNSUCCESS_MSG", "Esta instalación no ha sido correcta porque: {0} ¿Desea finalizar esta sesión ahora?" }, { 
      "S_STAGE", "Etapa" }, { 
      "S_INSTALL", "Instalar" }, { 
      "S_TITLE", "Oracle Universal Installer" }, { 
      "S_APP_TITLE", "Oracle Universal Installer: {0}" }, { 
      "S_USAGE", "Sintaxis: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]" }, { 
      
      "S_EMPTY_TOLOC", "El destino especificado está vacío." }, { 
      "S_ERROR_CREAT_TOLOC", "No se ha podido crear el destino especificado." }, { 
      "S_ERROR_WRITE_TOLOC", "No se puede escribir en el destino especificado." }, { 
      "S_ERROR_TOLOC_DIR", "El destino especificado no es un directorio." }, { 
      "S_ERROR_TOLOC_USED", "El destino especificado es un directorio raíz de Oracle creado al ejecutar otro sistema operativo" }, { 
      "S_ERROR_OPEN_TOLOC", "No se puede abrir el destino especificado." }, { 
      "S_INIT_SAV_INV", "Inicializando WCCE de inventario de almacenamiento de Installer" }, { 
      "S_ERROR_LOADING_COMP", "Error al cargar el componente" }, { 
      "S_ERROR_LOAD_PROP", "No se han podido cargar las propiedades de Installer. Compruebe la ubicación de inventario. Saliendo de la instalación." }, { 
      "S_ERROR_FROMLOC", "Se ha producido un problema al abrir la zona intermedia. Asegúrese de que el origen especificado es válido." }, { 
      "S_INVALID_STAGE", "La zona intermedia no es válida. No hay componentes de nivel superior para {0} disponibles para la instalación en esta zona intermedia." }, { 
      "S_INIT_SESSION_SET_SAV", "Inicializando WCCE de almacenamiento de valores de la sesión" }, { 
      "S_INSTALL_INTRRUPT", "Instalación interrumpida" }, { 
      "S_START_DESTAGE", "Iniciando la Eliminación de Etapas" }, { 
      "S_START_STAGE", "Iniciando Etapas" }, { 
      "S_COMPUTE_DEPS", "Calculando las dependencias de {0}" }, { 
      "S_UNKNOWN_CLASS", "Tipo de clase desconocido almacenado como objeto serializado del inventario de instalación" }, { 
      "S_UNKNOWN_STAGE_CLASS", "Tipo de clase desconocido almacenado como objeto serializado del inventario de etapas" }, { 
      "S_INV_NOTSET", "El inventario no está configurado en esta máquina" }, { 
      "S_ERROR_CREAT_DIR", "No se ha podido crear el directorio {0}" }, { 
      "S_ERROR_CREAT_LOCKS_DIR", "No se ha podido crear el directorio de bloqueos de destino" }, { 
      "S_CALLING", "Llamando " }, { 
      "S_ACTION", "acción " }, { 
      "S_QUERY", "consulta " }, { 
      "S_LOG_LAUNCHED_TOOL", "Herramienta de configuración iniciada " }, { 
      "S_LOG_COMMAND_SPAWNED", "El comando que se está originando es " }, { 
      "S_LOG_TOOL_RESULT", "El código de resultado para el inicio de la herramienta de configuración es " }, { 
      "S_LOG_TOOL_FAILED", "La herramienta de configuración {0} ha fallado " }, { 
      "S_LOG_TOOL_SUCCEEDED", "La herramienta de configuración {0} se ha ejecutado correctamente " }, { 
      "S_LOG_TOOL_CANCELED", "La herramienta de configuración {0} se ha cancelado " }, { 
      "S_LOG_PAGE", "*** {0} Página***" }, { 
      "S_LOG_CONFIRM_DEINSTALL", "Se desinstalarán los siguientes productos:" }, { 
      "S_LOG_CANCEL_DEINSTALL", "Se ha cancelado la desinstalación." }, { 
      "S_LOG_DIALOG", "*** {0} Recuadro de Diálogo: {1} ***" }, { 
      "S_LOG_USER_SEL", "Usuario seleccionado: " }, { 
      "S_LOG_ALERT", "*** Alerta: {0} ***" }, { 
      "S_LOG_ALERT_WARNING", "Advertencia:" }, { 
      "S_LOG_ALERT_ERROR", "Error:" }, { 
      "S_LOG_CUSTOM_BUTTON", "botón específico de Installer" }, { 
      "S_LOG_UNKNOWN", "desconocido" }, { 
      "S_LOG_BEGIN_REQ_TOOLS", "Iniciando la ejecución de las herramientas de configuración obligatorias" }, { 
      "S_LOG_INVALID_EXIT_CODE", "El código de salida no es válido. Se utilizará el siguiente código de resultado para la herramienta de configuración: " }, { 
      "S_LOG_BEGIN_OPT_TOOLS", "Iniciando la ejecución de las herramientas de configuración opcionales de inicio automático" }, { 
      "S_LOG_TOOL_CANCELED", "La herramienta de configuración {0} se ha cancelado" }, { 
      "S_CONFIG_DEINSTALL_FAILURE", "No se ha iniciado el comando {0}, ya que no soporta el modo de desinstalación silenciosa." }, { 
      "S_CONFIG_INSTALL_FAILURE", "No se ha iniciado la herramienta de configuración {0}, ya que no soporta el modo silencioso." }, { 
      "S_LOG_LICENSE_NOT_FOUND", "No se ha encontrado el archivo de licencia: " }, { 
      "S_LOG_ENV_VARS", "Variables de entorno: " }, { 
      "S_LOG_USER_NAME", "El nombre de usuario es: " }, { 
      "S_LOG_INV_READ_ERROR", "No se puede leer {0}. Puede que se haya perdido alguna información sobre el inventario." }, { 
      "S_LOG_INVALID_INSTALL_LOG", "No se ha encontrado el archivo install.log de este componente. No se han realizado las acciones de desinstalación." }, { 
      "S_LOG_PROTECTED_VALUE", "*Protected value, not to be logged*" }, { 
      "S_LOG_SELECTED_INSTALL_TYPE", "El tipo de instalación seleccionado es \"{0}\"" }, { 
      "S_LOG_COMP_INSTALL_TYPE", "El tipo de instalación de \"{0}\" es \"{1}\"" }, { 
      "S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Conflicto al definir el tipo de instalación de \"{0}\" como \"{1}\". Ya está definida como \"{2}\". Definiéndola como \"{3}\"" }, { 
      "S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Inicializando la configuración de acceso de Installer" }, { 
      "S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Realizando la operación para la configuración de acceso de Installer" }, { 
      "S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Iniciando las desinstalaciones" }, { 
      "S_TL_DEINSTALLING", "Desinstalando " }, { 
      "S_TL_PH_1", "fase de instalación 1" }, { 
      "S_TL_PH_LINK", "fase de enlace" }, { 
      "S_TL_PH_2", "fase de instalación 2" }, { 
      "S_TL_START_INSTALL", "Iniciando la instalación " }, { 
      "S_TL_OF_COMP", " del componente " }, { 
      "S_TL_INSTVER", "La versión de Installer es " }, { 
      "S_TL_INIT_SAV_SETUP", "Inicializando WCCE de configuración de inventario" }, { 
      "S_TL_DOOP_INVSETUP", "Realizando la operación en WCCE de configuración de inventario" }, { 
      "S_TL_INIT_STAGEINV", "Inicializando WCCE de inventario de almacenamiento de etapas" }, { 
      "S_TL_CUR_INV", "Inventario Actual:" }, { 
      "S_TL_IND_PRODS", "	Productos Independientes:" }, { 
      "S_TL_OHOME", "Directorio Raíz de Oracle: " }, { 
      "S_TL_OH_NOT_CHANGED", "En esta sesión no se ha cambiado este Directorio Raíz de Oracle" }, { 
      "S_PREF_FONT_1", "Sans Serif" }, { 
      "S_DEFAULT_FONT", "Sans Serif" }, { 
      "S_DATE_FORMAT", "dd-MM-yyyy_hh-mm-ss-a" }, { 
      "S_LOADER_NOT_FOUND", "No se ha encontrado el cargador de biblioteca adecuado" }, { 
      "S_ACTION_UNAVAILABLE", "Esta acción no está disponible en esta biblioteca para esta plataforma" }, { 
      "S_EXCEPTION_NOT_FOUND", "Excepción: No se ha encontrado " }, { 
      "S_IN_LIBRARY", " en la biblioteca " }, { 
      "S_UNCAUGHT_RUNTIME_ACTION", "Se ha producido una excepción de tiempo ejecución durante la realización de esta acción." }, { 
      "S_LOG_EXCEPTION_ACTION", "Excepción devuelta de la acción: " }, { 
      "S_LOG_EXCEPTION_NAME", "Nombre de la Excepción: " }, { 
      "S_LOG_EXCEPTION_STRING", "Cadena de la Excepción: " }, { 
      "S_LOG_EXCEPTION_SEVERITY", "Gravedad de la Excepción: " }, { 
      "S_LOG_EXCEPTION_HANDLING_FAIL", "La gestión de la excepción está definida para que la instalación no sea correcta" }, { 
      "S_LOG_USER_SELECTED_STOPALL", "El usuario ha seleccionado parar la instalación de todos los componentes" }, { 
      "S_LOG_USER_SELECTED_STOPONLY", "El usuario ha seleccionado parar la instalación de este componente sólo" }, { 
      "S_LOG_EXCEPTION_HANDLING_IGNORE", "La gestión de la excepción está definida para ignorar la excepción" }, { 
      "S_LOG_EXCEPTION_HANDLING_OPTIONS", "La gestión de la excepción está definida para solicitar al usuario las opciones para " }, { 
      "S_LOG_RETRY1", " REINTENTAR " }, { 
      "S_LOG_IGNORE1", " IGNORAR " }, { 
      "S_LOG_USER_CHOICE", "Selección del usuario: " }, { 
      "S_LOG_RETRY2", "Reintentar" }, { 
      "S_LOG_IGNORE2", "Ignorar" }, { 
      "S_ERROR_OCCURRED", "Se ha producido un error" }, { 
      "S_INSTALL_DEINSTALL_ACTION", " ;Instalar y Desinstalar acción que depende del tiempo" }, { 
      "S_INSTALL_ONLY_ACTION", " ;Instalar acción que depende del tiempo" }, { 
      "S_DEINSTALL_ONLY_ACTION", " ;Desinstalar acción que depende del tiempo" }, { 
      "S_LOG_ENTERING_COMP", "Introduciendo el componente: " }, { 
      "S_LOG_INSTALLATION", " instalación" }, { 
      "S_INSTALL_CANT_CONTINUE", "Error: {0} en el componente {1}. No se puede continuar con la instalación de este componente." }, { 
      "S_QUERY_UNAVAILABLE", "Esta consulta no está disponible en la biblioteca de esta plataforma" }, { 
      "S_ERROR_LOADING", "Se ha producido un error durante la carga de la biblioteca: {0}" }, { 
      "S_UNCAUGHT_RUNTIME_QUERY", "Se ha producido una excepción de tiempo de ejecución durante la realización de esta consulta." }, { 
      "S_UNCAUGHT_RUNTIME_VARIABLE", "Se ha producido una excepción de tiempo de ejecución al definir {0}" }, { 
      "S_LOG_QUERY_RETURNED", "La consulta ha devuelto: " }, { 
      "S_LOG_QUERY_EXCEPTION", "Excepción de la Consulta: " }, { 
      "S_LOG_QUERY_EXECPTION_CLASS", "Clase de Excepción de la Consulta: " }, { 
      "S_LOG_NULL", "nulo" }, { 
      "S_LOG_USING_DEFAULT_QUERY", "Utilizando el valor por defecto para la consulta " }, { 
      "S_LOG_ID", "[ ID::" }, { 
      "S_LOG_NAME", ", Name ::" }, { 
      "S_LOG_PROPERTIES", ", Properties :: [" }, { 
      "S_LOG_TYPE", ", Type ::" }, { 
      "S_LOG_PROPERTIES", ", CompIDs :: [" }, { 
      "S_LOG_CID", "[ CID::" }, { 
      "S_LOG_SELECTED", ", Selected ::" }, { 
      "S_LOG_MODE_ID", ", ModeID :: " }, { 
      "S_LOG_RULE_ID", "[ Rule ID::" }, { 
      "S_LOG_ASK", ", Ask ::" }, { 
      "S_LOG_OPEN", ", open ::" }, { 
      "S_LOG_COMPS", ", Comps :: [" }, { 
      "S_LOG_OIISDEPS", "{ OiisDeps ::" }, { 
      "S_LOG_RULES_ARE", "[ Rules -> " }, { 
      "S_LOG_MODES_ARE", "[ Modes -> " }, { 
      "S_LOG_PLATS", " plats=" }, { 
      "S_LOG_LANGS", " langs=" }, { 
      "S_LOG_PLATSETS", "platSets::" }, { 
      "S_LOG_PLATSTOSETS", "platsToSets::" }, { 
      "S_LOG_LANGSETS", "langSets::" }, { 
      "S_LOG_LANGSTOSETS", "langsToSets::" }, { 
      "S_LOG_FILEGROUPS", "Grupos de Archivos:: " }, { 
      "S_LOG_LANG_FILEGROUPS", "Grupos de Archivos de Idioma:: " }, { 
      "S_LOG_SETTING_VALUE_OF", "Definiendo el valor de " }, { 
      "S_LOG_TO", " como " }, { 
      "S_LOG_VARIABLE_CANT_SETTO_NULL", "La variable {0} no se puede definir como NULL." }, { 
      "S_LOG_SETTING_CHILDVAR", "Definiendo el valor de la variable secundaria " }, { 
      "S_LOG_OF", " de " }, { 
      "S_TRANSLATABLE_CONST_NOT_SUPP", "Las constantes del tipo {0} no se pueden traducir" }, { 
      "S_CONSTANT_PLATFORM_MISSING", "No se puede definir el identificador de recurso para la constante sin la información sobre la plataforma" }, { 
      "S_SOURCE_DEST_SAME", "El origen es el mismo que el destino." }, { 
      "S_UNABLE_TO_CREATE_DIR", "No se ha podido crear uno de los directorios en la ruta de acceso. {0}" }, { 
      "S_UNABLE_TO_CREATE_DIR_GEN", "No se ha podido crear uno de los directorios en la ruta de acceso {0}." }, { 
      "S_INCORRECT_PERMISSIONS_SPECIFIED", "Los permisos {1} especificados no son válidos. No se pueden definir los permisos para el archivo {0}." }, { 
      "S_UNABLE_TO_SET_DIR_PROPS", "Error al definir las propiedades del directorio. {0}" }, { 
      "S_UNABLE_TO_SET_DIR_PROPS_GEN", "Error al definir las propiedades del directorio en {0}." }, { 
      "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "No se puede crear el directorio {0} porque {1} es un directorio de sólo lectura." }, { 
      "S_OWNERSHIP_ERROR_OWNER_GRP", "No se ha podido cambiar la propiedad del archivo {0} a {1}[:{2}]. {3}" }, { 
      "S_OWNERSHIP_ERROR_GRP", "No se ha podido cambiar la propiedad del archivo {0} a {2}. {3}" }, { 
      "S_OWNERSHIP_ERROR_OWNER", "No se ha podido cambiar la propiedad del archivo {0} a {1}. {3}" }, { 
      "S_PERMISSIONS_NOT_SET", "No se pueden definir los permisos {1} para el archivo {0}. {2}" }, { 
      "S_INCORRECT_PERMISSIONS_STR", "La cadena de permisos especificada no es correcta." }, { 
      "S_SYSTEM_EACCES", "Se ha denegado el permiso de búsqueda en un componente del prefijo de ruta de acceso. {3}" }, { 
      "S_PERMISSIONS_SYSTEM_EFAULT", "La ruta de acceso apunta a una dirección no válida." }, { 
      "S_PERMISSIONS_SYSTEM_EINTR", "Se ha producido un error del sistema durante la operación." }, { 
      "S_PERMISSIONS_SYSTEM_EINVAL", "El grupo o el propietario está fuera de rango." }, { 
      "S_PERMISSIONS_SYSTEM_EIO", "Se ha producido un error de E/S al leer o escribir en el sistema de archivos." }, { 
      "S_PERMISSIONS_SYSTEM_ELOOP", "Se han encontrado demasiados enlaces simbólicos en la ruta de acceso de traducción." }, { 
      "S_PERMISSIONS_SYSTEM_EMULTIHOP", "Los componentes de la ruta de acceso necesitan saltar a varias máquinas remotas y el tipo de sistema de archivos no lo permite. Se han encontrado demasiados enlaces simbólicos en la ruta de acceso de traducción." }, { 
      "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "La longitud del argumento de la ruta de acceso excede la ruta de acceso máxima o la longitud de un componente de la ruta excede la longitud máxima permitida por el sistema." }, { 
      "S_PERMISSIONS_SYSTEM_ENOLINK", "La ruta de acceso apunta a una máquina remota y el enlace a esa máquina ya no está activo." }, { 
      "S_PERMISSIONS_SYSTEM_ENOENT", "Un componente del prefijo de ruta de acceso o el archivo al que hace referencia la ruta de acceso no existe o es un nombre de ruta de acceso nulo." }, { 
      "S_PERMISSIONS_SYSTEM_ENOTDIR", "Un componente del prefijo de ruta de acceso no es un directorio." }, { 
      "S_PERMISSIONS_SYSTEM_EPERM", "El identificador de usuario efectivo no coincide con el propietario del archivo o el proceso no es de superusuario y el sistema indica que es necesario dicho privilegio." }, { 
      "S_PERMISSIONS_SYSTEM_EROFS", "El archivo especificado reside en un sistema de archivos de sólo lectura." }, { 
      "S_OWNER_SYSTEM_EACCES", "Se ha denegado el permiso de búsqueda en un componente del prefijo de ruta de acceso. {3}" }, { 
      "S_OWNER_SYSTEM_EFAULT", "La ruta de acceso apunta a una dirección no válida." }, { 
      "S_OWNER_SYSTEM_EINTR", "Se ha producido un error del sistema durante la operación." }, { 
      "S_OWNER_SYSTEM_EINVAL", "El grupo o el propietario está fuera de rango." }, { 
      "S_OWNER_SYSTEM_EIO", "Se ha producido un error de E/S al leer o escribir en el sistema de archivos." }, { 
      "S_OWNER_SYSTEM_ELOOP", "Se han encontrado demasiados enlaces simbólicos en la ruta de acceso de traducción." }, { 
      "S_OWNER_SYSTEM_EMULTIHOP", "Los componentes de la ruta de acceso necesitan saltar a varias máquinas remotas y el tipo de sistema de archivos no lo permite. Se han encontrado demasiados enlaces simbólicos en la ruta de acceso de traducción." }, { 
      "S_OWNER_SYSTEM_ENAMETOOLONG", "La longitud del argumento de la ruta de acceso excede la ruta de acceso máxima o la longitud de un componente de la ruta excede la longitud máxima permitida por el sistema." }, { 
      "S_OWNER_SYSTEM_ENOLINK", "La ruta de acceso apunta a una máquina remota y el enlace a esa máquina ya no está activo." }, { 
      "S_OWNER_SYSTEM_ENOENT", "Un componente del prefijo de ruta de acceso o el archivo al que hace referencia la ruta de acceso no existe o es un nombre de ruta de acceso nulo." }, { 
      "S_OWNER_SYSTEM_ENOTDIR", "Un componente del prefijo de ruta de acceso no es un directorio." }, { 
      "S_OWNER_SYSTEM_EPERM", "El identificador de usuario efectivo no coincide con el propietario del archivo o el proceso no es de superusuario y el sistema indica que es necesario dicho privilegio." }, { 
      "S_OWNER_SYSTEM_EROFS", "El archivo especificado reside en un sistema de archivos de sólo lectura." }, { 
      "S_ERROR_COPYING_FILE", "No se ha podido copiar {0} en {1}. {2}" }, { 
      "S_SOURCE_DOESNT_EXIST", "El archivo origen {0} no existe." }, { 
      "S_FILE_ERROR_OPENING_SRC_STRING", "Se ha encontrado un error al abrir el archivo origen. Puede que no disponga de suficientes permisos para abrir el archivo." }, { 
      "S_FILE_ERROR_CLOSING_SRC_STRING", "Se ha encontrado un error al cerrar el archivo origen." }, { 
      "S_FILE_ERROR_OPENING_DESTN_STRING", "Se ha encontrado un error al crear el archivo. Puede que el archivo esté en uso o que no disponga de suficientes permisos para crear el archivo." }, { 
      "S_FILE_ERROR_CLOSING_DESTN_STRING", "Se ha encontrado un error al cerrar el archivo destino." }, { 
      "S_ERROR_FILE_SEEK_STRING", "Se ha encontrado un error al acceder al archivo origen." }, { 
      "S_ERROR_FILE_WRITE_STRING", "No se ha podido escribir en el destino." }, { 
      "S_ERROR_FILE_FLUSH_STRING", "No se ha podido escribir en el destino." }, { 
      "S_NOT_IN_MODIFY_SESSION", "No está en una sesión de modificación" }, { 
      "S_ENTRY_ALREADY_WRITTEN", "La entrada {0} ya está escrita en la inserción de {1}" }, { 
      "S_ALREADY_WRITTEN", " ya está escrita en la inserción de " }, { 
      "S_NOSUCH_ENTRIES", "No hay dichas entradas" }, { 
      "S_FNF_IN_JAR", "El archivo {0} no se ha encontrado en jar {1}" }, { 
      "S_RESOURCE", "Recurso \"" }, { 
      "S_NOT_FOUND", "\" no encontrado." }, { 
      "S_MANIFEST_FILE_REQ", "Manifest file requires " }, { 
      "S_MANIFEST_VERSION_HEADER", "Manifest-Version: 1.0 in 1st header" }, { 
      "S_SPAWNER_ALREADY_IN_USE", "Error Interno: Debe utilizar un generador diferente para {0}." }, { 
      "S_INVALID_DATA_SPECIFIED", "Se ha intentado agregar un objeto \\'nulo\\' al juego. Los objetos nulos no se pueden agregar a un juego." }, { 
      "S_ITEM_CANNOT_BE_ADDED", "{0} no se puede agregar al juego porque ya existe en el juego." }, { 
      "S_INVALID_ELEMENT_TYPE_SPECIFIED", "El tipo de elemento {0} es un nombre de interfaz o clase no válidos." }, { 
      "S_ELEMENT_TYPE_INCORRECT", "{0} no pertenece al juego. El tipo no coincide con el tipo ({1}) especificado para el juego." }, { 
      "S_NON_RSP_INSTALL", "Esta instalación no se realiza utilizando un archivo de respuesta. " }, { 
      "S_RSP_NOT_FOUND", "No se ha encontrado el archivo de respuesta especificado {0}." }, { 
      "S_RSP_INSTALL", "Esta instalación se está realizando utilizando el archivo de respuesta {0}." }, { 
      "S_UNIX_GROUP_NAME_DESC", "Grupo Unix que se va a definir para el directorio de inventario. Sólo válido en plataformas Unix." }, { 
      "S_FROM_LOCATION_DESC", "Ruta de acceso completa de products.jar." }, { 
      "S_FROM_LOCATION_CD_LABEL_DESC", "Esta variable sólo se debe utilizar en instalaciones de varios CD. Incluye la etiqueta del CD en el que está el archivo \"products.jar\". La etiqueta está en el archivo \"disk.label\" del mismo directorio que products.jar." }, { 
      "S_DISK_LOCATION_DESC", "Ruta de acceso completa a los otros discos." }, { 
      "S_ORACLE_HOME_VAR_NAME_DESC", "Ubicación completa del directorio raíz de Oracle." }, { 
      "S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Nombre del directorio raíz de Oracle. Usado en la creación de carpetas y servicios, y válido sólo en plataformas Win32." }, { 
      "S_TOPLEVEL_COMPONENT_DESC", "Componente de nivel superior que se debe instalar en la sesión actual." }, { 
      "S_SHOW_SPLASH_DESC", "Definir como verdadero para mostrar la pantalla de presentación inicial de Installer." }, { 
      "S_SHOW_WELCOME_DESC", "Definir como verdadero para mostrar la página de bienvenida de Installer." }, { 
      "S_SHOW_COMP_LOC_DESC", "Definir como verdadero para mostrar la página de ubicaciones de los componentes de Installer.\nEsta página sólo aparece si hay productos cuyo directorio instalado se puede cambiar.\nSi se define como falso, el usuario no podrá especificar otros directorios." }, { 
      "S_SHOW_CUSTOM_TREE_DESC", "Definir como verdadero para mostrar la página de árbol personalizado de Installer.\nEn esta página, se pueden seleccionar o anular la selección de las dependencias. Esta página sólo aparece en el tipo de instalación personalizada." }, { 
      "S_SHOW_SUMMARY_DESC", "Definir como verdadero para mostrar la página de resumen de Instalare.\nEn esta página aparece la lista de componentes que se instalarán en esta sesión. " }, { 
      "S_SHOW_INSTALL_DESC", "Definir como verdadero para mostrar la página de progreso de la instalación de Installer.\nEsta página muestra el estado actual de la instalación, que incluye el producto que se está instalando y el archivo que se está copiando." }, { 
      "S_SHOW_REQCONFIGTOOL_DESC", "Definir como verdadero para mostrar la página de herramientas de configuración necesarias de Installer.\nEsta página muestra la lista de herramientas de configuración necesarias que forman parte de esta instalación.\nMuestra el estado de todas las herramientas, incluida información detallada sobre el motivo de los fallos que se produzcan en las herramientas." }, { 
      "S_SHOW_OPTCONFIGTOOL_DESC", "Definir como verdadero para mostrar la página de herramientas de configuración opcionales de Installer.\nEsta página muestra la lista de herramientas de configuración opcionales que forman parte de esta instalación y están configuradas para iniciarse automáticamente.\nMuestra el estado de todas las herramientas, incluida información detallada sobre el motivo de los fallos que se produzcan en las herramientas." }, { 
      "S_SHOW_RELEASENOTES_DESC", "Definir como verdadero para mostrar las notas técnicas sobre la versión al final de la instalación.\nA este recuadro de diálogo se puede acceder desde la página Fin de la Instalación y muestra la lista de las notas técnicas sobre la versión disponibles para los productos instalados.\n También necesita que la variable SHOW_END_SESSION_PAGE se defina como verdadera." }, { 
      "S_SHOW_ROOTCONFIRM_DESC", "Definir como verdadero para mostrar el recuadro de diálogo Confirmación donde se solicita que se ejecute el archivo de comandos root.sh de Installer.\nSólo válido en plataformas Unix." }, { 
      "S_SHOW_ENDSESSION_DESC", "Definir como verdadero para mostrar la página de fin de sesión de Installer.\nEn esta página se muestra si la instalación ha sido correcta." }, { 
      "S_SHOW_EXITCONFIRM_DESC", "Definir como verdadero para mostrar una confirmación al salir de Installer." }, { 
      "S_NEXT_SESSION_DESC", "Definir como verdadero para permitir que los usuarios vuelvan a la página Ubicación de los Archivos para realizar otra instalación. Este indicador también se debe definir como verdadero para procesar otro archivo de respuesta (consulte NEXT_SESSION_RESPONSE)." }, { 
      "S_NEXT_SESSION_ON_FAIL_DESC", "Definir como verdadero para permitir que los usuarios llamen a otra sesión incluso si la sesión de instalación actual no es correcta. Este indicador sólo es relevante si NEXT_SESSION está definido como verdadero." }, { 
      "S_NEXT_SESSION_RESPONSE_DESC", "Especifica opcionalmente la ruta de acceso completa del archivo de respuesta de la siguiente sesión. Si sólo se especifica un nombre de archivo, el archivo de respuesta se recupera del directorio <TEMP>/oraInstall. Esta variable sólo está activa si NEXT_SESSION se ha definido como verdadera." }, { 
      "S_CHOICES1_FORMAT", "#Dispone de las siguientes opciones. El valor sólo debe contener una de estas opciones." }, { 
      "S_CHOICES2_FORMAT", "#Dispone de las siguientes opciones. El valor puede contener cualquier combinación de estas opciones." }, { 
      "S_CHOICES_TOPLEVEL_FORMAT", "#Las opciones tienen el formato Nombre Interno, Versión : Nombre Externo. Utilice el nombre interno y la versión al especificar el valor." }, { 
      "S_CHOICES3_FORMAT", "#Las opciones tienen el formato Nombre Interno : Nombre Externo. Utilice el nombre interno al especificar el valor." }, { 
      "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\"," }, { 
      "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\"" }, { 
      "S_DEPENDEE_LIST_FORMAT", "'{' {0} '}'" }, { 
      "S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'" }, { 
      "S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}" }, { 
      "S_STRLIST_FROMAT", "'{'\"{0}\"'}'" }, { 
      "S_STR_FROMAT", "\"{0}\"" }, { 
      "S_EXAMPLE_FORMAT", "#Ejemplo: {0} = {1}" }, { 
      "S_COMPONENT_LANGUAGES_DESC", "Idiomas en que se instalarán los componentes." }, { 
      "S_INSTALL_TYPE_DESC", "Tipo de instalación del componente." }, { 
      "S_PROD_HOME_VARNAME_DESC", "Ruta de acceso completa de instalación del producto." }, { 
      "S_DEPENDEES_VARNAME_DESC", "Lista de dependientes que se deben instalar con el producto." }, { 
      "S_OPTCONFIGTOOLS_VARNAME_DESC", "Lista de herramientas de configuración opcionales que se deben iniciar." }, { 
      "S_NO_INSTALL_DEFN_CREATED", "No se puede acceder a la definición de instalación de {0}. Puede que la etapa de este componente no sea correcta o esté corrupta." }, { 
      "S_NON_HTTP_ABS_ERR", "Error: Se está cargando la ruta de acceso absoluta no http {0} desde el archivo de respuesta http cargado {1}" }, { 
      "S_MISSING_INC_FILE", "No se ha podido acceder al archivo de respuesta incluido {0} desde {1}" }, { 
      "S_NO_TEMP_SPACE", "No hay suficiente espacio en disco en el área de intercambio de Installer {0}. Libere espacio y vuelva a intentarlo." }, { 
      "S_ENV_VAR_NOT_FOUND", "Variable de entorno desconocida: (0)" }, { 
      "S_INVALID_CD_NUMBER", "Valor no válido para el número del disco." }, { 
      "S_NO_CD_NUMBER", "No hay ningún valor para el número del disco." }, { 
      "S_INVALID_CD_SIZE", "Valor no válido para el tamaño del disco." }, { 
      "S_USER_CANCEL_DISK_FIND", "No se han encontrado los archivos del producto. No se puede continuar con la instalación." }, { 
      "S_DISK_NOT_FOUND", "No se ha encontrado el disco {0}. No se puede continuar con la instalación." }, { 
      "S_UPDATES_TITLE", "Actualizaciones" }, { 
      "S_REG_PRODUCT", "Producto" }, { 
      "S_REG_VERSION", "Versión" }, { 
      "S_REG_INS_PRODS", "Productos Instalados" }, { 
      "S_REG_EMAIL", "Correo Electrónico:" }, { 
      "S_REG_HOSTNAME", "Nombre del Host:" }, { 
      "S_REG_VIEWBY", "Ver por:" }, { 
      "S_REG_CUR_INS", "Instalación Actual" }, { 
      "S_REG_ALL", "Todo" }, { 
      "S_REG_SUPPORT", "Servicios de Soporte" }, { 
      "S_REG_SEL_PRODS", "Seleccione los productos sobre los que desea recibir una notificación:" }, { 
      "S_REG_ERROR", "Debe especificar el correo electrónico y el nombre del host." }, { 
      "S_REG_INFO", "La información sobre los productos instalados se enviará a los servicios de soporte en:" }, { 
      "S_REG_UPLOAD", "El sistema carga la información sobre el software de Oracle instalado en la computadora." }, { 
      "S_REG_ORACLE_HOME", "* Los diferentes directorios raíz de Oracle donde está instalado el software." }, { 
      "S_REG_INCLUDE", "Esta información incluye:" }, { 
      "S_REG_DIFF_COMPS", "* Los diferentes componentes instalados en cada directorio raíz." }, { 
      "S_REG_ORDER", "* El orden de instalación y desinstalación." }, { 
      "S_REG_LOG", "* Los logs de instalación creados durante la instalación." }, { 
      "S_REG_DETECT", "Los servicios de soporte pueden utilizar esta información para detectar las situaciones que pueden conducir a un comportamiento no óptimo del componente instalado." }, { 
      "S_PUB_EXIT_TITLE", "Progreso del procesamiento" }, { 
      "S_EXIT_STEP1", "Paso 1" }, { 
      "S_EXIT_STEP2", "Paso 2" }, { 
      "S_EXIT_STEP3", "Paso 3" }, { 
      "S_EXIT_SENDING", "Enviando Registro." }, { 
      "S_EXIT_UPLOAD", "Cargar Información." }, { 
      "S_EXIT_CHECK_PATCHES", "Buscando Parches y Actualizaciones." }, { 
      "S_EXIT_PROCESSING", "Procesando" }, { 
      "S_EXIT_STOP_PROCESSING", "Parar Proceso" }, { 
      "S_EXIT_DETAILS", "Mostrar Detalles..." }, { 
      "S_EXIT_CLOSE", "Cerrar" }, { 
      "S_EXIT_HELP", "Ayuda" } };
}

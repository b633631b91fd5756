/*
 * Supplies the Spanish (Spain) text for the query builder screens as a fixed table of key and
 * value pairs that the standard ResourceBundle lookup reads. The static array holds every pair,
 * and getContents hands that array to ListResourceBundle, which turns it into its own key map the
 * first time a string is requested. Keys range from plain identifiers such as titleItems to
 * literal tokens such as SALES, 10 or JAN 99. Many order templates, such as orderTopBot, use those
 * same tokens inside braces, so one key can be both a placeholder name in a template and the
 * lookup key for its field label. No other state is kept, and no call order is needed beyond the
 * usual ResourceBundle loading.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, so the only thing it has to do is return the pairs from
 * getContents; lookup, key listing and caching come from the base class. Because of the _es_ES
 * suffix, ResourceBundle.getBundle picks this class for the es_ES locale. A key that is not in
 * this table is looked up in whatever parent bundle getBundle links to, if there is one.
 */
public class QueryBuilderBundle_es_ES extends ListResourceBundle
{
	/**
	 * Each inner array is one pair: a String key at index 0 and its display value at index 1.
	 * ListResourceBundle requires every key to be a String and every value to be non-null; it
	 * throws when it loads an entry that breaks this. When the same key appears more than once,
	 * the base class stores the pairs in order, so the later value replaces the earlier one. Long
	 * messages are built by joining literals with +, so each one still counts as a single value.
	 * Placeholders such as {0} and {1} are left in the text for the calling code to fill.
	 */
	static final Object[][] resources =
	{
		/* QueryBuilderDlg */
		{"titleQBDlg"                       ,  "Query Builder"},

		/* QueryBuilderPanel */
		{"titleWelcome"                     ,  "Bienvenido"},
		{"titleItems"                       ,  "Elementos"},	
		{"titleLayout"                      ,  "Diseño"},
		{"titleDimensions"                  ,  "Dimensiones"},	
		{"titleHiddenDimensions"            ,  "Dimensiones Ocultas"},

		{"strMore"                          ,  "Más..."},
		{"strNew"                           ,  "Nuevo..."},

		{"lblSelectItems",                     "Para agregar elementos a la hoja de trabajo, " +
                                            "selecciónelos de la lista Disponibles y muévalos " +
                                            "a la lista Seleccionados."}, 

		{"lblDimensions"                    ,  "Consultar Dimensiones:"}, 
		
		{"chkAddDimensions"                 ,  "Agregar dimensiones a&utomáticamente"},

		{"availableItems"                   ,  "Elementos Disponibles"}, 
		{"selectedItems"                    ,  "Elementos Seleccionados"},

		{"measureFormat"                    ,  "Medida {0}"},
		{"dimensionFormat"                  ,  "Dimensión {0}"},
		{"hierarchyFormat"                  ,  "Jerarquía {0}"},
		{"folderFormat"                     ,  "Carpeta {0}"},

		/* Dimensions page in Layout */
		{"lblDim"                           ,  "Dimensión:"},
		{"lblChoose"                        ,  "&Seleccionar"}, 
		{"lblFrom"                          ,  "&De:"}, 
		{"lblChooseDim"                     ,  "&Seleccionar miembros para cada dimensión de la vista."}, 
		
		/* DimensionPickerPage */
		{"lblSpecify"                       ,  "Especifique qué {0} desea " +
                                            "incluir en la hoja de trabajo seleccionando " +
                                            "miembros, condiciones y favoritos de la " +
                                            "lista Disponibles y moviéndolos a la lista Seleccionados."},  

		{"tabbedChooseDimensions"           ,  "Seleccionar dimensión"},  
		{"tabbedChooseHierarchy"            ,  "De jerarquía"},
		{"wizardChooseHierarchy"            ,  "Seleccionar {0} de jerarquía"},

		/* Strings used in ConditionBuilder element trees */
		{"strAdd"                           ,  "Agregar"},  
		{"strKeep"                          ,  "Mantener"},
		{"strRemove"                        ,  "Eliminar"},

		{"strVerboseAdd"					,  "Después Agregar"},
		{"strVerboseKeep"					,  "Después Mantener"},
		{"strVerboseRemove"					,  "Después Eliminar"},

		{"strStartWith"                     ,  "Empieza por"},
		{"strColon"                         ,  ":  "}, 

		/* FavoritesPage */
		{"titleFavorites"                   ,  "Favoritos"},
		{"strPickFavorite"                  ,  "Seleccione el favorito que desea utilizar."}, 

		/* MembersPage */
		{"titleMembers"                     ,  "Miembros"},	
		{"strShow"                          ,  "Mostrar:"},
		{"availableMembers"                 ,  "Miembros Disponibles"}, 

		/* ConditionsPage */
		{"titleConditions"                  ,  "Condiciones"},	
		{"strCondIntro"                     ,  "Utilizando condición como: "},
	
		/* Condition Wizard */
		{"titleSteps"                       ,  "Pasos"},
		{"titlePreview"                     ,  "Presentación Preliminar"},
		{"previewNotAvailable"              ,  "Presentación preliminar no disponible."},
		{"selectedMembers"                  ,  "Miembros Seleccionados"},

		/* TreeTableTabbedPane */
		{"expand"                        ,  "Ampliar todos los elementos del árbol"}, 
		{"collapse"                      ,  "Reducir todos los elementos del árbol"}, 
		{"find"                          ,  "Buscar elemento en el árbol"}, 
		{"custommeasure"                 ,  "Crear medida personalizada"},

		/* Strings shared across multiple tree tables */
		{"strAllLevels"                     ,  "Todos los Niveles"},
		{"strNoHierarchy"                   ,  "Lista"},	
		{"strLevelsAndHierarchy"            ,  "{0} en {1}"},
		{"strHierarchyLevelPanelCaption"    ,  "¿A qué jerarquía y niveles de {0} desea aplicar la condición?"},
		{"strHierarchy"                     ,  "jerarquía"},
		{"titleLevels"                      ,  "&Niveles: "},	
		{"titleHierarchy"                   ,  "&Jerarquía: "},	
		{"strAvailable"                     ,  "Disponibles"}, 
		{"strSelected"                      ,  "Seleccionados"}, 
		{"strAll"                           ,  "Todo"}, 
		{"strNone"                          ,  "Lista"}, 
		{"btnAdd"                           ,  "Agregar elementos seleccionados"}, 
		{"btnRemove"						,  "Eliminar elementos seleccionados"}, 

		/* Strings shared across SortPanel */
		{"strSortDialogTitle"				,  "Ordenar Elementos"},

		{"sortCriteriaTitle"				,  "&Ordenar elementos por:"},
		{"strManualSortTitle"				,  "&Después mover:"},
		{"sortHierarchyTxt"					,  "Ordenar en J&erarquía:"},

		{"strSortStepAdd"					,  "&Agregar..."},
		{"strSortStepRemove"				,  "E&liminar"},
		{"strSortStepEdit"					,  "&Editar"},
		{"strSortStepRemoveAll"             ,  "Eli&minar Todo"},
		{"strSortStepMoveUp"                ,  "Desplazar A&rriba"},
		{"strSortStepMoveDown"              ,  "Desplazar &Abajo"},
		
		/* Hidden dimensions dialog */
		{"introHiddenDimensions"            ,  "Las medidas seleccionadas están " +
                                            "desglosadas en algunas dimensiones que no aparecen " +
                                            "en la hoja de trabajo. ¿Qué elemento desea utilizar " +
                                            "para estas dimensiones al calcular los valores de las " +
                                            "medidas de la hoja de trabajo?"},

		{"hiddenDimensionsColName"          ,  "Dimensión"},
		{"hiddenMemberColName"              ,  "Usar"},

		/* Strings shared across condition pages */
		{"strXFromY"                        ,  "{0} de {1}"},
		{"strMembers"                       ,  "Miembros"},

		/* StepEditDialog */
		{"titleStepEditDlg"                 ,  "Editar Paso"},
		{"titleCondEditDlg"                 ,  "Editar Condición"},  
		{"titleCondition"                   ,  "Cumple la Condición"},  
		{"titleValues"                      ,  "Miembros"},

		/* Step Tree Groups  */
		{"titleExceptionGroupNode"          ,  "Excepción"},
		{"titleTopBotGroupNode"             ,  "Clasificación"},
		{"titleRangeGroupNode"              ,  "Tiempo/Ordinal"},
		{"titleHierarchyGroupNode"          ,  "Jerarquía"},  
		{"titleMatchGroupNode"              ,  "Correspondencia"},  

		/* Step Tree Strings  */
		{"enableStep"                       ,  "Activar Paso"},  
		{"ACTION"                           ,  "&Acción: "},
		{"LEVEL"                            ,  "&Nivel/Jerarquía: "},
		{"titleQDR"                         ,  "&Para: "},
		{"cmpTitleQDR"                      ,  "Pa&ra: "},
		{"strQualify"                       ,  "&Cualificar..."},
		{"strTwoMeasQualify"                ,  "C&ualificar..."},
		{"formatQualify"					,  "Cualificar {0}"},
		{"strSyncQDR"                       ,  "&Igual que la Medida 1"},
 
		/* QualifiedDataReferenceDlg */
		{"qdrIntroText"                     ,  "Especifique los {0} " +
                                            "valores en los que desea basar la condición para " +
                                            "las dimensiones de la hoja de trabajo."},

		{"qdrDlgTitle"                      ,  "Cualificar Medida - {0}"}, 
 		{"qdrColDimension"                  ,  "Dimensión"}, 
 		{"qdrColVariable"                   ,  "Variable"}, 
 		{"qdrColFixed"                      ,  "Fijo"}, 
 		{"qdrColSpecific"                   ,  "Incluir {0} en"}, 
 		{"txtQDREach"                       ,  "Cada {0}"}, 
		{"txtQDRSelPage"                    ,  "Página Seleccionada"},

		{"titleOptions"                     ,  "Opciones"},
		{"txtExcludeNA"                     ,  "&Excluir los Valores que Faltan"},
		{"txtExcludeZero"                   ,  "E&xcluir Ceros"},
		{"strPercent"                       ,  "%"},

		{"sampleStartText"                  ,  "abc"},
		{"sampleEndText"                    ,  "xyz"},

		{"strSeparator"                     ,  ":"},

        // The following messages define the output order in short and long format
        // for conditions including levels and hierarchy
 		{"medCondOrder1"                    ,  "{LEVEL}{:} {STEP}"},
		{"medCondOrder2"                    ,  "{STEP} ({LEVEL})"},
		{"longCondOrder1"                   ,  "{ACTION} {LEVEL}{:} {STEP} " +
                                            "({HIERARCHY})"},
		{"longCondOrder2"                   ,  "{ACTION}{:} {STEP} ({LEVEL} en " +
                                            "{HIERARCHY})"},

        // The messages below define the order in short and long format
        // when there is no level and hierarchy information.
		{"medCondNoLevelOrder"              ,  "{STEP}"},
		{"longCondNoLevelOrder"             ,  "{ACTION}{:} {STEP} " +
                                            "({HIERARCHY})"},
		
		/* Abstract parameter names */
		{"strAbstractMeasure"               ,  "Medida"},        // General parameter.
		{"strAbstractMeasure1"              ,  "Medida1"},                // Parameter in a two-measure comparison.
		{"strAbstractMeasure2"              ,  "Medida2"},                // Parameter in a two-measure comparison.
		{"strAbstractAttribute"             ,  "Atributo"},            // Parameter in an attribute condition.
		{"strAbstractAttrValue"             ,  "Valor de Atributo"},        // Parameter in an attribute condition.
		{"strAbstractFamilyValue"           ,  "Miembro"},          // Parameter in a family condition.
		{"strAbstractRangeFromVal"          ,  "Miembro1"},            // Parameter in range condition.
		{"strAbstractRangeToVal"            ,  "Miembro2"},            // Parameter in range condition.

		{"orderTopBot"                      ,  "{TOP} {10} basándose en " +
                                            "{SALES}"},

		{"topBotType0"                      ,  "Primeros"}, 
		{"topBotType1"                      ,  "Últimos"}, 
		{"topBotType2"                      ,  "Primeros o últimos"}, 		
		{"topBotPercent"                    ,  "%"},

		{"introTopBottomDlg"                ,  "Devuelve el número especificado de miembros de la dimensión basándose en la clasificación de una medida."},

		{"SALES"                            ,  "&Medida: "},
		{"TOP"                              ,  "&Operador: "},
		{"10"                               ,  "&Clasificación: "},

		{"orderTopBotSum"                   ,  "Formando {TOP} {12} % de " +
                                            "{SALES}"},

		{"topBotSumType0"                   ,  "primeros"},
		{"topBotSumType1"                   ,  "últimos"},

		{"introTopBottomSumDlg"             ,  "Devuelve los miembros de la dimensión cuyos valores " +
                                            "combinados suman el porcentaje especificado de una medida."},

		{"12"                               ,  "Porcentaje de &Clasificación: "},
 
		{"orderMeasVal"                     ,  "{SALES} {>} {10000.0}"	},

		{"measValOpSymbol0"                 ,  ">"},
		{"measValOpSymbol1"                 ,  "<"},
		{"measValOpSymbol2"                 ,  ">="},
		{"measValOpSymbol3"                 ,  "<="},
		{"measValOpSymbol4"                 ,  "="},
		{"measValOpSymbol5"                 ,  "<>"},
	
		{"measValOpSymbolAndDesc0"          ,  "mayor que (>)"},
		{"measValOpSymbolAndDesc1"          ,  "menor que (<)"},
		{"measValOpSymbolAndDesc2"          ,  "mayor o igual que (>=)"},
		{"measValOpSymbolAndDesc3"          ,  "menor o igual que (<=)"},
		{"measValOpSymbolAndDesc4"          ,  "igual que (=)"},
		{"measValOpSymbolAndDesc5"          ,  "distinto de (<>)"},
	
		{"measValBoolItem0"                 ,  "verdadero"},
		{"measValBoolItem1"                 ,  "falso"},

		{">"                                ,  "&Operador: "},
		{"10000.0"                          ,  "&Valor: "},

		{"introMeasValDlg"                  ,  "Devuelve los miembros de la dimensión comparando los valores " +
                                            "de datos de una medida con un valor."},

		{"orderMeasValRange"                ,  "{SALES} {BETWEEN} {100.0} y " +
                                            "{200.0}"},

		{"measValRangeOp0"                  ,  "entre"},
		{"measValRangeOp1"                  ,  "no entre"},

		{"BETWEEN"                          ,  "&Operador: "},
		{"100.0"                            ,  "Valor &1: "},
		{"200.0"                            ,  "Valor &2: "},

		{"introMeasValRangeDlg"             ,  "Devuelve los miembros de la dimensión incluidos " +
                                            "en un rango de valores de datos de una medida."},

		{"orderTwoMeasNum"                  ,  "{SALES} {>} {COSTS} " +
                                            "{+10%}"},

		{"twoMeasOpSymbol0"                 ,  ">"},
		{"twoMeasOpSymbol1"                 ,  "<"},
		{"twoMeasOpSymbol2"                 ,  ">="},
		{"twoMeasOpSymbol3"                 ,  "<="},
		{"twoMeasOpSymbol4"                 ,  "="},
		{"twoMeasOpSymbol5"                 ,  "<>"},
	
		{"twoMeasOpSymbolAndDesc0"          ,  "mayor que (>)"},
		{"twoMeasOpSymbolAndDesc1"          ,  "menor que (<)"},
		{"twoMeasOpSymbolAndDesc2"          ,  "mayor o igual que (>=)"},
		{"twoMeasOpSymbolAndDesc3"          ,  "menor o igual que (<=)"},
		{"twoMeasOpSymbolAndDesc4"          ,  "igual que (=)"},
		{"twoMeasOpSymbolAndDesc5"          ,  "distinto de (<>)"},

		{"strMeasure1"                      ,  "Medida &1: "},
		{"COSTS"                            ,  "Medida &2: "},

		{"twoMeasNumOffset"                 ,  "Offse&t: "},

		{"introTwoMeasNumDlg"               ,  "Devuelve los miembros de la dimensión comparando los " +
                                            "valores de datos de una medida con los de otra."},

		{"twoMeasNumOp0"                    ,  "+"},
		{"twoMeasNumOp1"                    ,  "-"},
		{"twoMeasNumOp2"                    ,  "*"},
		{"twoMeasNumOp3"                    ,  "/"},

		{"orderTwoMeasNumRange"             ,  "{SALES} {WITHIN} {15} de " +
                                            "{COSTS}"},

		{"twoMeasNumRangeOp0"               ,  "dentro de"},
		{"twoMeasNumRangeOp1"               ,  "fuera de"},

		{"twoMeasNumRangePercent"           ,  "%"},

		{"WITHIN"                           ,  "&Operador: "},
		{"15"                               ,  "Ra&ngo: "},

		{"introTwoMeasNumRangeDlg"          ,  "Devuelve los miembros de la dimensión dependiendo de si " +
                                            "los valores de datos de una medida están dentro del rango " +
                                            "de valores de datos especificado de otra medida."},

		{"orderAll"                       	,  "{BRANDS}"},

		{"introAllDlg"                      ,  "Devuelve todos los miembros de la dimensión a uno o más " +
                                            "niveles de una jerarquía."},

		{"orderAttribute"                	,  "{COLOR} {=} {RED}"},

		{"attributeOpSymbol0"               ,  "="},
		{"attributeOpSymbol1"               ,  "<>"},
	
		{"attributeOpSymbolAndDesc0"        ,  "igual que (=)"},
		{"attributeOpSymbolAndDesc1"        ,  "distinto de (<>)"},

		{"COLOR"                            ,  "A&tributo: "},
		{"="                                ,  "&Operador: "},
		{"RED"                              ,  "&Valor: "},

		{"introAttributeDlg"                ,  "Devuelve los miembros de una dimensión que comparten un " +
                                            "valor de atributo determinado, como el color o tamaño."},

		{"orderRange"                       ,  "De {JAN 99} a {APRIL 99}"},

		{"JAN 99"                           ,  "&Inicio: "},
		{"APRIL 99"                         ,  "&Fin: "},

		{"introRangeDlg"                    ,  "Devuelve un rango de miembros de la dimensión a un nivel " +
                                            "determinado de una jerarquía."},

		{"orderFirstLast"                   ,  "{LAST} {3} {BRANDS}"},

		{"firstLastType0"                   ,  "Primero"},
		{"firstLastType1"                   ,  "Último"},

		{"LAST"                             ,  "&Primero/Último: "},
		{"3"                                ,  "&Número: "},
		{"BRANDS"                           ,  "&Nivel/Jerarquía: "},

		{"introFirstLastDlg"                ,  "Devuelve un número determinado de los primeros o últimos miembros " +
                                            "de una dimensión a uno o más niveles de la jerarquía."},

		{"orderRangeTime"                   ,  "{6} {MONTHS} {STARTING WITH} " +
                                            "{FEB 99}"},

		{"rangeTimeOp0"                     ,  "empezando por"},
		{"rangeTimeOp1"                     ,  "terminando en"},
		{"rangeTimeOp2"                     ,  "antes de"},
		{"rangeTimeOp3"                     ,  "después de"},
		
		{"6"                                ,  "&Número: "},
		{"MONTHS"                           ,  "&Tipo de Período de Tiempo: "},
		{"STARTING WITH"                    ,  "&Operador: "},
		{"FEB 99"                           ,  "&Período de Tiempo: "},

		{"introRangeTimeDlg"                ,  "Devuelve un número determinado de miembros de la " +
                                            "dimensión incluidos en un rango de tiempo."},
		
		{"orderMatch"                       ,  "Nombre {CONTAINS} {ABC}"},

		{"matchOp0"                         ,  "contiene"},
		{"matchOp1"                         ,  "empieza por"},
		{"matchOp2"                         ,  "termina en"},
		{"matchOp3"                         ,  "coincide exactamente con"},
		{"matchText"                        ,  "abc"},

		{"CONTAINS"                         ,  "&Operador: "},
		{"ABC"                              ,  "&Texto: "},

		{"introMatchDlg"                    ,  "Devuelve los miembros de la dimensión cuyos nombres " +
                                            "contienen, empiezan por, terminan en o coinciden " +
                                            "exactamente con la cadena de caracteres especificada."},

		{"strAny"                           ,  "Cualquier Etiqueta"},
		{"strValue"                         ,  "Identificador de Base de Datos"},
		{"strLongLabels"                    ,  "Etiquetas Largas"},
		{"strMediumLabels"                  ,  "Etiquetas Medianas"},
		{"strShortLabels"                   ,  "Etiquetas Cortas"},
		{"strUse"                           ,  "&Coincidir con el Texto de:"},

		{"strMatchCase"                     ,  "&Coincidir Mayúsculas/Minúsculas"},

		{"orderFamily"                      ,  "{CHILDREN} de {TV}"},

		{"familyOp0"                        ,  "Secundarios"},
		{"familyOp1"                        ,  "Principal"},
		{"familyOp2"                        ,  "Hermanos"},
		{"familyOp3"                        ,  "Ascendientes"},
		{"familyOp4"                        ,  "Descendientes"},
		{"familyOp5"                        ,  "Últimos Descendientes"},
		
		{"CHILDREN"                         ,  "&Relación: "},
		{"TV"                               ,  "&Miembro: "},

		{"introFamilyDlg"                   ,  "Devuelve los miembros de la dimensión que tienen una " +
                                            "relación familiar con otro miembro de la dimensión."},

		{"orderFamilyLevel"                 ,  "{BRANDS} en {TV}"},

		{"introFamilyLevelDlg"              ,  "Devuelve los miembros de la dimensión que son descendientes " +
                                            "de un miembro de la dimensión a un nivel determinado."},

		{"strCurrentSelection"     			,  "Selección Actual"},
		{"strInclude"						,  "&Incluir {0}"},

		/* Condition sort criteria */

		{"orderSortCondition"               ,  "{AMOUNT SOLD}{FOR: JAN99}: " +
                                            "{ASCENDING}"},


        // The messages below define the output order in short and long format
        // for sort criteria steps in the step tree.
		{"longOrderSortCondition"           ,  "Ordenar por {STEP} ({HIERARCHY})"},

		{"sortDirAscending"                 ,  "Ascendente"},
		{"sortDirDescending"                ,  "Descendente"},
		{"sortByNameFormat"                 ,  "nombre de {0}"},
		{"sortByTimeSequence"               ,  "Secuencia Temporal"},

		{"sortEditDlgTitle"                 ,  "Editar Criterio de Ordenación"},
		{"AMOUNT SOLD"                      ,  "&Ordenar por:"},
		{"ASCENDING"                        ,  "&Dirección:"},
		{"FOR: JAN99"                       ,  " "},

		{"introCondSortDlg"                 ,  "Ordena los miembros de la dimensión alfabéticamente o utilizando el criterio de ordenación especificado, por ejemplo, una medida."},

		/* Member sort criteria */

		{"orderMemberSortCondition"         ,  "Mover {TV} {BEFORE} {VCR}"}, 

		{"moveType0"                        ,  "primero"}, 
		{"moveType1"                        ,  "último"}, 
		{"moveType2"                        ,  "antes de"}, 
		{"moveType3"                        ,  "después de"}, 

		{"memberSortEditDlgTitle"           ,  "Editar Movimiento"},
		{"TV"                               ,  "&Miembro:"},
		{"BEFORE"                           ,  "&Posición:"},
		{"VCR"                              ,  "M&iembro:"},
		{"Select members"                   ,  "Seleccionar Miembros"},

		{"introMemberSortDlg"               ,  "Ordena los miembros de la dimensión moviendo un miembro en relación con otro."},

		/* Confirmation and error dialogs */

		{"CONFIRM_REPLACE_HIERARCHY"        ,  "Sólo se permite una jerarquía para cada dimensión. " +
                                            "¿Desea sustituir la jerarquía {0} por la jerarquía {1}?"},

		{"CONFIRM_SWITCH_HIERARCHY"         ,  "Algunos pasos de la consulta no son compatibles con la " +
                                            "jerarquía seleccionada. Dichos pasos se desactivarán. ¿Seguro " +
                                            "que desea cambiar la jerarquía?"},

		{"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", 
                                            "No se puede agregar el cálculo {0} a la consulta porque " +
                                            "no es compatible con la jerarquía seleccionada {1}."},

		{"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
                                            "No se puede agregar la jerarquía {0} a la consulta porque " +
                                            "no es compatible con los cálculos seleccionados."},

		{"ERROR_MULTIPLE_HIERARCHIES"       ,  "Sólo se puede seleccionar una jerarquía para cada dimensión."},

        /* New favorite text */
        {"New Favorite"                     ,"Nuevo Favorito"},
        
 		/* QB dialog - save panel */
 		{"Options:"                         ,  "Opciones:"},
 
 		/* QB dialog - save panel */
 		{"Save steps"                       ,  "Guardar Pasos"},
 
 		/* QB dialog - save panel */
		{"Save members"                     ,  "Guardar Miembros"}
	};

	/**
	 * Returns the same static array on every call and makes no copy. ListResourceBundle reads it
	 * once, when it first needs a value, and after that answers lookups from its own map. So
	 * changing the array after the first lookup does not affect a bundle instance that has already
	 * loaded it.
	 */
	public Object[][] getContents() {
		// Returning the field directly means the order of the entries, including any repeated key,
		// is exactly the order written above. With repeated keys, the base class keeps the value
		// that appears last.
		return resources;
	}
}

/*
 * Empty base type; LiveDefinitionLibrary extends it and BllMdr wraps it.
 */
package Siteview.BusinessLogic;

public class DefinitionLibrary {
}

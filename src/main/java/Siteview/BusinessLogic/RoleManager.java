/*
 * Role manager type; both repositories receive it through setters.
 */
package Siteview.BusinessLogic;

public class RoleManager {
}

// Stand-in for AppCompat's MenuBuilder under the renamed name menu.MenuModel (only the merged NotificationParams names it).
package menu;

public class MenuModel {
}

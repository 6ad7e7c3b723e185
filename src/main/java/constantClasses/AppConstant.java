package constantClasses;

/**
 * Values one screen leaves for the next: which About page to show and which committee page to
 * load.
 */
public class AppConstant {

	public static String name_about = "";
	public static String links_open = "";
}

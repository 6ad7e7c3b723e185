package constantClasses;

import java.util.ArrayList;

/**
 * One group of an expandable list: its name and its rows.
 */
public class Parent {

	private String name;
	private ArrayList<Child> children;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public ArrayList<Child> getChildren() { return children; }
	public void setChildren(ArrayList<Child> children) { this.children = children; }
}

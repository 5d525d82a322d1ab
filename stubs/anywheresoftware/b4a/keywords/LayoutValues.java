// Stand-in for the B4A runtime (outside code that no registry serves): the device values that a
// designer script may vary by, which this app's scripts do not read.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}

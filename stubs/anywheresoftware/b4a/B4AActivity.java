// Stand-in for the B4A runtime (outside code that no registry serves): marks a B4A activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}

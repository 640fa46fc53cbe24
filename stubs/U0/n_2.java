// Under R8's name for the type of an AppCompatDelegate static in appcompat 1.6+ (the locale-storage SerialExecutor),
// which appcompat 1.3.1 lacks; the app only reads the static to load the class.
package U0;

public final class n_2 {
}

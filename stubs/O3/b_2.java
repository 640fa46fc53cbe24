// Stand-in for Play's AppUpdateManager (R8 name); O3.f_2 is its one implementation.
package O3;

public interface b_2 {
}

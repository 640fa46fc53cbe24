// Stand-in for Play's AppUpdateOptions (R8 name): the options of a flexible update.
package O3;

public final class n_2 {
    private n_2() {
    }

    /**
     * defaultOptions(AppUpdateType.FLEXIBLE).
     */
    public static n_2 a() {
        return new n_2();
    }
}

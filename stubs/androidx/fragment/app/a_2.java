// Thin class under R8's name for androidx.fragment's BackStackRecord: wraps a transaction the FragmentManager
// begins; the app's inlined replace + commitNow hands each step on to it and to the manager.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction record;
    /** Whether the transaction is to go on the back stack (mAddToBackStack). */
    public boolean g;
    /** The manager the transaction belongs to (mManager). */
    public final Manager p;

    public a_2(FragmentManager manager) {
        record = manager.beginTransaction();
        p = new Manager(manager);
    }

    /** doAddOp: op 2 replaces what the container holds with the fragment. */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        record.doAddOp(containerViewId, fragment, tag, op);
        g = record.mAddToBackStack;
    }

    /** FragmentManager under R8's name. */
    public static final class Manager {
        private final FragmentManager manager;

        Manager(FragmentManager manager) {
            this.manager = manager;
        }

        /** execSingleAction: runs the transaction now. */
        public void y(a_2 transaction, boolean allowStateLoss) {
            manager.execSingleAction((FragmentManager.OpGenerator) transaction.record, allowStateLoss);
        }
    }
}

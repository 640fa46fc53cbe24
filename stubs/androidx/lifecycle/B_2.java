// Thin class under R8's name for androidx.lifecycle's LiveData (of the Boolean flags the app shares).
package androidx.lifecycle;

public class B_2 extends LiveData<Boolean> {
    /** LiveData.observe. */
    public void d(LifecycleOwner owner, Observer<? super Boolean> observer) {
        observe(owner, observer);
    }
}

// Thin class under R8's name for androidx.lifecycle's MutableLiveData: a B_2 whose value the app sets.
package androidx.lifecycle;

public class C_2 extends B_2 {
    /** MutableLiveData.setValue. */
    public void h(Boolean value) {
        setValue(value);
    }
}

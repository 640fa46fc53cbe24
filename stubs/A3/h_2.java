// Thin class under R8's name for two androidx classes R8 merged: lifecycle's ViewModelProvider and work's
// OneTimeWorkRequest.Builder; each constructor wraps the real one and the calls hand on to it.
package A3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.u_2;

public final class h_2 {
    private ViewModelProvider provider;
    private OneTimeWorkRequest.Builder builder;

    public h_2(ViewModelStoreOwner owner) {
        provider = new ViewModelProvider(owner);
    }

    public h_2(Class<? extends ListenableWorker> workerClass) {
        builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    /** ViewModelProvider.get. */
    public <T extends ViewModel> T n(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    /** OneTimeWorkRequest.Builder.build. */
    public u_2 j() {
        return new u_2(builder.build());
    }
}

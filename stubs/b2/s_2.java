// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (R8 name): the test device ids.
package b2;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    private final List<String> testDeviceIds;

    public s_2(ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}

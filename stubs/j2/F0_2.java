// Stand-in for the Google Mobile Ads SDK's internal AdRequest builder state (R8 name): the test device ids.
package j2;

import java.util.HashSet;

public class F0_2 {
    public final HashSet<String> d = new HashSet<>();
}

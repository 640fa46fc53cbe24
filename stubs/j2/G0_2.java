// Stand-in for the Google Mobile Ads SDK's internal AdRequest parameters (R8 name).
package j2;

public class G0_2 {
    public G0_2(F0_2 builder) {
    }
}

// Stand-in for the Google Mobile Ads SDK's LoadAdError (R8 name): the error a failed load reports.
package b2;

public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}

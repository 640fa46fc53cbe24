// Stand-in for the Google Mobile Ads SDK's internal client API (R8 name).
package j2;

public class o_2 {
}

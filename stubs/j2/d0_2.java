// Stand-in for the Google Mobile Ads SDK's internal settings manager (R8 name): the stand-in has none.
package j2;

public interface d0_2 {
}

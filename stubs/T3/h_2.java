// Stand-in for the UMP SDK's ConsentRequestParameters (R8 name): the defaults, nothing to set.
package T3;

public final class h_2 {
}

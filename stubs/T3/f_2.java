// Stand-in for the UMP SDK's ConsentInformation.PrivacyOptionsRequirementStatus (R8 name).
package T3;

public enum f_2 {
    NOT_REQUIRED,
    REQUIRED
}

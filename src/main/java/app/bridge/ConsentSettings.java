/*
 * Holds one ConsentValue per ConsentType and serializes them to a compact string: "1" followed by
 * each type's code in enum order, with absent entries written as UNSET.
 */
package app.bridge;

import java.util.EnumMap;

public final class ConsentSettings {
  /**
   * Types never set stay absent here; toString substitutes UNSET for them.
   */
  public final EnumMap values = new EnumMap(ConsentType.class);

  public ConsentSettings() {
  }

  /**
   * Copies the given entries, so later changes to the argument map do not affect this object.
   */
  public ConsentSettings(EnumMap enumMap) {
    values.putAll(enumMap);
  }

  /**
   * Maps numeric codes: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives
   * INITIALIZATION, and any other value gives UNSET.
   */
  public final void setFromCode(ConsentType consentType, int i) {
    ConsentValue consentValue;
    if (i != -30) {
      if (i != -20) {
        if (i == -10) {
          consentValue = ConsentValue.MANIFEST;
        } else if (i != 0) {
          consentValue = i != 30 ? ConsentValue.UNSET : ConsentValue.INITIALIZATION;
        } else {
          consentValue = ConsentValue.API;
        }
      } else {
        consentValue = ConsentValue.API;
      }
    } else {
      consentValue = ConsentValue.TCF;
    }
    values.put(consentType, consentValue);
  }

  public final void set(ConsentType consentType, ConsentValue consentValue) {
    values.put(consentType, consentValue);
  }

  @Override
  public final String toString() {
    // For example, with two types where only the second is set, the result is "1", then UNSET's
    // code, then that value's code.
    StringBuilder sb = new StringBuilder("1");
    for (ConsentType consentType : ConsentType.values()) {
      ConsentValue consentValue = (ConsentValue) values.get(consentType);
      if (consentValue == null) {
        consentValue = ConsentValue.UNSET;
      }
      sb.append(consentValue.code);
    }
    return sb.toString();
  }
}

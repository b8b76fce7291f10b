package format

import java.math.BigDecimal
import java.math.RoundingMode

/** The number as the screens show it: at most two decimals, without trailing zeros (1500.0 -> "1500", 2.5 -> "2.5"). */
fun Float.toDisplayString(): String =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

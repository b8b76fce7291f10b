package app.models.system

/** A country as the country top bar shows it: its ISO [code] (the flag asset's name) and its [name]. */
data class CountryItem(val code: String? = null, val name: String? = null)

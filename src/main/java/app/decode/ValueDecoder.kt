package app.decode

/**
 * One-argument lambdas R8 merged under this name; [kind] selects the one. The only kind built, 18, is the in-app web
 * page state's default extension (app/ui/theme/LabelComposables.java), which leaves the page's content as it is.
 */
class ValueDecoder(val kind: Int) : (Any?) -> Unit {
    /**
     * Every kind does nothing here, so the value is always ignored.
     */
    override fun invoke(value: Any?) {
    }
}

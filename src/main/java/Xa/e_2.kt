package Xa

/** A function of four arguments (Function4) whose body the compiled-looking code writes as [c]. */
@Suppress("ClassName")
interface e_2 : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Implement this, not invoke: invoke always forwards its four arguments here unchanged.
     */
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = c(p1, p2, p3, p4)
}

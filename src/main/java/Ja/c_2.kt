package Ja

/** Java's [java.util.AbstractList] (a list that only needs get and size) under the name the copied list extends. */
@Suppress("ClassName")
typealias c_2<E> = java.util.AbstractList<E>

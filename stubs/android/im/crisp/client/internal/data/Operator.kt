/*
 * STAND-IN for the Crisp SDK's operator (not served): the operator's name, by which
 * app/sort/KindComparator.kt kind 22 orders operators.
 */
package im.crisp.client.internal.data

class Operator(@JvmField val name: String)

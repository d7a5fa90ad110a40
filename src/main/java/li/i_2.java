/*
 * Abstract, package-private and empty: it declares no fields or methods.
 */
package li;

abstract class i_2 {
}

/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package capital.novum.cryptohero.model

class BackTestExternalSyntheticBackport0 {}

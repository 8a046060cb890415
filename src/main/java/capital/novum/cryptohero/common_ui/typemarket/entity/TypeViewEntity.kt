/*
 * Declares an empty class with no members or constructor parameters.
 */
package capital.novum.cryptohero.common_ui.typemarket.entity

class TypeViewEntity

package capital.novum.cryptohero.util

/**
 * What happened to the object an ActionModel carries.
 */
enum class TypeActionModel {
    Created,
    Updated,
    Deleted
}

/*
 * Pairs an action type, which defaults to Created, with an optional untyped payload.
 */
package capital.novum.cryptohero.util

class ActionModel(var typeActionModel: TypeActionModel = TypeActionModel.Created, var data: Any? = null)

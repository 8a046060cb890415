package capital.novum.cryptohero.introduction.view.showcaseviewlib.config

/**
 * How GuideView points from its message to the highlighted view.
 */
enum class PointerType {
    /** A triangle from the message towards the target. */
    arrow,

    /** A small dot on the edge of the highlight, joined to the message by a line. */
    circle,

    /** No pointer; only the highlight. */
    none
}

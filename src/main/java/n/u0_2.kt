package n

/**
 * The app's R8-merged lambda group (constructor (kind)) that R8 parked in this package. Kinds the
 * code calls: 11 is the tap handler of an overlay that takes taps so they don't reach what lies
 * under it (PollPointerHandler: detectTapGestures { }). Other kinds (item keys, a semantics
 * block) come with their callers' files.
 */
@Suppress("ClassName")
class u0_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

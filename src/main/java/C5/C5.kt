package C5

/** Obfuscated kotlin names of package C5 (kotlin), joined to the real classes. */

/** kotlin.Unit. */
typealias D_2 = kotlin.Unit

/** Unit.INSTANCE. */
val kotlin.Unit.a: kotlin.Unit get() = kotlin.Unit

/** kotlin.Pair. */
typealias m_2<A, B> = kotlin.Pair<A, B>

/** Pair.first. */
val <A, B> kotlin.Pair<A, B>.e: A get() = first

/** Pair.second. */
val <A, B> kotlin.Pair<A, B>.f: B get() = second

/** kotlin.Result. */
typealias p_2<T> = kotlin.Result<T>

/**
 * Result.exceptionOrNull-impl (static) on the raw value of a result: Result.success(raw) boxes the
 * raw value as it is (a failure stays a failure), so its exceptionOrNull() is the one of the raw.
 */
fun kotlin.Result.Companion.a(result: Any?): Throwable? = kotlin.Result.success(result).exceptionOrNull()

/**
 * The static Result-impl helpers for the Java callers, which cannot name the mangled statics:
 * box-impl(raw) is Result.success(raw) seen as Any (the box keeps the raw value as it is).
 */
object Result {
    @JvmStatic fun box(raw: Any?): Any = kotlin.Result.success(raw)
}

/** Readable duplicate of the static exceptionOrNull-impl (Java callers). */
object Outcome {
    @JvmStatic fun exceptionOrNull(raw: Any?): Throwable? = kotlin.Result.success(raw).exceptionOrNull()
}

/** kotlin.Function. */
typealias e_2<R> = kotlin.Function<R>

/** kotlin.NoWhenBranchMatchedException. */
typealias g_2 = kotlin.NoWhenBranchMatchedException

/** kotlin.Triple. */
typealias s_2<A, B, C> = kotlin.Triple<A, B, C>

/** kotlin.Lazy. */
typealias r_2<T> = kotlin.Lazy<T>

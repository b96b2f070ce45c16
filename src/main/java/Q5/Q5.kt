package Q5

/**
 * Obfuscated package Q5 = kotlin.jvm.functions. R8 renamed the FunctionN interfaces; the member
 * is still `invoke`. b_2 and d_2 are never used.
 */
typealias a_2<R> = kotlin.jvm.functions.Function0<R>
typealias c_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias e_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
/** Used without type arguments in the recovered code. */
typealias f_2 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
typealias g_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
typealias h_2<P1, P2, P3, P4, P5, R> = kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>
/** Used without type arguments in the recovered code. */
typealias i_2 = kotlin.jvm.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>

// Readable names of the same interfaces (imported as Q5.Function0 ... in some files).
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function4<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
